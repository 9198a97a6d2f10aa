/*
 * Shows one client's detail screen. The client id comes from the launching intent, the user id
 * from preferences and the device position from the location service, and all three go to the
 * detail API, whose answer fills the views. clientDetail stores that answer in customermodel,
 * which the favourite toggle and several click cases (reservation, pre-order, call, share) read,
 * so they depend on the response having arrived. A tap on the photo area runs a chain: camera
 * capture to a file whose path survives recreation, compression into a local copy, a confirm
 * dialog, a category dialog, then a multipart upload whose server message is shown in a dialog.
 */
package com.prinelix.jevoya.user;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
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
import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;
import com.prinelix.adapter.DiscTimeAdapter;
import com.prinelix.adapter.MenuAdapter;
import com.prinelix.adapter.PhotoAdapter;
import com.prinelix.jevoya.R;
import com.prinelix.model.customer_category.ClientsItem;
import com.prinelix.model.customer_category.CustomerModel;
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
import java.io.Serializable;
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
 * Implements LocationListener only so getLocation can register for updates. Every listener
 * callback below is empty, so the position used is the one read once in getLocation.
 */
public class CustomerDetail extends AppCompatActivity implements LocationListener {
    @BindView(R.id.MenuRecycler)
    RecyclerView MenuRecycler;
    @BindView(R.id.callClient)
    LinearLayout callClient;
    @BindView(R.id.tableReservation)
    LinearLayout tableReservation;
    @BindView(R.id.reviewClient)
    LinearLayout reviewClient;
    @BindView(R.id.shareDetail)
    LinearLayout shareDetail;
    @BindView(R.id.clientTimeing)
    TextView clientTimeing;
    @BindView(R.id.clientCusiness)
    TextView clientCusiness;
    @BindView(R.id.averageCost)
    TextView averageCost;
    @BindView(R.id.reviewLayout)
    LinearLayout reviewLayout;
    @BindView(R.id.ProgressLayout)
    RelativeLayout ProgressLayout;
    @BindView(R.id.google_progress)
    GoogleProgressBar googleProgress;
    @BindView(R.id.tablePreOrder)
    LinearLayout tablePreOrder;
    @BindView(R.id.selfService)
    LinearLayout selfService;
    @BindView(R.id.takeAway)
    LinearLayout takeAway;
    @BindView(R.id.foodDelivery)
    LinearLayout foodDelivery;
    @BindView(R.id.album)
    LinearLayout album;
    @BindView(R.id.ClientMethod)
    TextView ClientMethod;
    @BindView(R.id.clientAddress)
    TextView clientAddress;
    @BindView(R.id.location)
    LinearLayout location;
    @BindView(R.id.customerName)
    TextView customerName;
    @BindView(R.id.ratingLayout)
    LinearLayout ratingLayout;
    @BindView(R.id.txtrating)
    TextView txtrating;
    @BindView(R.id.rating)
    TextView rating;
    @BindView(R.id.reviceName)
    TextView reviceName;
    @BindView(R.id.reviceImage)
    ImageView reviceImage;
    @BindView(R.id.txtReview)
    TextView txtReview;
    @BindView(R.id.txtMore)
    TextView txtMore;
    @BindView(R.id.txtMenu)
    TextView txtMenu;
    @BindView(R.id.txtPhoto)
    TextView txtPhoto;
    @BindView(R.id.foodDiscpriton)
    TextView foodDiscpriton;
    @BindView(R.id.customer_thumnailLayout)
    RelativeLayout customerThumnailLayout;
    @BindView(R.id.imagePhoto)
    LinearLayout imagePhoto;
    @BindView(R.id.addFavoute)
    ImageView addFavoute;
    @BindView(R.id.customer_thumnail)
    ImageView customerThumnail;
    @BindView(R.id.discTimeRecycler)
    RecyclerView discTimeRecycler;
    @BindView(R.id.separator)
    View separator;
    @BindView(R.id.photoRecycler)
    RecyclerView photoRecycler;
    @BindView(R.id.my_toolbar)
    Toolbar myToolbar;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(R.id.see_all_Image)
    TextView seeAllImage;
    /**
     * Starts empty and is replaced by the discounts list of the first client entry when the detail
     * response is applied.
     */
    private List<DiscountsItem> TimeingList = new ArrayList<>();
    private DiscTimeAdapter mAdapter;
    /**
     * clientID is the intent extra sent with every API call and child screen. latti and longi are
     * the client's own coordinates from the response, used as the map destination. outputPath is
     * the camera output file, set in pickCamera and read in onActivityResult.
     */
    String clientID, latti, longi, outputPath;
    /**
     * Null until a successful detail response reaches clientDetail. The click cases that read it
     * return early while it is null.
     */
    CustomerModel customermodel;
    /**
     * Request code for the location permission. onRequestPermissionsResult acts only on this code.
     */
    static final int REQUEST_LOCATION = 1;
    Location mLocation;
    /**
     * Matched in onActivityResult to pick out the camera capture result.
     */
    private static final int CAMERA_REQUEST = 10;
    LocationManager locationManager;
    /**
     * Device position. It stays null when neither the last known network fix nor the stored
     * preference values exist, and then the detail request gets the string "null" for both
     * coordinates.
     */
    Double latilute, logintude;
    MenuAdapter menuAdap;
    PhotoAdapter photoAdap;
    /**
     * These lists all come from the first client entry. A null menu or photo list hides the
     * matching heading instead of building an adapter.
     */
    List<Review> reviewList;
    List<String> menuIMage;
    List<String> PhotoIMage;
    List<String> urlIMage;
    List<PhotosItem> albumIMage;
    /**
     * Items shown in the upload category dialog. The chosen string itself is sent as the upload's
     * category part.
     */
    String[] photoCategory = {"Dish", "Menu", "Ambience"};
    /**
     * The phone and storage request codes are not handled in onRequestPermissionsResult, so after
     * granting either one the user taps the action again.
     */
    private static final int MY_PERMISSIONS_REQUEST_PHONE = 2;
    private static final int MY_PERMISSIONS_REQUEST_STORAGE = 12;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored before anything else, so a camera result that arrives after the activity was
        // recreated can still find the captured file.
        if (savedInstanceState != null) {
            outputPath = savedInstanceState.getString("outputPath");
        }
        setContentView(R.layout.activity_category_detail);
        ButterKnife.bind(this);
        setSupportActionBar(myToolbar);
        // The toolbar was just installed as the action bar, so the action bar exists here. The up
        // arrow is handled in onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        myToolbar.setNavigationIcon(R.drawable.ic_left_arrow);
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Location is read first, as the detail request sends it. The request is sent only when
        // extras are present and the device is online.
        getLocation();
        if (getIntent().getExtras() != null) {
            clientID = getIntent().getStringExtra("clientID");
            if (Utils.isInternetAvailable(CustomerDetail.this)) {
                // An empty default is sent as-is when no user id has been stored.
                String uid = Pref.getStringValue(CustomerDetail.this, "uid", "");
                getCustomerDetail(clientID, uid, "" + latilute, "" + logintude);
            } else {
                Toast.makeText(CustomerDetail.this, getResources().getString(R.string.check_internet), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * If neither fine nor coarse location is granted, this asks for fine location and returns
     * without any position. The permission result calls it again. When either one is granted, it
     * registers for updates and reads a position once.
     */
    private void getLocation() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
        } else {
            String locationProvider = LocationManager.GPS_PROVIDER;
            Criteria c = new Criteria();
            // With enabledOnly true, getBestProvider picks among enabled providers, so the GPS
            // value set just above is always overwritten, with null when all are off.
            locationProvider = locationManager.getBestProvider(c, true);
            if (locationProvider != null) {
                // Zero minimum time and distance ask for every update. They reach the empty
                // onLocationChanged and are removed in onDestroy.
                locationManager.requestLocationUpdates(locationProvider, 0, 0, this);
            }
            // Always reads the network provider's last fix, whatever provider was chosen for
            // updates. A null result moves on to the stored coordinates.
            mLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (mLocation != null) {
                latilute = mLocation.getLatitude();
                logintude = mLocation.getLongitude();
                Log.e("LatFIRST", "" + latti);
                Log.e("LngFIRST", "" + longi);
            } else {
                // fall back to the last stored position, if any
                String lat = Pref.getStringValue(CustomerDetail.this, "latitude", "");
                String lng = Pref.getStringValue(CustomerDetail.this, "longitude", "");
                // Both stored strings must be non-empty. Double.valueOf throws
                // NumberFormatException if a stored value is not numeric.
                if (!lat.isEmpty() && !lng.isEmpty()) {
                    latilute = Double.valueOf(lat);
                    logintude = Double.valueOf(lng);
                }
                Log.e("Location", "Not Available");
            }
        }
    }

    /**
     * Shows the progress overlay while the detail request runs. Every answer and network failure
     * hides it again.
     */
    private void getCustomerDetail(String cid, String uid, final String lat, final String lng) {
        ProgressLayout.setVisibility(View.VISIBLE);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<CustomerModel> listCall;
        // The coordinates travel as strings, so a missing position arrives as "null" rather than
        // being left out.
        listCall = apiInterface.exploreclientdetailsapi(cid, uid, lat, lng);
        listCall.enqueue(new Callback<CustomerModel>() {
            @Override
            public void onResponse(Call<CustomerModel> call, Response<CustomerModel> response) {
                if (response.isSuccessful()) {
                    ProgressLayout.setVisibility(View.GONE);
                    // A response with status false only hides the overlay. No message is shown and
                    // the screen stays unfilled.
                    if (response.body().isStatus() == true) {
                        Log.e("respose", response.body().toString());
                        clientDetail(response.body());
                    } else {
                        ProgressLayout.setVisibility(View.GONE);
                    }
                } else {
                    ProgressLayout.setVisibility(View.GONE);
                    Toast.makeText(CustomerDetail.this, R.string.server_error, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<CustomerModel> call, Throwable t) {
                ProgressLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Applies a detail response to the screen. Every value is read from getClients().get(0), and
     * the header image from the first cPhotos entry, so an empty client or photo list throws
     * IndexOutOfBoundsException here. The category is saved to preferences for later screens.
     */
    private void clientDetail(final CustomerModel body) {
        customermodel = body;
        Pref.setStringValue(CustomerDetail.this, "category", body.getClients().get(0).getClients().getClientCategory());
        String imageurl = body.getClients().get(0).getCPhotos().get(0);
        // Replaces every "public" in the path before the base URL is prefixed. For example
        // "public/uploads/a.jpg" becomes "storage/uploads/a.jpg".
        String newImage = imageurl.replace("public", "storage");
        Log.e("imageurl", newImage);
        Glide.with(CustomerDetail.this).load(ApiClient.getBaseUrl() + newImage).into(customerThumnail);
        customerName.setText(body.getClients().get(0).getClients().getName());
        foodDiscpriton.setText(body.getClients().get(0).getClients().getClientdescription());
        clientAddress.setText(body.getClients().get(0).getClients().getClientlocation());
        String reservationType = body.getClients().get(0).getClients().getReservationtype();
        String cuisines = body.getClients().get(0).getClients().getCuisines();
        // The cuisines arrive as JSON-array text. For example ["Indian","Chinese"] loses its
        // brackets, then its quotes giving Indian,Chinese, then each comma becomes a comma and
        // space, giving Indian, Chinese. A comma inside a name is spaced the same way.
        cuisines = cuisines.replace("[", "");
        cuisines = cuisines.replace("]", "");
        String unquotedCuisines = cuisines.replace("\"", "");
        String cuisineList = unquotedCuisines.replace(",", ", ");

        reviewList = body.getClients().get(0).getReviews();
        menuIMage = body.getClients().get(0).getMPhotos();
        PhotoIMage = body.getClients().get(0).getDPhotos();
        urlIMage = body.getClients().get(0).getCPhotos();
        albumIMage = body.getClients().get(0).getPhotos();
        setTitle("" + body.getClients().get(0).getClients().getClientCategory());
        TimeingList = body.getClients().get(0).getDiscounts();
        // Built from the server list without a null check, unlike the menu and photo adapters
        // below.
        mAdapter = new DiscTimeAdapter(CustomerDetail.this, TimeingList);

        // When the list is null, menuAdap stays as it was (null on the first response), and
        // setting it below leaves the menu recycler empty.
        if (menuIMage != null) {
            menuAdap = new MenuAdapter(CustomerDetail.this, menuIMage);
        } else {
            txtMenu.setVisibility(View.GONE);
        }
        if (PhotoIMage != null) {
            photoAdap = new PhotoAdapter(CustomerDetail.this, PhotoIMage);
        } else {
            txtPhoto.setVisibility(View.GONE);
        }
        // Each recycler gets its own horizontal LinearLayoutManager, because a layout manager can
        // belong to only one RecyclerView.
        LinearLayoutManager discountLayoutManager = new LinearLayoutManager(CustomerDetail.this, LinearLayoutManager.HORIZONTAL, false);
        discTimeRecycler.setLayoutManager(discountLayoutManager);
        discTimeRecycler.setAdapter(mAdapter);

        LinearLayoutManager menuLayoutManager = new LinearLayoutManager(CustomerDetail.this, LinearLayoutManager.HORIZONTAL, false);
        MenuRecycler.setLayoutManager(menuLayoutManager);
        MenuRecycler.setAdapter(menuAdap);

        LinearLayoutManager photoLayoutManager = new LinearLayoutManager(CustomerDetail.this, LinearLayoutManager.HORIZONTAL, false);
        photoRecycler.setLayoutManager(photoLayoutManager);
        photoRecycler.setAdapter(photoAdap);
        // Each service button is shown or hidden by its own substring test, so several can be
        // visible at once. For example "Reservation, Take Away" shows the table reservation and
        // take-away buttons and hides pre-order, self service and delivery. The match is
        // case-sensitive.
        if (reservationType.contains("Pre-Order")) {
            tablePreOrder.setVisibility(View.VISIBLE);
            Log.e("reservaio true", reservationType);
        } else {
            tablePreOrder.setVisibility(View.GONE);
            Log.e("false true", reservationType);
        }
        if (reservationType.contains("Reservation")) {
            tableReservation.setVisibility(View.VISIBLE);
        } else {
            tableReservation.setVisibility(View.GONE);
        }
        if (reservationType.contains("Self Service")) {
            selfService.setVisibility(View.VISIBLE);
        } else {
            selfService.setVisibility(View.GONE);
        }
        if (reservationType.contains("Take Away")) {
            takeAway.setVisibility(View.VISIBLE);
        } else {
            takeAway.setVisibility(View.GONE);
        }
        if (reservationType.contains("Delivery")) {
            foodDelivery.setVisibility(View.VISIBLE);
        } else {
            foodDelivery.setVisibility(View.GONE);
        }
        // A client rating of exactly 0 hides the whole review block. Otherwise only the first
        // review is shown, and only when the list is non-empty.
        if (body.getClients().get(0).getRating() == 0){
            reviewLayout.setVisibility(View.GONE);
        }else {
            if (reviewList != null && !reviewList.isEmpty()) {
                reviceName.setText(reviewList.get(0).getName());
                txtrating.setText("" + reviewList.get(0).getRating());
                txtReview.setText(reviewList.get(0).getReview());
                String image = reviewList.get(0).getPhoto();
                Log.e("image", "" + imageurl);
                // True when the photo is null, because "" + null is "null". Then no image is
                // loaded and the review image keeps what the layout gives it.
                if (("" + image).equals("null")) {
                } else {
                    String imagereplace = image.replace("public", "storage");
                    Glide.with(CustomerDetail.this).load(imagereplace).centerCrop().placeholder(R.drawable.pic).bitmapTransform(new CircleTransform(CustomerDetail.this)).into(reviceImage);
                }
                // A first review rated below 3 gets the orange background. For example 2.5 is
                // orange, while 3.0 and above get the other colour.
                if (reviewList.get(0).getRating() < 3) {
                    ratingLayout.setBackgroundColor(getResources().getColor(R.color.orange));

                } else {
                    ratingLayout.setBackgroundColor(getResources().getColor(R.color.orgageyellow));
                }
            }
        }

        clientCusiness.setText(cuisineList);

        clientTimeing.setText(body.getClients().get(0).getClients().getTimingfrom() + " to " + body.getClients().get(0).getClients().getTimingto());
        // For example an average cost of 500 shows as the currency sign, then "500 for two people
        // (approx)".
        averageCost.setText("\u20B9 " + body.getClients().get(0).getClients().getAvgcost() + " for two people (approx)");
        // Payment methods get the same bracket, quote and comma clean-up as the cuisines.
        String method = body.getClients().get(0).getClients().getPaymentmethods();
        method = method.replace("[", "");
        method = method.replace("]", "");
        String methodList = method.replace("\"", "");
        methodList = methodList.replace(",", ", ");
        ClientMethod.setText(methodList);
        Double ratingvalue = body.getClients().get(0).getRating();
        // Formats the rating with one decimal, so 3.67 shows as 3.7 and 4 as 4.0. The decimal mark
        // follows the device locale because no locale is given.
        rating.setText(String.format("%.1f", ratingvalue));
        // Kept as strings and used as the destination in the map link.
        latti = body.getClients().get(0).getClients().getLatitude();
        longi = body.getClients().get(0).getClients().getLongitude();
        if (menuIMage != null) {
            menuAdap = new MenuAdapter(CustomerDetail.this, menuIMage);
        } else {
            txtMenu.setVisibility(View.GONE);
        }
        if (PhotoIMage != null) {
            photoAdap = new PhotoAdapter(CustomerDetail.this, PhotoIMage);
        } else {
            txtPhoto.setVisibility(View.GONE);
        }

        // The initial icon mirrors the favourite flag from the response.
        if (body.getClients().get(0).getFavourite()) {
            addFavoute.setImageDrawable(ContextCompat.getDrawable(CustomerDetail.this, R.drawable.favorite));
        } else {
            addFavoute.setImageDrawable(ContextCompat.getDrawable(CustomerDetail.this, R.drawable.heart));
        }
        // The flag is read from body at tap time. The add and remove callbacks update it through
        // customermodel, which holds this same body object, so after a success the next tap does
        // the opposite action.
        addFavoute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String uid = Pref.getStringValue(CustomerDetail.this, "uid", "");
                if (body.getClients().get(0).getFavourite()) {
                    Log.e("userId", uid);
                    Log.e("clientId", clientID);
                    removeFavourtie(uid, clientID);
                } else {
                    addFavourtie(uid, clientID);
                }
            }
        });
    }

    /**
     * One handler for every bound click, dispatched on view id. Cases that read customermodel or the
     * album do nothing until clientDetail has run.
     */
    @OnClick({R.id.imagePhoto, R.id.txtMore, R.id.location, R.id.reviewClient, R.id.album, R.id.see_all_Image, R.id.tableReservation, R.id.tablePreOrder, R.id.shareDetail, R.id.callClient, R.id.selfService, R.id.takeAway, R.id.foodDelivery})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imagePhoto:
                pickCamera();
                break;
            case R.id.location:
                // Builds a directions link from the device position (saddr) to the client (daddr).
                // For example a device at 12.9,77.6 gives saddr=12.9,77.6. A missing device
                // position puts null,null in the link, and a tap before the response arrives puts
                // null in the destination.
                String uri = "http://maps.google.com/maps?saddr=" + latilute + "," + logintude + "+&daddr=" + latti + "," + longi;
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                startActivity(intent);
                break;
            case R.id.see_all_Image:
            case R.id.album:
                // Both the see-all text and the album open the gallery. They do nothing until a
                // response has set the album list.
                if (albumIMage == null) break;
                Intent go = new Intent(CustomerDetail.this, Galary_activity.class);
              // The generic list type from TypeToken lets Gson write the List<PhotosItem> as one
              // JSON array string, which the gallery screen reads under "photos".
              go.putExtra("photos", new Gson().toJson(albumIMage,
                        new TypeToken<List<PhotosItem>>(){}.getType()));
                startActivity(go);
                break;
            case R.id.reviewClient:
                // Scrolls the page to its bottom.
                scrollview.fullScroll(View.FOCUS_DOWN);
                break;

            case R.id.tableReservation:
                if (customermodel == null) break;
                Intent i = new Intent(CustomerDetail.this, ReservationActivity.class);
                // Passes the first client entry itself as an extra. The "from" value tells the
                // reservation screen that it was opened for a plain reservation.
                i.putExtra("customerModel", customermodel.getClients().get(0));
                i.putExtra("from", Config.FROM_DEFALT_CATEGORY);
                startActivity(i);
                break;
            case R.id.tablePreOrder:
                if (customermodel == null) break;
                String resver = customermodel.getClients().get(0).getClients().getReservationtype();
                Log.e("reservaioType", resver);
                // When the client also takes reservations, the user chooses. Yes opens the
                // reservation screen in pre-order mode, and No opens the menu list in pre-order
                // mode. Without reservations the menu list opens directly.
                if (resver.contains("Reservation")) {
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(CustomerDetail.this);
                    builder1.setMessage("Do you want to reserve table with preorder food?");
                    builder1.setCancelable(true);
                    builder1.setPositiveButton(
                            "Yes",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                    Intent intent = new Intent(CustomerDetail.this, ReservationActivity.class);
                                    intent.putExtra("customerModel", customermodel.getClients().get(0));
                                    intent.putExtra("from", Config.FROM_PRE);
                                    startActivity(intent);
                                }
                            });
                    builder1.setNegativeButton(
                            "No",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                    Intent intent = new Intent(CustomerDetail.this, MenulListForTableActivity.class);
                                    intent.putExtra("clientid", clientID);
                                    intent.putExtra("from", Config.FROM_PRE);
                                    startActivity(intent);
                                }
                            });
                    AlertDialog info = builder1.create();
                    info.show();
                } else {
                    Intent menuIntent = new Intent(CustomerDetail.this, MenulListForTableActivity.class);
                    menuIntent.putExtra("clientid", clientID);
                    menuIntent.putExtra("from", Config.FROM_PRE);
                    startActivity(menuIntent);
                }
                break;
            case R.id.callClient:
                if (customermodel == null) break;
                // The second permission check before the call intent exits the whole handler
                // silently if CALL_PHONE is not granted. The request branch only asks, so the user
                // must tap again after granting.
                if (Utils.CheckcallPermission(CustomerDetail.this)) {
                    Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + customermodel.getClients().get(0).getClients().getPhone()));
                    if (ActivityCompat.checkSelfPermission(CustomerDetail.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    startActivity(callIntent);
                } else {
                    ActivityCompat.requestPermissions(this,
                            new String[]{android.Manifest.permission.CALL_PHONE},
                            MY_PERMISSIONS_REQUEST_PHONE);
                }
                break;
            case R.id.selfService:
                Intent selfServiceIntent = new Intent(CustomerDetail.this, SelfServiceMenuList.class);
                selfServiceIntent.putExtra("clientid", clientID);
                selfServiceIntent.putExtra("from", Config.FROM_DEFALT_CATEGORY);
                startActivity(selfServiceIntent);
                break;
            case R.id.takeAway:
                // Take-away and delivery open the same menu screen. The preference value written
                // just before launch is what tells them apart.
                Pref.setStringValue(CustomerDetail.this, "food_delivery", "3");
                Intent takeAwayIntent = new Intent(CustomerDetail.this, TakeAwayMenuList.class);
                takeAwayIntent.putExtra("clientid", clientID);
                startActivity(takeAwayIntent);
                break;

            case R.id.foodDelivery:
                Pref.setStringValue(CustomerDetail.this, "food_delivery", "6");
                Intent deliveryIntent = new Intent(CustomerDetail.this, TakeAwayMenuList.class);
                deliveryIntent.putExtra("clientid", clientID);
                startActivity(deliveryIntent);
                break;
            case R.id.shareDetail:
                if (customermodel == null) break;
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // The message is built from the client's name and location. Nothing is sent until
                // a response has arrived.
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out this " + customermodel.getClients().get(0).getClients().getName() + " at " + customermodel.getClients().get(0).getClients().getClientlocation() + "in Jevoya Application");
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
                break;
            case R.id.txtMore:
                // Serializes the whole review list to a JSON string for the reviews screen, under
                // the same TypeToken pattern as the album. This case has no guard on the detail
                // response.
                String reviewsJson = new Gson().toJson(reviewList,
                        new TypeToken<List<Review>>() {
                        }.getType());
                Intent reviewsIntent = new Intent(CustomerDetail.this, Review_Client.class);
                reviewsIntent.putExtra("reviews", reviewsJson);
                startActivity(reviewsIntent);
                break;
        }
    }

    /**
     * Calls the remove-favourite endpoint. The body is re-parsed as JSONObject text, and "status"
     * is compared as a string, so both a boolean true and the string "true" count as success. A
     * missing status gives "" and takes the failure branch, which shows the server message,
     * possibly empty.
     */
    private void removeFavourtie(String uid, String clientid) {
        ProgressLayout.setVisibility(View.VISIBLE);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<JsonElement> listCall;
        listCall = apiInterface.removefavouriteapi(uid, clientid);
        listCall.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.isSuccessful()) {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(response.body().toString());
                        String status = jsonObject.optString("status");
                        String Meassage = jsonObject.optString("message");

                        if (status.equals("true")) {
                            ProgressLayout.setVisibility(View.GONE);
                            Toast.makeText(CustomerDetail.this, Meassage, Toast.LENGTH_SHORT).show();
                            addFavoute.setImageDrawable(ContextCompat.getDrawable(CustomerDetail.this, R.drawable.heart));
                            // Clearing the flag makes the next favourite tap call addFavourtie
                            // instead of removing again.
                            customermodel.getClients().get(0).setFavourite(false);
                        } else {
                            Toast.makeText(CustomerDetail.this, Meassage, Toast.LENGTH_SHORT).show();
                            ProgressLayout.setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ProgressLayout.setVisibility(View.GONE);
                        Toast.makeText(CustomerDetail.this, R.string.server_error, Toast.LENGTH_LONG).show();
                    }
                } else {
                    ProgressLayout.setVisibility(View.GONE);
                    Toast.makeText(CustomerDetail.this, R.string.server_error, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                ProgressLayout.setVisibility(View.GONE);
                Toast.makeText(CustomerDetail.this, R.string.check_internet, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Mirror of removeFavourtie against the add endpoint. On success it shows the filled icon and
     * sets the flag, so the next tap removes. Failures of any kind hide the overlay and show a
     * toast.
     */
    private void addFavourtie(String uid, String clientid) {
        Log.e("userId", uid);
        Log.e("completeclientid", clientid);
        ProgressLayout.setVisibility(View.VISIBLE);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<JsonElement> listCall;
        listCall = apiInterface.favouriteapi(uid, clientid);
        listCall.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.isSuccessful()) {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(response.body().toString());
                        String status = jsonObject.optString("status");
                        String Meassage = jsonObject.optString("message");
                        if (status.equals("true")) {
                            ProgressLayout.setVisibility(View.GONE);
                            Toast.makeText(CustomerDetail.this, Meassage, Toast.LENGTH_SHORT).show();
                            addFavoute.setImageDrawable(ContextCompat.getDrawable(CustomerDetail.this, R.drawable.favorite));
                            // Setting the flag makes the next favourite tap call removeFavourtie.
                            customermodel.getClients().get(0).setFavourite(true);
                        } else {
                            Toast.makeText(CustomerDetail.this, Meassage, Toast.LENGTH_SHORT).show();
                            ProgressLayout.setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ProgressLayout.setVisibility(View.GONE);
                        Toast.makeText(CustomerDetail.this, R.string.server_error, Toast.LENGTH_LONG).show();
                    }
                } else {
                    ProgressLayout.setVisibility(View.GONE);
                    Toast.makeText(CustomerDetail.this, R.string.server_error, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                ProgressLayout.setVisibility(View.GONE);
                Toast.makeText(CustomerDetail.this, R.string.check_internet, Toast.LENGTH_LONG).show();
            }
        });
    }
    /**
     * Position updates are ignored. The screen keeps the coordinates read once in getLocation.
     */
    @Override
    public void onLocationChanged(Location location) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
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
    /**
     * Without the picture permissions this only asks for them and returns. Otherwise it creates an
     * output file, records its path in outputPath before launching, and hands the camera a content
     * URI for the file.
     */
    private void pickCamera() {
        if (!Utils.hasPermissions(CustomerDetail.this, Utils.PERMISSIONS_PIC)) {
            ActivityCompat.requestPermissions(CustomerDetail.this, Utils.PERMISSIONS_PIC, MY_PERMISSIONS_REQUEST_STORAGE);
        } else {
            Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            // Continue only if the File was successfully created
            File photoFile = null;
            try {
                photoFile = Utils.createImageFile(CustomerDetail.this);
                outputPath = photoFile.getAbsolutePath();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            if (photoFile != null) {
                // The authority, package name plus ".fileprovider", has to match a provider
                // declared in the manifest, or getUriForFile throws IllegalArgumentException.
                final Uri photoURI = FileProvider.getUriForFile(CustomerDetail.this, (getPackageName() + ".fileprovider"), photoFile);
                i.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(i, CAMERA_REQUEST);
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
        // Only a successful capture is processed. A cancelled camera leaves outputPath set but
        // ignores it.
        if (requestCode == CAMERA_REQUEST && resultCode == RESULT_OK) {
            final File takePicture = new File(outputPath);
            if (takePicture.exists()) {
                Bitmap bitmap = null;
                try {
                    // Scales the capture to fit within 150 by 100 pixels at quality 25. The result
                    // is taken as an in-memory bitmap, so the destination directory set here does
                    // not decide where the upload file goes.
                    bitmap = new Compressor(this)
                            .setMaxWidth(150)
                            .setMaxHeight(100)
                            .setQuality(25)
                            .setCompressFormat(Bitmap.CompressFormat.WEBP)
                            .setDestinationDirectoryPath(
                                    Environment.getExternalStoragePublicDirectory(
                                            Environment.DIRECTORY_PICTURES).getAbsolutePath())
                            .compressToBitmap(takePicture);

                    // The upload file comes from getOutputMediaFile. If its directory cannot be
                    // created, the method returns and no upload dialog appears.
                    File pictureFile = getOutputMediaFile();
                    if (pictureFile == null) {
                        Log.e("tag",
                                "Error creating media file, check storage permissions: ");
                        return;
                    }
                    try {
                        FileOutputStream fos = new FileOutputStream(pictureFile);
                        // PNG is lossless, so the 90 quality value has no effect. The file gets
                        // PNG data although its name ends in .jpg.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
                        fos.close();
                    } catch (FileNotFoundException e) {
                        Log.d("tag", "File not found: " + e.getMessage());
                    } catch (IOException e) {
                        Log.d("tag", "Error accessing file: " + e.getMessage());
                    }
                    String picturePath = pictureFile.getAbsolutePath();
                    Log.e("pitcturePath", picturePath);
                    // The path goes to the confirm dialog even if writing the file failed above.
                    // Any other exception in this block is only printed, and no dialog appears.
                    alreat(picturePath);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns a file in the app's folder under external storage, creating the folder first. It
     * returns null only when the folder is missing and mkdirs fails.
     */
    private File getOutputMediaFile() {

        File mediaStorageDir = new File(Environment.getExternalStorageDirectory()
                + "/Android/data/"
                + getApplicationContext().getPackageName()
                + "/Files");
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }

        // The timestamp only goes down to the minute, so two captures in the same minute share a
        // name, and the second write replaces the first file.
        String timeStamp = new SimpleDateFormat("ddMMyyyy_HHmm").format(new Date());
        String imageName = "MI_" +timeStamp + ".jpg";
        File mediaFile = new File(mediaStorageDir.getPath() + File.separator + imageName);
        return mediaFile;
    }

    /**
     * Asks before uploading. OK continues to the category choice. Cancel only closes the dialog
     * and leaves the compressed file on disk.
     */
    private void alreat(String imagePath) {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(CustomerDetail.this);
        builder1.setMessage("Are you sure you want to upload image?");
        builder1.setCancelable(true);

        builder1.setPositiveButton(
                "OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        selectCategory(imagePath);
                    }
                });

        builder1.setNegativeButton(
                "CANCEL",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();

                    }
                });

        AlertDialog info = builder1.create();
        info.show();
    }

    /**
     * The tapped index selects from photoCategory, so index 1 uploads with the category "Menu".
     * Dismissing the dialog without a choice uploads nothing.
     */
    private void selectCategory(final String image) {
        AlertDialog.Builder builder = new AlertDialog.Builder(CustomerDetail.this);
        builder.setTitle("Please select Category for upload image");

        builder.setItems(photoCategory, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int item) {
                dialog.dismiss();
                String category = photoCategory[item];
                uploadImage(image, category);
            }
        });
        builder.show();
    }

    private void uploadImage(String image, String category) {
        ProgressLayout.setVisibility(View.VISIBLE);
        RequestBody photo = RequestBody.create(MediaType.parse("image/*"), new File(image));
        RequestBody c_category = RequestBody.create(MediaType.parse("multipart/form-data"), category);
        RequestBody cid = RequestBody.create(MediaType.parse("multipart/form-data"), clientID);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<JsonElement> listCall;
        listCall = apiInterface.addclientphotosapi(cid, c_category, photo);
        listCall.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.isSuccessful()) {
                    Log.e("response", "" + response.body());
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(response.body().toString());
                        String status = jsonObject.optString("status");
                        String Meassage = jsonObject.optString("message");
                        // Both outcomes show the server message in a dialog, so success and
                        // failure differ only in the text the server sends.
                        if (status.equals("true")) {
                            resportRealt(Meassage);
                        } else {
                            resportRealt(Meassage);
                        }
                        ProgressLayout.setVisibility(View.GONE);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ProgressLayout.setVisibility(View.GONE);
                    }
                } else {
                    // A non-2xx answer is only logged. The user sees the overlay disappear with no
                    // message.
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
     * Shows the upload result message in a dialog whose single OK button just closes it.
     */
    private void resportRealt(String msg) {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(CustomerDetail.this);
        builder1.setMessage(msg);
        builder1.setCancelable(true);
        builder1.setPositiveButton(
                "OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();

                    }
                });
        AlertDialog info = builder1.create();
        info.show();
    }
    /**
     * The toolbar's up arrow acts as the back button, and returning true marks the navigation as
     * handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
