/*
 * Assigns five views of a WinningHistoryAryanStarActivity, looked up by id in the source, to its
 * fields, and clears them on unbind. The layout must contain each id with a matching view type, or
 * construction fails. unbind nulls the fields and the target, and calling it twice throws
 * IllegalStateException.
 */
package com.torvavo.aryanStar.activities;

import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torvavo.aryanStar.R;

public class WinningHistoryAryanStarActivity_ViewBinding<T extends WinningHistoryAryanStarActivity> implements Unbinder {
  /**
   * Held only so unbind can reach the activity; null afterwards marks the binding as used up.
   */
  protected T target;

  public WinningHistoryAryanStarActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.textViewStartDate = finder.findRequiredViewAsType(source, R.id.textViewStartDate, "field 'textViewStartDate'", TextView.class);
    target.textViewEndDate = finder.findRequiredViewAsType(source, R.id.textViewEndDate, "field 'textViewEndDate'", TextView.class);
    target.buttonSearch = finder.findRequiredViewAsType(source, R.id.buttonSearch, "field 'buttonSearch'", Button.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Once these fields are cleared, the activity object no longer holds its views.
    target.recyclerView = null;
    target.textViewStartDate = null;
    target.textViewEndDate = null;
    target.buttonSearch = null;
    target.refreshLayout = null;

    this.target = null;
  }
}
