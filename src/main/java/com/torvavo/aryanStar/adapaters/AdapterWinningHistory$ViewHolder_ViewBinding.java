/*
 * Binds and clears the two views of a winning history row holder: a TextView and the LinearLayout
 * that receives game rows. Lookups fail immediately if either id is absent or of the wrong type,
 * and unbind throws if called a second time.
 */
package com.torvavo.aryanStar.adapaters;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torvavo.aryanStar.R;

public class AdapterWinningHistory$ViewHolder_ViewBinding<T extends AdapterWinningHistory.ViewHolder> implements Unbinder {
  protected T target;

  public AdapterWinningHistory$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.textView = finder.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.layoutGameData = finder.findRequiredViewAsType(source, R.id.layoutGameData, "field 'layoutGameData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textView = null;
    target.layoutGameData = null;

    this.target = null;
  }
}
