/*
 * Shows the user's profile, filling the name and mobile fields from Constants.USER_NAME and
 * Constants.MOBILE_NO once the views are bound. The image, upload image, address and save views
 * are bound but get no behavior here.
 */
package com.torvavo.aryanStar.activities;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvavo.aryanStar.R;
import com.torvavo.aryanStar.utility.Constants;
import com.r0adkll.slidr.Slidr;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Objects;

public class ProfileActivity extends AppCompatActivity {
    @BindView(R.id.image)
    CircleImageView image;
    @BindView(R.id.image_upload)
    CircleImageView imageUpload;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_mobile_no)
    EditText editMobileNo;
    @BindView(R.id.edit_address)
    EditText editAddress;
    /**
     * The blank line does not matter: this annotation still applies to btnSave.
     */
    @BindView(R.id.btn_save)

    Button btnSave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        ButterKnife.bind(ProfileActivity.this);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Slidr.attach(ProfileActivity.this);
        // The values are copied only in onCreate, so later changes to Constants appear only when
        // the activity is created again.
        editName.setText(Constants.USER_NAME);
        editMobileNo.setText(Constants.MOBILE_NO);


    }


}
