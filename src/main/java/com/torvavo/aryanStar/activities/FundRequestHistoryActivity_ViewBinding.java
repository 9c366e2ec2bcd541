/*
 * Butter Knife binding for FundRequestHistoryActivity: the constructor looks up recyclerView and
 * textViewMsg in source and writes them into the target's fields. unbind nulls those fields and
 * drops the target, so a second unbind throws.
 */
package com.torvavo.aryanStar.activities;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torvavo.aryanStar.R;

public class FundRequestHistoryActivity_ViewBinding<T extends FundRequestHistoryActivity> implements Unbinder {
  protected T target;

  public FundRequestHistoryActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Throws if the view is missing or is not of the given type.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.textViewMsg = finder.findRequiredViewAsType(source, R.id.textViewMsg, "field 'textViewMsg'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.textViewMsg = null;

    this.target = null;
  }
}
