/*
 * Wires six TextViews of a WalletActivity to views found by id in the given source, and clears
 * them again on unbind. The constructor looks up each id through the Finder and stores the view in
 * the matching field of the target. unbind nulls the same six fields and drops the target, after
 * which the object cannot be used again.
 */
package com.torvavo.aryanStar.activities;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torvavo.aryanStar.R;

public class WalletActivity_ViewBinding<T extends WalletActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as a second call.
   */
  protected T target;

  public WalletActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.textViewAmount = finder.findRequiredViewAsType(source, R.id.textViewAmount, "field 'textViewAmount'", TextView.class);
    target.textViewWithdrawFunds = finder.findRequiredViewAsType(source, R.id.textViewWithdrawFunds, "field 'textViewWithdrawFunds'", TextView.class);
    target.textViewAddFunds = finder.findRequiredViewAsType(source, R.id.textViewAddFunds, "field 'textViewAddFunds'", TextView.class);
    target.textViewFundRequest = finder.findRequiredViewAsType(source, R.id.textViewFundRequest, "field 'textViewFundRequest'", TextView.class);
    target.textViewWinningHistory = finder.findRequiredViewAsType(source, R.id.textViewWinningHistory, "field 'textViewWinningHistory'", TextView.class);
    target.textViewTransferPoints = finder.findRequiredViewAsType(source, R.id.textViewTransferPoints, "field 'textViewTransferPoints'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of quietly clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textViewAmount = null;
    target.textViewWithdrawFunds = null;
    target.textViewAddFunds = null;
    target.textViewFundRequest = null;
    target.textViewWinningHistory = null;
    target.textViewTransferPoints = null;

    this.target = null;
  }
}
