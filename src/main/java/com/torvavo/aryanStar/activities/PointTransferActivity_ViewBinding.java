/*
 * Finds the four views of PointTransferActivity's layout by id and assigns them to the activity's
 * fields. findRequiredViewAsType fails when a view is missing or has another type. unbind sets
 * those fields back to null and drops the held target.
 */
package com.torvavo.aryanStar.activities;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torvavo.aryanStar.R;

public class PointTransferActivity_ViewBinding<T extends PointTransferActivity> implements Unbinder {
  protected T target;

  public PointTransferActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each id must match its field's @BindView id in PointTransferActivity, or the wrong view is
    // assigned.
    target.editTextMobileNo = finder.findRequiredViewAsType(source, R.id.editTextMobileNo, "field 'editTextMobileNo'", EditText.class);
    target.editTextPoints = finder.findRequiredViewAsType(source, R.id.editTextPoints, "field 'editTextPoints'", EditText.class);
    target.buttonSubmit = finder.findRequiredViewAsType(source, R.id.buttonSubmit, "field 'buttonSubmit'", Button.class);
    target.textViewName = finder.findRequiredViewAsType(source, R.id.textViewName, "field 'textViewName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editTextMobileNo = null;
    target.editTextPoints = null;
    target.buttonSubmit = null;
    target.textViewName = null;

    this.target = null;
  }
}
