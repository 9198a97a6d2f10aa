/*
 * Shows one order passed in by Intent extras: its number, date and time, payment status and
 * method, a QR code and the ordered items with summed GST and total. onCreate reads the extras and
 * encodes a one-key JSON object holding the order number into a QR bitmap through
 * TextToImageEncode. It then parses the item list with Gson into a RecyclerView and adds up tax
 * and price over that list. The Ready button, the toolbar up arrow and the back key each start
 * MainActivity in a cleared task and finish this screen.
 */
package com.prinelix.jevoya.user;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageView;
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
import com.prinelix.adapter.kitchen.KitchenOrderAdaptor;
import com.prinelix.jevoya.R;
import com.prinelix.model.kitchen.order.OrdersItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PaidOrderDetail extends AppCompatActivity {

    @BindView(R.id.barcode)
    ImageView barcode;

    @BindView(R.id.orderNo)
    TextView orderNo;
    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.time)
    TextView time;

    @BindView(R.id.my_toolbar)
    Toolbar myToolbar;

    @BindView(R.id.galary_recyclerView)
    RecyclerView galaryRecyclerView;
    @BindView(R.id.tGST)
    TextView tGST;
    @BindView(R.id.btnReady)
    Button btnReady;
    @BindView(R.id.resturantName)
    TextView resturantName;
    @BindView(R.id.paymentStatus)
    TextView paymentStatus;
    @BindView(R.id.paymentMethod)
    TextView paymentMethod;
    /**
     * Side length in pixels asked of the encoder, used for both width and height.
     */
    int QRcodeWidth = 100;
    List<OrdersItem> listFood = new ArrayList<>();
    /**
     * Running sums that start at zero for each new instance and are filled once by the loops in
     * onCreate.
     */
    double GTotal = 0.0;
    double tGst = 0.0;

    KitchenOrderAdaptor mtAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paid_order_detail);

        // ButterKnife assigns the view fields here, so this must run after setContentView and
        // before any of those fields is used.
        ButterKnife.bind(this);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        myToolbar.setNavigationIcon(R.drawable.ic_left_arrow);

        Intent mIntent = getIntent();
        if (mIntent != null) {
            String foodItem = mIntent.getStringExtra("fooditems");
            String orderNumber = mIntent.getStringExtra("ordernumber");
            String payStatus = mIntent.getStringExtra("kitchenpaystatus");
            String payMethod = mIntent.getStringExtra("paymentmethod");
            String orderDateTime = mIntent.getStringExtra("orderrequestdatetime");
            resturantName.setText("OrderNo #" + orderNumber);
            orderNo.setText("OrderNo #" + orderNumber);

            // Expects a date part, a space, then a time part, and shows the time first. A value
            // with no space has no index 1 and throws; a null extra throws on split.
            String[] odDTime = orderDateTime.split(" ");
            String ordDate = odDTime[0];
            String ordTime = odDTime[1];
            time.setText("Order on " + ordTime + " , " + ordDate);
            paymentStatus.setText("Order Status -" + payStatus);
            paymentMethod.setText("Payment Method -" + payMethod);

            //--------QR CODE------------------------
            try {
                // The QR payload is a JSON object whose single key oid holds the order number.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("oid", orderNumber);
                Log.e("JSON: ", "" + jsonObject.toString());
                // When the encoder rejects its arguments it returns null, and a null bitmap leaves
                // the image view empty.
                Bitmap bitMap = TextToImageEncode(jsonObject.toString());
                barcode.setImageBitmap(bitMap);
            } catch (JSONException e) {
                e.printStackTrace();
                Log.e("error: ", e.getMessage());
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("error: ", "" + e.getMessage());
            }
            // Parses the fooditems extra as a JSON array of OrdersItem; the anonymous TypeToken
            // subclass carries the generic element type to Gson.
            listFood = new Gson().fromJson(foodItem, new TypeToken<List<OrdersItem>>() {
            }.getType());
            mtAdapter = new KitchenOrderAdaptor(this, listFood);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
            galaryRecyclerView.setLayoutManager(mLayoutManager);
            galaryRecyclerView.setAdapter(mtAdapter);
            mtAdapter.notifyDataSetChanged();

            galaryRecyclerView.setNestedScrollingEnabled(false);

            double gstTax = 0.0;
            double totalPrice = 0.0;

            // Adds each item's cartgst. For example, items with 2.4 and 3.3 give 5.7, which
            // Math.round shows as 6.
            for (OrdersItem orderItem : listFood) {
                gstTax = orderItem.getCartgst();
                tGst = tGst + gstTax;
            }
            tGST.setText("₹ " + Math.round(tGst));


            // Sums carttotalprice in the same way; Math.round rounds halves up, so 149.5 is shown
            // as 150.
            for (OrdersItem orderItem : listFood) {
                totalPrice = orderItem.getCarttotalprice();
                GTotal = GTotal + totalPrice;
            }

            total.setText("₹ " + Math.round(GTotal));

        }
    }

    /**
     * Handler for the Ready button, bound by the generated binding. Clearing the task leaves
     * MainActivity as the only activity, so back from there does not return here.
     */
    @OnClick(R.id.btnReady)
    public void onViewClicked() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }


    /**
     * Builds a QR bitmap for the text. The encoder's module matrix of the requested size is copied
     * row by row into an int pixel array and then into the bitmap. Returns null when the encoder
     * throws IllegalArgumentException; WriterException passes to the caller.
     */
    Bitmap TextToImageEncode(String Value) throws WriterException {
        BitMatrix bitMatrix;
        try {
            bitMatrix = new MultiFormatWriter().encode(
                    Value,
                    BarcodeFormat.DATA_MATRIX.QR_CODE,
                    QRcodeWidth, QRcodeWidth, null
            );

        } catch (IllegalArgumentException Illegalargumentexception) {

            return null;
        }
        int bitMatrixWidth = bitMatrix.getWidth();

        int bitMatrixHeight = bitMatrix.getHeight();

        // Pixels are stored row by row, so column x of row y sits at index y * width + x.
        int[] pixels = new int[bitMatrixWidth * bitMatrixHeight];

        for (int y = 0; y < bitMatrixHeight; y++) {
            int offset = y * bitMatrixWidth;

            for (int x = 0; x < bitMatrixWidth; x++) {

                // Set modules become the black color resource and all others white.
                pixels[offset + x] = bitMatrix.get(x, y) ? getResources().getColor(R.color.black) : getResources().getColor((R.color.white));
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(bitMatrixWidth, bitMatrixHeight, Bitmap.Config.ARGB_4444);

        bitmap.setPixels(pixels, 0, 100, 0, 0, bitMatrixWidth, bitMatrixHeight);
        return bitmap;
    }

    /**
     * The toolbar up arrow takes the same path as the back key.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Back opens a fresh MainActivity task instead of returning to the previous screen.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
        super.onBackPressed();

    }
}
