/*
 * Fills the instructions text and the links list of a HowToPlayActivity from their ids, and sets
 * both to null on unbind. A second unbind throws IllegalStateException, because target is cleared
 * the first time.
 */
package com.torvavo.aryanStar.activities;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torvavo.aryanStar.R;

public class HowToPlayActivity_ViewBinding<T extends HowToPlayActivity> implements Unbinder {
  protected T target;

  public HowToPlayActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.textView = finder.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.rvLinks = finder.findRequiredViewAsType(source, R.id.rvLinks, "field 'rvLinks'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textView = null;
    target.rvLinks = null;

    this.target = null;
  }
}
