/*
 * Shows one past order passed in the intent: date and time, order number, restaurant and branch,
 * the food rows, GST and grand totals, and a QR code holding the order id as JSON. onCreate reads
 * the OrdersHistoryItem, parses its food JSON with Gson into OrdersItem rows for
 * KitchenOrderAdaptor, sums those rows and wires the route icon. getLocation then fills latilute
 * and logintude, which the route icon's maps link uses as its start point. The ready button goes
 * through payDetail to startPayment, which opens Razorpay Checkout; its results come back to
 * onPaymentSuccess and onPaymentError. Location updates registered in getLocation are removed in
 * onDestroy.
 */
package com.prinelix.jevoya.user;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;
import com.prinelix.adapter.kitchen.KitchenOrderAdaptor;
import com.prinelix.jevoya.R;
import com.prinelix.model.kitchen.order.OrdersItem;
import com.prinelix.model.orderHistoryModel.OrdersHistoryItem;
import com.prinelix.util.Pref;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderHistoryDetail extends AppCompatActivity implements PaymentResultListener,LocationListener {


    @BindView(R.id.my_toolbar)
    Toolbar myToolbar;
    @BindView(R.id.orderNo)
    TextView orderNo;
    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.galary_recyclerView)
    RecyclerView galaryRecyclerView;
    @BindView(R.id.tGST)
    TextView tGST;
    @BindView(R.id.ProgressLayout)
    RelativeLayout progressLayout;
    @BindView(R.id.btnReady)
    Button btnReady;
    @BindView(R.id.barcode)
    ImageView barcode;
    @BindView(R.id.resturantName)
    TextView resturantName;
    @BindView(R.id.branchName)
    TextView branchName;
    @BindView(R.id.path)
    ImageView path;
    /**
     * Order read from the serializable extra "orderHistoryDetail"; set only when the intent
     * carries extras.
     */
    OrdersHistoryItem HistoryDetail;

    String foodItemsHistory;
    int QRcodeWidth = 100;

    /**
     * Sum of every row's cart total price; added to tGst it gives the grand total shown in the
     * total view.
     */
    double Total = 0;
    double GTotal = 0;
    /**
     * Sum of every row's GST, shown rounded in the tGST view.
     */
    double tGst = 0;

    KitchenOrderAdaptor mtAdapter;

    List<OrdersHistoryItem> listOrderwise = new ArrayList<>();
    List<OrdersItem> listFood = new ArrayList<>();
    LocationManager locationManager;
    Location mLocation;
    static final int REQUEST_LOCATION = 1;
    /**
     * Device position filled by getLocation from the last network fix or from stored preferences;
     * the start point of the non-delivery maps link.
     */
    Double latilute;
    Double logintude;
    /**
     * Restaurant coordinates as strings from the client details, used as the destination of the
     * maps link.
     */
    String latti,longi;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_history_detail);
        ButterKnife.bind(this);


        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        myToolbar.setNavigationIcon(R.drawable.ic_left_arrow);


        // All rendering depends on the extras; without them the views keep their layout defaults.
        if (getIntent().getExtras() != null) {

            this.HistoryDetail = (OrdersHistoryItem) getIntent().getExtras().getSerializable("orderHistoryDetail");
            setTitle(HistoryDetail.getClientdetails().getName());
            // Datetime is expected as date, one space, then time; the first two space-separated
            // parts become the date and time shown. A value without a space throws
            // ArrayIndexOutOfBoundsException here.
            String[] dateTime = HistoryDetail.getDatetime().split(" ");
            String orderDate = dateTime[0];
            String orderTime = dateTime[1];

            time.setText("Order on " + orderTime + " , " + orderDate);
            orderNo.setText("Order No# " + HistoryDetail.getOrderid());
            resturantName.setText(HistoryDetail.getClientdetails().getName());
            branchName.setText(HistoryDetail.getClientdetails().getClientBranch());

            foodItemsHistory = HistoryDetail.getFood();


            Gson gson = new Gson();
            Type type = new TypeToken<List<OrdersItem>>() {
            }.getType();
            // The food field holds a JSON array of cart rows; the TypeToken supplies the generic
            // List type, which a plain class literal cannot express.
            listFood = gson.fromJson(foodItemsHistory, type);

            latti = HistoryDetail.getClientdetails().getLatitude();
            longi = HistoryDetail.getClientdetails().getLongitude();

            // Kept in a field because getLocation reads it and onDestroy removes the updates
            // through it.
            locationManager= (LocationManager) getSystemService(LOCATION_SERVICE);


            // The QR content is a JSON object with the single key "oid"; for example, order id
            // "42" gives {"oid":"42"}.
            JSONObject object = new JSONObject();
            try {

                object.put("oid", HistoryDetail.getOrderid());

                Log.e("JSON: ", "" + object.toString());

                // TextToImageEncode returns null when ZXing rejects the input, leaving the
                // ImageView empty. Any thrown failure is logged, and the rest of onCreate still
                // runs.
                Bitmap bitmap = TextToImageEncode(object.toString());
                barcode.setImageBitmap(bitmap);

            } catch (JSONException e) {
                e.printStackTrace();
                Log.e("error: ", e.getMessage());

            } catch (Exception e) {

                e.printStackTrace();
                Log.e("error: ", ""+e.getMessage());
            }


            // The adapter receives the same list instance that the totals below are summed from.
            mtAdapter = new KitchenOrderAdaptor(this,listFood);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
            galaryRecyclerView.setLayoutManager(mLayoutManager);
            galaryRecyclerView.setAdapter(mtAdapter);
            mtAdapter.notifyDataSetChanged();
            // Lets the list scroll with its parent instead of scrolling on its own.
            galaryRecyclerView.setNestedScrollingEnabled(false);

            // Worked example: two rows with GST 2.5 each and totals 50 each give tGst 5 and Total
            // 100, so the screen shows "₹ 5" and "₹ 105". Rounding is applied only for display.
            for (OrdersItem item : listFood) {
                tGst += item.getCartgst();
            }
            tGST.setText("₹ " +Math.round(tGst));

            for (OrdersItem item : listFood) {
                Total += item.getCarttotalprice();
            }
            double grandTotal = Total + tGst;
            total.setText("₹ " + Math.round(grandTotal));

            // For delivery orders the route is only shown while the order is on its way
            if (HistoryDetail.getServicetype().equalsIgnoreCase("Delivery")) {

                // Statuses are compared ignoring case. For non-delivery orders, this block is
                // skipped and the icon keeps the visibility set in the layout.
                if (HistoryDetail.getOrderStatus().equalsIgnoreCase("Accept") || HistoryDetail.getOrderStatus().equalsIgnoreCase("Ready") || HistoryDetail.getOrderStatus().equalsIgnoreCase("Picked Up")) {

                    path.setVisibility(View.VISIBLE);
                } else {
                    path.setVisibility(View.GONE);
                }

            }

            path.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Delivery orders open MapDirectionActivity with the order id. Other orders
                    // open a Google Maps directions URL from the device position to the restaurant
                    // coordinates.
                    if (HistoryDetail.getServicetype().equalsIgnoreCase("Delivery")){
                        Intent intent = new Intent(OrderHistoryDetail.this,MapDirectionActivity.class);
                        intent.putExtra("oId",HistoryDetail.getOrderid());
                        startActivity(intent);
                    }else {

                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?saddr=" +latilute + "," + logintude + "+&daddr=" + latti + "," + longi));
                        startActivity(intent);
                    }

                }
            });




        }

        // Runs whether or not extras were present, so the device position is sought on every
        // creation.
        getLocation();



    }





    /**
     * The grand total is converted only on API 24 and up, where Math.toIntExact exists; below that
     * gTotal stays 0. toIntExact throws ArithmeticException if the rounded value exceeds the int
     * range.
     */
    @OnClick(R.id.btnReady)
    public void onViewClicked() {

        int gTotal = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            gTotal = Math.toIntExact(Math.round(GTotal));

        }

        String orderId = HistoryDetail.getOrderid();
        String branchId = HistoryDetail.getClientdetails().getClientid();

        // payDetail hands straight over to startPayment, which builds its own checkout options.
        payDetail(gTotal,orderId,branchId);

    }
    /**
     * Either fine or coarse permission is enough to proceed. When neither is granted, only fine is
     * requested and the position is read once it is granted (onRequestPermissionsResult).
     */
    private void getLocation() {
        if (ActivityCompat.checkSelfPermission(OrderHistoryDetail.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(OrderHistoryDetail.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
        } else {

            // No provider is enabled while location is switched off; then no updates are asked for.
            String provider = locationManager.getBestProvider(new Criteria(), true);
            // Zero interval and zero distance ask for every update, and each one goes to
            // onLocationChanged until onDestroy.
            if (provider != null)
                locationManager.requestLocationUpdates(provider, 0, (float) 0,  this);

            // The last fix is read from the network provider, whatever provider was chosen above.
            // Without one, the values saved under "latitude" and "longitude" are used when a
            // location was stored.
            mLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

            // A network fix takes priority over stored coordinates.
            if (mLocation != null) {
                latilute=  mLocation.getLatitude();
                logintude = mLocation.getLongitude();
                Log.e("LatFIRST", ""+latti);
                Log.e("LngFIRST", ""+longi);
            } else {
                // An empty stored latitude leaves both fields as they were. Otherwise both strings
                // are parsed with Double.valueOf, which throws NumberFormatException on
                // non-numeric text.
                String Latitude = Pref.getStringValue(this, "latitude", "");
                String Longitude = Pref.getStringValue(this, "longitude", "");
                if (!Latitude.equals("")) {
                 latilute = Double.valueOf(Latitude);
                 logintude = Double.valueOf(Longitude);
                }
                Log.e("Location", "Not Available");
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only one permission was requested, so its result sits at index 0. A denial or an empty
        // result from a cancelled request leaves the position unset.
        if (requestCode == REQUEST_LOCATION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            getLocation();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the updates registered in getLocation, so the destroyed activity no longer
        // receives them.
        locationManager.removeUpdates(this);
    }
    private void payDetail(int gTotal,String oId,String BId){

        {

            startPayment();

        }


    }

    /**
     * Encodes text as a QR code requested at QRcodeWidth square and paints set modules with the
     * black color resource and clear ones with white. BarcodeFormat.DATA_MATRIX.QR_CODE reaches
     * the QR_CODE constant through another constant, so the format is QR. The method returns null
     * when ZXing throws IllegalArgumentException; a WriterException passes to the caller.
     */
    Bitmap TextToImageEncode(String qrcode_text) throws WriterException {
        BitMatrix bitMatrix;

        try {
            bitMatrix = new MultiFormatWriter().encode(
                    qrcode_text,
                    BarcodeFormat.DATA_MATRIX.QR_CODE,
                    QRcodeWidth, QRcodeWidth, null
            );

        } catch (IllegalArgumentException Illegalargumentexception) {

            return null;
        }
        int bitMatrixWidth = bitMatrix.getWidth();

        int bitMatrixHeight = bitMatrix.getHeight();

        // Row-major array: pixel (x, y) sits at y times width plus x. For example, in a 100-wide
        // matrix, (3, 2) is index 203.
        int[] pixels = new int[bitMatrixWidth * bitMatrixHeight];

        for (int y = 0; y < bitMatrixHeight; y++) {
            int offset = y * bitMatrixWidth;

            for (int x = 0; x < bitMatrixWidth; x++) {

                pixels[offset + x] = bitMatrix.get(x, y) ?
                        getResources().getColor(R.color.black) : getResources().getColor(R.color.white);
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(bitMatrixWidth, bitMatrixHeight, Bitmap.Config.ARGB_4444);

        bitmap.setPixels(pixels, 0, 100, 0, 0, bitMatrixWidth, bitMatrixHeight);
        return bitmap;
    }

    /**
     * Shows a message whose OK button finishes the activity before dismissing the dialog.
     */
    private void alreat(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                        finish();
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow acts as Back; returning true reports the navigation as handled.
        onBackPressed();
        return true;
    }





    /**
     * Builds the checkout options as JSON, including a nested prefill object, and opens Razorpay
     * Checkout over this activity. A failure while building or opening is logged, and no payment
     * starts.
     */
    public void startPayment() {
        final Activity activity = this;

        final Checkout co = new Checkout();
        co.setImage(R.drawable.logo);

        try {
            JSONObject options = new JSONObject();
            options.put("name", "Merchant Name");
            options.put("description", "Order #123456");
            options.put("currency", "INR");
            options.put("amount", "100");


            JSONObject prefill = new JSONObject();
            prefill.put("email", "test@razorpay.com");
            prefill.put("contact", "9000000000");

            options.put("prefill", prefill);
            co.open(activity, options);
        } catch (Exception e) {
            Log.e("Or History: ", "Error in starting Razorpay Checkout", e);
        }
    }


    @Override
    public void onPaymentSuccess(String s) {

        Log.e("PAYSUCCESS: ", ""+s);

    }

    @Override
    public void onPaymentError(int i, String s) {
        Log.e("PAY ERROR : ", i+" : "+s);

    }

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
}
