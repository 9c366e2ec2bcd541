/*
 * Looks up the message text and the rates list by id for a GameRateActivity, and sets both fields
 * to null on unbind. A second unbind throws IllegalStateException, because the first one clears
 * target.
 */
package com.torvavo.aryanStar.activities;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torvavo.aryanStar.R;

public class GameRateActivity_ViewBinding<T extends GameRateActivity> implements Unbinder {
  protected T target;

  public GameRateActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the source has no view with that id or the view is not of the expected
    // type.
    target.tvMessage = finder.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.rvGameRates = finder.findRequiredViewAsType(source, R.id.rvGameRates, "field 'rvGameRates'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvMessage = null;
    target.rvGameRates = null;

    this.target = null;
  }
}
