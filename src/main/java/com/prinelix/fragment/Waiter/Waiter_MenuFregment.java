/*
 * Shows the dishes of one menu category for a waiter's table and lets the waiter add, raise, lower
 * or remove each dish's quantity in that table's cart. newInstant packs the category id, client id
 * and the table's current orders into the arguments. onCreateView reads them, fetches the dishes
 * with getMenuDish and marks each dish with the quantity already ordered. Tapping a row wires its
 * add, plus and minus controls to addtoCart or removecartitem, and each successful reply updates
 * the row and asks the hosting WaiterMenu activity to reload the cart through getCartDetail.
 * ClientList is shared by the adapter, the merge step and the click handlers, so row positions
 * index straight into it.
 */
package com.prinelix.fragment.Waiter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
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
import butterknife.Unbinder;

import com.google.gson.JsonElement;
import com.jpardogo.android.googleprogressbar.library.ChromeFloatingCirclesDrawable;
import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;
import com.prinelix.adapter.MenuItemAdaptor;
import com.prinelix.jevoya.R;
import com.prinelix.jevoya.waiter.WaiterMenu;
import com.prinelix.model.dishModel.DishModel;
import com.prinelix.model.dishModel.DishesBasedOnCategoryItem;
import com.prinelix.model.waiter.AddtoCartModel.waiterAddtoCartModel;
import com.prinelix.model.waiter.AddtoCartModel.waiterCartDataModel;
import com.prinelix.model.waiter.tableorder.TableOrderModel;
import com.prinelix.model.waiter.tableorder.TableOrdersItem;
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

public class Waiter_MenuFregment extends Fragment {


    /**
     * Replaced on every onCreateView call; onDestroy releases whichever binding it holds last.
     */
    Unbinder unbinder;
    /**
     * The same list object is handed to MenuItemAdaptor, so it is cleared and refilled in place,
     * never reassigned, and notifyDataSetChanged makes the adapter show the new contents.
     */
    List<DishesBasedOnCategoryItem> ClientList=new ArrayList<>();
    MenuItemAdaptor mAdaptor;
    @BindView(R.id.ProgressLayout)
    RelativeLayout ProgressLayout;
    @BindView(R.id.txtNoRecord)
    TextView txtNoRecord;
    @BindView(R.id.noRecord)
    LinearLayout noRecord;
    @BindView(R.id.google_progress)
    GoogleProgressBar googleProgress;
    @BindView(R.id.fav_recyclerView)
    RecyclerView favRecyclerView;
    private View view;
    /**
     * Both come from the arguments; menuCategoryID is the category number already turned into text
     * by newInstant.
     */
    String menuCategoryID, clientID;

    DataHandler db;

    int[] colors;

    /**
     * The table's existing orders, copied from the cartModel argument; used to seed dish
     * quantities and to find the cart id when the last unit of a dish is removed.
     */
    List<TableOrdersItem> listCartItems;

