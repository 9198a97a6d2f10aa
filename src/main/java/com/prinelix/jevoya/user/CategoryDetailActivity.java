/*
 * Shows the detail screen for one client, built from a ClientsItem that the launching intent
 * passes under "customerModel". onCreate fills the header texts, the first review, cuisines,
 * payment methods, rating and three horizontal lists (discounts, menu photos, photos). It then
 * shows only the ordering buttons whose labels appear in the reservation type. The favourite icon
 * is switched by two Retrofit calls whose success branches change both the icon and the item's
 * favourite flag, and the click listener reads that flag. The photo tile starts a camera capture
 * into a file whose path is kept in outputPath, including across recreation; onActivityResult
 * shrinks the capture and writes it to app storage, and two dialogs (confirm, pick category) lead
 * to a multipart upload. The user's position, taken from a network fix or saved prefs, and the
 * client's coordinates together form the directions link.
 */
package com.prinelix.jevoya.user;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.jpardogo.android.googleprogressbar.library.ChromeFloatingCirclesDrawable;
import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;
import com.prinelix.adapter.DiscTimeAdapter;
import com.prinelix.adapter.MenuAdapter;
import com.prinelix.adapter.PhotoAdapter;
import com.prinelix.jevoya.R;
import com.prinelix.model.Menu_model;
import com.prinelix.model.customer_category.Clients;
import com.prinelix.model.customer_category.ClientsItem;
import com.prinelix.model.customer_category.DiscountsItem;
import com.prinelix.model.customer_category.PhotosItem;
import com.prinelix.model.customer_category.Review;
import com.prinelix.util.ApiClient;
import com.prinelix.util.ApiInterface;
import com.prinelix.util.CircleTransform;
import com.prinelix.util.Config;
import com.prinelix.util.Pref;
import com.prinelix.util.Utils;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The class registers itself with the LocationManager in getLocation, and onDestroy unregisters
 * it; the position the screen uses comes from the direct reads in getLocation.
 */
public class CategoryDetailActivity extends AppCompatActivity implements LocationListener {

    @BindView(R.id.customer_thumnail)
    ImageView customerThumnail;
    @BindView(R.id.customer_thumnailLayout)
    RelativeLayout customerThumnailLayout;
    @BindView(R.id.customerName)
    TextView customerName;
    @BindView(R.id.foodDiscpriton)
    TextView foodDiscpriton;
    @BindView(R.id.clientAddress)
    TextView clientAddress;
    @BindView(R.id.clientCusiness)
    TextView clientCusiness;
    @BindView(R.id.clientTimeing)
    TextView clientTimeing;
    @BindView(R.id.averageCost)
    TextView averageCost;
    @BindView(R.id.ClientMethod)
    TextView ClientMethod;
    @BindView(R.id.discTimeRecycler)
    RecyclerView discTimeRecycler;
    @BindView(R.id.MenuRecycler)
    RecyclerView MenuRecycler;
    @BindView(R.id.reviceImage)
    ImageView reviceImage;
    @BindView(R.id.reviceName)
    TextView reviceName;
    @BindView(R.id.rating)
    TextView rating;
    @BindView(R.id.txtReview)
    TextView txtReview;
    @BindView(R.id.tableReservation)
    LinearLayout tableReservation;
    @BindView(R.id.tablePreOrder)
    LinearLayout tablePreOrder;
    @BindView(R.id.selfService)
    LinearLayout SelfService;
    @BindView(R.id.takeAway)
    LinearLayout takeAway;
    @BindView(R.id.callClient)
    LinearLayout callClient;
    @BindView(R.id.shareDetail)
    LinearLayout shareDetail;
    @BindView(R.id.reviewClient)
    LinearLayout reviewClient;
    @BindView(R.id.my_toolbar)
    Toolbar myToolbar;
    @BindView(R.id.photoRecycler)
    RecyclerView photoRecycler;
    @BindView(R.id.album)
    LinearLayout album;
    @BindView(R.id.see_all_Image)
    TextView seeAllImage;
    @BindView(R.id.imagePhoto)
    LinearLayout imagePhoto;
    /**
     * onCreate replaces this bar's indeterminate drawable with the floating circles from
     * getProgressDrawable and keeps the old drawable's bounds.
     */
    @BindView(R.id.google_progress)
    GoogleProgressBar googleProgress;
    @BindView(R.id.txtMenu)
    TextView txtMenu;
    @BindView(R.id.txtPhoto)
    TextView txtPhoto;
    @BindView(R.id.ratingLayout)
    LinearLayout ratingLayout;
    @BindView(R.id.reviewLayout)
    LinearLayout reviewLayout;
    @BindView(R.id.location)
    LinearLayout location;
    /**
     * Overlay shown while a favourite or upload request is in flight; each handled response branch
     * and each onFailure hides it again.
     */
    @BindView(R.id.ProgressLayout)
    RelativeLayout ProgressLayout;
    /**
     * Shows the favorite or the heart drawable to match clientsDetail's favourite flag. onCreate
     * sets it first, and after that only the success branches of the favourite requests change it.
     */
    @BindView(R.id.addFavoute)
    ImageView addFavoute;
    @BindView(R.id.separator)
    View separator;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(R.id.txtrating)
    TextView txtrating;
    @BindView(R.id.txtMore)
    TextView txtMore;

