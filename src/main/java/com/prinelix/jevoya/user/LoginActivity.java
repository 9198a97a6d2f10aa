/*
 * Signs a user in by email and password and opens the screen that matches the returned role.
 * onCreate binds the views, asks for location permission when it is missing and swaps in a
 * multi-colour progress drawable. A tap on the login button runs Login, which checks both fields
 * and posts them through Retrofit with the token stored under fcm_key. On a positive status it
 * saves the profile to Pref before routing, while the ProgressLayout overlay covers the form
 * during the request. Other taps open the sign-up or forgot-password screens.
 */
package com.prinelix.jevoya.user;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jpardogo.android.googleprogressbar.library.ChromeFloatingCirclesDrawable;
import com.prinelix.jevoya.Cashier.CashierDashboard;
import com.prinelix.jevoya.Client.ClientDashboard;
import com.prinelix.jevoya.R;
import com.prinelix.jevoya.kitchen.KitchenDashboard;
import com.prinelix.jevoya.waiter.WaiterOrderDetail;
import com.prinelix.model.auth.LoginModel;
import com.prinelix.model.auth.Token;
import com.prinelix.util.ApiClient;
import com.prinelix.util.ApiInterface;
import com.prinelix.util.Pref;
import com.prinelix.util.Utils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class LoginActivity extends AppCompatActivity implements View.OnClickListener {
    TextView txtSignUp;
    EditText loginEmail, loginPassword;
    Button btnLogin;
    /**
     * Request code sent with the location permission request.
     */
    private static final int MY_PERMISSIONS_REQUEST_LOCATION = 1;

    RelativeLayout progressBar;
    ProgressBar mProgressBar;
    @BindView(R.id.forgotPassword)
    TextView forgotPassword;

    /**
     * Filled by getProgressDrawableColors with four colours for the progress drawable.
     */
    int[] colors;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Only forgotPassword is a @BindView field here; the other views are looked up one by one
        // below.
        ButterKnife.bind(this);
        txtSignUp = findViewById(R.id.signup);
        loginEmail = findViewById(R.id.loginEmailId);
        loginPassword = findViewById(R.id.loginPassword);
        btnLogin = findViewById(R.id.btnLogin);
        mProgressBar = findViewById(R.id.google_progress);
        progressBar = findViewById(R.id.ProgressLayout);

        // Reads the value saved under fcm_key in the private fcm_pref file, or "" if none has been
        // saved yet; here it is only logged.
        String loginToken = getSharedPreferences("fcm_pref", Context.MODE_PRIVATE).getString("fcm_key", "");
        Log.e("loginToken", loginToken);

        if (!Utils.CheckLocationPermission(this)) {
            // Fine and coarse location are requested together. The request is asynchronous, so
            // onCreate carries on without waiting for the answer.
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION}, MY_PERMISSIONS_REQUEST_LOCATION);
        }
        // Setting click listeners
        btnLogin.setOnClickListener(this);
        txtSignUp.setOnClickListener(this);
        forgotPassword.setOnClickListener(this);

        // A newly built drawable has empty bounds, so the old drawable's bounds are copied onto
        // the replacement to keep it the same size in the bar.
        Rect bounds =  mProgressBar.getIndeterminateDrawable().getBounds();
        mProgressBar.setIndeterminateDrawable(getProgressDrawable());
        mProgressBar.getIndeterminateDrawable().setBounds(bounds);
    }

    @Override
    public void onClick(View v) {
        // A tap on signup or forgotPassword only starts the next screen and leaves this activity
        // on the back stack.
        switch (v.getId()) {
            case R.id.btnLogin:
                Login();
                break;

            case R.id.signup:
                startActivity(new Intent(LoginActivity.this, socialMedia.class));
                break;
            case R.id.forgotPassword:
                startActivity(new Intent(LoginActivity.this, ForgotPassword.class));

        }

    }

    private void Login() {
        try {
            // getCurrentFocus returns null when no view has focus. The empty catch absorbs the
            // resulting exception, so login still proceeds.
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
        }
        // The token is read again at tap time, so a value saved after onCreate is still sent.
        String token = getSharedPreferences("fcm_pref", Context.MODE_PRIVATE).getString("fcm_key", "");
        String username = loginEmail.getText().toString();
        String password = loginPassword.getText().toString();
        Log.e("token", token);

        // Validation and the request only run when this SDK check passes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {

            // Email is checked before password, so when both are empty only the email field shows
            // Required and nothing is sent.
            if (username.isEmpty()) {
                loginEmail.setError("Required");
            } else if (password.isEmpty()) {
                loginPassword.setError("Required");
            } else {
                // The overlay stays up while the request is in flight. It is hidden in onFailure,
                // in both status branches and on an error answer.
                progressBar.setVisibility(View.VISIBLE);
                ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
                Call<LoginModel> call = apiInterface.loginUser(username, password, token);
                // enqueue runs the call off the main thread and delivers onResponse or onFailure
                // back on it, so the callbacks can touch views directly.
                call.enqueue(new retrofit2.Callback<LoginModel>() {
                    @Override
                    public void onResponse(Call<LoginModel> call, Response<LoginModel> response) {

                        // isSuccessful means an HTTP 2xx code; the body's status flag then
                        // separates accepted from rejected logins.
                        if (response.isSuccessful()) {

                            if (response.body().getStatus()) {
                                String message = response.body().getMessage();
                                List<Token> token = response.body().getSuccess().getToken();
                                // Every profile value is taken from the first entry of the token
                                // list.
                                int userId = token.get(0).getId();
                                String uname = token.get(0).getName();
                                String email = token.get(0).getEmail();
                                String mobile = token.get(0).getPhone();
                                String loc = token.get(0).getLocation();
                                String imageurl = token.get(0).getPhoto();
                                String role = token.get(0).getRole();

                                Log.e("email", email);
                                // The numeric id is stored as a string, so 42 becomes "42".
                                Pref.setStringValue(LoginActivity.this, "uid", userId + "");
                                Pref.setStringValue(LoginActivity.this, "fname", uname);
                                Pref.setStringValue(LoginActivity.this, "login", "1");
                                Pref.setStringValue(LoginActivity.this, "email", email);
                                Pref.setStringValue(LoginActivity.this, "role", role);
                                Pref.setStringValue(LoginActivity.this, "mobile", mobile);
                                Pref.setStringValue(LoginActivity.this, "imageurl", imageurl);
                                Pref.setStringValue(LoginActivity.this, "location", loc);

                                // Role names are compared exactly. A role matching none of the
                                // five branches still stores the profile, hides the overlay and
                                // shows the toast, but opens no screen.
                                if (role.equals("User")) {

                                    String latitude = Pref.getStringValue(LoginActivity.this, "latitude", "");
                                    // A User with no latitude saved in Pref goes to
                                    // outofServiceArea; any non-empty value opens MainActivity.
                                    if (latitude.equals("")) {

                                        Intent intent = new Intent(LoginActivity.this, outofServiceArea.class);
                                        startActivity(intent);
                                        // finish removes the login screen, so back does not return
                                        // to it after a successful login.
                                        finish();
                                    } else {
                                        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                                        startActivity(intent);
                                        finish();
                                    }

                                } else if (role.equals("Kitchen")) {
                                    // Each staff role also stores its clientid under clientid_k
                                    // before opening its own dashboard.
                                    String clientid = token.get(0).getClientid();
                                    Pref.setStringValue(LoginActivity.this, "clientid_k", clientid);
                                    Intent intent = new Intent(LoginActivity.this, KitchenDashboard.class);
                                    startActivity(intent);
                                    finish();
                                } else if (role.equals("Waiter")) {
                                    String clientid = token.get(0).getClientid();
                                    Pref.setStringValue(LoginActivity.this, "clientid_k", clientid);
                                    Intent intent = new Intent(LoginActivity.this, WaiterOrderDetail.class);
                                    startActivity(intent);
                                    finish();
                                } else if (role.equals("Client")) {
                                    String clientid = token.get(0).getClientid();
                                    Pref.setStringValue(LoginActivity.this, "clientid_k", clientid);
                                    Intent intent = new Intent(LoginActivity.this, ClientDashboard.class);
                                    startActivity(intent);
                                    finish();
                                }else if (role.equals("Cashier")) {
                                    String clientid = token.get(0).getClientid();
                                    Pref.setStringValue(LoginActivity.this, "clientid_k", clientid);
                                    Intent intent = new Intent(LoginActivity.this, CashierDashboard.class);
                                    startActivity(intent);
                                    finish();
                                }
                                // Reached after every role branch, including those that called
                                // finish; the overlay is hidden and the server's message is shown
                                // either way.
                                progressBar.setVisibility(View.GONE);
                                Toast.makeText(LoginActivity.this, message, Toast.LENGTH_SHORT).show();
                                Log.e("userId", userId + "");

                            } else {
                                // A 2xx answer with a false status shows the server's message in a
                                // dialog instead of a toast.
                                alreat(response.body().getMessage());
                                progressBar.setVisibility(View.GONE);
                            }

                        } else {
                            progressBar.setVisibility(View.GONE);
                            // Non-2xx answers show a generic server error string, and the body is
                            // not read.
                            Toast.makeText(LoginActivity.this, R.string.server_error, Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<LoginModel> call, Throwable t) {
                        // A network or conversion failure only hides the overlay; no message is
                        // shown.
                        progressBar.setVisibility(View.GONE);
                    }
                });
            }
        }
    }

    /**
     * Builds a dialog with one OK button that cancels it; setCancelable(true) also lets the back
     * key dismiss it.
     */
    private void alreat(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(msg);
        builder.setCancelable(true);

        builder.setPositiveButton(
                "OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        dialog.cancel();
                    }
                });


        AlertDialog alert11 = builder.create();
        alert11.show();
    }

    @Override
    protected void onResume() {
        // Adds nothing beyond the superclass behaviour.
        super.onResume();
    }

    private Drawable getProgressDrawable() {
        // The drawable cycles through the four colours returned by getProgressDrawableColors.
        return new ChromeFloatingCirclesDrawable.Builder(this)
                .colors(getProgressDrawableColors())
                .build();

    }

    private int[] getProgressDrawableColors() {
        // Each entry reads the int stored under "Loading" in the default preferences and falls
        // back to its own colour resource: red, blue, yellow and green, in that order. When
        // "Loading" is set, all four take that one value.
        colors = new int[4];
        SharedPreferences mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        colors[0] = mSharedPreferences.getInt("Loading", getResources().getColor(R.color.red));
        colors[1] = mSharedPreferences.getInt("Loading", getResources().getColor(R.color.blue));
        colors[2] = mSharedPreferences.getInt("Loading", getResources().getColor(R.color.yellow));
        colors[3] = mSharedPreferences.getInt("Loading", getResources().getColor(R.color.green));


        return colors;

    }
}
