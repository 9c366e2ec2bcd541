/*
 * Fills MainFragment's eight view fields from source, each looked up by its id and type through
 * the finder. unbind sets them all back to null and drops the fragment reference. A second unbind
 * finds the target gone and throws IllegalStateException.
 */
package com.torvavo.aryanStar.fragments;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torvavo.aryanStar.R;
import com.smarteist.autoimageslider.SliderView;

public class MainFragment_ViewBinding<T extends MainFragment> implements Unbinder {
  /**
   * Fragment whose fields were filled; it is null after unbind, which marks the bindings as
   * cleared.
   */
  protected T target;

  public MainFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when a view is missing or of another type, so the layout must
    // contain all eight ids with these types.
    target.imageSlider = finder.findRequiredViewAsType(source, R.id.imageSlider, "field 'imageSlider'", SliderView.class);
    target.textView3 = finder.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.whatsAppChat = finder.findRequiredViewAsType(source, R.id.whatsAppChat, "field 'whatsAppChat'", LinearLayout.class);
    target.textViewCall = finder.findRequiredViewAsType(source, R.id.textViewCall, "field 'textViewCall'", TextView.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.textViewStarline = finder.findRequiredViewAsType(source, R.id.textViewStarline, "field 'textViewStarline'", TextView.class);
    target.textViewDelhiGame = finder.findRequiredViewAsType(source, R.id.textViewDelhiGame, "field 'textViewDelhiGame'", TextView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageSlider = null;
    target.textView3 = null;
    target.whatsAppChat = null;
    target.textViewCall = null;
    target.recyclerView = null;
    target.textViewStarline = null;
    target.textViewDelhiGame = null;
    target.refreshLayout = null;

    this.target = null;
  }
}
