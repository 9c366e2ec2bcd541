/*
 * Populates the seven view fields of ChangePassword (three text inputs, their three wrapping
 * layouts and the submit button) when constructed, and nulls them in unbind. Each lookup is
 * required and typed, so a layout missing an id or holding a different view class fails at bind
 * time rather than when validations first touches the field.
 */
package com.torvavo.aryanStar.activities;

import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torvavo.aryanStar.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ChangePassword_ViewBinding<T extends ChangePassword> implements Unbinder {
  protected T target;

  public ChangePassword_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.textCurrentPassword = finder.findRequiredViewAsType(source, R.id.text_current_password, "field 'textCurrentPassword'", TextInputEditText.class);
    // Layouts and edit texts are bound separately because errors are set on the TextInputLayout
    // while text is read from the TextInputEditText.
    target.userPasswordInput = finder.findRequiredViewAsType(source, R.id.user_password_input, "field 'userPasswordInput'", TextInputLayout.class);
    target.textNewPassword = finder.findRequiredViewAsType(source, R.id.text_new_password, "field 'textNewPassword'", TextInputEditText.class);
    target.userNewPasswordInput = finder.findRequiredViewAsType(source, R.id.user_new_password_input, "field 'userNewPasswordInput'", TextInputLayout.class);
    target.textConfirmPassword = finder.findRequiredViewAsType(source, R.id.text_confirm_password, "field 'textConfirmPassword'", TextInputEditText.class);
    target.userConfirmPasswordInput = finder.findRequiredViewAsType(source, R.id.user_confirm_password_input, "field 'userConfirmPasswordInput'", TextInputLayout.class);
    target.changePassword = finder.findRequiredViewAsType(source, R.id.change_password, "field 'changePassword'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textCurrentPassword = null;
    target.userPasswordInput = null;
    target.textNewPassword = null;
    target.userNewPasswordInput = null;
    target.textConfirmPassword = null;
    target.userConfirmPasswordInput = null;
    target.changePassword = null;

    // After this the binding holds no reference to the activity.
    this.target = null;
  }
}
