/*
 * Looks up the six profile views by id and writes them into ProfileActivity's fields. A missing id
 * or a view of another type makes findRequiredViewAsType fail. unbind sets all six fields to null
 * and clears target, so it can run only once.
 */
package com.torvavo.aryanStar.activities;

import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torvavo.aryanStar.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileActivity_ViewBinding<T extends ProfileActivity> implements Unbinder {
  protected T target;

  public ProfileActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Field names differ from the snake_case ids, for example image_upload is bound to
    // imageUpload. Each id here must match the field's @BindView id.
    target.image = finder.findRequiredViewAsType(source, R.id.image, "field 'image'", CircleImageView.class);
    target.imageUpload = finder.findRequiredViewAsType(source, R.id.image_upload, "field 'imageUpload'", CircleImageView.class);
    target.editName = finder.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editMobileNo = finder.findRequiredViewAsType(source, R.id.edit_mobile_no, "field 'editMobileNo'", EditText.class);
    target.editAddress = finder.findRequiredViewAsType(source, R.id.edit_address, "field 'editAddress'", EditText.class);
    target.btnSave = finder.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a repeat call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.image = null;
    target.imageUpload = null;
    target.editName = null;
    target.editMobileNo = null;
    target.editAddress = null;
    target.btnSave = null;

    this.target = null;
  }
}