    /**
     * The category id is stored as a string under "id" so onCreateView can read it back with
     * getString; cartModel goes in as a Serializable and must not be null, since onCreateView
     * calls getOrders on it.
     */
    public static Fragment newInstant(int categoryID,String clientID,TableOrderModel cartModel) {

        String menuCategoryID=String.valueOf(categoryID);
        final Waiter_MenuFregment fragment=new Waiter_MenuFregment();
        final Bundle args=new Bundle();
        args.putString("id",menuCategoryID);
        args.putString("clientID",clientID);
        args.putSerializable("cartModel",cartModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout, adapter and dish request are set up only once per fragment instance; a later
        // call reuses the kept view and does not fetch the dishes again.
        if (view==null)
        {
            view = inflater.inflate(R.layout.fragment_menu, container, false);
            ButterKnife.bind(this, view);
            mAdaptor=new MenuItemAdaptor(getActivity(),ClientList);

            db=new DataHandler(getContext());

            // Needs favRecyclerView, so it must run after ButterKnife.bind has filled the fields.
            selectListener();

            listCartItems=new ArrayList<>();

            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            favRecyclerView.setLayoutManager(mLayoutManager);
            favRecyclerView.setItemAnimator(new DefaultItemAnimator());
            favRecyclerView.setAdapter(mAdaptor);

            // Without arguments no ids are read and no request is made, so the list stays empty.
            if (getArguments() != null) {
                menuCategoryID = getArguments().getString("id");
                clientID=getArguments().getString("clientID");

                TableOrderModel cartModel=(TableOrderModel)getArguments().getSerializable("cartModel");
                listCartItems.addAll(cartModel.getOrders());


                // With no connection only a toast is shown and the list stays empty until the view
                // is built again.
                if (Utils.isInternetAvailable(getContext())){
                    getMenuDish(menuCategoryID, clientID);
                } else {
                    Toast.makeText(getContext(),getResources().getString(R.string.check_internet),Toast.LENGTH_LONG).show();
                }

            }
        }
        // Runs on every call, including when the view is reused, so onDestroy has a current
        // Unbinder to release.
        unbinder = ButterKnife.bind(this, view);


        return view;
    }

    /**
     * Button listeners are attached only when a row is tapped, and each tap sets them again on
     * that row's views, replacing the previous ones and capturing the tapped position.
     */
    private void selectListener() {
        favRecyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), favRecyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                final TextView btnAdd= (TextView) view.findViewById(R.id.addBtn);

                final LinearLayout qtyLayout = (LinearLayout) view.findViewById(R.id.qtyLayout);
                final ImageView lessQty =  view.findViewById(R.id.lessQty);
                final TextView itemQty =  view.findViewById(R.id.qty);
                final ImageView addQty =  view.findViewById(R.id.addQty);
                btnAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Falls back to an empty uid when none is stored.
                        String uid = Pref.getStringValue(getActivity(), "uid", "");
                        String restID=ClientList.get(position).getClientid();
                        int foodID=ClientList.get(position).getId();
                        addtoCart(uid,restID,foodID,"1",position,itemQty,btnAdd,qtyLayout);
                    }
                });
                addQty.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        String uid = Pref.getStringValue(getActivity(), "uid", "");
                        String restID=ClientList.get(position).getClientid();
                        int foodID=ClientList.get(position).getId();
                        // The server takes the new absolute quantity, not a change: a dish at 2
                        // sends "3".
                        int qty=ClientList.get(position).getQty()+1;
                        addtoCart(uid,restID,foodID,""+qty,position,itemQty,btnAdd,qtyLayout);
                    }
                });
                lessQty.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int qty=ClientList.get(position).getQty();
                        int foodID=ClientList.get(position).getId();

                        // At quantity 1 the minus control deletes the dish from the cart instead
                        // of sending 0; at 3 it sends "2" through addtoCart.
                        if(qty<=1)
                        {
                            // Fall back to the cart id saved by addtoCart when the table had no orders yet
                            String cartID=listCartItems.isEmpty()
                                    ? Pref.getStringValue(getActivity(), "cartID", "")
                                    : listCartItems.get(0).getCartid();
                            removecartitem(cartID, foodID,btnAdd,qtyLayout);
                        }
                        else
                        {
                            qty--;

                            String uid = Pref.getStringValue(getActivity(), "uid", "");
                            String restID=ClientList.get(position).getClientid();
                            addtoCart(uid,restID,foodID,""+qty,position,itemQty,btnAdd,qtyLayout);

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
     * Deletes one dish from the cart; on a "true" status the row goes back to showing the Add
     * button and the activity reloads the cart, while any other status only hides the spinner.
     */
    private void removecartitem(final String cartId, int foodId,final TextView add,final LinearLayout qtyLayout) {
        Log.e("cartId",cartId);
        Log.e("foodId",foodId+"");
        ProgressLayout.setVisibility(View.VISIBLE);

        final String uid = Pref.getStringValue(getActivity(), "uid", "");
        ApiInterface ai = ApiClient.getClient().create(ApiInterface.class);

        ai.removecartitemapi(cartId, String.valueOf(foodId),uid).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse( Call<JsonElement> call, Response<JsonElement> response) {
                // The reply can arrive after the fragment has left its activity; returning here
                // avoids the cast to WaiterMenu and the toasts with no context.
                if (getActivity() == null) return;
                if (response.isSuccessful()) {
                    try {
                        // The body is reparsed with org.json to read "status"; optString turns a
                        // JSON boolean true into the text "true", so both forms pass the check.
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        String status = jsonObject.optString("status");
                        if (status.equals("true")) {

                            add.setVisibility(View.VISIBLE);
                            qtyLayout.setVisibility(View.GONE);

                            // The table id is read from preferences, empty when none is stored.
                            String tableID=Pref.getStringValue(getActivity(),"tableid","");
                            ((WaiterMenu)getActivity()).getCartDetail(tableID);

                            Toast.makeText(getActivity(),"Item delete success",Toast.LENGTH_SHORT).show();
                            ProgressLayout.setVisibility(View.GONE);
                        } else {
                            ProgressLayout.setVisibility(View.GONE);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        ProgressLayout.setVisibility(View.GONE);
                        Toast.makeText(getActivity(), R.string.server_error, Toast.LENGTH_LONG).show();
                    }
                } else {
                    ProgressLayout.setVisibility(View.GONE);
                    Toast.makeText(getActivity(), R.string.server_error, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                if (getActivity() == null) return;
                ProgressLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Loads the dishes of one category for one client and fills ClientList, merging in quantities
     * from listCartItems.
     */
    private void getMenuDish(String menuCategoryID,String clientID) {
        ProgressLayout.setVisibility(View.VISIBLE);
        ApiInterface ai = ApiClient.getClient().create(ApiInterface.class);
        ai.getclientdishapi(clientID,menuCategoryID).enqueue(new Callback<DishModel>() {
            @Override
            public void onResponse(Call<DishModel> call, Response<DishModel> response) {
                if (getActivity() == null) return;
                if (response.isSuccessful()) {
                    if( response.body().isStatus() ) {

                        List<DishesBasedOnCategoryItem> dishesBasedOnCategory=response.body().getDishesBasedOnCategory();

                        // An empty result shows the no-record view and leaves ClientList as it
                        // was; only a non-empty result clears it before refilling.
                        if(dishesBasedOnCategory.size()==0) {
                            noRecord.setVisibility(View.VISIBLE);
                        }
                        else{
                            noRecord.setVisibility(View.GONE);
                            ClientList.clear();
                        }

                        for (int i=0;i<dishesBasedOnCategory.size();i++) {

                            DishesBasedOnCategoryItem listmodel = dishesBasedOnCategory.get(i);
                            // Each dish is matched against every cart line by comparing its id as
                            // text: dish 12 meeting a line with food id "12" and quantity "3" gets
                            // quantity 3.
                            for (int j = 0; j < listCartItems.size(); j++) {
                                if (("" + listmodel.getId()).equals(listCartItems.get(j).getCartfoodid())) {
                                    // The cart quantity must be integer text, or parseInt throws
                                    // NumberFormatException inside this callback.
                                    listmodel.setQty(Integer.parseInt(listCartItems.get(j).getCartqty()));
                                }
                            }

                            ClientList.add(listmodel);
                        }

                        mAdaptor.notifyDataSetChanged();
                        ProgressLayout.setVisibility(View.GONE);

                    }
                    else
                    {
                        // A false status from the server is shown to the user as a dialog carrying
                        // the server's message.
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
                // A network failure only hides the spinner; no message is shown.
                if (getActivity() == null) return;
                ProgressLayout.setVisibility(View.GONE);
            }

        });
    }
    /**
     * Shows the given text in a dialog whose single OK button closes it.
     */
    private void alreat(String message) {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
        builder1.setMessage(message);
        builder1.setPositiveButton(
                "OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
        builder1.show();
    }

    /**
     * Builds a floating-circles drawable using the four colors from getProgressDrawableColors.
     */
    private Drawable getProgressDrawable() {
        return new ChromeFloatingCirclesDrawable.Builder(getActivity())
            .colors(getProgressDrawableColors())
                .build();
        }
        private int[] getProgressDrawableColors() {

            colors = new int[4];

            SharedPreferences sharedPreferences=PreferenceManager.getDefaultSharedPreferences(getActivity());

            // All four entries read the same "Loading" key, so a stored value gives one color to
            // all four; without it each falls back to its own resource color.
            colors[0] = sharedPreferences.getInt("Loading",getResources().getColor(R.color.red));
            colors[1] = sharedPreferences.getInt("Loading",getResources().getColor(R.color.blue));
            colors[2] = sharedPreferences.getInt("Loading",getResources().getColor(R.color.yellow));
            colors[3] = sharedPreferences.getInt("Loading",getResources().getColor(R.color.green));

            return colors;
        }
    /**
     * Sets a dish's quantity in the table's cart to qty, the full new amount; on success the row
     * switches from the Add button to the quantity controls and shows qty.
     */
    private void addtoCart(String uid, String resturantID, int foodID,final String qty,final int pos, final TextView itemQty,final TextView add,final LinearLayout qtyLayout) {

        ProgressLayout.setVisibility(View.VISIBLE);
        ApiInterface ai = ApiClient.getClient().create(ApiInterface.class);
        // Read once here and reused in the callback to reload the cart for the same table.
        final String tableID=Pref.getStringValue(getActivity(),"tableid","");

        Log.e("Addto Cart",uid+" "+resturantID+" "+foodID+" "+qty+" "+tableID);


        ai.waiteraddtocartapi(uid,resturantID,String.valueOf(foodID),qty,tableID).enqueue(new Callback<waiterAddtoCartModel>() {
            @Override
            public void onResponse(Call<waiterAddtoCartModel> call, Response<waiterAddtoCartModel> response) {
            if (getActivity() == null) return;
            if (response.isSuccessful()) {
                if( response.body().isStatus() ) {

                    add.setVisibility(View.GONE);
                    qtyLayout.setVisibility(View.VISIBLE);

                    Log.e("message",response.body().getMessage());
                    waiterCartDataModel cartData=response.body().getWaiterCartDataModel();

                    // Saved so the minus control can still find the cart id when the table started
                    // with no orders.
                    Pref.setStringValue(getActivity(),"cartID",cartData.getCartid());

                    // Keeps ClientList in step with the server, so the next plus or minus counts
                    // from the confirmed quantity; qty is always integer text built by the
                    // callers.
                    ClientList.get(pos).setQty(Integer.parseInt(qty));

                    itemQty.setText(""+qty);


                    ((WaiterMenu)getActivity()).getCartDetail(tableID);

                    ProgressLayout.setVisibility(View.GONE);
                }
                else
                {
                    // A false status shows the server's message and leaves the row as it was.
                    alreat(response.body().getMessage());
                    ProgressLayout.setVisibility(View.GONE);
                }
            } else {
                ProgressLayout.setVisibility(View.GONE);
                Toast.makeText(getActivity(), R.string.server_error, Toast.LENGTH_LONG).show();
            }
            }

            @Override
            public void onFailure(Call<waiterAddtoCartModel> call, Throwable t) {
                // A network failure only hides the spinner; the row keeps its previous state.
                if (getActivity() == null) return;
                ProgressLayout.setVisibility(View.GONE);
            }
        });
    }
    /**
     * The view field and its bindings are kept until the fragment is destroyed, so the next
     * onCreateView reuses the view and a reply that comes while this page is off screen still
     * finds its views. After that, getActivity() is null and the callbacks return at once.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
