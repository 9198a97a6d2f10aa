/*
 * Runs the code-entry step before a table reservation: a matching code submits a booking whose
 * details are read from preferences. A 20-second countdown swaps the verify button for a resend
 * button when it ends, and pressing resend restores the verify state and restarts the countdown.
 * The reservation goes out through Retrofit. A successful booking opens ReservationBookingDetail
 * with the returned details, while a refusal from the server shows its message and then returns to
 * MainActivity. A custom circles drawable replaces the loader's indeterminate drawable, and the
 * loader layout stays visible while the request is pending.
 */
package com.prinelix.jevoya.user;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jpardogo.android.googleprogressbar.library.ChromeFloatingCirclesDrawable;
import com.prinelix.jevoya.R;
import com.prinelix.model.Reservation;
import com.prinelix.model.ReservationModel;
import com.prinelix.util.ApiClient;
import com.prinelix.util.ApiInterface;
import com.prinelix.util.Pref;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OTP_Activity extends AppCompatActivity implements View.OnClickListener {

    EditText edtOPT;
    Button btnVerifty, btnResendOTP;
    Toolbar toolbar;
    RelativeLayout progressBar;
    TextView txtResend, MobileNumber;
    int[] colors;
    ProgressBar mProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp);
        MobileNumber = (TextView) findViewById(R.id.mobileNumber);
        edtOPT = (EditText) findViewById(R.id.edtOTP);
        btnVerifty = (Button) findViewById(R.id.btnVerify);
        btnResendOTP = (Button) findViewById(R.id.btnResend);
        txtResend = (TextView) findViewById(R.id.txtResend);
        mProgressBar = (ProgressBar) findViewById(R.id.google_progress);
        progressBar = (RelativeLayout) findViewById(R.id.ProgressLayout);

        btnVerifty.setOnClickListener(this);
        btnResendOTP.setOnClickListener(this);


        // The number shown is read from the mobile_phone preference, the same value later sent
        // with the reservation.
        String mobileNumber = Pref.getStringValue(OTP_Activity.this, "mobile_phone", "");
        MobileNumber.setText(mobileNumber);
        countDownTimer();

        //for loader

        Rect bounds = mProgressBar.getIndeterminateDrawable().getBounds();
        // The old bounds are saved and applied to the new drawable so the loader keeps its size
        // and place.
        mProgressBar.setIndeterminateDrawable(getProgressDrawable());
        mProgressBar.getIndeterminateDrawable().setBounds(bounds);

    }

    private void countDownTimer() { //method to count down the otp resend timer
        // Counts 20,000 ms in 1,000 ms ticks; each tick shows the whole seconds left, truncated by
        // integer division, so 14,600 ms shows 14.
        new CountDownTimer(20000, 1000) {
            public void onTick(long millisUntilFinished) {
                txtResend.setText("Resend OTP in " + millisUntilFinished / 1000 + "(s)");
            }

            // When time runs out only resend is offered, so verifying again requires pressing
            // resend first.
            public void onFinish() {
                txtResend.setVisibility(View.GONE);
                btnResendOTP.setVisibility(View.VISIBLE);
                btnVerifty.setVisibility(View.GONE);
            }
        }.start();
    }

    @Override
    public void onBackPressed() {
        // back navigation is disabled on this screen
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.btnVerify:
                // Empty input shows the enter-code dialog, text other than the exact fixed code
                // shows the invalid dialog, and only a match starts the reservation request.
                if (!edtOPT.getText().toString().isEmpty()) {
                    if (edtOPT.getText().toString().equals("1234")) {
                        tablereservation();
                    } else {
                        alertInvalidOtp();
                    }
                } else {
                    Alreat();
                }
                break;
            case R.id.btnResend:
                // No request is sent here; this restores the verify state and starts a fresh
                // countdown.
                txtResend.setVisibility(View.VISIBLE);
                btnResendOTP.setVisibility(View.GONE);
                btnVerifty.setVisibility(View.VISIBLE);
                countDownTimer();
                break;
        }
    }


    private void tablereservation() {
        // Every booking field comes from preferences with empty-string defaults, so a missing
        // value is sent as an empty string and does not stop the request here.
        String guestname = Pref.getStringValue(OTP_Activity.this, "guestname", "");
        String mobileNumber = Pref.getStringValue(OTP_Activity.this, "mobile_phone", "");
        String guestemail = Pref.getStringValue(OTP_Activity.this, "guest_email", "");
        String specialrequest = Pref.getStringValue(OTP_Activity.this, "specialrequest", "");
        String date = Pref.getStringValue(OTP_Activity.this, "date", "");
        String people = Pref.getStringValue(OTP_Activity.this, "people", "");
        String selecttime = Pref.getStringValue(OTP_Activity.this, "selecttime", "");
        String seating = Pref.getStringValue(OTP_Activity.this, "seating", "");
        String uid = Pref.getStringValue(OTP_Activity.this, "uid", "");
        String clientid = Pref.getStringValue(OTP_Activity.this, "clientid", "");
        String tableid = Pref.getStringValue(OTP_Activity.this, "tableid", "");

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // The loader is shown before the request is queued, and every callback branch hides it
        // again.
        progressBar.setVisibility(View.VISIBLE);
        // Arguments are positional and must follow the parameter order of the reservation method;
        // the type and status are fixed as Reservation and Processed.
        Call<ReservationModel> reservationCall = apiInterface.reservation(uid,clientid, people,
                seating, selecttime, date, "Reservation", "Processed", guestname, specialrequest,
                guestemail, mobileNumber,tableid);
        reservationCall.enqueue(new Callback<ReservationModel>() {
            @Override
            public void onResponse(Call<ReservationModel> call, Response<ReservationModel> response) {
                if (response.isSuccessful()) {
                    // HTTP success alone is not enough: the body's status flag decides between the
                    // booking screen and the server-message dialog.
                    if (response.body().isStatus()) {

                        String msg = response.body().getMessage();
                        Reservation reservation = response.body().getReservation();
                        String getGest_name = reservation.getGuestname();
                        String getnumofpeople = reservation.getNumofpeople();
                        String getreserve_time = reservation.getReservtime();
                        String getreserv_day = reservation.getReservdate();
                        String getSeatingtype = reservation.getSeatingtype();
                        Log.e("seatingtypeInOTP",getSeatingtype);

                        progressBar.setVisibility(View.GONE);


                        Toast.makeText(OTP_Activity.this, msg, Toast.LENGTH_SHORT).show();

                        Intent intent = new Intent(OTP_Activity.this, ReservationBookingDetail.class);
                        // finish() below removes this code screen from the back stack, so back
                        // from the details screen does not return here.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("GuestName", getGest_name);
                        intent.putExtra("numofpeople", getnumofpeople);
                        intent.putExtra("reservdate", getreserv_day);
                        intent.putExtra("reservtime", getreserve_time);
                        intent.putExtra("seatingtype", getSeatingtype);
                        startActivity(intent);
                        finish();
                    } else {
                        alreat(response.body().getMessage());
                        progressBar.setVisibility(View.GONE);
                    }
                } else {
                    progressBar.setVisibility(View.GONE);
                    // A non-2xx reply shows a generic server error and leaves the user on this
                    // screen.
                    Toast.makeText(OTP_Activity.this, R.string.server_error, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<ReservationModel> call, Throwable t) {
                // A network failure only hides the loader; no message is shown and the user stays
                // here.
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    private void alertInvalidOtp() { // dialog shown when the entered OTP is invalid

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Failure ");
        builder.setMessage("Invalid OTP, Please enter 1234 OTP");
        builder.setCancelable(false);
        builder.setPositiveButton(
                "OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    /**
     * Shown when verify is pressed with an empty field; it cannot be cancelled, so OK must be
     * tapped.
     */
    private void Alreat() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Error");
        builder.setMessage("Please Enter OTP");
        builder.setCancelable(false);
        builder.setPositiveButton(
                "OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    private Drawable getProgressDrawable() {
        return new ChromeFloatingCirclesDrawable.Builder(this)
                .colors(getProgressDrawableColors())
                .build();
    }

    private int[] getProgressDrawableColors() {
        // All four slots read the same Loading key, so once that key is stored every circle gets
        // that one color; until then they fall back to red, blue, yellow and green. The array is
        // also kept in the colors field.
        colors = new int[4];
        SharedPreferences sharedPreference = PreferenceManager.getDefaultSharedPreferences(this);
        colors[0] = sharedPreference.getInt("Loading", getResources().getColor(R.color.red));
        colors[1] = sharedPreference.getInt("Loading", getResources().getColor(R.color.blue));
        colors[2] = sharedPreference.getInt("Loading", getResources().getColor(R.color.yellow));
        colors[3] = sharedPreference.getInt("Loading", getResources().getColor(R.color.green));
        return colors;
    }

    private void alreat(String msg) { //shows the server message, then returns to the main screen

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(msg);
        // Dismissing with back or an outside tap skips the OK handler and leaves the user on this
        // screen.
        builder.setCancelable(true);
        builder.setPositiveButton(
                "OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // OK clears back to MainActivity and finishes this screen, ending the
                        // booking attempt.
                        Intent intent = new Intent(OTP_Activity.this, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                        dialog.cancel();
                    }
                });

        AlertDialog alert = builder.create();
        alert.show();
    }

}
