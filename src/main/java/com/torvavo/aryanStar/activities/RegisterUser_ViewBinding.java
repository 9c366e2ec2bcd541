/*
 * Binds the ten views of the sign-up layout to RegisterUser's fields: four text inputs, each with
 * its TextInputLayout, plus the log-in link and the sign-up button. findRequiredViewAsType fails
 * if an id is missing or its view is not the stated class. unbind nulls every field and clears
 * target. A second unbind therefore throws, which shows that an Unbinder is good for one use.
 */
package com.torvavo.aryanStar.activities;

import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torvavo.aryanStar.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class RegisterUser_ViewBinding<T extends RegisterUser> implements Unbinder {
  protected T target;

  public RegisterUser_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The edit texts and their layouts are bound as separate fields. RegisterUser reads text from
    // the edit text but sets errors on the layout, so both ids must be present.
    target.textInputEditTextUserMobile = finder.findRequiredViewAsType(source, R.id.textInputEditTextUserMobile, "field 'textInputEditTextUserMobile'", TextInputEditText.class);
    target.textInputLayoutUserMobile = finder.findRequiredViewAsType(source, R.id.textInputLayoutUserMobile, "field 'textInputLayoutUserMobile'", TextInputLayout.class);
    target.textInputEditTextUserName = finder.findRequiredViewAsType(source, R.id.textInputEditTextUserName, "field 'textInputEditTextUserName'", TextInputEditText.class);
    target.textInputLayoutUserName = finder.findRequiredViewAsType(source, R.id.textInputLayoutUserName, "field 'textInputLayoutUserName'", TextInputLayout.class);
    target.textInputEditTextUserPassword = finder.findRequiredViewAsType(source, R.id.textInputEditTextUserPassword, "field 'textInputEditTextUserPassword'", TextInputEditText.class);
    target.textInputLayoutUserPassword = finder.findRequiredViewAsType(source, R.id.textInputLayoutUserPassword, "field 'textInputLayoutUserPassword'", TextInputLayout.class);
    target.textInputEditTextUserFullName = finder.findRequiredViewAsType(source, R.id.textInputEditTextUserFullName, "field 'textInputEditTextUserFullName'", TextInputEditText.class);
    target.textInputLayoutUserFullName = finder.findRequiredViewAsType(source, R.id.textInputLayoutUserFullName, "field 'textInputLayoutUserFullName'", TextInputLayout.class);
    // textUserLogIn is typed as a plain TextView; the activity only gives it a click listener.
    target.textUserLogIn = finder.findRequiredViewAsType(source, R.id.textUserLogIn, "field 'textUserLogIn'", TextView.class);
    target.buttonSignUp = finder.findRequiredViewAsType(source, R.id.buttonSignUp, "field 'buttonSignUp'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textInputEditTextUserMobile = null;
    target.textInputLayoutUserMobile = null;
    target.textInputEditTextUserName = null;
    target.textInputLayoutUserName = null;
    target.textInputEditTextUserPassword = null;
    target.textInputLayoutUserPassword = null;
    target.textInputEditTextUserFullName = null;
    target.textInputLayoutUserFullName = null;
    target.textUserLogIn = null;
    target.buttonSignUp = null;

    this.target = null;
  }
}
