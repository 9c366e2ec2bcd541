/*
 * Fills UpdateAppActivity's updateNow, version and updateInfo fields from the layout ids
 * update_now, version and update_info, and clears them on unbind. Each lookup is required, so a
 * missing or wrongly typed view fails binding with an IllegalStateException. unbind throws the
 * same exception type if it is called twice.
 */
package com.torvavo.aryanStar.activities;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torvavo.aryanStar.R;

public class UpdateAppActivity_ViewBinding<T extends UpdateAppActivity> implements Unbinder {
  protected T target;

  public UpdateAppActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.updateNow = finder.findRequiredViewAsType(source, R.id.update_now, "field 'updateNow'", TextView.class);
    target.version = finder.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
    target.updateInfo = finder.findRequiredViewAsType(source, R.id.update_info, "field 'updateInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.updateNow = null;
    target.version = null;
    target.updateInfo = null;

    this.target = null;
  }
}
