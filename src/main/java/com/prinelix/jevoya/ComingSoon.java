/*
 * Shows a static layout whose close button, wired through the binding, finishes the activity and
 * returns to the previous screen.
 */
package com.prinelix.jevoya;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class ComingSoon extends AppCompatActivity {

    @BindView(R.id.btnClose)
    Button btnClose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coming_soon);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btnClose)
    public void onViewClicked() {
        finish();
    }
}
