/*
 * Looks up the description and date TextViews from the source view when constructed and assigns
 * them to the holder. unbind nulls both fields and drops the holder reference, so it works once
 * per binding.
 */
package com.torvavo.aryanStar.adapaters;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torvavo.aryanStar.R;

public class AdapterFundRequestHistory$ViewHolder_ViewBinding<T extends AdapterFundRequestHistory.ViewHolder> implements Unbinder {
  protected T target;

  public AdapterFundRequestHistory$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.textViewDesc = finder.findRequiredViewAsType(source, R.id.textViewDesc, "field 'textViewDesc'", TextView.class);
    target.textViewDate = finder.findRequiredViewAsType(source, R.id.textViewDate, "field 'textViewDate'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind sees target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textViewDesc = null;
    target.textViewDate = null;

    this.target = null;
  }
}
