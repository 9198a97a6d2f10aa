/*
 * Shows the confirmed booking: guest, party size, date, time and seating come from the launching
 * intent's extras, and the restaurant's name and address from Pref. The Home button restarts
 * MainActivity as a fresh task and closes this screen.
 */
package com.prinelix.jevoya.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.prinelix.jevoya.R;
import com.prinelix.util.Pref;

/**
 * Confirms a table booking from the extras OTP_Activity passes, with the restaurant the booking
 * screen stored.
 */
public class ReservationBookingDetail extends AppCompatActivity {
    TextView txtGuestName, txtNoofGuest, txtBookDate, txtBookingTime, txtTypeofSeating, txtResurantName, txtResurantAddress;
    Button btnHome;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reservation_booking_detail);
        txtGuestName = findViewById(R.id.txtGuestName);
        txtNoofGuest = findViewById(R.id.numberofPerson);
        txtBookDate = findViewById(R.id.txtBookingDate);
        txtBookingTime = findViewById(R.id.txtBookingTime);
        txtTypeofSeating = findViewById(R.id.typeofSeating);
        txtResurantName = findViewById(R.id.resName);
        txtResurantAddress = findViewById(R.id.resAddress);
        btnHome = findViewById(R.id.btnHome);

        // Each extra is read by its exact key; a key the sender does not put leaves that field
        // without booking text.
        Intent intent = getIntent();
        txtGuestName.setText(intent.getStringExtra("GuestName"));
        txtNoofGuest.setText(intent.getStringExtra("numofpeople"));
        txtBookDate.setText(intent.getStringExtra("reservdate"));
        txtBookingTime.setText(intent.getStringExtra("reservtime"));
        txtTypeofSeating.setText(intent.getStringExtra("seatingtype"));
        // The restaurant is not in the intent; it is read from Pref, falling back to an empty name
        // and address.
        txtResurantName.setText(Pref.getStringValue(this, "client_name", ""));
        txtResurantAddress.setText(Pref.getStringValue(this, "client_location", ""));

        btnHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent home = new Intent(ReservationBookingDetail.this, MainActivity.class);
                // NEW_TASK with CLEAR_TASK empties the back stack, so Back from MainActivity
                // cannot return to the booking flow.
                home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(home);
                finish();
            }
        });
    }
}
