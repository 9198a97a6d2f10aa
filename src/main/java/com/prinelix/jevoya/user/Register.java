/*
 * Collects sign-up details, a city from a server-filled spinner and the device's last known
 * coordinates, then posts them to the registration endpoint. onCreate wires the views, asks for
 * location permission or reads the position through getLocation, and starts getcity, which fills
 * listCity behind the spinner's adapter. Selecting a spinner item stores it in city, and the
 * register button runs register(). register() validates the form and sends city, latti and longi
 * with the typed fields. On a successful reply the returned user details are saved through Pref
 * and LoginActivity is opened.
 */
package com.prinelix.jevoya.user;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import com.jpardogo.android.googleprogressbar.library.ChromeFloatingCirclesDrawable;
import com.prinelix.jevoya.R;
import com.prinelix.model.city.CityResponse;
import com.prinelix.model.city.ListCityItem;
import com.prinelix.model.registerModel;
import com.prinelix.util.ApiClient;
import com.prinelix.util.ApiInterface;
import com.prinelix.util.Pref;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Register extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener, LocationListener {

    Toolbar toolbar;
    EditText edtFullName, edtMobile, edtEmail, edtPassword, edtCPassword, etLocation;
    Button btnRegister;
    RelativeLayout progressBar;
    ProgressBar mProgressBar;
    LocationManager locationManager;
    int colors[];
    Spinner spinner;
    ArrayAdapter<String> dataAdapter;
    /**
     * Backing list of dataAdapter. getcity changes it in place and then notifies the adapter, so
     * it must stay the same list instance.
     */
    List<String> listCity = new ArrayList<String>();
    /**
     * The spinner's current item, set only by onItemSelected. It stays null until that first runs,
     * and register sends whatever it holds.
     */
    String city;
    Location mLocation;
    /**
     * Coordinates sent with the registration; both stay 0.0 when permission is missing or no last
     * known fix exists.
     */
    double latti;
    double longi;
    /**
     * Request code matched in onRequestPermissionsResult to re-run getLocation after a grant.
     */
    static final int REQUEST_LOCATION = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.ic_left_arrow);

        edtFullName = findViewById(R.id.fullName);
        edtMobile = findViewById(R.id.mobile);
        edtEmail = findViewById(R.id.emailID);
        edtPassword = findViewById(R.id.Password);
        edtCPassword = findViewById(R.id.cPassword);
        btnRegister = findViewById(R.id.btnRegister);
        mProgressBar = findViewById(R.id.google_progress);
        progressBar = findViewById(R.id.ProgressLayout);
        etLocation = findViewById(R.id.etLocation);
        spinner = findViewById(R.id.Location);
        spinner.setOnItemSelectedListener(this);
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);


        // The original drawable's bounds are copied onto the replacement so the circles keep the
        // same area on screen.
        Rect bounds = mProgressBar.getIndeterminateDrawable().getBounds();
        mProgressBar.setIndeterminateDrawable(getProgressDrawable());
        mProgressBar.getIndeterminateDrawable().setBounds(bounds);
        // Only the fine-location permission is requested here. The coordinates are read when
        // permission is already held, or once it is granted (onRequestPermissionsResult).
        getLocation();

        // The adapter wraps listCity, which is still empty here; the cities appear when getcity's
        // callback notifies it.
        dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, listCity);

        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        spinner.setAdapter(dataAdapter);

        btnRegister.setOnClickListener(this);
        getcity();


    }

    private void getLocation() {
        // The request is made only when neither fine nor coarse permission is held; holding either
        // one goes straight to reading the position.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
        } else {

            // No provider is enabled while location is switched off; then no updates are asked for.
            String locationProvider = locationManager.getBestProvider(new Criteria(), true);
            // A zero time and zero distance ask for every update. This activity is the listener
            // until onDestroy, but onLocationChanged ignores them, so only the last known fix is used.
            if (locationProvider != null)
                locationManager.requestLocationUpdates(locationProvider, 0, 0, Register.this);

            // The last fix always comes from the network provider, whichever provider was chosen
            // above. A null result sets both coordinates to 0.0, and register() then sends those
            // zeros.
            mLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (mLocation != null) {
                latti = mLocation.getLatitude();
                longi = mLocation.getLongitude();
                Log.e("LatFIRST", "" + latti);
                Log.e("LngFIRST", "" + longi);
            } else {

                latti = 0.0;
                longi = 0.0;
                Log.e("Location", "Not Available");
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a grant of the first requested permission re-runs getLocation; a denial leaves the
        // coordinates at their defaults.
        if (requestCode == REQUEST_LOCATION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            getLocation();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the updates requested in getLocation, which would otherwise keep calling this
        // activity.
        locationManager.removeUpdates(this);
    }


    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnRegister) {
            register();
        }
    }

    private void register() {

        // When no view has focus, getCurrentFocus() returns null; the exception that follows is
        // swallowed so validation still runs.
        try {
            InputMethodManager inputManager = (InputMethodManager)
                    getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
        }
        String name = edtFullName.getText().toString();
        String phone = edtMobile.getText().toString();
        String email = edtEmail.getText().toString();
        String password = edtPassword.getText().toString();

        // Below Gingerbread the method does nothing beyond the keyboard step above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            // Only the first empty field in the order name, phone, email, password gets an error,
            // as does a confirmation that differs from the password, and no request is sent.
            if (name.isEmpty()) {

                edtFullName.setError("Required");

            } else if (phone.isEmpty()) {


                edtMobile.setError("Required");

            } else if (email.isEmpty()) {
                edtEmail.setError("Required");

            } else if (password.isEmpty()) {

                edtPassword.setError("Required");

            } else if (!password.equals(edtCPassword.getText().toString())) {

                edtCPassword.setError("Passwords do not match");

            } else {

                // The progress layout stays visible until a callback hides it. Arguments go in the
                // order name, email, phone, password, city, latitude, longitude, then an empty
                // string and the fixed value "User". The coordinates become strings by
                // concatenation, so 0.0 becomes "0.0".
                progressBar.setVisibility(View.VISIBLE);
                ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
                Call<registerModel> call = apiInterface.registerUser(name, email, phone, password, city, "" + latti, "" + longi, "", "User");

                call.enqueue(new Callback<registerModel>() {
                    @Override
                    public void onResponse(Call<registerModel> call, Response<registerModel> response) {
                        if (response.isSuccessful()) {
                            // A true status stores id, name, email, phone and location under the
                            // keys uid, fname, email, mobile and location, then opens
                            // LoginActivity. The id is prefixed with an empty string, so a null id
                            // is saved as the text "null".
                            if (response.body().getStatus()) {
                                String message = response.body().getMessage();
                                registerModel model = response.body();
                                String uid = model.getId();
                                String fname = model.getName();
                                String email = model.getEmail();
                                String mobile = model.getPhone();
                                String loc = model.getLocation();
                                Pref.setStringValue(Register.this, "uid", "" + uid);
                                Pref.setStringValue(Register.this, "fname", fname);
                                Pref.setStringValue(Register.this, "email", email);
                                Pref.setStringValue(Register.this, "mobile", mobile);
                                Pref.setStringValue(Register.this, "location", loc);
                                progressBar.setVisibility(View.GONE);
                                Toast.makeText(Register.this, message, Toast.LENGTH_SHORT).show();

                                Intent in = new Intent(Register.this, LoginActivity.class);
                                startActivity(in);
                            } else {
                                // A false status shows the server's message in a dialog and leaves
                                // the form as filled.
                                alreat(response.body().getMessage());
                                progressBar.setVisibility(View.GONE);
                            }
                        } else {
                            progressBar.setVisibility(View.GONE);
                            Toast.makeText(Register.this, R.string.server_error, Toast.LENGTH_LONG).show();
                        }

                    }

                    @Override
                    public void onFailure(Call<registerModel> call, Throwable t) {
                        // A network failure only hides the progress layout and shows no message.
                        progressBar.setVisibility(View.GONE);
                    }
                });
            }

        }
    }

    /**
     * Shows message in a cancellable dialog whose OK button just dismisses it.
     */
    private void alreat(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message);
        builder.setCancelable(true);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
            }
        });
        //Showing the alert dialog
        AlertDialog dialog = builder.create();
        dialog.show();


    }

    /**
     * The listener callbacks are empty, so updates from requestLocationUpdates never change latti
     * or longi.
     */
    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    public void onProviderEnabled(String s) {

    }

    @Override
    public void onProviderDisabled(String s) {

    }

    private Drawable getProgressDrawable() {
        return new ChromeFloatingCirclesDrawable.Builder(this)
                .colors(getProgressDrawableColors())
                .build();
    }

    /**
     * Every slot reads the "Loading" preference, so a stored value makes all four circles one
     * colour. The distinct red, blue, yellow and green defaults apply only while the key is
     * absent.
     */
    private int[] getProgressDrawableColors() {
        colors = new int[4];
        SharedPreferences pref;
        pref = PreferenceManager.getDefaultSharedPreferences(this);
        colors[0] = pref.getInt("Loading", getResources().getColor(R.color.red));
        colors[1] = pref.getInt("Loading", getResources().getColor(R.color.blue));
        colors[2] = pref.getInt("Loading", getResources().getColor(R.color.yellow));
        colors[3] = pref.getInt("Loading", getResources().getColor(R.color.green));
        return colors;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Stores the chosen item's text. The spinner shows listCity, so this is a city name from
        // the last getcity reply.
        city = parent.getItemAtPosition(position).toString();

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Loads the city list once from onCreate and shows the progress layout meanwhile.
     */
    private void getcity() {
        progressBar.setVisibility(View.VISIBLE);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<CityResponse> call = apiInterface.displaycityapi();
        call.enqueue(new Callback<CityResponse>() {
            @Override
            public void onResponse(Call<CityResponse> call, Response<CityResponse> response) {
                // Any HTTP reply hides the progress layout first. A successful reply clears the
                // list even when status is false, which leaves the spinner empty, while a server
                // error keeps the old list. The adapter is notified in every case so the spinner
                // redraws from listCity.
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    listCity.clear();
                    if (response.body().isStatus()) {
                        List<ListCityItem> list = response.body().getList();
                        for (int j = 0; j < list.size(); j++) {
                            listCity.add((list.get(j)).getCity());
                        }
                    }
                }
                dataAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<CityResponse> call, Throwable t) {
                // A network failure hides the progress layout and leaves listCity and the spinner
                // unchanged.
                progressBar.setVisibility(View.GONE);
            }
        });
    }
}
