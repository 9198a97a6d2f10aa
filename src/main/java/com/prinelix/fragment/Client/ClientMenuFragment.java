/*
 * Lists the client's menu items with their available quantity and lets the client edit that
 * quantity row by row. onResume loads the menu into listMenu through Retrofit, and the adapter
 * shows that same list. Tapping a row wires up its edit icon, quantity field and update button.
 * The update button validates the typed number and sends it with updateQuantity, which on success
 * writes the new quantity back into listMenu. A refusal from the server appears in a dialog, and a
 * network failure appears as a Toast.
 */
package com.prinelix.fragment.Client;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinelix.adapter.Client.MenuClientAdaptor;
import com.prinelix.jevoya.R;
import com.prinelix.model.MenuClient.MenuClientResponse;
import com.prinelix.model.MenuClient.MenuItem;
import com.prinelix.util.ApiClient;
import com.prinelix.util.ApiInterface;
import com.prinelix.util.Pref;
import com.prinelix.util.RecyclerTouchListener;
import com.prinelix.util.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClientMenuFragment extends Fragment {

    @BindView(R.id.rvPending)
    RecyclerView rvPending;
    View view;

    @BindView(R.id.ProgressLayout)
    RelativeLayout progressLayout;

    MenuClientAdaptor mAdapter;
    /**
     * Shared with mAdapter and only cleared or refilled in place, so positions from the touch
     * listener index the same rows the adapter draws.
     */
    List<MenuItem> listMenu = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_menu_client, container, false);
        ButterKnife.bind(this, view);

        mAdapter = new MenuClientAdaptor(getActivity(), listMenu);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        rvPending.setLayoutManager(mLayoutManager);
        // Draws a divider line between the rows of the vertical list.
        rvPending.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        rvPending.setItemAnimator(new DefaultItemAnimator());
        rvPending.setAdapter(mAdapter);

        listener();
        return view;
    }

    private void listener() {
        rvPending.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), rvPending, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                // The views are looked up inside the tapped row, so each listener below acts on
                // that row's own controls.
                ImageView ivEdit = view.findViewById(R.id.ivEdit);

                EditText etQty = view.findViewById(R.id.etQty);
                Button btnUpdate = view.findViewById(R.id.btnUpdate);

                // These listeners are attached when the row is tapped, so the icon and button
                // respond only after the row itself has received a tap. A later tap replaces them
                // with fresh listeners.
                ivEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Enabling the field and swapping the icon for the button puts the row
                        // into edit mode.
                        etQty.setEnabled(true);
                        btnUpdate.setVisibility(View.VISIBLE);
                        ivEdit.setVisibility(View.GONE);
                    }
                });

                btnUpdate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row leaves edit mode before the input is checked, so an empty or
                        // rejected entry also returns the row to the icon.
                        etQty.setEnabled(false);
                        btnUpdate.setVisibility(View.GONE);
                        ivEdit.setVisibility(View.VISIBLE);

                        // Empty text marks the field with an error and sends nothing.
                        if(etQty.getText().toString().isEmpty()){
                            etQty.setError("Required");
                        }else{
                            // parseInt throws for text such as "abc" or "2.5", which lands in the
                            // catch and shows the Toast. Text such as "12" passes and is sent
                            // exactly as typed.
                            try{
                                // validates that the quantity is a number
                                Integer.parseInt(etQty.getText().toString());

                                // The menu id is taken from listMenu at the tapped position and
                                // sent as a string, so id 7 becomes "7".
                                int id = listMenu.get(position).getId();

                                updateQuantity(id+"",etQty.getText().toString(),position);
                            }catch (Exception ee){
                                Toast.makeText(getActivity(), "Please enter valid quantity", Toast.LENGTH_LONG).show();
                            }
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
     * Sends the new quantity for one menu item of this client. position is used only to update the
     * matching local row when the server accepts the change.
     */
    private void updateQuantity(String menuId, String quantity,int position) {
        progressLayout.setVisibility(View.VISIBLE);
        ApiInterface ai = ApiClient.getClient().create(ApiInterface.class);
        Log.e("ClientId",Pref.getStringValue(getActivity(),"clientid_k",""));
        Call<MenuClientResponse> call = ai.editmenuavailabilityapi(Pref.getStringValue(getActivity(),"clientid_k",""),menuId,quantity);
        call.enqueue(new Callback<MenuClientResponse>() {
            @Override
            public void onResponse(Call<MenuClientResponse> call, Response<MenuClientResponse> response) {
                // Guards against a callback that arrives after the fragment is detached, when
                // getActivity() would be null.
                if (!isAdded()) return;
                progressLayout.setVisibility(View.GONE);
                if(response.isSuccessful()){

                    if (response.body().isStatus()){
                        // On acceptance only the local item is changed; the menu is not fetched
                        // again.
                        listMenu.get(position).setQuantityavailable(quantity);
                    }else{
                        // A reply with status false carries the server's message, which is shown
                        // in a dialog the client must dismiss.
                        alreat(response.body().getMessage());
                    }
                } else {
                    // An HTTP status outside 200–299 shows the generic server error.
                    Toast.makeText(getActivity(), R.string.server_error, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<MenuClientResponse> call, Throwable t) {
                if (!isAdded()) return;
                progressLayout.setVisibility(View.GONE);
                Toast.makeText(getActivity(), R.string.check_internet, Toast.LENGTH_LONG).show();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Nothing is fetched without a connection. Otherwise the menu reloads on each resume.
        if(Utils.isInternetAvailable(getContext()))
            getClientMenu();
    }

    private void getClientMenu() {
        progressLayout.setVisibility(View.VISIBLE);
        ApiInterface ai = ApiClient.getClient().create(ApiInterface.class);
        Log.e("ClientId",Pref.getStringValue(getActivity(),"clientid_k",""));
        Call<MenuClientResponse> call = ai.showmenuavailabilityapi(Pref.getStringValue(getActivity(),"clientid_k",""));
        call.enqueue(new Callback<MenuClientResponse>() {
            @Override
            public void onResponse(Call<MenuClientResponse> call, Response<MenuClientResponse> response) {
                progressLayout.setVisibility(View.GONE);
                if(response.isSuccessful()){
                    // The list is cleared before the status check, so a reply with status false
                    // leaves it empty.
                    listMenu.clear();
                    if (response.body().isStatus()){

                        listMenu.addAll(response.body().getMenu());
                        mAdapter.notifyDataSetChanged();
                    }else{
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<MenuClientResponse> call, Throwable t) {
                if (!isAdded()) return;
                progressLayout.setVisibility(View.GONE);
                Toast.makeText(getActivity(), R.string.check_internet, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Builds a one-button dialog that shows message; OK simply dismisses it.
     */
    private void alreat(String message){
        AlertDialog.Builder builder=new AlertDialog.Builder(getActivity());
        builder.setMessage(message)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.show();
    }
}
