/*
 * Looks up the six OTP screen views by id and assigns them to the fields OtpVerify reads in
 * onCreate. This is why ButterKnife.bind must run there before any field is used. unbind nulls the
 * same six fields and releases the target, and calling it again throws IllegalStateException.
 */
package com.torvavo.aryanStar.activities;

import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.chaos.view.PinView;
import com.torvavo.aryanStar.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class OtpVerify_ViewBinding<T extends OtpVerify> implements Unbinder {
  protected T target;

  public OtpVerify_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Fields are assigned directly by name, so each must exist in OtpVerify. Several ids, such as
    // button_verify_otp, are spelled differently from their fields.
    target.buttonVerifyOtp = finder.findRequiredViewAsType(source, R.id.button_verify_otp, "field 'buttonVerifyOtp'", Button.class);
    target.buttonResendOtp = finder.findRequiredViewAsType(source, R.id.buttonResendOtp, "field 'buttonResendOtp'", Button.class);
    target.textInputEditTextUserMobile = finder.findRequiredViewAsType(source, R.id.text_input_editText_user_mobile, "field 'textInputEditTextUserMobile'", TextInputEditText.class);
    target.textInputLayoutUserMobile = finder.findRequiredViewAsType(source, R.id.text_input_layout_user_mobile, "field 'textInputLayoutUserMobile'", TextInputLayout.class);
    target.firstPinView = finder.findRequiredViewAsType(source, R.id.firstPinView, "field 'firstPinView'", PinView.class);
    target.buttonSendOtp = finder.findRequiredViewAsType(source, R.id.button_send_otp, "field 'buttonSendOtp'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.buttonVerifyOtp = null;
    target.buttonResendOtp = null;
    target.textInputEditTextUserMobile = null;
    target.textInputLayoutUserMobile = null;
    target.firstPinView = null;
    target.buttonSendOtp = null;

    // Clearing the target is what makes the null check above reject a second unbind.
    this.target = null;
  }
}
