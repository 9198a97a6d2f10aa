/*
 * Shows the sign-up layout and wires its email button to open Register on top of this screen. The
 * button is looked up only after setContentView, because findViewById searches the layout already
 * set. No finish follows the start, so back returns here.
 */
package com.prinelix.jevoya.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.prinelix.jevoya.R;

/**
 * Sign-up choices from the login screen: signing up with email opens Register.
 */
public class socialMedia extends AppCompatActivity {
    Button btnEmailSignUp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_media);
        btnEmailSignUp = findViewById(R.id.btnEmailSignUp);
        btnEmailSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(socialMedia.this, Register.class));
            }
        });
    }
}
