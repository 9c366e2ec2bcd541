/*
 * Populates the six view fields of an AdapterHomeList.ViewHolder, five TextViews and one
 * ImageView, from the source view during construction, and nulls them all in unbind. The binding
 * holds the target until unbind, which clears it so that a later call fails.
 */
package com.torvavo.aryanStar.adapaters;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torvavo.aryanStar.R;

public class AdapterHomeList$ViewHolder_ViewBinding<T extends AdapterHomeList.ViewHolder> implements Unbinder {
  protected T target;

  public AdapterHomeList$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Every lookup is required and type-checked, so a layout without one of these ids, or with a
    // differently typed view, throws while the holder is being built rather than later during a
    // bind.
    target.textViewGameName = finder.findRequiredViewAsType(source, R.id.textViewGameName, "field 'textViewGameName'", TextView.class);
    target.textViewDigit = finder.findRequiredViewAsType(source, R.id.textViewDigit, "field 'textViewDigit'", TextView.class);
    target.textViewBettingStatus = finder.findRequiredViewAsType(source, R.id.textViewBettingStatus, "field 'textViewBettingStatus'", TextView.class);
    target.buttonPlay = finder.findRequiredViewAsType(source, R.id.buttonPlay, "field 'buttonPlay'", ImageView.class);
    target.textViewOpenTime = finder.findRequiredViewAsType(source, R.id.textViewOpenTime, "field 'textViewOpenTime'", TextView.class);
    target.textViewCloseTime = finder.findRequiredViewAsType(source, R.id.textViewCloseTime, "field 'textViewCloseTime'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textViewGameName = null;
    target.textViewDigit = null;
    target.textViewBettingStatus = null;
    target.buttonPlay = null;
    target.textViewOpenTime = null;
    target.textViewCloseTime = null;

    this.target = null;
  }
}