    /**
     * Built at the end of onCreate over TimeingList, so it shows whatever discounts list the item
     * carried.
     */
    private DiscTimeAdapter mAdapter;
    /**
     * Replaced in onCreate by the item's discounts. This empty initial list reaches the adapter
     * only when the intent has no extras.
     */
    private List<DiscountsItem> TimeingList = new ArrayList<>();
    private List<Menu_model> MenuList = new ArrayList<>();
    private List<Menu_model> photoList = new ArrayList<>();
    /**
     * Request code used when the call button asks for CALL_PHONE; onRequestPermissionsResult acts
     * only on REQUEST_LOCATION, so after granting, the user taps call again.
     */
    private static final int MY_PERMISSIONS_REQUEST_PHONE = 2;
    /**
     * Checked in onActivityResult to recognise the capture started by pickCamera.
     */
    private static final int CAMERA_REQUEST = 10;
    /**
     * The inner Clients record of clientsDetail; it supplies name, description, location, timings,
     * costs, reservation type, phone and coordinates.
     */
    Clients clientsModel;
    /**
     * The serialized item from the intent. It holds the favourite flag that this screen reads and
     * flips, and it is forwarded whole to ReservationActivity.
     */
    ClientsItem clientsDetail;
    List<Review> reviewList;
    /**
     * The album photo list, sent to the gallery screen as JSON.
     */
    List<PhotosItem> albumIMage;
    /**
     * The menu photo URLs that feed MenuAdapter; when null, the menu label is hidden instead.
     */
    List<String> menuIMage;
    List<String> PhotoIMage;
    /**
     * Only the first entry is used, as the header image.
     */
    List<String> urlIMage;
    String tumbnailURl;
    /**
     * Absolute path of the file the camera writes into; pickCamera sets it, onActivityResult reads
     * it, and the saved-state bundle carries it.
     */
    String outputPath;
    /**
     * The client's completeclientid, sent with the favourite and upload requests and passed to the
     * menu list screens.
     */
    String clientID;
    /**
     * Choices shown by selectCategory; the chosen string becomes the category part of the upload.
     */
    String[] photoCategory = {"Dish", "Menu", "Ambience"};
    /**
     * Request code for the picture permissions asked for in pickCamera; the result handler ignores
     * it, so the camera opens on a later tap.
     */
    private static final int MY_PERMISSIONS_REQUEST_STORAGE = 12;
    MenuAdapter menuAdap;
    PhotoAdapter photoAdap;
    /**
     * The user's own position, used as the origin of the directions link; it stays null until
     * getLocation finds a network fix or saved prefs.
     */
    Double latilute, logintude;
    /**
     * The client's coordinates as the model's strings, used unchanged as the directions
     * destination.
     */
    String latti, longi;
    /**
     * Filled by getProgressDrawableColors for the loading animation.
     */
    int[] colors;
    static final int REQUEST_LOCATION = 1;
    /**
     * Obtained in onCreate before getLocation runs and before onDestroy removes updates through
     * it.
     */
    LocationManager locationManager;
    Location mLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onActivityResult is delivered after onCreate when the screen is recreated, so restoring
        // the path here gives it the file to open.
        if (savedInstanceState != null) {
            outputPath = savedInstanceState.getString("outputPath");
        }
        setContentView(R.layout.activity_category_detail);
        // Must run before any bound view is touched, starting with the toolbar just below.
        ButterKnife.bind(this);
        setSupportActionBar(myToolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar above, which is
        // why these calls follow it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        setTitle("DETAIL");
        myToolbar.setNavigationIcon(R.drawable.ic_left_arrow);
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        // A freshly built drawable has empty bounds, so the old bounds are copied onto the
        // replacement to keep the circles at the same size and place.
        Rect bounds = googleProgress.getIndeterminateDrawable().getBounds();
        googleProgress.setIndeterminateDrawable(getProgressDrawable());
        googleProgress.getIndeterminateDrawable().setBounds(bounds);

        if (getIntent().getExtras() != null) {
            // The cast expects the sender to have put a ClientsItem under this key; every list and
            // text below comes from this object.
            clientsDetail = (ClientsItem) getIntent().getSerializableExtra("customerModel");
            clientsModel = clientsDetail.getClients();
            TimeingList = clientsDetail.getDiscounts();
            clientID = clientsModel.getCompleteclientid();
            reviewList = clientsDetail.getReviews();
            menuIMage = clientsDetail.getMPhotos();
            PhotoIMage = clientsDetail.getDPhotos();
            urlIMage = clientsDetail.getCPhotos();
            albumIMage = clientsDetail.getPhotos();

            if (urlIMage != null) {
                // Only the first C-photo is used. The replace rewrites, for example,
                // "public/uploads/a.jpg" as "storage/uploads/a.jpg", and that relative path is
                // appended to the API base URL.
                String imageUrl = urlIMage.get(0).replace("public", "storage");
                Log.e("imageurl", imageUrl);
                // Glide.with(this) ties the load to this activity's lifecycle, so the request is
                // dropped when the screen is destroyed.
                Glide.with(this)
                        .load(ApiClient.getBaseUrl() + imageUrl)
                        .into(customerThumnail);
            }
            customerName.setText(clientsModel.getName());
            foodDiscpriton.setText(clientsModel.getClientdescription());
            clientAddress.setText(clientsModel.getClientlocation());

            String cuisines = clientsModel.getCuisines();
            // The server sends these values as a JSON-like array string. Removing the brackets and
            // quotes and spacing the commas turns ["North Indian","Chinese"] into North Indian,
            // Chinese.
            String cuisinesSave = cuisines.replace("[", "")
                    .replace("]", "")
                    .replace("\"", "")
                    .replace(",", ", ");


            // An overall rating of exactly 0.0 hides the review block; any other value shows only
            // the first review in the list.
            if (clientsDetail.getRating() == 0.0) {
                reviewLayout.setVisibility(View.GONE);
            } else {
                if (reviewList != null) {
                    if (!reviewList.isEmpty()) {
                        reviceName.setText(reviewList.get(0).getName());
                        txtrating.setText("" + reviewList.get(0).getRating());
                        txtReview.setText(reviewList.get(0).getReview());
                        String photo = reviewList.get(0).getPhoto();
                        Log.e("image", "" + photo);
                        // Prepending "" turns a null photo into the text "null", so this test
                        // skips the image load for a review without a photo.
                        String img = "" + photo;
                        if (!img.equals("null")) {
                            // The same public-to-storage rewrite as the header image, but this URL
                            // is loaded without the API base URL in front.
                            String photoUrl = photo.replace("public", "storage");

                            // CircleTransform crops the reviewer picture to a circle, and pic
                            // shows while it loads.
                            Glide.with(CategoryDetailActivity.this)
                                    .load(photoUrl)
                                    .centerCrop()
                                    .placeholder(R.drawable.pic) //some imagaes defoult pic
                                    .bitmapTransform(new CircleTransform(CategoryDetailActivity.this))
                                    .into(reviceImage);
                        }

                        // Below 3.0 gives orange, so a first review rated 2.9 is orange while 3.0
                        // takes orgageyellow.
                        if (reviewList.get(0).getRating() < 3.0) {
                            ratingLayout.setBackgroundColor(getResources().getColor(R.color.orange));
                        } else {
                            ratingLayout.setBackgroundColor(getResources().getColor(R.color.orgageyellow));

                        }

                    }
                }
            }

            clientCusiness.setText(cuisinesSave);
            // Joins the raw timing strings, so "10 AM" and "11 PM" show as "10 AM to 11 PM".
            clientTimeing.setText(clientsModel.getTimingfrom() + " to " + clientsModel.getTimingto());
            averageCost.setText("\u20B9" + " " + clientsModel.getAvgcost() + " " + "for two people (approx)");

            String paymentMethods = clientsModel.getPaymentmethods();
            // The same stripping as for cuisines, so ["Cash","Card"] shows as Cash, Card.
            String paymentMet = paymentMethods.replace("[", "")
                    .replace("]", "")
                    .replace("\"", "")
                    .replace(",", ", ");
            ClientMethod.setText(paymentMet);
            Double rt = clientsDetail.getRating();
            // Rounds to one decimal in the default locale, so 3.86 shows as 3.9 and 4 as 4.0; some
            // locales print a comma instead of the point.
            rating.setText(String.format("%.1f", rt));
            latti = clientsModel.getLatitude();
            longi = clientsModel.getLongitude();

            // With no menu photos, menuAdap stays null and the label is hidden; the RecyclerView
            // then gets a null adapter and shows no rows.
            if (menuIMage != null) {
                menuAdap = new MenuAdapter(this, menuIMage);
            } else {
                txtMenu.setVisibility(View.GONE);
            }

            if (PhotoIMage != null) {
                photoAdap = new PhotoAdapter(this, PhotoIMage);
            } else {
                txtPhoto.setVisibility(View.GONE);
            }


            // The starting icon follows the flag that came in the intent: favorite when set, heart
            // otherwise.
            if (clientsDetail.getFavourite()) {
                addFavoute.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.favorite));
            } else {
                addFavoute.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.heart));
            }
            // The listener reads the flag at tap time, so the same button sends remove or add
            // depending on the last successful response.
            addFavoute.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String userId = Pref.getStringValue(CategoryDetailActivity.this, "uid", "");
                    // This reads the flag, which the add and remove callbacks below keep up to
                    // date along with the icon.
                    if (clientsDetail.getFavourite()) {
                        Log.e("userId", userId);
                        Log.e("clientId", clientID);
                        removeFavourtie(userId, clientID);
                    } else {
                        addFavourtie(userId, clientID);
                    }
                }
            });
        }

        // Each button is shown when its label occurs anywhere in the reservation type, so
        // "Reservation,Pre-Order" shows both of those. The four checks are independent and
        // case-sensitive.
        String reservationtype = clientsModel.getReservationtype();
        Log.e("reservaioType", reservationtype);
        if (reservationtype.contains("Pre-Order")) {
            tablePreOrder.setVisibility(View.VISIBLE);
            Log.e("reservaio true", reservationtype);
        } else {
            tablePreOrder.setVisibility(View.GONE);
            Log.e("false true", reservationtype);
        }

        if (reservationtype.contains("Reservation")) {
            tableReservation.setVisibility(View.VISIBLE);
        } else {
            tableReservation.setVisibility(View.GONE);
        }

        if (reservationtype.contains("DineIn")) {
            SelfService.setVisibility(View.VISIBLE);
        } else {
            SelfService.setVisibility(View.GONE);
        }
        if (reservationtype.contains("Take Away")) {
            takeAway.setVisibility(View.VISIBLE);
        } else {
            takeAway.setVisibility(View.GONE);
        }

        // The discount, menu and photo lists all scroll horizontally, each with its own layout
        // manager, because a LayoutManager cannot be shared between RecyclerViews.
        mAdapter = new DiscTimeAdapter(this, TimeingList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        discTimeRecycler.setLayoutManager(mLayoutManager);
        discTimeRecycler.setAdapter(mAdapter);

        LinearLayoutManager menuLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        MenuRecycler.setLayoutManager(menuLayoutManager);
        MenuRecycler.setAdapter(menuAdap);

        LinearLayoutManager photoLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        photoRecycler.setLayoutManager(photoLayoutManager);
        photoRecycler.setAdapter(photoAdap);
        // Runs last, after the views are filled, either to read the user's position or to ask for
        // location permission.
        getLocation();
    }

    /**
     * Sends an unfavourite request. Only a JSON body whose status reads "true" switches the icon
     * to heart and clears the flag; any other status shows the server message and leaves both
     * unchanged.
     */
    private void removeFavourtie(String userId, String clientID) {
        ProgressLayout.setVisibility(View.VISIBLE);
        // Each request builds its own service proxy from ApiClient.getClient().
        ApiInterface apiServie = ApiClient.getClient().create(ApiInterface.class);

        Call<JsonElement> call = apiServie.removefavouriteapi(userId, clientID);
        // Retrofit runs the call in the background and, on Android, delivers these callbacks on
        // the main thread, which is why they can change views and show toasts.
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

                if (response.isSuccessful()) {
                    try {
                        // The Gson JsonElement is turned back into text and parsed with org.json;
                        // a body that is not a JSON object throws JSONException and ends in the
                        // server-error toast.
                        JSONObject object = new JSONObject(response.body().toString());
                        // optString gives "true" for both a JSON boolean true and the string
                        // "true", and "" for a missing key, so a body without status counts as
                        // failure.
                        String status = object.optString("status");
                        String message = object.optString("message");

                        if (status.equals("true")) {
                            ProgressLayout.setVisibility(View.GONE);
                            Toast.makeText(CategoryDetailActivity.this, message, Toast.LENGTH_SHORT).show();
                            addFavoute.setImageDrawable(ContextCompat.getDrawable(CategoryDetailActivity.this, R.drawable.heart));
                            clientsDetail.setFavourite(false);
                        } else {
                            Toast.makeText(CategoryDetailActivity.this, message, Toast.LENGTH_SHORT).show();
                            ProgressLayout.setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ProgressLayout.setVisibility(View.GONE);
                        Toast.makeText(CategoryDetailActivity.this, R.string.server_error, Toast.LENGTH_LONG).show();
                    }
                } else {
                    ProgressLayout.setVisibility(View.GONE);
                    Toast.makeText(CategoryDetailActivity.this, R.string.server_error, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                ProgressLayout.setVisibility(View.GONE);
                Toast.makeText(CategoryDetailActivity.this, R.string.check_internet, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Mirrors removeFavourtie: on status "true" the icon becomes favorite and the flag is set, so
     * the next tap removes the favourite.
     */
    private void addFavourtie(String userId, String clientID) {
        Log.e("userId", userId);
        Log.e("completeclientid", clientID);
        ProgressLayout.setVisibility(View.VISIBLE);
        ApiInterface apiServie = ApiClient.getClient().create(ApiInterface.class);
        Call<JsonElement> call = apiServie.favouriteapi(userId, clientID);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.isSuccessful()) {
                    try {
                        JSONObject object = new JSONObject(response.body().toString());
                        String status = object.optString("status");
                        String message = object.optString("message");

                        if (status.equals("true")) {
                            ProgressLayout.setVisibility(View.GONE);
                            Toast.makeText(CategoryDetailActivity.this, message, Toast.LENGTH_SHORT).show();
                            addFavoute.setImageDrawable(ContextCompat.getDrawable(CategoryDetailActivity.this, R.drawable.favorite));
                            clientsDetail.setFavourite(true);
                        } else {
                            Toast.makeText(CategoryDetailActivity.this, message, Toast.LENGTH_SHORT).show();
                            ProgressLayout.setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ProgressLayout.setVisibility(View.GONE);
                        Toast.makeText(CategoryDetailActivity.this, R.string.server_error, Toast.LENGTH_LONG).show();
                    }
                } else {
                    ProgressLayout.setVisibility(View.GONE);
                    Toast.makeText(CategoryDetailActivity.this, R.string.server_error, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                ProgressLayout.setVisibility(View.GONE);
                Toast.makeText(CategoryDetailActivity.this, R.string.check_internet, Toast.LENGTH_LONG).show();
            }
        });
    }

    private void getLocation() {
        // Either fine or coarse permission is enough to read. With neither, only fine is requested
        // and the method returns; the grant callback calls it again.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
        } else {
            // getBestProvider is asked only for enabled providers, and gives null when all are
            // off. The 0 ms and 0 m arguments request every update, but the position actually
            // used comes from the last known network fix below.
            String provider = locationManager.getBestProvider(new Criteria(), true);
            if (provider != null) {
                locationManager.requestLocationUpdates(provider, 0, 0, this);
            }
            // Always reads the network provider's cached fix, whichever provider was registered
            // above; it is null when that provider has no fix yet.
            mLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (mLocation != null) {
                latilute = mLocation.getLatitude();
                logintude = mLocation.getLongitude();
                Log.e("LatFIRST", "" + latti);
                Log.e("LngFIRST", "" + longi);

            } else {
                String savedLat = Pref.getStringValue(this, "latitude", "");
                String savedLng = Pref.getStringValue(this, "longitude", "");
                // When these prefs were never written, the position stays unknown (null).
                if (!savedLat.isEmpty() && !savedLng.isEmpty()) {
                    // Double.valueOf throws NumberFormatException if a stored value is not numeric
                    // text, for example "12.9N".
                    latilute = Double.valueOf(savedLat);
                    logintude = Double.valueOf(savedLng);
                }
                Log.e("Location", "Not Available");
            }
        }
    }


    @OnClick({R.id.tableReservation, R.id.tablePreOrder, R.id.selfService, R.id.takeAway, R.id.callClient, R.id.shareDetail, R.id.album, R.id.imagePhoto, R.id.txtMore, R.id.location, R.id.reviewClient, R.id.see_all_Image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tableReservation:
                // Passes the whole serialized item with FROM_DEFALT_CATEGORY as "from", so the
                // reservation screen gets the client without the menu-list path.
                Intent rasIt = new Intent(this, ReservationActivity.class);
                rasIt.putExtra("customerModel", clientsDetail);
                rasIt.putExtra("from", Config.FROM_DEFALT_CATEGORY);
                startActivity(rasIt);
                break;

            case R.id.tablePreOrder:
                String reservationtype = clientsModel.getReservationtype();
                Log.e("reservaioType", reservationtype);
                // When the client also takes reservations, Yes opens the reservation screen with
                // the full item and FROM_PRE, and No opens the menu list with only the client id.
                // Without reservations, the menu list opens directly.
                if (reservationtype.contains("Reservation")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage("Do you want to reserve table with preorder food?");
                    builder.setCancelable(true);
                    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                            Intent it = new Intent(CategoryDetailActivity.this, ReservationActivity.class);
                            it.putExtra("customerModel", clientsDetail);
                            it.putExtra("from", Config.FROM_PRE);
                            startActivity(it);
                        }
                    });
                    builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                            Intent it = new Intent(CategoryDetailActivity.this, MenulListForTableActivity.class);
                            it.putExtra("clientid", clientID);
                            it.putExtra("from", Config.FROM_PRE);
                            startActivity(it);
                        }
                    });
                    AlertDialog alert = builder.create();
                    alert.show();

                } else {
                    Intent intool = new Intent(CategoryDetailActivity.this, MenulListForTableActivity.class);
                    intool.putExtra("clientid", clientID);
                    intool.putExtra("from", Config.FROM_PRE);
                    startActivity(intool);
                }
                break;

            case R.id.selfService:
                Intent it = new Intent(CategoryDetailActivity.this, SelfServiceMenuList.class);
                it.putExtra("clientid", clientID);
                it.putExtra("from", Config.FROM_DEFALT_CATEGORY);
                startActivity(it);
                break;

            case R.id.takeAway:
                Intent intool = new Intent(CategoryDetailActivity.this, TakeAwayMenuList.class);
                intool.putExtra("clientid", clientID);
                startActivity(intool);
                break;

            case R.id.callClient:
                // Without CALL_PHONE this tap only asks for it; the call is placed on a later tap
                // once the permission is granted.
                boolean result = Utils.CheckcallPermission(this);
                if (!result) {
                    ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CALL_PHONE},
                            MY_PERMISSIONS_REQUEST_PHONE);
                } else {

                    Intent phone = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + clientsModel.getPhone()));
                    // Checks again right before ACTION_CALL, because starting that intent without
                    // the permission throws SecurityException.
                    if (ActivityCompat.checkSelfPermission(CategoryDetailActivity.this, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    startActivity(phone);
                }

                break;

            case R.id.shareDetail:
                Intent Sharintent = new Intent();
                // Plain-text ACTION_SEND lets any app that accepts text receive the client's name
                // and location.
                Sharintent.setAction(Intent.ACTION_SEND);
                Sharintent.putExtra(Intent.EXTRA_TEXT, "Hey check out this " + clientsModel.getName() + " at " + clientsModel.getClientlocation() + "in Jevoya Application");
                Sharintent.setType("text/plain");
                startActivity(Sharintent);
                break;

            case R.id.see_all_Image:
            // The "see all" label and the album tile open the same gallery. The TypeToken keeps
            // the element type so Gson writes PhotosItem fields, and a null list is sent as the
            // text "null".
            case R.id.album:
                Intent alIt = new Intent(CategoryDetailActivity.this, Galary_activity.class);
                alIt.putExtra("photos", new Gson().toJson(albumIMage, new TypeToken<List<PhotosItem>>() {
                }.getType()));
                startActivity(alIt);
                break;


            case R.id.imagePhoto:
                pickCamera();
                break;

            case R.id.txtMore:
                Gson gson = new Gson();
                // The full review list goes to the reviews screen as JSON, while this screen shows
                // only the first review.
                String reviews = gson.toJson(reviewList, new TypeToken<List<Review>>() {
                }.getType());
                Intent mInt = new Intent(CategoryDetailActivity.this, Review_Client.class);
                mInt.putExtra("reviews", reviews);
                startActivity(mInt);
                break;

            case R.id.location:
                // Origin is the user's position and destination is the client's, so 12.9, 77.6 and
                // "13.0", "77.5" give saddr=12.9,77.6+&daddr=13.0,77.5.
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://maps.google.com/maps?saddr=" + latilute + "," + logintude + "+" + "&daddr=" + latti + "," + longi));
                startActivity(intent);
                break;

            case R.id.reviewClient:
                // Scrolls the page to its end; no review form is opened.
                scrollview.fullScroll(View.FOCUS_DOWN);
                break;
        }
    }

    /**
     * If Utils.hasPermissions reports PERMISSIONS_PIC missing, the permissions are only requested
     * and the camera opens on a later tap. Otherwise a full-size capture is requested into a new
     * file.
     */
    private void pickCamera() {
        if (!Utils.hasPermissions(this, Utils.PERMISSIONS_PIC)) {
            ActivityCompat.requestPermissions(this, Utils.PERMISSIONS_PIC, MY_PERMISSIONS_REQUEST_STORAGE);
        } else {
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File photoFile = null;
            try {
                // outputPath is set before the camera starts so onActivityResult can open the same
                // file; if creating the file throws, no camera is launched.
                photoFile = Utils.createImageFile(this);
                outputPath = photoFile.getAbsolutePath();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            if (photoFile != null) {
                // The authority is the package name plus ".fileprovider" and must match a
                // FileProvider the app declares; getUriForFile throws IllegalArgumentException
                // otherwise. The camera writes into this content URI.
                Uri photoURI = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", photoFile);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(cameraIntent, CAMERA_REQUEST);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Kept for onActivityResult, in case the screen is recreated while the camera is open.
        outState.putString("outputPath", outputPath);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CAMERA_REQUEST && resultCode == RESULT_OK) {
            File mFile = new File(outputPath);
            // If the camera wrote nothing at the stored path, the method ends without processing.
            if (mFile.exists()) {
                try {
                    // Compressor decodes the capture scaled down toward at most 150 by 100 pixels
                    // and returns it as a Bitmap; any failure here lands in the outer catch and is
                    // only printed.
                    Bitmap processedImage = new Compressor(this)
                            .setMaxWidth(150)
                            .setMaxHeight(100)
                            .setQuality(25)
                            .setCompressFormat(Bitmap.CompressFormat.WEBP)
                            .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(
                                    Environment.DIRECTORY_PICTURES).getAbsolutePath())
                            .compressToBitmap(mFile);


                    // Null means the app folder could not be created, so processing stops before
                    // writing.
                    File picturepath = getOutputMediaFile();
                    if (picturepath == null) {
                        Log.e("tag", "Error creating media file, check storage permissions: ");
                        return;
                    }
                    try {
                        FileOutputStream fos = new FileOutputStream(picturepath);
                        // The bitmap is written out again as PNG into the new file; PNG is
                        // lossless, so Bitmap.compress ignores the 90 quality.
                        processedImage.compress(Bitmap.CompressFormat.PNG, 90, fos);
                        fos.close();
                    } catch (FileNotFoundException e) {
                        Log.d("tag", "File not found: " + e.getMessage());
                    } catch (IOException e) {
                        Log.d("tag", "Error accessing file: " + e.getMessage());
                    }
                    // The path handed on to the dialogs is this rewritten file, not the original
                    // capture.
                    String ImagePath = picturepath.getAbsolutePath();
                    Log.e("pitcturePath", ImagePath);
                    alreat(ImagePath);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Builds <external storage>/Android/data/<package>/Files, creating it when missing, and names
     * the file MI_ddMMyyyy_HHmm.jpg. Two captures in the same minute get the same name, and the
     * later write overwrites the earlier one.
     */
    private File getOutputMediaFile() {
        String appPackage = getApplicationContext().getPackageName();
        File mediaStorageDir = new File(Environment.getExternalStorageDirectory()
                + "/Android/data/"
                + appPackage
                + "/Files");
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }
        String timeStamp = new SimpleDateFormat("ddMMyyyy_HHmm")
                .format(new Date());
        String mImageName = "MI_" + timeStamp + ".jpg";
        File mediaFile = new File(mediaStorageDir.getPath() + File.separator
                + mImageName);
        return mediaFile;
    }

    /**
     * First of two dialogs before an upload: OK leads to the category picker, and CANCEL only
     * closes, leaving the processed file on disk.
     */
    private void alreat(final String ImagePath) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Are you sure you want to upload image?");
        builder.setCancelable(true);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
                selectCategory(ImagePath);
            }
        });
        builder.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * which is the index of the tapped row, so it maps straight into photoCategory; 1 gives
     * "Menu".
     */
    private void selectCategory(final String imagePath) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Please select Category for upload image");
        builder.setItems(photoCategory, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                String selectedText = photoCategory[which];
                uploadImage(imagePath, selectedText);
            }
        });
        builder.show();
    }

    /**
     * Sends file, category and client id as three multipart bodies. The server message is shown in
     * a dialog for a parsed body of either status; a non-2xx reply or a network failure is only
     * logged.
     */
    private void uploadImage(String imagePath, String photoCategory) {
        ProgressLayout.setVisibility(View.VISIBLE);
        // OkHttp reads the file when the request is written, not here, so the file must still
        // exist when the upload runs.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), new File(imagePath));
        RequestBody category = RequestBody.create(MediaType.parse("multipart/form-data"), photoCategory);
        RequestBody clientid = RequestBody.create(MediaType.parse("multipart/form-data"), clientID);

        ApiInterface apiServie = ApiClient.getClient().create(ApiInterface.class);
        Call<JsonElement> call = apiServie.addclientphotosapi(clientid, category, requestFile);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.isSuccessful()) {
                    Log.e("response", "" + response.body());
                    try {
                        JSONObject object = new JSONObject(response.body().toString());
                        String status = object.optString("status");
                        String message = object.optString("message");

                        // Both statuses show the server's message in the same dialog.
                        if (status.equals("true")) {
                            resportRealt(message);
                        } else {
                            resportRealt(message);
                        }
                        ProgressLayout.setVisibility(View.GONE);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ProgressLayout.setVisibility(View.GONE);
                    }
                } else {
                    Log.e("error", "" + response.message());
                    ProgressLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                ProgressLayout.setVisibility(View.GONE);
                Log.e("err", t.getMessage());
            }
        });
    }

    /**
     * Shows the server message with one OK button that only closes the dialog.
     */
    private void resportRealt(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message);
        builder.setCancelable(true);

        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Builds the floating-circles animation from the four colours below; onCreate installs it on
     * googleProgress.
     */
    private Drawable getProgressDrawable() {
        return new ChromeFloatingCirclesDrawable.Builder(this)
                .colors(getProgressDrawableColors())
                .build();
    }

    /**
     * Each slot falls back to its own colour resource (red, blue, yellow, green) when the
     * "Loading" preference is absent; the array is also kept in the colors field.
     */
    private int[] getProgressDrawableColors() {
        colors = new int[4];
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        colors[0] = sp.getInt("Loading", getResources().getColor(R.color.red));
        colors[1] = sp.getInt("Loading", getResources().getColor(R.color.blue));
        colors[2] = sp.getInt("Loading", getResources().getColor(R.color.yellow));
        colors[3] = sp.getInt("Loading", getResources().getColor(R.color.green));
        return colors;
    }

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

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Once location is granted, the position is read as on opening.
        if (requestCode == REQUEST_LOCATION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            getLocation();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Location updates asked for in getLocation stop when the screen goes.
        locationManager.removeUpdates(this);
    }
}
