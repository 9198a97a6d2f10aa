/*
 * Shows the menu for the table chosen on the dashboard, one tab per main dish category, plus a
 * cart bar with the item count and total price. onCreate reads the stored client and table ids and
 * starts getCartDetailMain. That loads the table's cart, updates the bar and only then calls
 * getMenuList, which builds one fragment per category and hands each the cart model. getCartDetail
 * is a public variant that refreshes only the cart bar. Tapping the bar opens WaiterCartLayout.
 */
package com.prinelix.jevoya.waiter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinelix.adapter.MenuViewPageAdapter;
import com.prinelix.fragment.Waiter.Waiter_MenuFregment;
import com.prinelix.jevoya.R;
import com.prinelix.model.customer_category.ClientsItem;
import com.prinelix.model.getCartModel.CartItem;
import com.prinelix.model.menuModel.DishMainCategoriesItem;
import com.prinelix.model.menuModel.MenuModel;
import com.prinelix.model.waiter.tableorder.TableOrderModel;
import com.prinelix.model.waiter.tableorder.TableOrdersItem;
import com.prinelix.util.ApiClient;
import com.prinelix.util.ApiInterface;
import com.prinelix.util.Pref;
import com.prinelix.util.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WaiterMenu extends AppCompatActivity {

    private TabLayout tabLayout;
    MenuViewPageAdapter adapter;

    Toolbar toolbar;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.cartLayout)
    LinearLayout cartLayout;

    ClientsItem clientsDetail;
    /**
     * Read in onCreate before any request starts, and passed into each category fragment once the
     * menu loads.
     */
    String clientID;
    /**
     * Appended to on every successful menu load and never cleared.
     */
    List<DishMainCategoriesItem> CategoryList = new ArrayList<>();
    List<CartItem> CartList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waiter_menu);
        ButterKnife.bind(this);
        toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.ic_left_arrow);
        clientID = Pref.getStringValue(WaiterMenu.this, "clientid_k", "");
        // When offline, only a toast is shown; no cart or menu request runs, so the tabs stay
        // empty.
        if (Utils.isInternetAvailable(WaiterMenu.this)) {
            String tableId = Pref.getStringValue(WaiterMenu.this, "tableid", "");
            getCartDetailMain(tableId);
        } else {
            Toast.makeText(WaiterMenu.this, getResources().getString(R.string.check_internet), Toast.LENGTH_LONG).show();
        }

        // The pager adapter exists from here, but it is attached to the ViewPager only after
        // getMenuList has added every fragment.
        adapter = new MenuViewPageAdapter(getSupportFragmentManager());
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewpager);

        // Assigned after the cart request is enqueued. The callback runs on the main thread once
        // onCreate returns, so these fields are set before it reads them.
        CartSize = (TextView) findViewById(R.id.actionbar_notifcation_textview);
        cartTotal = (TextView) findViewById(R.id.cartTotal);

        cartLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(WaiterMenu.this, WaiterCartLayout.class);
                startActivity(intent);

            }
        });
    }

    /**
     * The first step of a chain: the menu request is made only from this callback, and only when
     * the cart response is successful with a true status. Any other result leaves the screen
     * without tabs.
     */
    private void getCartDetailMain(String id) {
        Log.e("tableId", id);
        String uId = Pref.getStringValue(WaiterMenu.this, "uid", "");
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<TableOrderModel> call = apiService.cartitemsbytableapi(id, uId);
        call.enqueue(new Callback<TableOrderModel>() {
            @Override
            public void onResponse(Call<TableOrderModel> call, Response<TableOrderModel> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        List<TableOrdersItem> orderItems = response.body().getOrders();
                        Log.e("CartList", "" + orderItems.size());
                        //Adding cart items in CartSize View in Actionbar
                        if (orderItems.size() != 0) {
                            cartLayout.setVisibility(View.VISIBLE);
                            CartSize.setText("" + orderItems.size());
                            /*==== Adding cart total in cartTotal view in actionbar ======*/
                            double totalprice = 0;
                            for (int i = 0; i < orderItems.size(); i++) {
                                double price = Double.parseDouble(orderItems.get(i).getCarttotalprice());
                                totalprice = totalprice + price;
                            }
                            cartTotal.setText("" + totalprice);
                        } else {
                            cartLayout.setVisibility(View.GONE);
                        }
                        //Adding menu category and show in fragment...
                        getMenuList(clientID, response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<TableOrderModel> call, Throwable t) {
                Toast.makeText(WaiterMenu.this, R.string.check_internet, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * The clientID parameter shadows the field of the same name; callers pass the field, so both
     * hold the same value.
     */
    private void getMenuList(String clientID, TableOrderModel cartModel) {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<MenuModel> call = apiService.getallmaincatapi();
        call.enqueue(new Callback<MenuModel>() {
            @Override
            public void onResponse(Call<MenuModel> call, Response<MenuModel> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        List<DishMainCategoriesItem> dishMainCategories = response.body().getDishMainCategories();
                        CategoryList.addAll(dishMainCategories);
                        for (int i = 0; i < dishMainCategories.size(); i++) {
                            // Each fragment gets its category id, the client id and the same cart
                            // model. The tab title is the category name, and tab order follows the
                            // server's list.
                            adapter.addFragment(Waiter_MenuFregment.newInstant(dishMainCategories.get(i).getId(), clientID, cartModel), dishMainCategories.get(i).getMaincatName());
                            Log.e("menuID", "" + dishMainCategories.get(i).getId());
                            Log.e("CategoryMenu", dishMainCategories.get(i).getMaincatName());
                        }
                        // Attaching the adapter after all fragments are added lets the linked
                        // TabLayout build every tab at once.
                        viewpager.setAdapter(adapter);
                    } else {
                        // A false status is reported here and a network failure in onFailure;
                        // unsuccessful HTTP responses show nothing.
                        alreat(response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<MenuModel> call, Throwable t) {
                Toast.makeText(WaiterMenu.this, R.string.check_internet, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Setting dynamic Alrert message
     */
    private void alreat(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(WaiterMenu.this);
        builder.setMessage(message).setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();

                            }
                        });
        builder.show();
    }

    /**
     * Assigned in onCreate, not at declaration. Both cart callbacks write to them, so they must
     * not run before onCreate reaches that point.
     */
    TextView CartSize, cartTotal;

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * The argument goes to the same first parameter of cartitemsbytableapi that getCartDetailMain
     * fills with the table id. This version refreshes only the cart bar: it never loads the menu,
     * and it shows the server message when the status is false.
     */
    public void getCartDetail(String id) {
        Log.e("userIdFromAddToCart", id);
        String uId = Pref.getStringValue(WaiterMenu.this, "uid", "");
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<TableOrderModel> call = apiService.cartitemsbytableapi(id, uId);
        call.enqueue(new Callback<TableOrderModel>() {
            @Override
            public void onResponse(Call<TableOrderModel> call, Response<TableOrderModel> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        List<TableOrdersItem> orderItems = response.body().getOrders();
                        Log.e("CartList", "" + orderItems.size());
                        //Adding cart items in CartSize View in Actionbar
                        CartSize.setText("" + orderItems.size());
                        /*==== Adding cart total in cartTotal view in actionbar ======*/
                        double totalprice = 0;
                        for (int i = 0; i < orderItems.size(); i++) {
                            double price = Double.parseDouble(orderItems.get(i).getCarttotalprice());
                            totalprice = totalprice + price;
                        }
                        if (orderItems.size() != 0) {
                            cartLayout.setVisibility(View.VISIBLE);
                        } else {
                            cartLayout.setVisibility(View.GONE);
                        }
                        cartTotal.setText("" + totalprice);
                    } else {
                        alreat(response.body().getMessage());
                    }
                }
            }

            // A network failure here leaves the cart bar unchanged with no message.
            @Override
            public void onFailure(Call<TableOrderModel> call, Throwable t) {

            }
        });
    }
}
