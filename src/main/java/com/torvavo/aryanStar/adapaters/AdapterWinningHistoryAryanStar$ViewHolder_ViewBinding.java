/*
 * Fills and clears the two views of an AryanStar winning history row holder. The field named
 * textView is looked up by the tvBazarName id, matching the holder's annotation. Both lookups fail
 * at once if the view is missing or mistyped, and a second unbind throws.
 */
package com.torvavo.aryanStar.adapaters;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torvavo.aryanStar.R;

public class AdapterWinningHistoryAryanStar$ViewHolder_ViewBinding<T extends AdapterWinningHistoryAryanStar.ViewHolder> implements Unbinder {
  protected T target;

  public AdapterWinningHistoryAryanStar$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.textView = finder.findRequiredViewAsType(source, R.id.tvBazarName, "field 'textView'", TextView.class);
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
