/*
 * Confirms a placed order, using the extras "orderNo", "trxID" and "trAmount" for the order
 * number, transaction id and amount. The continue button opens OrdersMyActivity and closes this
 * screen.
 */
package com.prinelix.jevoya.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinelix.jevoya.R;

public class OrderPlaceSuccess extends AppCompatActivity {


    @BindView(R.id.txtOrderD)
    TextView txtOrderD;
    @BindView(R.id.btnContinue)
    Button btnContinue;
    @BindView(R.id.txtorder)
    TextView txtorder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_place_success);
        ButterKnife.bind(this);


        Intent intent = getIntent();
        // A missing extra appears as the word "null" in the messages, because string concatenation
        // renders a null String that way.
        if (intent != null){
            String tId = intent.getStringExtra("trxID");
            String tAmount= intent.getStringExtra("trAmount");
            String orderNO = intent.getStringExtra("orderNo");

            txtorder.setText("Your order # "+orderNO+" has been placed.");
            txtOrderD.setText("PayTM Transaction id is "+tId+"\nYour Order Amount is "+tAmount);
        }



    }

    @OnClick(R.id.btnContinue)
    public void onViewClicked() {

        startActivity(new Intent(OrderPlaceSuccess.this,OrdersMyActivity.class));
        // finish removes this screen, so Back from the orders list does not return to the
        // confirmation.
        finish();

    }
}
