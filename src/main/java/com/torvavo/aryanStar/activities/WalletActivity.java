/*
 * Wallet screen that shows the balance held in Constants.WALLET_BALANCE. Each of five text links
 * opens its own screen: withdraw funds, winning history, add funds, fund request history and point
 * transfer. ButterKnife.bind supplies the views, the action bar shows an up arrow, and Slidr lets
 * the user swipe the screen away.
 */
package com.torvavo.aryanStar.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.torvavo.aryanStar.R;
import com.torvavo.aryanStar.utility.Constants;
import com.r0adkll.slidr.Slidr;

public class WalletActivity extends AppCompatActivity {
    TextView textViewAmount, textViewWithdrawFunds, textViewWinningHistory,
            textViewAddFunds, textViewFundRequest, textViewTransferPoints;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Slidr.attach adds swipe-to-close behaviour to this activity.
        Slidr.attach(this);
        // The balance is read only once, here in onCreate, so a change made on a child screen
        // appears only after this activity is created again.
        textViewAmount.setText(Constants.WALLET_BALANCE);
        // Each listener only starts its target screen and leaves this one on the back stack, so
        // pressing back returns to the wallet.
        textViewWithdrawFunds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(WalletActivity.this, WithdrawFundActivity.class));
            }
        });
        textViewWinningHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(WalletActivity.this, WinningHistoryActivity.class));
            }
        });
        textViewAddFunds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(WalletActivity.this, AddFundActivity.class));
            }
        });
        textViewFundRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(WalletActivity.this, FundRequestHistoryActivity.class));
            }
        });
        textViewTransferPoints.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(WalletActivity.this, PointTransferActivity.class));
            }
        });
    }
}
