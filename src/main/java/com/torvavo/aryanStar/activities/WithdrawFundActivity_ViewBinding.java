/*
 * Binds the four views of a WithdrawFundActivity, found by id in the source, to its fields, and
 * clears them on unbind. Each lookup is required, so a missing id or a view of another type makes
 * construction fail. After unbind the fields and target are null, and another unbind throws
 * IllegalStateException.
 */
package com.torvavo.aryanStar.activities;

import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torvavo.aryanStar.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class WithdrawFundActivity_ViewBinding<T extends WithdrawFundActivity> implements Unbinder {
  protected T target;

  public WithdrawFundActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.textViewAmount = finder.findRequiredViewAsType(source, R.id.textViewAmount, "field 'textViewAmount'", TextView.class);
    target.button = finder.findRequiredViewAsType(source, R.id.button, "field 'button'", Button.class);
    // The text field and its layout are bound separately: the amount is read from the first, and
    // errors are set on the second.
    target.textfieldAmount = finder.findRequiredViewAsType(source, R.id.textfieldAmount, "field 'textfieldAmount'", TextInputEditText.class);
    target.textfieldLayoutAmount = finder.findRequiredViewAsType(source, R.id.textfieldLayoutAmount, "field 'textfieldLayoutAmount'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textViewAmount = null;
    target.button = null;
    target.textfieldAmount = null;
    target.textfieldLayoutAmount = null;

    this.target = null;
  }
}
