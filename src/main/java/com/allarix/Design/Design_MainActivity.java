/*
 * Shows the main layout and wires its two buttons, one starting the calculator screen and the
 * other the history of saved results. Neither tap finishes this activity, so back returns here.
 */
package com.allarix.Design;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.allarix.R;

/**
 * Opened by the splash: leads to the calculator and to the saved history.
 */
public class Design_MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        findViewById(R.id.main_btn_calculator).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No extras are sent, so each screen opened from here starts from its own state
                // and the database.
                startActivity(new Intent(Design_MainActivity.this, Design_StpiCalculatorActivity.class));
            }
        });
        findViewById(R.id.main_btn_history).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Design_MainActivity.this, Design_StpiCalculatedActivity.class));
            }
        });
    }
}
