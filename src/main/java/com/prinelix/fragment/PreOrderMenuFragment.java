/*
 * Shows one menu category's dishes for pre-ordering and lets the user add, raise, lower or remove
 * each dish in the server-side cart. onCreateView builds the list once, reads the category, client
 * id and cached cart from the arguments, and fetches the dishes. Each dish takes its quantity from
 * the cached cart, then updateList filters the full list into the shown one using the host
 * activity's dish type and egg settings. Row taps wire buttons that call addtoCart or
 * removecartitem; on success these update the row, ask the activity to reload the cart and re-copy
 * its cart list. Answers that arrive after the fragment is detached are dropped, except network
 * failures, which only hide the overlay.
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
import com.prinelix.jevoya.user.MenulListForTableActivity;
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

public class PreOrderMenuFragment extends Fragment {

    @BindView(R.id.fav_recyclerView)
    RecyclerView favRecyclerView;


    @BindView(R.id.txtNoRecord)
    TextView txtNoRecord;

    @BindView(R.id.noRecord)
    LinearLayout noRecord;


    @BindView(R.id.google_progress)
    GoogleProgressBar googleProgress;

    /**
     * Looked up by id rather than bound; this overlay is shown when each request starts and hidden
     * on every outcome that reaches the fragment.
     */
    RelativeLayout ProgressLayout;

    String menuCategoryID;
    String clientID;
    MenuItemAdaptor mAdaptor;
    DataHandler db;
    /**
     * Cart entries used to seed dish quantities and, before any add, to supply a cart id for
     * removal; starts from the argument cart model and is replaced by the activity's cart list
     * after each successful add or remove.
     */
    List<CartItem> listCartItems;

    /**
     * ClientList is the shown list and is the same list object the adapter holds, so it is cleared
     * and refilled in place, never replaced; ClientListMain keeps every dish of the last fetch.
     */
    List<DishesBasedOnCategoryItem> ClientList = new ArrayList<>();
    List<DishesBasedOnCategoryItem> ClientListMain = new ArrayList<>();

    int colors[];

    /**
     * Kept across onCreateView calls so the layout inflation, bindings and dish request happen
     * only the first time this instance builds its view.
     */
    private View view;

    public PreOrderMenuFragment() {
    }

    /**
     * Packs the category id as text, the client id and the cart model into the arguments that
     * onCreateView reads; the cart model must not be null, since its cart list is read whenever
     * arguments exist. For example, categoryID 7 is stored as "7".
     */
    public static Fragment newInstant(int categoryID, String ClientId, GetCartModel cartModel) {
        String id = String.valueOf(categoryID);
        PreOrderMenuFragment fragment = new PreOrderMenuFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("clientID", ClientId);
        bundle.putSerializable("cartModel",cartModel);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-filters on each resume, so a dish type or egg setting changed in the activity shows
        // when the fragment comes back.
        updateList();
        Log.e("onCreateView Menuf ", "Called");
    }

    /**
     * Lets the host re-apply the filter without fetching the dishes again.
     */
    public void onRefresh() {
        updateList();
    }

    /**
     * The host activity must be MenulListForTableActivity, and mAdaptor must already exist.
     * onCreateView runs before onResume and before the dishes come, so onResume and the dish
     * answer can rely on both.
     */
    private void updateList() {
        MenulListForTableActivity menulListForTableActivity = ((MenulListForTableActivity) getActivity());
        String dishType = menulListForTableActivity.dishType;
        String containegg = menulListForTableActivity.containegg;

        // "All" copies every dish; any other dish type keeps only dishes whose containegg equals
        // the activity's value ignoring case and whose dishtype is "Veg". For example, containegg
        // "yes" keeps a Veg dish marked "YES" but drops a Veg dish marked "no". Both branches
        // notify the adapter because ClientList was changed in place.
        ClientList.clear();
        if (dishType.equalsIgnoreCase("All")) {
            ClientList.addAll(ClientListMain);
            mAdaptor.notifyDataSetChanged();
        } else {
            for (int i = 0; i < ClientListMain.size(); i++) {
                if (containegg.equalsIgnoreCase(ClientListMain.get(i).getContainegg())) {
                    if (ClientListMain.get(i).getDishtype().equalsIgnoreCase("Veg")) {
                        ClientList.add(ClientListMain.get(i));
                    }
                }

            }
            mAdaptor.notifyDataSetChanged();
        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Later calls return the cached view unchanged, so arguments are read and dishes fetched
        // only once per instance.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_menu, container, false);
            ButterKnife.bind(this, view);

            ProgressLayout=(RelativeLayout) view.findViewById(R.id.ProgressLayout);
            // Swaps in a multi-coloured circles drawable but keeps the old drawable's bounds, so
            // the bar keeps its size.
            Rect bounds = googleProgress.getIndeterminateDrawable().getBounds();
            googleProgress.setIndeterminateDrawable(getProgressDrawable());
            googleProgress.getIndeterminateDrawable().setBounds(bounds);


            // The adapter must exist before any updateList call, and favRecyclerView must already
            // be bound because selectListener attaches to it.
            mAdaptor = new MenuItemAdaptor(getActivity(), ClientList);
            db = new DataHandler(getContext());
            selectListener();


            listCartItems = new ArrayList<>();
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            favRecyclerView.setLayoutManager(mLayoutManager);
            favRecyclerView.setItemAnimator(new DefaultItemAnimator());
            favRecyclerView.setAdapter(mAdaptor);


            if (getArguments() != null) {
                menuCategoryID = getArguments().getString("id");
                clientID = getArguments().getString("clientID");
                GetCartModel cartModel= (GetCartModel) getArguments().getSerializable("cartModel");
                // The cached cart is filled before getMenuDish, so the dish answer can copy
                // quantities from it.
                listCartItems.addAll(cartModel.getCart());

                // Without a connection nothing is fetched, and since later onCreateView calls skip
                // this block, the list stays empty for this instance.
                if (Utils.isInternetAvailable(getContext())) {
                    getMenuDish(menuCategoryID,clientID);
                } else {
                    Toast.makeText(getContext(), getResources().getString(R.string.check_internet), Toast.LENGTH_LONG).show();
                }
            }

        }
        return view;
    }

    private void selectListener() {
        // Each row tap sets fresh listeners on that row's add, plus and minus views, each
        // capturing the tapped position and the row's own views.
        favRecyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), favRecyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {

                TextView btnAdd = (TextView) view.findViewById(R.id.addBtn);
                LinearLayout qtyLayout = (LinearLayout) view.findViewById(R.id.qtyLayout);
                ImageView lessQtyView = (ImageView) view.findViewById(R.id.lessQty);
                TextView txtQty = (TextView) view.findViewById(R.id.qty);
                ImageView addQtyView = (ImageView) view.findViewById(R.id.addQty);

                btnAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A first add always sends quantity "1".
                        String SUserId = Pref.getStringValue(getActivity(), "uid","");
                        String SClientId = ClientList.get(position).getClientid();
                        int FoodId = ClientList.get(position).getId();

                        addtoCart(SUserId, SClientId, FoodId, "1", position, txtQty, btnAdd, qtyLayout);
                    }
                });

                addQtyView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        String SUserId = Pref.getStringValue(getActivity(), "uid","");
                        String SClientId = ClientList.get(position).getClientid();
                        int FoodId = ClientList.get(position).getId();
                        // The server gets the absolute new quantity, for example 2 becomes "3";
                        // the model changes only after the server accepts it.
                        int Qty = ClientList.get(position).getQty() + 1;

                        addtoCart(SUserId, SClientId, FoodId, "" + Qty, position, txtQty, btnAdd, qtyLayout);
                    }
                });
                lessQtyView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        int Qty = ClientList.get(position).getQty();
                        int FoodId = ClientList.get(position).getId();

                        // At quantity 1 or below, decrementing removes the dish through the remove
                        // endpoint instead of sending 0. The cart id is the one the last add stored
                        // in Pref cartID, or the first cached cart item's before any add.
                        if (Qty <= 1) {
                            String cartId = Pref.getStringValue(getActivity(), "cartID", "").isEmpty() ? listCartItems.get(0).getCartid() : Pref.getStringValue(getActivity(), "cartID", "");
                            // The model quantity is zeroed before the request, so it stays 0 even
                            // if the removal fails.
                            ClientList.get(position).setQty(0);
                            removecartitem(cartId, FoodId, btnAdd, qtyLayout);
                        } else {
                            // For example, quantity 3 sends "2" through addtoCart.
                            Qty = Qty - 1;
                            String SUserId = Pref.getStringValue(getActivity(), "uid","");
                            String SClientId = ClientList.get(position).getClientid();
                            FoodId = ClientList.get(position).getId();


                            addtoCart(SUserId, SClientId, FoodId, "" + Qty, position, txtQty, btnAdd, qtyLayout);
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
     * Shows the overlay and calls the remove endpoint with the cart id, the food id as text and
     * the user id from Pref "uid". On success the row shows Add again, the activity reloads its
     * cart and the cached cart is re-copied.
     */
    private void removecartitem(String SCartId, int foodId, TextView btnAdd, LinearLayout qtyLayout) {

        Log.e("cartId", SCartId);
        Log.e("foodId", foodId + "");

        ProgressLayout.setVisibility(View.VISIBLE);

        String SUserId = Pref.getStringValue(getActivity(), "uid","");

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        apiInterface.removecartitemapi(SCartId, foodId + "", SUserId).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (!isAdded()) return;
                if (response.isSuccessful()) {
                    try {
                        // The body is parsed as raw JSON and only its "status" field is compared
                        // with the text "true"; any other value just hides the overlay. A
                        // JSONException is printed and leaves the overlay shown.
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.optString("status").equals("true")) {
                            btnAdd.setVisibility(View.VISIBLE);
                            qtyLayout.setVisibility(View.GONE);

                            String SUserId = Pref.getStringValue(getActivity(), "uid","");
                            ((MenulListForTableActivity) getActivity()).getCartDetail(SUserId);

                            Toast.makeText(getActivity(), "Item delete success", Toast.LENGTH_SHORT).show();

                            listCartItems.clear();
                            // Copies whatever the activity's cart list holds right after the
                            // reload was requested.
                            listCartItems.addAll(((MenulListForTableActivity) getActivity()).getCartListMain());
                            ProgressLayout.setVisibility(View.GONE);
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
     * Fetches the dishes of one category for one client, merges cart quantities into them and then
     * runs the activity's filter.
     */
    private void getMenuDish(String menuId,String ClientId) {
        ProgressLayout.setVisibility(View.VISIBLE);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<DishModel> dishModelCall = apiInterface.getclientdishapi(ClientId, menuId);
        dishModelCall.enqueue(new Callback<DishModel>() {
            @Override
            public void onResponse(Call<DishModel> call, Response<DishModel> response) {
                if (!isAdded()) return;
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {

                        List<DishesBasedOnCategoryItem> dishList = response.body().getDishesBasedOnCategory();

                        // An empty answer shows the no-record view but leaves both lists as they
                        // were; a non-empty one replaces both.
                        if (dishList.size() == 0) {
                            noRecord.setVisibility(View.VISIBLE);
                        } else {
                            noRecord.setVisibility(View.GONE);
                            ClientList.clear();
                            ClientListMain.clear();
                        }

                        for (int j = 0; j < dishList.size(); j++) {

                            DishesBasedOnCategoryItem dishesBasedOnCategoryItem = dishList.get(j);
                            // Carry over the quantity already in the cart for this dish
                            for (int i = 0; i < listCartItems.size(); i++) {
                                // The dish id as text is compared with the cart food id; if
                                // several entries match, the last one wins, and its cartqty must
                                // parse as an integer.
                                if ((dishesBasedOnCategoryItem.getId() + "").equals(listCartItems.get(i).getCartfoodid())) {
                                    dishesBasedOnCategoryItem.setQty(Integer.parseInt(listCartItems.get(i).getCartqty()));
                                }
                            }
                            // Both lists hold the same item objects, so quantity changes made
                            // through ClientList are also seen in ClientListMain.
                            ClientList.add(dishesBasedOnCategoryItem);
                            ClientListMain.add(dishesBasedOnCategoryItem);
                        }

                        // The activity's filter applies to the dishes as they come.
                        updateList();
                        ProgressLayout.setVisibility(View.GONE);
                    } else {
                        // A false status shows the server's message in a dialog.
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
     * Shows a modal message whose OK button only dismisses it.
     */
    private void alreat(String message) {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        dialogBuilder.setMessage(message) ;
        dialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, int id) {

                dialog.dismiss();
            }
        });
        AlertDialog alert = dialogBuilder.create();
        alert.show();
    }


    private Drawable getProgressDrawable() {
        return new ChromeFloatingCirclesDrawable.Builder(getActivity())
                .colors(getProgressDrawableColors())
                .build();
    }

    /**
     * Fills four slots, each read from the "Loading" preference with the red, blue, yellow and
     * green colour resources as the respective defaults.
     */
    private int[] getProgressDrawableColors() {
        colors = new int[4];
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getActivity());

        colors[0] = sharedPref.getInt("Loading", getResources().getColor(R.color.red));
        colors[1] = sharedPref.getInt("Loading", getResources().getColor(R.color.blue));
        colors[2] = sharedPref.getInt("Loading", getResources().getColor(R.color.yellow));
        colors[3] = sharedPref.getInt("Loading", getResources().getColor(R.color.green));

        return colors;
    }

    /**
     * Sends the absolute quantity for one dish; used for the first add, for increases, and for
     * decreases that stay above zero.
     */
    private void addtoCart(String SUserId, String SClientId, int FoodId, String Qty, final int position, final TextView txtQty, final TextView btnAdd, final LinearLayout qtyLayout) {

        ProgressLayout.setVisibility(View.VISIBLE);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);


        Log.e("Addto Cart", SUserId + " " + SClientId + " " + FoodId+" "+Qty);


        apiInterface.addtocartapi(SUserId, SClientId, "" + FoodId, Qty).enqueue(new Callback<AddtoCartModel>() {
            @Override
            public void onResponse(Call<AddtoCartModel> call, Response<AddtoCartModel> response) {
                if (!isAdded()) return;
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        btnAdd.setVisibility(View.GONE);
                        qtyLayout.setVisibility(View.VISIBLE);

                        // Only the first cart entry is read; its id is stored as "cartID", which a
                        // later removal uses, and the cart type is marked "preorder".
                        CartDataModel cartDataModel = response.body().getCartDataModel().get(0);

                        Pref.setStringValue(getActivity(), "cartID",cartDataModel.getCartid());
                        Pref.setStringValue(getActivity(), "cart_type","preorder");

                        // Qty is parsed back to an int for the model, and the row text shows the
                        // same value.
                        ClientList.get(position).setQty(Integer.parseInt(Qty));
                        txtQty.setText("" + Qty);

                        ((MenulListForTableActivity) getActivity()).getCartDetail(SUserId);

                        ProgressLayout.setVisibility(View.GONE);


                        listCartItems.clear();
                        listCartItems.addAll(((MenulListForTableActivity) getActivity()).getCartListMain());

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
                ProgressLayout.setVisibility(View.GONE);
            }
        });
    }
}
