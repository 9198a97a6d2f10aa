/*
 * Shows the vendor registration screen by loading its layout; the activity has no other logic of
 * its own.
 */
package com.prinelix.jevoya.vendor;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.prinelix.jevoya.R;

public class register_vendor extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_vendor);
    }
}
