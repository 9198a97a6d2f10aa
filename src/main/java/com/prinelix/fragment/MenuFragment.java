/*
 * Shows the dishes of one menu category for a client in a list and lets the user add, raise, lower
 * or remove each dish in the server-side cart. newInstant packs the category id, client id and a
 * cart snapshot into arguments; onCreateView builds the view once, seeds listCartItems from that
 * snapshot and calls getMenuDish, whose reply copies cart quantities onto the dishes, fills
 * ClientListMain and hands off to updateList for the host's filter. Row clicks wire buttons that
 * call addtoCart or removecartitem, whose callbacks update the row, ask the SelfServiceMenuList
 * host to reload the cart and copy its cart list back into listCartItems. The host must be a
 * SelfServiceMenuList, since several methods cast getActivity to it.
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
import com.prinelix.jevoya.user.SelfServiceMenuList;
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

public class MenuFragment extends Fragment {
    /**
     * The category id is stored as a string under "id", so onCreateView reads it back with
     * getString; the cart model goes in as a Serializable and must not be null, because
     * onCreateView calls getCart on it.
     */
    public static Fragment newInstant(int id, String clientId, GetCartModel getCartModel) {
        String idString = String.valueOf(id);
        MenuFragment mFragment = new MenuFragment();
        Bundle mBundle = new Bundle();
        mBundle.putString("id", idString);
        mBundle.putString("clientID", clientId);
        mBundle.putSerializable("cartModel", getCartModel);
        mFragment.setArguments(mBundle);
        return mFragment;
    }

    @BindView(R.id.txtNoRecord)
    TextView txtNoRecord;
    @BindView(R.id.noRecord)
    LinearLayout noRecord;
    @BindView(R.id.fav_recyclerView)
    RecyclerView favRecyclerView;
    @BindView(R.id.google_progress)
    GoogleProgressBar googleProgress;

    private View view;

    /**
     * mAdaptor holds ClientList itself, so ClientList is only ever changed in place (clear and
     * add) and never reassigned; otherwise the adapter would keep showing the old list.
     */
    MenuItemAdaptor mAdaptor;
    String menuCategoryID,clientID;
    /**
     * ClientList is the filtered list on screen and the one row positions index; ClientListMain
     * keeps every dish fetched for this category and is the source updateList filters from.
     */
    List<DishesBasedOnCategoryItem> ClientList = new ArrayList<>();
    List<DishesBasedOnCategoryItem> ClientListMain = new ArrayList<>();

    DataHandler db;
    RelativeLayout ProgressLayout;
    /**
     * Cart lines used to give each fetched dish its starting quantity and as the fallback source
     * of a cart id when lowering a quantity to zero; refreshed from the host after each cart
     * change.
     */
    List<CartItem> listCartItems;

    int[]colors;
    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the host's current filter each time the fragment returns, so a dishType or
        // containegg changed elsewhere takes effect here.
        updateList();
        Log.e("onCreateView Menuf ","Called");
    }

    public void onRefresh() {
        // Refreshing fragment.
        updateList();
        Toast.makeText(getActivity(),"Fragment 1: Refresh called.",Toast.LENGTH_SHORT).show();
    }
    /**
     * Rebuilds the shown list from ClientListMain using the activity's current filters. "All"
     * shows everything. Any other dishType keeps only "Veg" dishes whose containegg matches the
     * activity's value, ignoring case. It runs from onResume and when the dishes come, after
     * onCreateView has created mAdaptor.
     */
    private void updateList() {
         // Throws ClassCastException if the host is not a SelfServiceMenuList, and dishType must
         // not be null since equalsIgnoreCase is called on it.
         String dishType=((SelfServiceMenuList)getActivity()).dishType;
        String containegg=((SelfServiceMenuList)getActivity()).containegg;
        ClientList.clear();
        if (dishType.equalsIgnoreCase("All")){
            ClientList.addAll(ClientListMain);
            mAdaptor.notifyDataSetChanged();
        }else{
            for (int i=0; i<ClientListMain.size(); i++){
                // Example: with dishType "NonVeg" and containegg "yes", a dish with dishtype "VEG"
                // and containegg "Yes" is kept, a "Veg" dish with "no" is dropped, and any non-Veg
                // dish is dropped.
                if (containegg.equalsIgnoreCase(ClientListMain.get(i).getContainegg()) && ClientListMain.get(i).getDishtype().equalsIgnoreCase("Veg")){
                    ClientList.add(ClientListMain.get(i));
                }
            }
            mAdaptor.notifyDataSetChanged();
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached in a field, so a second onCreateView call returns it without
        // rebinding, rebuilding the adapter or fetching the dishes again.
        if(view==null) {
            Log.e("onCreateView Menuf ","Called");
            view = inflater.inflate(R.layout.fragment_menu, container, false);
            ButterKnife.bind(this, view);
            ProgressLayout=(RelativeLayout) view.findViewById(R.id.ProgressLayout);
            // The old drawable's bounds are saved and put on the replacement so the new circles
            // drawable is drawn in the same area.
            Rect bounds = googleProgress.getIndeterminateDrawable().getBounds();
            googleProgress.setIndeterminateDrawable(getProgressDrawable());
            googleProgress.getIndeterminateDrawable().setBounds(bounds);
            // The adapter starts over the still-empty ClientList; getMenuDish fills it later.
            mAdaptor = new MenuItemAdaptor(getActivity(), ClientList);
            db = new DataHandler(getContext());
            selectListener();
            // With no arguments this list stays empty and no dishes are fetched.
            listCartItems=new ArrayList<>();
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
            favRecyclerView.setLayoutManager(layoutManager);
            favRecyclerView.setItemAnimator(new DefaultItemAnimator());
            favRecyclerView.setAdapter(mAdaptor);
            if (getArguments() != null) {
                menuCategoryID = getArguments().getString("id");
                clientID = getArguments().getString("clientID");
                GetCartModel cartModel=(GetCartModel)getArguments().getSerializable("cartModel");
                listCartItems.addAll(cartModel.getCart());
                // Dishes are fetched only when a connection is present; otherwise a toast is shown
                // and the list stays empty until the fragment is created again.
                if (Utils.isInternetAvailable(getContext())) {
                    getMenuDish(menuCategoryID, clientID);
                }else {
                    Toast.makeText(getContext(),getResources().getString(R.string.check_internet),Toast.LENGTH_LONG).show();                }

            }
        }
        return view;

    }

    private void selectListener() {
        // The add, plus and minus handlers of a row are attached when the row itself is clicked;
        // each click replaces them with handlers bound to that click's position.
        favRecyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), favRecyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                TextView btnAdd=(TextView) view.findViewById(R.id.addBtn);
                LinearLayout qtyLayout=(LinearLayout)view.findViewById(R.id.qtyLayout);
                ImageView lessQtyView=(ImageView) view.findViewById(R.id.lessQty);
                TextView txtQty=(TextView) view.findViewById(R.id.qty);
                ImageView addQtyView=(ImageView) view.findViewById(R.id.addQty);
                btnAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String uid= Pref.getStringValue(getActivity(),"uid","");
                        // position indexes the filtered ClientList, not ClientListMain, so the
                        // dish looked up matches the row on screen.
                        String clientId= ClientList.get(position).getClientid();
                        int foodId= ClientList.get(position).getId();
                        String quantity="1";
                        addtoCart(uid, clientId, foodId, quantity, position,txtQty,btnAdd,qtyLayout);
                    }
                });
                addQtyView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String uid= Pref.getStringValue(getActivity(),"uid","");
                        String clientId= ClientList.get(position).getClientid();
                        int foodId= ClientList.get(position).getId();
                        // The server receives the new total, not a change: a dish at quantity 2
                        // sends "3".
                        int initialQty= ClientList.get(position).getQty();
                        int newQty=initialQty+1;
                        String quantity=""+newQty;
                        addtoCart(uid, clientId, foodId, quantity, position,txtQty,btnAdd,qtyLayout);
                    }
                });
                lessQtyView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int initialQty= ClientList.get(position).getQty();
                        int foodId= ClientList.get(position).getId();
                        // A quantity of 1 or less removes the dish rather than sending 0. The
                        // local quantity is set to 0 before the server replies and is not restored
                        // if the removal fails.
                        if (initialQty<=1){
                            Log.e("listCartItems SIZE",""+listCartItems.size());
                            // Uses the cart id saved by addtoCart when present, otherwise the
                            // first line of the cart snapshot, so this path needs one of the two
                            // to exist.
                            String cartId=Pref.getStringValue(getActivity(),"cartID","").isEmpty() ? listCartItems.get(0).getCartid() : Pref.getStringValue(getActivity(),"cartID","");
                            ClientList.get(position).setQty(0);
                            removecartitem(cartId,foodId,btnAdd,qtyLayout);
                        }else {
                            int newQty=initialQty-1;
                            String quantity=""+newQty;
                            String uid= Pref.getStringValue(getActivity(),"uid","");
                            String clientId= ClientList.get(position).getClientid();
                            addtoCart(uid, clientId, foodId, quantity, position,txtQty,btnAdd,qtyLayout);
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
     * Asks the server to drop one food from the cart, then on success puts the row back to its Add
     * button and reloads the cart through the host.
     */
    private void removecartitem(final String cartId, int foodId, final TextView btnAdd, final LinearLayout qtyLayout) {
        Log.e("cartId",cartId);
        Log.e("foodId",""+foodId);
        ProgressLayout.setVisibility(View.VISIBLE);
        String uid=Pref.getStringValue(getActivity(),"uid","");
        ApiInterface mApiInterface= ApiClient.getClient().create(ApiInterface.class);
        mApiInterface.removecartitemapi(cartId,""+foodId,uid).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // The reply can arrive after the fragment has left its activity, when getActivity
                // would be null; such replies are ignored.
                if (!isAdded()) return;
                if (response.isSuccessful()){
                    try {
                        // optString returns "true" for both a JSON boolean true and the string
                        // "true", so either form counts as success; a missing status gives an
                        // empty string and counts as failure.
                        JSONObject jsonObject=new JSONObject(response.body().toString());
                        String status=jsonObject.optString("status");
                        if (status.equals("true")){
                            btnAdd.setVisibility(View.VISIBLE);
                            qtyLayout.setVisibility(View.GONE);
                            String uid= Pref.getStringValue(getActivity(),"uid","");
                            ((SelfServiceMenuList)getActivity()).getCartDetail(uid);
                            Toast.makeText(getActivity(), "Item delete success", Toast.LENGTH_SHORT).show();
                            // Replaces the local snapshot with the host's current cart list, which
                            // later minus clicks use for the cart id fallback.
                            listCartItems.clear();
                            listCartItems.addAll(((SelfServiceMenuList)getActivity()).getCartListMain());
                            ProgressLayout.setVisibility(View.GONE);
                        }else{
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
                // A network failure only hides the progress layout; no message is shown.
                ProgressLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Fetches the dishes of one category for one client and merges the current cart quantities
     * into them before showing them.
     */
    private void getMenuDish(String menuCategoryID, String clientID) {
        ProgressLayout.setVisibility(View.VISIBLE);
        ApiInterface mApiInterface= ApiClient.getClient().create(ApiInterface.class);
        Log.e("clientID",clientID);
        Log.e("menuCategoryID",menuCategoryID);
        mApiInterface.getclientdishapi(clientID, menuCategoryID).enqueue(new Callback<DishModel>() {
            @Override
            public void onResponse(Call<DishModel> call, Response<DishModel> response) {
                if (!isAdded()) return;
                if (response.isSuccessful()){
                    // When the server reports status false, its message is shown in a dialog
                    // instead of the list.
                    if (response.body().isStatus()==true){
                        List<DishesBasedOnCategoryItem> DishItem = response.body().getDishesBasedOnCategory();
                        if(DishItem.size()==0){
                            noRecord.setVisibility(View.VISIBLE);
                        }else{
                            noRecord.setVisibility(View.GONE);
                            ClientList.clear();
                            ClientListMain.clear();
                        }
                        for (int i = 0; i < DishItem.size(); i++) {

                            DishesBasedOnCategoryItem ListData = DishItem.get(i);
                            for (int j = 0; j < listCartItems.size(); j++) {
                                // Dish ids are ints and cart food ids strings, so the id is turned
                                // into a string before comparing: dish 42 matches cartfoodid "42"
                                // and takes its cartqty; a cartqty that is not a number throws
                                // NumberFormatException.
                                if (("" + ListData.getId()).equals(listCartItems.get(j).getCartfoodid())) {
                                    ListData.setQty(Integer.parseInt(listCartItems.get(j).getCartqty()));
                                }
                            }
                            // Adding to ClientList here is temporary, since updateList clears it
                            // and rebuilds it from ClientListMain.
                            ClientList.add(ListData);
                            ClientListMain.add(ListData);
                        }
                        // The activity's filter applies to the dishes as they come.
                        updateList();
                        ProgressLayout.setVisibility(View.GONE);

                    }else {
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
     * Shows a server message in a dialog whose only button, OK, dismisses it.
     */
    private void alreat(String msg) {
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(msg).setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    private Drawable getProgressDrawable() {
        return new ChromeFloatingCirclesDrawable.Builder(getActivity())
                .colors(getProgressDrawableColors())
                .build();
    }

    /**
     * Each of the four slots reads the same "Loading" preference, falling back to red, blue,
     * yellow and green in turn; once that preference is set, all four take its value.
     */
    private int[] getProgressDrawableColors() {
        colors = new int[4];
        SharedPreferences prefs =
                PreferenceManager.getDefaultSharedPreferences(getActivity());
        colors[0] = prefs.getInt("Loading", getResources().getColor(R.color.red));
        colors[1] = prefs.getInt("Loading",getResources().getColor(R.color.blue));
        colors[2] = prefs.getInt("Loading",getResources().getColor(R.color.yellow));
        colors[3] = prefs.getInt("Loading", getResources().getColor(R.color.green));
        return colors;
    }


    /**
     * Sends the absolute quantity for one food; on success switches the row from its Add button to
     * its quantity controls and records the cart id.
     */
    private void addtoCart(final String uid, String clientId, int foodId, final String quantity, final int position, final TextView txtQty, final TextView btnAdd, final LinearLayout qtyLayout) {
        ProgressLayout.setVisibility(View.VISIBLE);
        ApiInterface mApiInterface= ApiClient.getClient().create(ApiInterface.class);
        Log.e("Addto Cart",""+uid+" "+clientId+" "+foodId+" "+quantity);
        mApiInterface.addtocartapi(uid, clientId, ""+foodId, quantity).enqueue(new Callback<AddtoCartModel>() {
            @Override
            public void onResponse(Call<AddtoCartModel> call, Response<AddtoCartModel> response) {
                if (!isAdded()) return;
                if (response.isSuccessful()){
                    Log.e("AddtoCartStatus",""+response.body().isStatus());
                    if (response.body().isStatus()==true){
                        btnAdd.setVisibility(View.GONE);
                        qtyLayout.setVisibility(View.VISIBLE);
                        List<CartDataModel> cartDataModel = response.body().getCartDataModel();
                        // Marks the stored cart as a self-service cart and saves the id from the
                        // first returned cart entry, which removals later prefer over the
                        // snapshot.
                        Pref.setStringValue(getActivity(),"cart_type","selfservice");
                        Pref.setStringValue(getActivity(),"cartID",cartDataModel.get(0).getCartid());
                        // quantity is always built from an int by the click handlers, so parsing
                        // it back cannot fail; the local quantity is set only after the server
                        // accepts it.
                        ClientList.get(position).setQty(Integer.parseInt(quantity));
                        txtQty.setText(""+quantity);
                        ((SelfServiceMenuList)getActivity()).getCartDetail(uid);
                        listCartItems.clear();
                        listCartItems.addAll(((SelfServiceMenuList)getActivity()).getCartListMain());
                        ProgressLayout.setVisibility(View.GONE);

                    }else {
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
