/*
 * Connects BankDetailActivity's @BindView fields to views in its layout and disconnects them
 * later. The constructor looks up each id in source through the Finder and writes the typed view
 * straight into the activity's package-visible field. unbind later sets all those fields, and its
 * own target, to null. A new @BindView field in the activity has to be added to both the
 * constructor and unbind, or it stays null or keeps its view after unbinding.
 */
package com.torvavo.aryanStar.activities;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torvavo.aryanStar.R;

public class BankDetailActivity_ViewBinding<T extends BankDetailActivity> implements Unbinder {
  /**
   * Holds the activity until unbind, which sets it to null; that null is how a second unbind is
   * detected.
   */
  protected T target;

  public BankDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is not found in source or the
    // view is not of the given class, and the quoted field text names the field in that error. The
    // 25 assignments here match the activity's 25 @BindView fields.
    target.linearLayoutHeaderBankAddressDetail = finder.findRequiredViewAsType(source, R.id.linearLayoutHeaderBankAddressDetail, "field 'linearLayoutHeaderBankAddressDetail'", LinearLayout.class);
    target.editTextAddress = finder.findRequiredViewAsType(source, R.id.editTextAddress, "field 'editTextAddress'", EditText.class);
    target.editTextCity = finder.findRequiredViewAsType(source, R.id.editTextCity, "field 'editTextCity'", EditText.class);
    target.editTextPincode = finder.findRequiredViewAsType(source, R.id.editTextPincode, "field 'editTextPincode'", EditText.class);
    target.buttonSaveBankAddress = finder.findRequiredViewAsType(source, R.id.buttonSaveBankAddress, "field 'buttonSaveBankAddress'", Button.class);
    target.linearLayoutBankAddressDetail = finder.findRequiredViewAsType(source, R.id.linearLayoutBankAddressDetail, "field 'linearLayoutBankAddressDetail'", LinearLayout.class);
    target.linearLayoutHeaderAddBankDetail = finder.findRequiredViewAsType(source, R.id.linearLayoutHeaderAddBankDetail, "field 'linearLayoutHeaderAddBankDetail'", LinearLayout.class);
    target.editTextAccountNumber = finder.findRequiredViewAsType(source, R.id.editTextAccountNumber, "field 'editTextAccountNumber'", EditText.class);
    target.editTextBankName = finder.findRequiredViewAsType(source, R.id.editTextBankName, "field 'editTextBankName'", EditText.class);
    target.editTextIfscCode = finder.findRequiredViewAsType(source, R.id.editTextIfscCode, "field 'editTextIfscCode'", EditText.class);
    target.editTextAcHolderName = finder.findRequiredViewAsType(source, R.id.editTextAcHolderName, "field 'editTextAcHolderName'", EditText.class);
    target.buttonSaveBankDetail = finder.findRequiredViewAsType(source, R.id.buttonSaveBankDetail, "field 'buttonSaveBankDetail'", Button.class);
    target.linearLayoutAddBankDetail = finder.findRequiredViewAsType(source, R.id.linearLayoutAddBankDetail, "field 'linearLayoutAddBankDetail'", LinearLayout.class);
    target.linearLayoutHeaderAddPaytmNumber = finder.findRequiredViewAsType(source, R.id.linearLayoutHeaderAddPaytmNumber, "field 'linearLayoutHeaderAddPaytmNumber'", LinearLayout.class);
    target.editTextPaytmNumber = finder.findRequiredViewAsType(source, R.id.editTextPaytmNumber, "field 'editTextPaytmNumber'", EditText.class);
    target.linearLayoutAddPaytmNumber = finder.findRequiredViewAsType(source, R.id.linearLayoutAddPaytmNumber, "field 'linearLayoutAddPaytmNumber'", LinearLayout.class);
    target.linearLayoutHeaderAddGooglePay = finder.findRequiredViewAsType(source, R.id.linearLayoutHeaderAddGooglePay, "field 'linearLayoutHeaderAddGooglePay'", LinearLayout.class);
    target.editTextGooglePayNumber = finder.findRequiredViewAsType(source, R.id.editTextGooglePayNumber, "field 'editTextGooglePayNumber'", EditText.class);
    target.buttonGooglePayNumber = finder.findRequiredViewAsType(source, R.id.buttonGooglePayNumber, "field 'buttonGooglePayNumber'", Button.class);
    target.linearLayoutAddGooglePay = finder.findRequiredViewAsType(source, R.id.linearLayoutAddGooglePay, "field 'linearLayoutAddGooglePay'", LinearLayout.class);
    target.linearLayoutHeaderAddPhonePayNumber = finder.findRequiredViewAsType(source, R.id.linearLayoutHeaderAddPhonePayNumber, "field 'linearLayoutHeaderAddPhonePayNumber'", LinearLayout.class);
    target.editTextPhonePayNumber = finder.findRequiredViewAsType(source, R.id.editTextPhonePayNumber, "field 'editTextPhonePayNumber'", EditText.class);
    target.buttonPonePayNumber = finder.findRequiredViewAsType(source, R.id.buttonPonePayNumber, "field 'buttonPonePayNumber'", Button.class);
    target.linearLayoutAddPhonePay = finder.findRequiredViewAsType(source, R.id.linearLayoutAddPhonePay, "field 'linearLayoutAddPhonePay'", LinearLayout.class);
    // buttonPaytm is bound last, although the activity declares it earlier; each lookup stands
    // alone, so the order has no effect.
    target.buttonPaytm = finder.findRequiredViewAsType(source, R.id.buttonPaytm, "field 'buttonPaytm'", Button.class);
  }

  @Override
  public void unbind() {
    // Read into a local so that the null check and all the clearing below use the same reference.
    T target = this.target;
    // The first unbind sets this.target to null, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The activity drops its references to its views here; a listener that touches one of these
    // fields afterwards gets a NullPointerException.
    target.linearLayoutHeaderBankAddressDetail = null;
    target.editTextAddress = null;
    target.editTextCity = null;
    target.editTextPincode = null;
    target.buttonSaveBankAddress = null;
    target.linearLayoutBankAddressDetail = null;
    target.linearLayoutHeaderAddBankDetail = null;
    target.editTextAccountNumber = null;
    target.editTextBankName = null;
    target.editTextIfscCode = null;
    target.editTextAcHolderName = null;
    target.buttonSaveBankDetail = null;
    target.linearLayoutAddBankDetail = null;
    target.linearLayoutHeaderAddPaytmNumber = null;
    target.editTextPaytmNumber = null;
    target.linearLayoutAddPaytmNumber = null;
    target.linearLayoutHeaderAddGooglePay = null;
    target.editTextGooglePayNumber = null;
    target.buttonGooglePayNumber = null;
    target.linearLayoutAddGooglePay = null;
    target.linearLayoutHeaderAddPhonePayNumber = null;
    target.editTextPhonePayNumber = null;
    target.buttonPonePayNumber = null;
    target.linearLayoutAddPhonePay = null;
    target.buttonPaytm = null;

    this.target = null;
  }
}
