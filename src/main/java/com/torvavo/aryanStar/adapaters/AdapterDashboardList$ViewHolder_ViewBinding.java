/*
 * Fills the four view fields of an AdapterDashboardList.ViewHolder from the source view inside its
 * constructor, and nulls them again in unbind. The binding keeps the holder in target until unbind
 * clears it, so unbind can succeed only once per binding.
 */
package com.torvavo.aryanStar.adapaters;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torvavo.aryanStar.R;

public class AdapterDashboardList$ViewHolder_ViewBinding<T extends AdapterDashboardList.ViewHolder> implements Unbinder {
  protected T target;

  public AdapterDashboardList$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: findRequiredViewAsType throws when the id is absent or the view is
    // not the given class, naming the quoted field in the message.
    target.textViewTime = finder.findRequiredViewAsType(source, R.id.textViewTime, "field 'textViewTime'", TextView.class);
    target.textViewDigit = finder.findRequiredViewAsType(source, R.id.textViewDigit, "field 'textViewDigit'", TextView.class);
    target.textViewMsg = finder.findRequiredViewAsType(source, R.id.textViewMsg, "field 'textViewMsg'", TextView.class);
    target.buttonPlay = finder.findRequiredViewAsType(source, R.id.buttonPlay, "field 'buttonPlay'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textViewTime = null;
    target.textViewDigit = null;
    target.textViewMsg = null;
    target.buttonPlay = null;

    this.target = null;
  }
}
