/*
 * Home screen that adds MainFragment on first creation and starts an asynchronous version check
 * that may open UpdateAppActivity. The options menu builds the wallet badge and publishes its
 * TextView through a static field that MainFragment writes the balance into. Every other menu item
 * opens its own screen. Logout tells the server, then clears the stored credentials and the
 * in-memory session values and restarts at the login screen, whether that call succeeds or fails.
 */
package com.torvavo.aryanStar;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.torvavo.aryanStar.activities.BankDetailActivity;
import com.torvavo.aryanStar.activities.BidHistoryActivity;
import com.torvavo.aryanStar.activities.ChangePassword;
import com.torvavo.aryanStar.activities.GameRateActivity;
import com.torvavo.aryanStar.activities.HowToPlayActivity;
import com.torvavo.aryanStar.activities.NoticeActivity;
import com.torvavo.aryanStar.activities.ProfileActivity;
import com.torvavo.aryanStar.activities.UpdateAppActivity;
import com.torvavo.aryanStar.activities.UserLogIn;
import com.torvavo.aryanStar.activities.WalletActivity;
import com.torvavo.aryanStar.fragments.MainFragment;
import com.torvavo.aryanStar.models.ModelAppUpdate;
import com.torvavo.aryanStar.retrofitClient.RetrofitClient;
import com.torvavo.aryanStar.utility.Constants;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Home screen: hosts MainFragment, shows the wallet balance in the action bar, opens the other
 * screens from its menu and checks the app version.
 */
public class MainActivity extends AppCompatActivity {

    // Written by MainFragment when the wallet balance arrives.
    public static TextView textViewWalletBalance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // A non-null bundle means the fragment manager is restoring the MainFragment it already
        // holds; adding another here would stack a second copy in mainContainer.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.mainContainer, new MainFragment()).commit();
        }
        // Runs on every onCreate, so a recreation such as a rotation repeats the request.
        checkVersion();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main1, menu);
        getMenuInflater().inflate(R.menu.menu_main, menu);
        View actionView = menu.findItem(R.id.action_wallet).getActionView();
        // Replaced each time the menu is created, and MainFragment writes to this static, so
        // before the menu is built the field may be null.
        textViewWalletBalance = actionView.findViewById(R.id.textWalletBalance);
        // Shows the cached Constants value at once, so the badge has text before a fresh balance
        // arrives.
        textViewWalletBalance.setText(Constants.WALLET_BALANCE);
        // A menu item with its own action view does not deliver taps to onOptionsItemSelected, so
        // the wallet screen is opened from this listener instead.
        actionView.findViewById(R.id.linearLayoutWallet).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, WalletActivity.class));
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_bid_history) {
            startActivity(new Intent(this, BidHistoryActivity.class));
        } else if (id == R.id.action_game_rates) {
            startActivity(new Intent(this, GameRateActivity.class));
        } else if (id == R.id.action_how_to_play) {
            startActivity(new Intent(this, HowToPlayActivity.class));
        } else if (id == R.id.action_notice_board) {
            startActivity(new Intent(this, NoticeActivity.class));
        } else if (id == R.id.action_profile) {
            startActivity(new Intent(this, ProfileActivity.class));
        } else if (id == R.id.action_bank_details) {
            startActivity(new Intent(this, BankDetailActivity.class));
        } else if (id == R.id.action_change_password) {
            startActivity(new Intent(this, ChangePassword.class));
        } else if (id == R.id.action_logout) {
            logout();
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * Opens UpdateAppActivity when the server's version differs from this one.
     */
    private void checkVersion() {
        RetrofitClient.getInstance().getApiService().appUpdate().enqueue(new Callback<ModelAppUpdate>() {
            @Override
            public void onResponse(Call<ModelAppUpdate> call, Response<ModelAppUpdate> response) {
                // Any difference opens the update screen, not only a newer server version. With
                // CURRENT_VERSION "2.0.0" and a server "2.0.1" it opens; with equal strings it
                // stays. A present result whose version is missing also opens it, since
                // equals(null) is false.
                if (response.body() != null && response.body().getResult() != null
                        && !Constants.CURRENT_VERSION.equals(response.body().getResult().getVersion())) {
                    startActivity(new Intent(MainActivity.this, UpdateAppActivity.class));
                }
            }

            // A failed check is ignored and the user stays on the home screen.
            @Override
            public void onFailure(Call<ModelAppUpdate> call, Throwable t) {
            }
        });
    }

    private void logout() {
        RetrofitClient.getInstance().getApiService().Logout(Constants.USER_ID).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The response is not inspected, and onFailure does the same, so the device is
                // signed out even when the server never received the request.
                endSession();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                endSession();
            }
        });
    }

    // Clears the saved session that SplashScreen reads, then opens the login screen.
    private void endSession() {
        getSharedPreferences(Constants.USER_CRAD, MODE_PRIVATE).edit().clear().apply();
        // Clearing the in-memory copies as well keeps later requests from sending the old id.
        Constants.USER_ID = null;
        Constants.MPIN = null;
        // The flags drop the whole back stack, so Back from the login screen cannot return to
        // signed-in screens.
        startActivity(new Intent(this, UserLogIn.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }
}
