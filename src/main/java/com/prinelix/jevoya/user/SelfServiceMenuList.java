/*
 * Builds a self-service menu in two chained requests: the user's cart is loaded first, and only on
 * its success are the main categories loaded, one MenuFragment tab each, all given that same cart.
 * The Veg and Egg checkboxes write the static filters and ask the selected tab to refresh.
 * Fragments call getCartDetail after changing the cart, which updates only the count and total
 * bar. Without a connection, or if either request fails, no tabs are built.
 */
package com.prinelix.jevoya.user;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.prinelix.adapter.MenuViewPageAdapter;
import com.prinelix.fragment.MenuFragment;
import com.prinelix.jevoya.R;
import com.prinelix.model.getCartModel.CartItem;
import com.prinelix.model.getCartModel.GetCartModel;
import com.prinelix.model.menuModel.DishMainCategoriesItem;
import com.prinelix.model.menuModel.MenuModel;
import com.prinelix.util.ApiClient;
import com.prinelix.util.ApiInterface;
import com.prinelix.util.Pref;
import com.prinelix.util.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Self-service menu, as TakeAwayMenuList: a MenuFragment tab per main category and a cart bar that
 * opens CartLayoutActivity. MenulListForTableActivity reuses it with its own fragment and cart.
 */
public class SelfServiceMenuList extends AppCompatActivity {
    TextView CartSize, cartTotal;
    Toolbar toolbar;
    /**
     * Filled only by the first cart load; getCartDetail does not update it, so it can lag behind
     * the bar.
     */
    List<CartItem> CartListMain = new ArrayList<>();
    ViewPager viewpager;
    LinearLayout cartLayout;
    CheckBox vegOnly, containEgg;
    MenuViewPageAdapter adapter;
    /**
     * Taken from the "clientid" extra and passed unchanged to every tab; null if the extra is
     * absent.
     */
    String clientID;
    TabLayout tabLayout;
    /**
     * Static as in TakeAwayMenuList; the fragments read them. "All" or "Veg", and "No" or "Yes".
     */
    public static String dishType = "All";
    public static String containegg = "No";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_service_menu_list);
        viewpager = findViewById(R.id.viewpager);
        cartLayout = findViewById(R.id.cartLayout);
        vegOnly = findViewById(R.id.vegOnly);
        containEgg = findViewById(R.id.containEgg);
        toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.ic_left_arrow);
        clientID = getIntent().getStringExtra("clientid");
        if (Utils.isInternetAvailable(this)) {
            // The answer arrives after onCreate has returned, so the views below are set by then.
            getCartDetailMain(Pref.getStringValue(this, "uid", ""));
        } else {
            Toast.makeText(this, getResources().getString(R.string.check_internet), Toast.LENGTH_LONG).show();
        }
        // Created now but attached to the ViewPager only after the categories arrive, so the pager
        // stays empty until then.
        adapter = new MenuViewPageAdapter(getSupportFragmentManager());
        tabLayout = findViewById(R.id.tabs);
        // Linked before the pager has an adapter; the tabs appear once getMenuList sets it.
        tabLayout.setupWithViewPager(viewpager);
        CartSize = findViewById(R.id.actionbar_notifcation_textview);
        cartTotal = findViewById(R.id.cartTotal);
        cartLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SelfServiceMenuList.this, cartScreen()));
                // Finishing here means Back from the cart screen does not return to this menu.
                finish();
            }
        });
        vegOnly.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking Veg hides the egg box but leaves containegg at its last value.
                containEgg.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
                dishType = isChecked ? "Veg" : "All";
                refreshTab();
            }
        });
        containEgg.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                containegg = isChecked ? "Yes" : "No";
                refreshTab();
            }
        });
    }

    /** The cart screen the cart bar opens. */
    Class<?> cartScreen() {
        return CartLayoutActivity.class;
    }

    /** The tab of one main category. */
    Fragment menuFragment(int categoryId, String clientId, GetCartModel cart) {
        return MenuFragment.newInstant(categoryId, clientId, cart);
    }

    /** Re-filters the selected tab with the static filters; before the tabs are built there is none. */
    void refreshTab() {
        // getSelectedTabPosition is -1 while there are no tabs, so filter changes made before the
        // menu loads are only stored in the statics.
        if (tabLayout.getSelectedTabPosition() < 0) return;
        ((MenuFragment) adapter.getFragment(tabLayout.getSelectedTabPosition())).onRefresh();
        // Makes the pager re-query its pages after the filter change.
        adapter.notifyDataSetChanged();
    }

    /**
     * Loads the cart, then the menu, so every tab starts from this cart.
     */
    private void getCartDetailMain(String userId) {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        apiService.displaycartapi(userId).enqueue(new Callback<GetCartModel>() {
            @Override
            public void onResponse(Call<GetCartModel> call, Response<GetCartModel> response) {
                if (response.isSuccessful()) {
                    // A false status stops the chain: the server's message is shown and the menu
                    // is never requested.
                    if (response.body().isStatus()) {
                        CartListMain.clear();
                        CartListMain.addAll(response.body().getCart());
                        showCart(response.body().getCart());
                        // The menu request starts only here, which guarantees every tab receives
                        // the loaded cart.
                        getMenuList(clientID, response.body());
                    } else {
                        alreat(response.body().getMessage());
                    }
                }
            }

            // A network failure is silent: no tabs, no bar, no message.
            @Override
            public void onFailure(Call<GetCartModel> call, Throwable t) {
            }
        });
    }

    /** Count and total of the cart bar; an empty cart hides the bar. */
    private void showCart(List<CartItem> cart) {
        // Sums each item's price string; for prices "120.5" and "80" the bar shows count 2 and
        // total 200.5. A price that is not a number makes parseDouble throw.
        double sum = 0;
        for (CartItem item : cart) {
            sum = sum + Double.parseDouble(item.getCarttotalprice());
        }
        CartSize.setText("" + cart.size());
        // Concatenation prints the double as is, so a whole total such as 200 shows as "200.0".
        cartTotal.setText("" + sum);
        cartLayout.setVisibility(cart.size() != 0 ? View.VISIBLE : View.GONE);
    }

    private void getMenuList(final String clientID, final GetCartModel cartObject) {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        apiService.getallmaincatapi().enqueue(new Callback<MenuModel>() {
            @Override
            public void onResponse(Call<MenuModel> call, Response<MenuModel> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        // Tabs follow the server's category order and take its category names as
                        // titles; every tab shares the one cart object.
                        for (DishMainCategoriesItem category : response.body().getDishMainCategories()) {
                            adapter.addFragment(menuFragment(category.getId(), clientID, cartObject), category.getMaincatName());
                        }
                        // Set once after all fragments are added, so the pager sees the full list
                        // at once.
                        viewpager.setAdapter(adapter);
                    } else {
                        alreat(response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<MenuModel> call, Throwable t) {
            }
        });
    }

    /**
     * Shows a message with a single OK button that only closes the dialog.
     */
    private void alreat(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Called by the fragments after a cart change: refreshes the cart bar only.
     */
    public void getCartDetail(String userId) {
        // Same cart request as the first load, but it neither rebuilds tabs nor refills
        // CartListMain.
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        apiService.displaycartapi(userId).enqueue(new Callback<GetCartModel>() {
            @Override
            public void onResponse(Call<GetCartModel> call, Response<GetCartModel> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        showCart(response.body().getCart());
                    } else {
                        alreat(response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<GetCartModel> call, Throwable t) {
            }
        });
    }

    public List<CartItem> getCartListMain() {
        // Returns the list itself, so callers see, and can change, this activity's copy.
        return CartListMain;
    }
}
