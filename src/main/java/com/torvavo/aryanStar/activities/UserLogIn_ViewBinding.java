/*
 * Binds the seven views of UserLogIn to their ids: two text inputs with their layouts, the login
 * button and two text links. It releases them on unbind. Every lookup is required and typed, so a
 * missing or mismatched view raises an IllegalStateException at bind time.
 */
package com.torvavo.aryanStar.activities;

import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torvavo.aryanStar.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class UserLogIn_ViewBinding<T extends UserLogIn> implements Unbinder {
  protected T target;

  public UserLogIn_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.textInputEditTextUserMobile = finder.findRequiredViewAsType(source, R.id.text_input_editText_user_mobile, "field 'textInputEditTextUserMobile'", TextInputEditText.class);
    target.textInputLayoutUserMobile = finder.findRequiredViewAsType(source, R.id.text_input_layout_user_mobile, "field 'textInputLayoutUserMobile'", TextInputLayout.class);
    target.textInputEditTextUserPassword = finder.findRequiredViewAsType(source, R.id.text_input_editText_user_password, "field 'textInputEditTextUserPassword'", TextInputEditText.class);
    target.textInputLayoutUserPassword = finder.findRequiredViewAsType(source, R.id.text_input_layout_user_password, "field 'textInputLayoutUserPassword'", TextInputLayout.class);
    target.buttonLogIn = finder.findRequiredViewAsType(source, R.id.button_log_in, "field 'buttonLogIn'", Button.class);
    target.textForgotPassword = finder.findRequiredViewAsType(source, R.id.text_forgot_password, "field 'textForgotPassword'", TextView.class);
    // buttonSignIn is looked up as a TextView, so any TextView or subclass at the id buttonSignIn
    // satisfies the cast.
    target.buttonSignIn = finder.findRequiredViewAsType(source, R.id.buttonSignIn, "field 'buttonSignIn'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A cleared target means this binding was already released, so calling unbind again throws
    // instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.textInputEditTextUserMobile = null;
    target.textInputLayoutUserMobile = null;
    target.textInputEditTextUserPassword = null;
    target.textInputLayoutUserPassword = null;
    target.buttonLogIn = null;
    target.textForgotPassword = null;
    target.buttonSignIn = null;

    // Nulling target last is what arms the check above for any later call.
    this.target = null;
  }
}
