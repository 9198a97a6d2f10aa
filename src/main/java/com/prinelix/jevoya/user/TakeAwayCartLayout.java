/*
 * Completes a take-away or delivery order on top of PreOrderCartActivity, whose flow it shapes
 * through overrides: its own layout, the Pref service type, no table ("0") and TakeAwayMenuList as
 * the menu. Only delivery shows the address views and swaps the payment call. The address is
 * reloaded from saved addresses in every onResume, so returning from MyAddressActivity updates it,
 * and pay refuses a delivery until one exists.
 */
package com.prinelix.jevoya.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.prinelix.jevoya.R;
import com.prinelix.model.AddressModel;
import com.prinelix.util.ApiClient;
import com.prinelix.util.ApiInterface;
import com.prinelix.util.Pref;
import com.prinelix.util.Utils;

import java.util.List;

/**
 * The take-away and delivery cart: PreOrderCartActivity without a table. Pref "food_delivery"
 * ("3" take-away, "6" delivery, set by CustomerDetail) is its service type; a delivery goes to an
 * address picked on MyAddressActivity and is paid through paymentapiforDelivery.
 */
public class TakeAwayCartLayout extends PreOrderCartActivity {
    /**
     * These views are used right after super.onCreate, so they must be bound by the time it
     * returns.
     */
    @BindView(R.id.my_toolbar)
    Toolbar myToolbar;
    @BindView(R.id.selectedAddress)
    TextView selectedAddress;
    @BindView(R.id.btnAddAddress)
    LinearLayout btnAddAddress;
    AddressModel address;

    @Override
    int layout() {
        return R.layout.activity_take_away_cart_layout;
    }

    @Override
    String serviceType() {
        // With nothing stored the default "3" makes the cart a take-away.
        return Pref.getStringValue(this, "food_delivery", "3");
    }

    @Override
    Class<?> menuScreen() {
        return TakeAwayMenuList.class;
    }

    @Override
    String tableId() {
        // "0" stands for no table in the base class's requests.
        return "0";
    }

    boolean delivery() {
        // Only "6" counts as delivery; any other stored value takes the take-away path.
        return serviceType().equals("6");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Take-away hides both address views; delivery shows them.
        btnAddAddress.setVisibility(delivery() ? View.VISIBLE : View.GONE);
        selectedAddress.setVisibility(delivery() ? View.VISIBLE : View.GONE);
    }

    /** The address is the one MyAddressActivity keeps as default ("default_address_pos"). */
    @Override
    protected void onResume() {
        super.onResume();
        List<AddressModel> list = Utils.getAddress(this);
        // A stored position past the end leaves no address; with two saved addresses, position 2
        // gives null and pay asks for one.
        int pos = Pref.getintValue(this, "default_address_pos", 0);
        address = pos < list.size() ? list.get(pos) : null;
        selectedAddress.setText(address == null ? "" : address.getName() + "\n" + address.getAddress());
    }

    @Override
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btnAddAddress) {
            Intent intent = new Intent(this, MyAddressActivity.class);
            intent.putExtra("from", "1");
            // No result is read back; onResume picks up the chosen default when this screen
            // returns.
            startActivityForResult(intent, 1);
        } else {
            super.onViewClicked(view);
        }
    }

    @Override
    void pay() {
        if (!delivery()) {
            // Take-away uses the base payment unchanged.
            super.pay();
        } else if (address == null) {
            Toast.makeText(this, "Please add a delivery address", Toast.LENGTH_SHORT).show();
        } else {
            ApiInterface ai = ApiClient.getClient().create(ApiInterface.class);
            // The total is rounded to whole units (199.6 sends "200") and the cart id and code
            // come from the first cart item; the location is the stored latitude and longitude
            // joined by a comma.
            payment(ai.paymentapiforDelivery(Pref.getStringValue(this, "uid", ""), cliendID,
                    Pref.getStringValue(this, "fname", ""), Pref.getStringValue(this, "mobile", ""),
                    "" + Math.round(total), horizontalList.get(0).getCartid(), horizontalList.get(0).getCartcode(),
                    "6", "0", "0", "", "", address.getAddress(),
                    Pref.getStringValue(this, "latitude", "") + "," + Pref.getStringValue(this, "longitude", "")));
        }
    }
}
