/*
 * Shows a take-away menu as one tab per main dish category, with a bar that counts and sums the
 * user's cart. On creation it fetches the cart for the stored "uid", and only when that reply
 * succeeds does it fetch the categories, handing the whole cart reply to each tab's fragment, so
 * tabs never exist before the cart is known. Two check boxes set static filter fields and refresh
 * the selected tab. getCartDetail lets other code refresh the cart bar, and getCartListMain
 * exposes the list filled by the first cart fetch.
 */
package com.prinelix.jevoya.user;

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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinelix.adapter.MenuViewPageAdapter;
import com.prinelix.fragment.TakeAwayMenuFragment;
import com.prinelix.jevoya.R;
import com.prinelix.model.customer_category.ClientsItem;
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

public class TakeAwayMenuList extends AppCompatActivity {
    TextView CartSize, cartTotal;
    Toolbar toolbar;
    /**
     * Categories from the menu reply; each successful menu fetch appends to it.
     */
    List<DishMainCategoriesItem> CategoryList = new ArrayList<>();
    /**
     * Holds the cart from getCartDetailMain, emptied and refilled in place, so a caller that kept
     * the list from getCartListMain sees each refill.
     */
    List<CartItem> CartListMain = new ArrayList<>();
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    MenuViewPageAdapter adapter;
    ClientsItem clientsDetail;
    String option, clientID;
    private TabLayout tabLayout;
    @BindView(R.id.cartLayout)
    LinearLayout cartLayout;
    @BindView(R.id.vegOnly)
    CheckBox vegOnly;
    @BindView(R.id.containEgg)
    CheckBox containEgg;
    /**
     * Either "All" or "Veg". Being static, it keeps the last value set across instances of this
     * activity.
     */
    public static String dishType = "All";
    /**
     * Either "Yes" or "No". Unchecking vegOnly hides the egg box but leaves this value as it was.
     */
    public static String containegg = "No";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_service_menu_list);
        ButterKnife.bind(this);
        toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.ic_left_arrow);

        // Without extras clientID stays null, and that null is what each fragment receives.
        if (getIntent().getExtras() != null) {
            clientID = getIntent().getStringExtra("clientid");
            Log.e("cliendID", clientID);
        }

        // With no connection only the toast is shown: no cart, no tabs, and the check box
        // listeners return early because no tab is selected.
        if (Utils.isInternetAvailable(this)) {
            getCartDetailMain(Pref.getStringValue(this, "uid", ""));
        } else {
            Toast.makeText(this, getResources().getString(R.string.check_internet), Toast.LENGTH_LONG).show();
        }


        // Built after the cart request is queued, but Retrofit posts the reply to the main thread
        // after onCreate returns, so the adapter and the views below are ready by then.
        adapter = new MenuViewPageAdapter(getSupportFragmentManager());
        tabLayout = findViewById(R.id.tabs);
        // The pager has no adapter yet; the tabs are filled from it once getMenuList sets one.
        tabLayout.setupWithViewPager(viewpager);
        CartSize = findViewById(R.id.actionbar_notifcation_textview);
        cartTotal = findViewById(R.id.cartTotal);


        // Opens the cart and finishes this screen, so going back from the cart does not return
        // here.
        cartLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TakeAwayMenuList.this, TakeAwayCartLayout.class);
                startActivity(intent);
                finish();
            }
        });

        vegOnly.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            public void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    containEgg.setVisibility(View.VISIBLE);
                    dishType = "Veg";
                } else {
                    containEgg.setVisibility(View.INVISIBLE);
                    dishType = "All";
                }
                // Only the fragment of the selected tab is refreshed; the filter is read from the
                // static fields. Before the tabs are built there is none, and each tab filters
                // when its dishes come.
                if (tabLayout.getSelectedTabPosition() < 0) return;
                // The cast holds because getMenuList adds only TakeAwayMenuFragment pages.
                final TakeAwayMenuFragment fragment = (TakeAwayMenuFragment) adapter.getFragment(tabLayout.getSelectedTabPosition());
                fragment.onRefresh();
                adapter.notifyDataSetChanged();
            }
        });

        containEgg.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            public void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    containegg = "Yes";
                } else {
                    containegg = "No";
                }
                if (tabLayout.getSelectedTabPosition() < 0) return;
                final TakeAwayMenuFragment fragment = (TakeAwayMenuFragment) adapter.getFragment(tabLayout.getSelectedTabPosition());
                fragment.onRefresh();
                adapter.notifyDataSetChanged();
            }
        });


    }

    /**
     * Fetches the cart, refills CartListMain, updates the bar, then starts getMenuList. For prices
     * "120.5" and "80" the bar shows 2 items and a total of 200.5. An unsuccessful HTTP reply or a
     * network failure does nothing, so the menu never loads; a false status shows the message and
     * also skips the menu.
     */
    private void getCartDetailMain(String userId) {
        Log.e("userIdfrom Cart", userId);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<GetCartModel> call = apiService.displaycartapi(userId);
        call.enqueue(new Callback<GetCartModel>() {
            @Override
            public void onResponse(Call<GetCartModel> call, final Response<GetCartModel> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        // Cleared first so that a repeated fetch replaces the items and does not
                        // add to them.
                        CartListMain.clear();
                        List<CartItem> takeOutCart = response.body().getCart();
                        CartListMain.addAll(takeOutCart);
                        Log.e("CartList", "" + takeOutCart.size());
                        if (takeOutCart.size() != 0) {
                            cartLayout.setVisibility(View.VISIBLE);
                            CartSize.setText("" + takeOutCart.size());
                            double sum = 0;
                            for (int i = 0; i < takeOutCart.size(); i++) {
                                // Prices arrive as strings; a value that is not a number throws
                                // NumberFormatException.
                                sum = sum + Double.parseDouble(takeOutCart.get(i).getCarttotalprice());
                            }
                            cartTotal.setText("" + sum);
                        } else {
                            cartLayout.setVisibility(View.GONE);
                        }
                        // The menu request is chained here so each fragment can be built with the
                        // cart reply.
                        getMenuList(clientID, response.body());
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

    /**
     * Fetches all main categories and adds one fragment per category, keyed by its id, with the
     * client id and the cart reply. Failures and unsuccessful replies are ignored.
     */
    private void getMenuList(final String clientID, final GetCartModel cartObject) {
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
                            // Pages follow the order of the reply, and each tab is titled with the
                            // category's main name.
                            adapter.addFragment(TakeAwayMenuFragment.newInstant(dishMainCategories.get(i).getId(), clientID, cartObject),
                                    dishMainCategories.get(i).getMaincatName());
                            Log.e("menuID", "" + dishMainCategories.get(i).getId());
                            Log.e("CategoryMenu", dishMainCategories.get(i).getMaincatName());
                        }
                        // Set only after every page is added, so the pager and tabs see the full
                        // list at once.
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
     * Shows the server's message in a dialog that only closes with OK.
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

    /**
     * The toolbar's back arrow acts like the back button.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Refreshes only the cart bar: it does not touch CartListMain or reload the menu. Unlike the
     * first fetch, it sets the count even for an empty cart ("0", with the bar hidden) and always
     * sets the total, 0.0 when empty.
     */
    public void getCartDetail(String userId) {
        Log.e("userIdFromAddToCart", userId);

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<GetCartModel> call = apiService.displaycartapi(userId);
        call.enqueue(new Callback<GetCartModel>() {
            @Override
            public void onResponse(Call<GetCartModel> call, final Response<GetCartModel> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        List<CartItem> takeOutCart = response.body().getCart();
                        Log.e("takeAwayCartList", "" + takeOutCart.size());
                        CartSize.setText("" + takeOutCart.size());
                        double sum = 0;
                        for (int i = 0; i < takeOutCart.size(); i++) {
                            CartItem cart = takeOutCart.get(i);
                            sum = sum + Double.parseDouble(cart.getCarttotalprice());
                        }
                        if (takeOutCart.size() != 0) {
                            cartLayout.setVisibility(View.VISIBLE);
                        } else {
                            cartLayout.setVisibility(View.GONE);
                        }
                        cartTotal.setText("" + sum);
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

    /**
     * Returns the live list, not a copy.
     */
    public List<CartItem> getCartListMain() {
        return CartListMain;
    }
}
