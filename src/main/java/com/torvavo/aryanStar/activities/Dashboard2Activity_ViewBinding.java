/*
 * Assigns the eight view fields of Dashboard2Activity from the layout when constructed and sets
 * each back to null in unbind. Every lookup is required and typed, so a missing id or a view of
 * another class makes binding fail immediately. The binding holds the activity until unbind and
 * can be unbound only once.
 */
package com.torvavo.aryanStar.activities;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torvavo.aryanStar.R;

public class Dashboard2Activity_ViewBinding<T extends Dashboard2Activity> implements Unbinder {
  protected T target;

  public Dashboard2Activity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.textView9 = finder.findRequiredViewAsType(source, R.id.textView9, "field 'textView9'", TextView.class);
    target.textView11 = finder.findRequiredViewAsType(source, R.id.textView11, "field 'textView11'", TextView.class);
    target.textView12 = finder.findRequiredViewAsType(source, R.id.textView12, "field 'textView12'", TextView.class);
    target.textView10 = finder.findRequiredViewAsType(source, R.id.textView10, "field 'textView10'", TextView.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.textViewBidHistory = finder.findRequiredViewAsType(source, R.id.textViewBidHistory, "field 'textViewBidHistory'", TextView.class);
    target.textViewWinHistory = finder.findRequiredViewAsType(source, R.id.textViewWinHistory, "field 'textViewWinHistory'", TextView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a repeated unbind, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textView9 = null;
    target.textView11 = null;
    target.textView12 = null;
    target.textView10 = null;
    target.recyclerView = null;
    target.textViewBidHistory = null;
    target.textViewWinHistory = null;
    target.refreshLayout = null;

    // Dropping the activity reference here means this binding no longer keeps the screen alive.
    this.target = null;
  }
}
