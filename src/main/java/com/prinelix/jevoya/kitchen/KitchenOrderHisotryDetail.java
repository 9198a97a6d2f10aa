/*
 * Shows a past kitchen order read-only. The order lines arrive as a JSON extra from the history
 * list, and onCreate fills the header, the GST sum and the total from them. Unlike the live order
 * screen, it has no status buttons and sends nothing to the server.
 */
package com.prinelix.jevoya.kitchen;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinelix.adapter.kitchen.KitchenOrderAdaptor;
import com.prinelix.jevoya.R;
import com.prinelix.model.kitchen.order.OrdersItem;

import java.util.ArrayList;
import java.util.List;

public class KitchenOrderHisotryDetail extends AppCompatActivity {
    @BindView(R.id.galary_recyclerView)
    RecyclerView galaryRecyclerView;
    @BindView(R.id.orderNo)
    TextView orderNo;
    @BindView(R.id.my_toolbar)
    Toolbar myToolbar;
    @BindView(R.id.tGST)
    TextView tGST;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.total)
    TextView total;
    /**
     * Lines of one kitchen cart, decoded from "selectData". The list must be non-empty because the
     * header reads element 0.
     */
    List<OrdersItem> listOrderwise = new ArrayList<>();
    KitchenOrderAdaptor mtAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kitchen_order_hisotry_detail);
        ButterKnife.bind(this);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        myToolbar.setNavigationIcon(R.drawable.ic_left_arrow);
        String value = getIntent().getStringExtra("selectData");
        Gson gson = new Gson();
        listOrderwise = gson.fromJson(value, new TypeToken< List < OrdersItem >>(){}.getType());
        setTitle("");
        // createdAt needs a space between its date and time parts, or dateList[1] throws. The time
        // is shown before the date.
        String date = listOrderwise.get(0).getCreatedAt();
        String[] dateList = date.split(" ");
        String dt = dateList[0];
        String orderTime = dateList[1];

        time.setText("Order on " + orderTime + " , " + dt);
        orderNo.setText("Order No# " + listOrderwise.get(0).getOrdernumber());
        mtAdapter = new KitchenOrderAdaptor(KitchenOrderHisotryDetail.this, listOrderwise);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        galaryRecyclerView.setLayoutManager(mLayoutManager);
        galaryRecyclerView.setAdapter(mtAdapter);
        mtAdapter.notifyDataSetChanged();
        galaryRecyclerView.setNestedScrollingEnabled(false);

        // GST is summed over every line and rounded for display.
        Double gst = 0.0;

        for (OrdersItem item : listOrderwise) {
            gst = gst + item.getCartgst();
        }
        tGST.setText("₹ " + Math.round(gst));

        // Uses the first line's price, which the history list has already set to the cart's summed
        // total. Because it is not rounded here, 100 plus 50 shows as "₹ 150.0".
        total.setText("₹ " + listOrderwise.get(0).getCarttotalprice());

    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow acts as back.
        onBackPressed();
        return true;
    }
}
