/*
 * Shows a reservation passed as a serializable extra, with an estimated bill of half the average
 * cost per person plus 5% GST, and the pay button opens MainActivity with the reservation's client
 * id.
 */
package com.prinelix.jevoya.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinelix.jevoya.R;
import com.prinelix.model.ReservationHistoryModel.ReservationsItem;

public class reservation_selfservice extends AppCompatActivity {
    @BindView(R.id.my_toolbar)
    Toolbar myToolbar;
    @BindView(R.id.txtGuestName)
    TextView txtGuestName;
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
    @BindView(R.id.resturantName)
    TextView resturantName;
    @BindView(R.id.resurantAddress)
    TextView resurantAddress;
    ReservationsItem reservation;
    String ClendId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reservation_selfservice);
        ButterKnife.bind(this);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setTitle("");
        myToolbar.setNavigationIcon(R.drawable.ic_left_arrow);
        // Without extras every field stays at its layout text and ClendId stays null.
        if (getIntent().getExtras() != null) {
            reservation = (ReservationsItem) getIntent().getExtras().getSerializable("orderHistoryDetail");
            resturantName.setText(reservation.getName());
            resurantAddress.setText(reservation.getClientlocation());
            txtGuestName.setText(reservation.getGuestname());
            txtBookingDate.setText(reservation.getReservdate());
            txtBookingTime.setText(reservation.getReservtime());
            numberofPerson.setText("" + reservation.getNumofpeople());
            typeofSeating.setText(reservation.getSeatingtype());

            int persons = reservation.getNumofpeople();
            // The average cost must be an integer string, or parseInt throws
            // NumberFormatException.
            int amount = Integer.parseInt(reservation.getAvgcost());
            // Integer division drops the remainder: an average of 301 gives 150 per person.
            int amountHalf = amount / 2;
            ClendId = reservation.getClientid();
            // For 4 persons and an average of 500: half is 250, total 1000, GST 50, shown total
            // 1050.
            int total = persons * amountHalf;
            // Integer arithmetic truncates: a total of 1010 gives 5050 / 100 = 50, not 50.5.
            int gst = (total * 5) / 100;
            txtEstimateBill.setText("" + total);
            txtGst.setText("" + gst);
            txtTotal.setText("" + (gst + total));

        }

        // Passes the client id under "clientid", the same key TakeAwayMenuList reads.
        btnPAY.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(reservation_selfservice.this, MainActivity.class);
                intent.putExtra("clientid", ClendId);
                startActivity(intent);
            }
        });


    }

    /**
     * The toolbar's back arrow acts like the back button.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
