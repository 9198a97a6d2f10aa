/*
 * Shows one table reservation passed in the launching intent, with a bill estimate derived from
 * the guest count, and returns to MainActivity when Pay is tapped. Back presses are ignored, so
 * the toolbar arrow and Pay are the ways out.
 */
package com.prinelix.jevoya.user;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.prinelix.jevoya.R;
import com.prinelix.model.TableOrder.TableReservationsItem;

public class TableOrderDetailActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Replaced in onCreate by the object taken from the intent's "data" extra.
     */
    private TableReservationsItem tItem = new TableReservationsItem();
    Toolbar toolbar;
    TextView txtGuestName,txtBookingTime;
    TextView txtResurantName,txtResurantAddress;
    TextView txtBookDate,txtNoofGuest,txtTypeofSeating,txtEstimateBill,txtGST,txtTotalAmt;
    Button btnPay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_revervation_table_detail);
        toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.ic_left_arrow);

        txtGuestName = (TextView) findViewById(R.id.txtGuestName);
        txtBookDate = (TextView) findViewById(R.id.txtBookingDate);
        txtBookingTime = (TextView) findViewById(R.id.txtBookingTime);
        txtNoofGuest = (TextView) findViewById(R.id.numberofPerson);
        txtTypeofSeating = (TextView) findViewById(R.id.typeofSeating);
        txtEstimateBill = (TextView) findViewById(R.id.txtEstimateBill);
        txtResurantName = (TextView) findViewById(R.id.resName);
        txtResurantAddress = (TextView) findViewById(R.id.resAddress);

        txtGST = (TextView) findViewById(R.id.txtGst);
        txtTotalAmt = (TextView) findViewById(R.id.txtTotal);

        btnPay = (Button) findViewById(R.id.btnPAY);
        btnPay.setOnClickListener(this);

        // The launching intent must carry a TableReservationsItem under "data"; every setText
        // below reads from it.
        tItem = (TableReservationsItem) getIntent().getSerializableExtra("data");



        txtGuestName.setText(tItem.getGuestname());
        txtBookDate.setText(tItem.getReservdate());
        txtBookingTime.setText(tItem.getReservtime());
        // Prefixing "" passes a String; a bare int would call setText(int), which treats the
        // number as a string resource ID.
        txtNoofGuest.setText(""+tItem.getNumofpeople());
        txtTypeofSeating.setText(tItem.getSeatingtype());
        txtResurantName.setText(tItem.getName());
        txtResurantAddress.setText(tItem.getClientlocation());
        // Charges a flat 750 per guest, then adds 5 percent GST using integer division, which
        // drops fractions. Example: 3 guests give 2250, GST 11250/100 = 112, total 2362.
        int totBill = (tItem.getNumofpeople()*750);
        int totGst = ((totBill*5)/100);
        txtEstimateBill.setText(""+totBill);
        txtGST.setText(""+totGst);
        txtTotalAmt.setText(""+(totGst+totBill));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow closes the screen; with onBackPressed empty, this and Pay are the only
        // exits.
        finish();
        return true;
    }

    @Override
    public  void onBackPressed()
    {
        // Back navigation is disabled on this screen.
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.btnPAY)
        {

            // Pay opens MainActivity directly and closes this screen; no payment step runs here.
            startActivity(new Intent(this,MainActivity.class));
            finish();

        }
    }

    /**
     * Shows a notice that cannot be cancelled. OK opens MainActivity with NEW_TASK and CLEAR_TOP,
     * so if MainActivity already runs in the task, the screens above it are closed, and then this
     * screen finishes.
     */
    private void alreat() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

        alertDialog.setMessage("Client checking availability, You can pay once you get reservation confirmation from client");

        alertDialog.setCancelable(false);
        // Setting Positive "OK" Button
        alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(TableOrderDetailActivity.this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                dialog.dismiss();
            }
        });
        alertDialog.show();
    }
}
