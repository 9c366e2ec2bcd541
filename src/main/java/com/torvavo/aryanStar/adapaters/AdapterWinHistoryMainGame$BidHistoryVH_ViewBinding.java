/*
 * Fills the eight TextView fields of a BidHistoryVH from the source view while the binding is
 * constructed, and nulls the same eight fields in unbind. The binding keeps the holder in target
 * until unbind clears it, which allows exactly one successful unbind.
 */
package com.torvavo.aryanStar.adapaters;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torvavo.aryanStar.R;

public class AdapterWinHistoryMainGame$BidHistoryVH_ViewBinding<T extends AdapterWinHistoryMainGame.BidHistoryVH> implements Unbinder {
  protected T target;

  public AdapterWinHistoryMainGame$BidHistoryVH_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The lookups run in field order and each is required: the first id that is missing, or a view
    // that is not a TextView, throws and names the quoted field.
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
    // Once target is null, a repeat unbind throws instead of touching the holder.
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
