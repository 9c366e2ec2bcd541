/*
 * Fills and later clears the eight TextView fields of a starline win history row holder. The
 * constructor looks up each view by id in the source and stores it on the target. Unbind nulls
 * those fields and drops the target, so each instance can be unbound only once.
 */
package com.torvavo.aryanStar.adapaters;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torvavo.aryanStar.R;

public class AdapterWinHistoryStarline$BidHistoryVH_ViewBinding<T extends AdapterWinHistoryStarline.BidHistoryVH> implements Unbinder {
  protected T target;

  public AdapterWinHistoryStarline$BidHistoryVH_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: ButterKnife fails at once if the id is missing from the row layout
    // or the view is not a TextView, and it names the field in the message.
    target.textViewDate = finder.findRequiredViewAsType(source, R.id.textViewDate, "field 'textViewDate'", TextView.class);
    target.textViewBazarName = finder.findRequiredViewAsType(source, R.id.textViewBazarName, "field 'textViewBazarName'", TextView.class);
    target.textViewbBazarType = finder.findRequiredViewAsType(source, R.id.textViewbBazarType, "field 'textViewbBazarType'", TextView.class);
    target.textViewGame = finder.findRequiredViewAsType(source, R.id.textViewGame, "field 'textViewGame'", TextView.class);
    target.textViewNumber = finder.findRequiredViewAsType(source, R.id.textViewNumber, "field 'textViewNumber'", TextView.class);
    target.textViewBid = finder.findRequiredViewAsType(source, R.id.textViewBid, "field 'textViewBid'", TextView.class);
    target.textViewFinalWallet = finder.findRequiredViewAsType(source, R.id.textViewFinalWallet, "field 'textViewFinalWallet'", TextView.class);
    target.textViewAfterWinAmount = finder.findRequiredViewAsType(source, R.id.textViewAfterWinAmount, "field 'textViewAfterWinAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textViewDate = null;
    target.textViewBazarName = null;
    target.textViewbBazarType = null;
    target.textViewGame = null;
    target.textViewNumber = null;
    target.textViewBid = null;
    target.textViewFinalWallet = null;
    target.textViewAfterWinAmount = null;

    this.target = null;
  }
}
