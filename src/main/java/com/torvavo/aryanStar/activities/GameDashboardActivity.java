/*
 * Shows a grid of game tiles for one bazaar and opens the matching play screen when a tile is
 * tapped. The launching intent supplies the BazaarList under "bazar", an optional title under
 * "bazarName" and the "dashboard2" flag. The flag is checked once in getIntentData() and again in
 * listeners(); it hides three tiles and switches which activities the remaining tiles open. Every
 * tap plays a zoom-out animation on the tile and starts the target with a "gameName" label and the
 * same bazaar object.
 */
package com.torvavo.aryanStar.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.torvavo.aryanStar.R;
import com.torvavo.aryanStar.models.BazaarList;
import com.torvavo.aryanStar.utils.customWidget.RoundRectCornerImageView;
import com.r0adkll.slidr.Slidr;

public class GameDashboardActivity extends AppCompatActivity {

    /**
     * Assigned by the generated binding during ButterKnife.bind, so it is null until onCreate
     * reaches that call.
     */
    RoundRectCornerImageView imageViewSingleJodi;

    RoundRectCornerImageView imageViewDoubleJodi;
    RoundRectCornerImageView imageViewSinglePanna;
    RoundRectCornerImageView imageViewDoublePanna;
    RoundRectCornerImageView imageViewTriplePanna;
    RoundRectCornerImageView imageViewHalfSangam;
    RoundRectCornerImageView imageViewFullSangam;
    RoundRectCornerImageView imageViewSpMoter;
    RoundRectCornerImageView imageViewDpMoter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_dashboard);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        Slidr.attach(this);
        getIntentData();
    }

    private void getIntentData() {
        // Null if no "bazar" extra was sent; the value is passed on unchanged in every tile's
        // intent.
        BazaarList bazaarList = (BazaarList) getIntent().getSerializableExtra("bazar");
        // Falls back to "Bazaar Game" only when the "bazarName" extra is absent; an empty string
        // is used as given.
        setTitle(getIntent().getStringExtra("bazarName") == null ? "Bazaar Game" : getIntent().getStringExtra("bazarName"));

        // Any non-null value turns on the second mode, whatever its text. In that mode Double
        // Jodi, Half Sangam and Full Sangam are hidden and the digit and panna tiles open
        // PlayBidStarlineActivity; otherwise they open GameDetailActivity.
        if (getIntent().getStringExtra("dashboard2") != null) {
            imageViewDoubleJodi.setVisibility(View.GONE);
            imageViewHalfSangam.setVisibility(View.GONE);
            imageViewFullSangam.setVisibility(View.GONE);

            imageViewFullSangam.setVisibility(View.GONE);
            listeners(bazaarList, PlayBidStarlineActivity.class);
        } else {
            listeners(bazaarList, GameDetailActivity.class);
        }

    }

    /**
     * activity decides where the five digit and panna tiles go. The Sangam tiles always use
     * GameDetailActivity, and the motor tiles pick their own target from the same "dashboard2"
     * check. The class is only resolved when a tile is tapped.
     */
    private void listeners(final BazaarList bazaarList, final Class activity) {

        imageViewSingleJodi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The animation and the activity launch happen in the same click; startActivity
                // does not wait for the animation to end.
                addAnimation(R.anim.zoom_out, imageViewSingleJodi);
                startActivity(new Intent(GameDashboardActivity.this, activity)
                        .putExtra("gameName", "Single Digit")
                        .putExtra("bazar", bazaarList));
            }
        });
        imageViewDoubleJodi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addAnimation(R.anim.zoom_out, imageViewDoubleJodi);
                startActivity(new Intent(GameDashboardActivity.this, activity)
                        .putExtra("gameName", "Jodi Digit")
                        .putExtra("bazar", bazaarList));
            }
        });
        imageViewSinglePanna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addAnimation(R.anim.zoom_out, imageViewSinglePanna);
                startActivity(new Intent(GameDashboardActivity.this, activity)
                        .putExtra("gameName", "Single Panna")
                        .putExtra("bazar", bazaarList));
            }
        });
        imageViewDoublePanna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addAnimation(R.anim.zoom_out, imageViewDoublePanna);
                startActivity(new Intent(GameDashboardActivity.this, activity)
                        .putExtra("gameName", "Double Panna")
                        .putExtra("bazar", bazaarList));
            }
        });
        imageViewTriplePanna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addAnimation(R.anim.zoom_out, imageViewTriplePanna);
                startActivity(new Intent(GameDashboardActivity.this, activity)
                        .putExtra("gameName", "Triple Panna")
                        .putExtra("bazar", bazaarList));
            }
        });
        imageViewHalfSangam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addAnimation(R.anim.zoom_out, imageViewHalfSangam);
                // Fixed to GameDetailActivity in both modes; in the second mode this tile is GONE,
                // so its listener cannot be reached by a tap.
                startActivity(new Intent(GameDashboardActivity.this, GameDetailActivity.class)
                        .putExtra("gameName", "Half Sangam")
                        .putExtra("bazar", bazaarList));
            }
        });

        imageViewFullSangam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addAnimation(R.anim.zoom_out, imageViewFullSangam);
                startActivity(new Intent(GameDashboardActivity.this, GameDetailActivity.class)
                        .putExtra("gameName", "Full Sangam")
                        .putExtra("bazar", bazaarList));
            }
        });

        // Repeats the flag check from getIntentData(), since only the digit and panna target is
        // passed in; here the motor tiles choose between the starline screen and the regular
        // screen.
        if (getIntent().getStringExtra("dashboard2") != null) {

            imageViewSpMoter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    addAnimation(R.anim.zoom_out, imageViewSpMoter);
                    // Both motor tiles share this activity and differ only in the "gameName"
                    // extra, "SP Motor" or "DP Motor".
                    startActivity(new Intent(GameDashboardActivity.this, SpDpMoterStarlineActivity.class)
                            .putExtra("gameName", "SP Motor")
                            .putExtra("bazar", bazaarList));
                }
            });

            imageViewDpMoter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    addAnimation(R.anim.zoom_out, imageViewDpMoter);
                    startActivity(new Intent(GameDashboardActivity.this, SpDpMoterStarlineActivity.class)
                            .putExtra("gameName", "DP Motor")
                            .putExtra("bazar", bazaarList));
                }
            });
        } else {
            imageViewSpMoter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    addAnimation(R.anim.zoom_out, imageViewSpMoter);
                    startActivity(new Intent(GameDashboardActivity.this, SpDpMoterActivity.class)
                            .putExtra("gameName", "SP Motor")
                            .putExtra("bazar", bazaarList));
                }
            });
            imageViewDpMoter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    addAnimation(R.anim.zoom_out, imageViewDpMoter);
                    startActivity(new Intent(GameDashboardActivity.this, SpDpMoterActivity.class)
                            .putExtra("gameName", "DP Motor")
                            .putExtra("bazar", bazaarList));
                }
            });

        }


    }

    /**
     * Loads the animation resource afresh on each call and starts it on the given tile; nothing
     * else about the tile changes.
     */
    private void addAnimation(int anim, RoundRectCornerImageView image) {
        image.startAnimation(AnimationUtils.loadAnimation(this, anim));
    }
}
