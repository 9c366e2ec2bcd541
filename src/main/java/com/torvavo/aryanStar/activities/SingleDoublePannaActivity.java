/*
 * A screen that only inflates activity_single_double_panna and adds no behavior of its own.
 */
package com.torvavo.aryanStar.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.torvavo.aryanStar.R;

public class SingleDoublePannaActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_double_panna);

    }
}
