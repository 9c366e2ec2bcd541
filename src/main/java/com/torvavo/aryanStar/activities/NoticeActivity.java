/*
 * Displays a notice board with a contact number and opens a chat with that number. onCreate binds
 * the views, shows the number from Constants, wires the chat row, and calls getNoticeBoard, which
 * posts requestType "2" behind a progress dialog. On a success status, the "result" field is
 * mapped to a NoticeBoard and setData replaces the contact, heading, notice and withdrawal texts.
 * Otherwise, the server's "message" is shown as a toast. onClickWhatsApp opens a chooser for a
 * send-to intent limited to the com.whatsapp package, or shows a toast when that package is not
 * installed.
 */
package com.torvavo.aryanStar.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.torvavo.aryanStar.R;
import com.torvavo.aryanStar.models.NoticeBoard;
import com.torvavo.aryanStar.repositories.AppController;
import com.torvavo.aryanStar.utility.Constants;
import com.torvavo.aryanStar.utility.JsonUtil;
import com.torvavo.aryanStar.utility.Utils;
import com.r0adkll.slidr.Slidr;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class NoticeActivity extends AppCompatActivity {


    TextView textViewMobileNo;
    TextView tvHeading;
    TextView tvNotice;
    TextView tvWithdrawal;
    LinearLayout whatsAppChat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);
        ButterKnife.bind(this);

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Slidr.attach(this);

        // Only the starting value; setData overwrites it with the server's contact once the
        // response arrives.
        textViewMobileNo.setText(Constants.WHATSAPP_MOBILE_NO);
        whatsAppChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the text when tapped, so after loading the chat goes to the server's
                // contact rather than the constant.
                onClickWhatsApp(textViewMobileNo.getText().toString());
            }
        });

        getNoticeBoard(this);
    }


    private void getNoticeBoard(final Context context) {

        final ProgressDialog pDialog = new ProgressDialog(context);
        pDialog.setMessage("Please wait...");
        pDialog.show();

        // Same endpoint as HowToPlayActivity; requestType "2" in getParams selects the notice
        // data.
        StringRequest strReq = new StringRequest(Request.Method.POST,
                "https://games-backend.example/app_api/appData", new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jObj = new JSONObject(response);

                    if (Utils.isSuccess(jObj.getString("status"))) {

                        NoticeBoard noticeBoard = (NoticeBoard) JsonUtil.jsonToObject(jObj.getString("result"), NoticeBoard.class);
                        // A null mapping leaves the starting texts in place.
                        if (noticeBoard != null) {
                            setData(noticeBoard);
                        }

                    } else {
                        Utils.showToast(context, jObj.getString("message"));
                    }

                } catch (JSONException e) {
                    Utils.showToast(context, e.getMessage());

                    e.printStackTrace();
                }
                // After the try/catch, so the dialog closes for a success status, a failure status
                // or a parse error.
                pDialog.dismiss();
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("onErrorResponse", "Error: " + error.getMessage());
                Utils.showToast(context, "Error : " + error.getMessage());
                pDialog.dismiss();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // This value selects the notice board from the shared endpoint.
                params.put("requestType", "2");

                return params;
            }
        };
        AppController.getInstance().addToRequestQueue(strReq, "login_req");
    }

    private void setData(NoticeBoard noticeBoard) {

        // Also changes the number the chat row sends to, because the click handler reads this
        // view.
        textViewMobileNo.setText(noticeBoard.getContact());
        tvHeading.setText(noticeBoard.getBoardHeading());
        tvNotice.setText(noticeBoard.getForNotice());
        tvWithdrawal.setText(noticeBoard.getForWithdrow());

    }


    public void onClickWhatsApp(String mobileNo) {

        PackageManager pm = getPackageManager();
        try {

            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // Joins the scheme and the number; for example, a number "5551234" gives the URI
            // "smsto:5551234".
            Uri mobileNum = Uri.parse("smsto:" + mobileNo);
            Intent intent = new Intent(Intent.ACTION_SENDTO,
                    mobileNum);
            // Limits which activities can handle the intent to those in the com.whatsapp package.
            intent.setPackage("com.whatsapp");

            // Throws NameNotFoundException when WhatsApp is not installed
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);

            // Reached only if the package lookup above did not throw, so the chooser opens only
            // when the package is present.
            startActivity(Intent.createChooser(intent, "Share with"));


        } catch (PackageManager.NameNotFoundException e) {

            // Shown instead of the chooser when the package lookup fails.
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        }
    }

}
