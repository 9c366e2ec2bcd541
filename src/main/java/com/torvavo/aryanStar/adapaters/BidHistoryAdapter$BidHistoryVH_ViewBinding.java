/*
 * Fills and clears the seven TextView fields of a bid history row holder. The constructor resolves
 * each id in the source view and assigns it to the target. Unbind nulls every field and the
 * target, so the holder no longer references the row's views.
 */
package com.torvavo.aryanStar.adapaters;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torvavo.aryanStar.R;

public class BidHistoryAdapter$BidHistoryVH_ViewBinding<T extends BidHistoryAdapter.BidHistoryVH> implements Unbinder {
  protected T target;

  public BidHistoryAdapter$BidHistoryVH_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Every lookup is required, so the row layout must define all seven ids as TextViews or
    // binding fails with the quoted field name.
    target.textViewDate = finder.findRequiredViewAsType(source, R.id.textViewDate, "field 'textViewDate'", TextView.class);
    target.textViewBazarName = finder.findRequiredViewAsType(source, R.id.textViewBazarName, "field 'textViewBazarName'", TextView.class);
    target.textViewbBazarType = finder.findRequiredViewAsType(source, R.id.textViewbBazarType, "field 'textViewbBazarType'", TextView.class);
    target.textViewGame = finder.findRequiredViewAsType(source, R.id.textViewGame, "field 'textViewGame'", TextView.class);
    target.textViewNumber = finder.findRequiredViewAsType(source, R.id.textViewNumber, "field 'textViewNumber'", TextView.class);
    target.textViewBid = finder.findRequiredViewAsType(source, R.id.textViewBid, "field 'textViewBid'", TextView.class);
    target.textViewFinalWallet = finder.findRequiredViewAsType(source, R.id.textViewFinalWallet, "field 'textViewFinalWallet'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textViewDate = null;
    target.textViewBazarName = null;
    target.textViewbBazarType = null;
    target.textViewGame = null;
    target.textViewNumber = null;
    target.textViewBid = null;
    target.textViewFinalWallet = null;

    this.target = null;
  }
}
