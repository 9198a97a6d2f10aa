/*
 * Lists the dishes of one menu category for one client and lets the user add, increase, decrease
 * or remove each dish in a take-away cart. newInstant packs the category id, client id and current
 * cart into the arguments. onCreateView acts only on its first run: it builds the list and fetches
 * dishes with getclientdishapi. Each fetched dish is stamped with any quantity from the cached
 * cart and kept in ClientListMain. updateList copies the dishes that pass the host
 * TakeAwayMenuList's filter into ClientList, which the adapter shows. Row buttons call addtoCart
 * or removecartitem. On success, these update the row's views, ask the host to reload the cart,
 * and refill listCartItems from the host's getCartListMain.
 */
package com.prinelix.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonElement;
import com.jpardogo.android.googleprogressbar.library.ChromeFloatingCirclesDrawable;
import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;
import com.prinelix.adapter.MenuItemAdaptor;
import com.prinelix.jevoya.R;
import com.prinelix.jevoya.user.TakeAwayMenuList;
import com.prinelix.model.AddtoCartModel.AddtoCartModel;
import com.prinelix.model.AddtoCartModel.CartDataModel;
import com.prinelix.model.dishModel.DishModel;
import com.prinelix.model.dishModel.DishesBasedOnCategoryItem;
import com.prinelix.model.getCartModel.CartItem;
import com.prinelix.model.getCartModel.GetCartModel;
import com.prinelix.util.ApiClient;
import com.prinelix.util.ApiInterface;
import com.prinelix.util.DataHandler;
import com.prinelix.util.Pref;
import com.prinelix.util.RecyclerTouchListener;
import com.prinelix.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TakeAwayMenuFragment extends Fragment {

    /**
     * Kept across onCreateView calls, so the views, adapter and first fetch are set up once and
     * later calls return the same root.
     */
    private View view;
    @BindView(R.id.fav_recyclerView)
    RecyclerView favRecyclerView;
    /**
     * Built over ClientList, the filtered list, not over ClientListMain.
     */
    MenuItemAdaptor mAdaptor;
    DataHandler db;
    @BindView(R.id.google_progress)
    GoogleProgressBar googleProgress;
    int[] colors;
    /**
     * Looked up with findViewById rather than ButterKnife; it is shown during every request and
     * hidden when the request ends.
     */
    RelativeLayout ProgressLayout;
    @BindView(R.id.noRecord)
    LinearLayout noRecord;

    @BindView(R.id.txtNoRecord)
    TextView txtNoRecord;


    String menuCategoryID, clientID;
    /**
     * Cart lines known to this fragment. They are seeded from the cartModel argument and used to
     * prefill quantities, and to supply a cart id when Pref holds none.
     */
    List<CartItem> listCartItems;

    /**
     * ClientList holds the filtered dishes on screen; ClientListMain holds every dish from the
     * last fetch, and each filter pass starts from it.
     */
    List<DishesBasedOnCategoryItem> ClientList = new ArrayList<>();
    List<DishesBasedOnCategoryItem> ClientListMain = new ArrayList<>();

    /**
     * The int category id is stored as a string; cartModel goes in as a Serializable. Because the
     * values are arguments, they are available again when the fragment is recreated.
     */
    public static Fragment newInstant(int id, String clientId, GetCartModel cartModel) {
        String menuCategoryID = String.valueOf(id);
        TakeAwayMenuFragment detailFragment = new TakeAwayMenuFragment();

        Bundle bundle = new Bundle();
        bundle.putString("id", menuCategoryID);
        bundle.putString("clientID", clientId);
        bundle.putSerializable("cartModel", cartModel);
        detailFragment.setArguments(bundle);
        return detailFragment;

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the host's filter so a filter change made while this fragment was paused shows
        // on return.
        updateList();

        Log.e("onCreateView Menuf ", "Called");
    }

    /**
     * Public entry point for reapplying the filter from outside the fragment.
     */
    public void onRefresh() {
        updateList();
    }

    // Unless "All" is selected, only veg dishes matching the activity's egg filter are shown.
    private void updateList() {

        // Both filter values are read from the host activity, which must be a TakeAwayMenuList or
        // the cast throws.
        String dishType = ((TakeAwayMenuList) getActivity()).dishType;
        String containegg = ((TakeAwayMenuList) getActivity()).containegg;


        // ClientList is cleared and refilled in place so the adapter keeps seeing the same list
        // object.
        ClientList.clear();

        if (dishType.equalsIgnoreCase("All")) {
            ClientList.addAll(ClientListMain);
            mAdaptor.notifyDataSetChanged();
        } else {

            for (int k = 0; k < ClientListMain.size(); k++) {
                // Any dishType other than "All" keeps only dishes whose dishtype is "Veg". For
                // example, with containegg "No", a dish with containegg "no" and dishtype "VEG" is
                // kept, while a "Non-Veg" dish is dropped.
                if (containegg.equalsIgnoreCase(ClientListMain.get(k).getContainegg())) {

                    if (ClientListMain.get(k).getDishtype().equalsIgnoreCase("Veg")) {
                        ClientList.add(ClientListMain.get(k));
                    }
                }
            }
            mAdaptor.notifyDataSetChanged();
        }


    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {

        // Later calls skip the whole setup and the fetch, and return the cached root.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_take_away_menu, container, false);
            ButterKnife.bind(this, view);
            ProgressLayout = (RelativeLayout) view.findViewById(R.id.ProgressLayout);
            // The replacement drawable gets the old drawable's bounds so it draws in the same
            // area.
            Rect googleProgressBounds = googleProgress.getIndeterminateDrawable().getBounds();
            googleProgress.setIndeterminateDrawable(getProgressDrawable());
            googleProgress.getIndeterminateDrawable().setBounds(googleProgressBounds);

            mAdaptor = new MenuItemAdaptor(getActivity(), ClientList);
            db = new DataHandler(getContext());
            selectListener();
            listCartItems = new ArrayList<>();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            favRecyclerView.setLayoutManager(linearLayoutManager);
            favRecyclerView.setItemAnimator(new DefaultItemAnimator());
            favRecyclerView.setAdapter(mAdaptor);


            // Without arguments, nothing is fetched and the list stays empty.
            if (getArguments() != null) {
                menuCategoryID = getArguments().getString("id");
                clientID = getArguments().getString("clientID");
                GetCartModel cartModel = (GetCartModel) getArguments().getSerializable("cartModel");
                // The passed cart's lines are copied so that dish quantities can be prefilled when
                // the dishes arrive.
                listCartItems.addAll(cartModel.getCart());
                if (Utils.isInternetAvailable(getContext())) {
                    getMenuDish(menuCategoryID, clientID);
                } else {
                    Toast.makeText(getContext(), getResources().getString(R.string.check_internet), Toast.LENGTH_LONG).show();
                }

            }
        }
        return view;
    }

    private void selectListener() {
        favRecyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), favRecyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                final TextView bt_add = (TextView) view.findViewById(R.id.addBtn);
                final LinearLayout qtyLayout = (LinearLayout) view.findViewById(R.id.qtyLayout);
                ImageView imgLess = (ImageView) view.findViewById(R.id.lessQty);
                final TextView tvQty = (TextView) view.findViewById(R.id.qty);
                ImageView imgAdd = (ImageView) view.findViewById(R.id.addQty);
                // Position is copied to a final local so the inner listeners can use it.
                final int pos = position;
                bt_add.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        String user_id = Pref.getStringValue(getActivity(), "uid", "");
                        String client_id = ClientList.get(pos).getClientid();
                        int foodId = ClientList.get(pos).getId();
                        // The first add always sends a quantity of "1".
                        String quntity = "1";
                        addtoCart(user_id, client_id, foodId, quntity, pos, tvQty, bt_add, qtyLayout);

                    }
                });
                imgAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        String user_id = Pref.getStringValue(getActivity(), "uid", "");
                        String client_id = ClientList.get(pos).getClientid();
                        int foodId = ClientList.get(pos).getId();
                        int qty = ClientList.get(pos).getQty();
                        // The increment is sent but not stored locally; for example, a stored qty
                        // of 2 sends "3", and the item's qty becomes 3 only when addtoCart
                        // succeeds.
                        qty++;
                        addtoCart(user_id, client_id, foodId, qty + "", pos, tvQty, bt_add, qtyLayout);
                    }
                });
                imgLess.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int qty = ClientList.get(pos).getQty();
                        int foodId = ClientList.get(pos).getId();

                        // At quantity 1 or less, decreasing removes the dish from the cart instead
                        // of sending 0.
                        if (qty <= 1) {
                            // The cart id is the one the last add stored in Pref cartID, or the
                            // first cached cart item's before any add.
                            String cid = Pref.getStringValue(getActivity(), "cartID", "").isEmpty() ? listCartItems.get(0).getCartid() : Pref.getStringValue(getActivity(), "cartID", "");
                            // The local quantity is set to 0 before the removal request is sent,
                            // whatever the response.
                            ClientList.get(pos).setQty(0);
                            Log.e("takeAwaycartId", cid + "");
                            removecartitem(cid, foodId, bt_add, qtyLayout);
                        } else {
                            // For example, a stored qty of 3 sends "2" through addtoCart.
                            qty--;

                            String user_id = Pref.getStringValue(getActivity(), "uid", "");
                            String client_id = ClientList.get(pos).getClientid();
                            addtoCart(user_id, client_id, foodId, qty + "", pos, tvQty, bt_add, qtyLayout);
                        }
                    }
                });


            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
    }


    /**
     * Removes a dish from the cart by cart id and food id for the current user. On success it
     * swaps the row back to the add button and has the host reload the cart.
     */
    private void removecartitem(String cartID, int foodId, final TextView bt_add, final LinearLayout qtyLayout) {

        Log.e("takeAwayCartId", cartID);
        Log.e("takeAwayfoodId", "" + foodId);
        ProgressLayout.setVisibility(View.VISIBLE);
        String user_id = Pref.getStringValue(getActivity(), "uid", "");
        ApiInterface ai = ApiClient.getClient().create(ApiInterface.class);
        ai.removecartitemapi(cartID, foodId + "", user_id).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (!isAdded()) return;
                if (response.isSuccessful()) {

                    try {
                        // The Gson body is turned back into text and parsed with org.json to read
                        // the status field.
                        JSONObject jsonObject = new JSONObject(response.body().toString());

                        // optString converts a JSON boolean true to "true", so a boolean or string
                        // status both match.
                        if (jsonObject.optString("status").equals("true")) {
                            bt_add.setVisibility(View.VISIBLE);
                            qtyLayout.setVisibility(View.GONE);
                            String user_id = Pref.getStringValue(getActivity(), "uid", "");
                            ((TakeAwayMenuList) getActivity()).getCartDetail(user_id);
                            Toast.makeText(getActivity(), "Item delete success", Toast.LENGTH_SHORT).show();
                            ProgressLayout.setVisibility(View.GONE);
                            listCartItems.clear();
                            // listCartItems is refilled from the host's current cart list so later
                            // removals and prefills use it.
                            listCartItems.addAll(((TakeAwayMenuList) getActivity()).getCartListMain());
                        } else {

                            ProgressLayout.setVisibility(View.GONE);

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                } else {
                    ProgressLayout.setVisibility(View.GONE);
                    Toast.makeText(getActivity(), R.string.server_error, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                ProgressLayout.setVisibility(View.GONE);

            }
        });
    }

    /**
     * Fetches the dishes of one category for one client and fills both dish lists.
     */
    private void getMenuDish(String menucategoryID, String clientID) {
        ProgressLayout.setVisibility(View.VISIBLE);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        apiInterface.getclientdishapi(clientID, menucategoryID).enqueue(new Callback<DishModel>() {
            @Override
            public void onResponse(Call<DishModel> call, Response<DishModel> response) {
                if (!isAdded()) return;
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {

                        List<DishesBasedOnCategoryItem> dishesBasedOnCategoryItem = response.body().getDishesBasedOnCategory();
                        // With an empty result the no-record view shows; the lists are cleared
                        // only when dishes are present.
                        if (dishesBasedOnCategoryItem.size() == 0) {
                            noRecord.setVisibility(View.VISIBLE);
                        } else {
                            noRecord.setVisibility(View.GONE);
                            ClientList.clear();
                            ClientListMain.clear();

                        }
                        for (int i = 0; i < dishesBasedOnCategoryItem.size(); i++) {
                            DishesBasedOnCategoryItem data = dishesBasedOnCategoryItem.get(i);

                            // Take the quantity already in the cart for this dish.
                            for (int j = 0; j < listCartItems.size(); j++) {
                                // The int dish id is compared as text, so id 42 matches cartfoodid
                                // "42" and takes its parsed cartqty. If several lines match, the
                                // last one wins.
                                if (("" + data.getId()).equals(listCartItems.get(j).getCartfoodid())) {
                                    data.setQty(Integer.parseInt(listCartItems.get(j).getCartqty()));
                                }
                            }

                            // The same object goes into both lists, so a setQty through ClientList
                            // also changes the ClientListMain entry.
                            ClientList.add(data);
                            ClientListMain.add(data);
                        }

                        // The host's dish filter applies to the dishes as they come.
                        updateList();
                        ProgressLayout.setVisibility(View.GONE);

                    } else {

                        // When the status is false, the server's message is shown in a dialog.
                        alreat(response.body().getMessage());
                        ProgressLayout.setVisibility(View.GONE);
                    }
                } else {
                    ProgressLayout.setVisibility(View.GONE);
                    Toast.makeText(getActivity(), R.string.server_error, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<DishModel> call, Throwable t) {
                ProgressLayout.setVisibility(View.GONE);

            }
        });


    }


    /**
     * Shows msg in a dialog with one OK button that dismisses it.
     */
    private void alreat(String msg) {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setMessage(msg)
                .setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                dialog.dismiss();

                            }
                        });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();

    }

    /**
     * Builds the floating-circles progress drawable from the four colors below.
     */
    private Drawable getProgressDrawable() {
        ChromeFloatingCirclesDrawable.Builder builder = new ChromeFloatingCirclesDrawable.Builder(getActivity());
        builder.colors(getProgressDrawableColors());
        return builder.build();
    }

    /**
     * All four entries read the same "Loading" key. Once that key is stored, all circles share one
     * color; until then they default to red, blue, yellow and green.
     */
    private int[] getProgressDrawableColors() {

        colors = new int[4];
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        colors[0] = preferences.getInt("Loading", getResources().getColor(R.color.red));
        colors[1] = preferences.getInt("Loading", getResources().getColor(R.color.blue));
        colors[2] = preferences.getInt("Loading", getResources().getColor(R.color.yellow));
        colors[3] = preferences.getInt("Loading", getResources().getColor(R.color.green));
        return colors;
    }


    /**
     * Sends the absolute quantity, not a change, so the same call serves the first add, increase
     * and decrease.
     */
    private void addtoCart(final String userid, String clientId, int foodId, final String qty, final int position, final TextView tvQty, final TextView bt_add, final LinearLayout qtyLayout) {
        ProgressLayout.setVisibility(View.VISIBLE);
        ApiInterface ai = ApiClient.getClient().create(ApiInterface.class);
        Log.e("Addto Cart", userid + " " + clientId + " " + foodId + " " + qty);
        ai.addtocartapi(userid, clientId, foodId + "", qty).enqueue(new Callback<AddtoCartModel>() {
            @Override
            public void onResponse(Call<AddtoCartModel> call, Response<AddtoCartModel> response) {
                if (!isAdded()) return;
                if (response.isSuccessful()) {

                    if (response.body().isStatus()) {
                        bt_add.setVisibility(View.GONE);
                        qtyLayout.setVisibility(View.VISIBLE);

                        // The first returned cart entry's id is saved under "cartID", which the
                        // decrease path uses for removal, and the cart type is marked "take_away".
                        CartDataModel cartDataModel = response.body().getCartDataModel().get(0);
                        Pref.setStringValue(getActivity(), "cart_type", "take_away");
                        Pref.setStringValue(getActivity(), "cartID", cartDataModel.getCartid());
                        // The local quantity changes only after the server accepts it, so the next
                        // plus or minus starts from the confirmed value.
                        ClientList.get(position).setQty(Integer.parseInt(qty));
                        // The row's quantity text is set directly on the view instead of through
                        // an adapter notify.
                        tvQty.setText(qty + "");
                        ((TakeAwayMenuList) getActivity()).getCartDetail(userid);
                        ProgressLayout.setVisibility(View.GONE);
                        listCartItems.clear();
                        listCartItems.addAll(((TakeAwayMenuList) getActivity()).getCartListMain());

                    } else {

                        alreat(response.body().getMessage());
                        ProgressLayout.setVisibility(View.GONE);
                    }
                } else {
                    ProgressLayout.setVisibility(View.GONE);
                    Toast.makeText(getActivity(), R.string.server_error, Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onFailure(Call<AddtoCartModel> call, Throwable t) {
                // A network failure only hides the overlay; the row and the quantities stay as
                // they were.
                ProgressLayout.setVisibility(View.GONE);
            }
        });
    }


}
