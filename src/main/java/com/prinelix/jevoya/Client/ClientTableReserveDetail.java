/*
 * Shows one client table reservation taken from the launching intent. After the layout is inflated
 * and the views are bound, the toolbar becomes the action bar with an up arrow. The reservation's
 * guest, booking and seating fields are then copied into text views. Pressing up behaves like
 * pressing back.
 */
package com.prinelix.jevoya.Client;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinelix.jevoya.R;
import com.prinelix.model.Client.table.TableReservationsClientItem;

public class ClientTableReserveDetail extends AppCompatActivity {
    @BindView(R.id.my_toolbar)
    Toolbar myToolbar;
    @BindView(R.id.txtGuestName)
    TextView txtGuestName;
    @BindView(R.id.txtGuestPhone)
    TextView txtGuestPhone;
    @BindView(R.id.txtBookingDate)
    TextView txtBookingDate;
    @BindView(R.id.txtBookingTime)
    TextView txtBookingTime;
    @BindView(R.id.numberofPerson)
    TextView numberofPerson;
    @BindView(R.id.typeofSeating)
    TextView typeofSeating;
    @BindView(R.id.txtEstimateBill)
    TextView txtEstimateBill;
    @BindView(R.id.txtGst)
    TextView txtGst;
    @BindView(R.id.txtTotal)
    TextView txtTotal;
    @BindView(R.id.btnPAY)
    Button btnPAY;
    /**
     * Starts as an empty item and is replaced by the intent's "data" extra whenever extras exist.
     */
    private TableReservationsClientItem tbi = new TableReservationsClientItem();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_table_detail_client);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout, and the toolbar calls below need myToolbar to be set.
        ButterKnife.bind(this);


        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        // Without extras the text views keep their layout text; with extras, the "data" extra must
        // be a TableReservationsClientItem for the cast to succeed.
        if (getIntent().getExtras() != null) {

            tbi = (TableReservationsClientItem) getIntent().getSerializableExtra("data");
            txtGuestName.setText(tbi.getGuestname());
            txtGuestPhone.setText(tbi.getGuestphone());
            txtBookingDate.setText(tbi.getReservdate());
            txtBookingTime.setText(tbi.getReservtime());
            // The count goes through String.valueOf so setText receives text; setText(int) would
            // look up a string resource instead.
            numberofPerson.setText(String.valueOf(tbi.getNumofpeople()));
            typeofSeating.setText(tbi.getSeatingtype());

        }

    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Shows the message in a dialog whose OK button only dismisses it, so the activity stays open.
     */
    private void alreat(String message) {
        AlertDialog.Builder ad = new AlertDialog.Builder(this);
        ad.setMessage(message).setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        ad.show();
    }
}
