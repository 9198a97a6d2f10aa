/*
 * Lists the user's saved addresses and lets them add one (up to two), edit one, delete one or pick
 * a default, and it can act as a picker that closes once a choice is made. Addresses are loaded
 * with Utils.getAddress in onResume and written back with Utils.setAddress after a delete. The
 * chosen default is kept only as an index under the preference key default_address_pos, so
 * deletions shift that index to keep it on the same address. Adding and editing open
 * AddAddressActivity, and returning here reloads the list in onResume.
 */
package com.prinelix.jevoya.user;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinelix.adapter.AddressAdapter;
import com.prinelix.jevoya.R;
import com.prinelix.model.AddressModel;
import com.prinelix.util.Pref;
import com.prinelix.util.RecyclerTouchListener;
import com.prinelix.util.Utils;

import java.util.ArrayList;

public class MyAddressActivity extends AppCompatActivity implements View.OnClickListener{

    @BindView(R.id.btnAdd)
    Button btnAdd;
    @BindView(R.id.rvAddress)
    RecyclerView rvAddress;
    /**
     * Backing list for the adapter; onResume refills this same object instead of replacing it, so
     * the row listeners that index into it see current data.
     */
    private ArrayList<AddressModel> listAddress;
    private AddressAdapter   addressAdapter;
    @BindView(R.id.tvBack)
    TextView tvBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvNo)
    TextView tvNo;
    /**
     * True when the screen was started with the extra from equal to "1"; picking a default then
     * also closes the screen, handing control back to the caller.
     */
    boolean isReturn=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_address);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_left_arrow);
        setTitle("My Address");
        init();
    }
    @Override
    public boolean onSupportNavigateUp(){
        onBackPressed();
        return true;
    }
    private void init(){
        btnAdd=(Button)findViewById(R.id.btnAdd);
        rvAddress=(RecyclerView)findViewById(R.id.rvAddress);
        tvBack=(TextView)findViewById(R.id.tvBack);
        btnAdd.setOnClickListener(this);
        tvBack.setOnClickListener(this);
        listAddress =new ArrayList<>();
      if(getIntent().getExtras()!=null){
          // Appending "" turns a missing extra into the string "null", so the check is false
          // instead of throwing.
          if((getIntent().getStringExtra("from")+"").equals("1")){
              isReturn=true;
          }
      }
        selectListener();
    }
  private void selectListener(){
        // Row actions are wired only after the touch listener reports a click on a row: that click
        // attaches listeners to the row's main area, edit icon and delete icon, and each listener
        // captures that row's position.
        rvAddress.addOnItemTouchListener(new RecyclerTouchListener(this,rvAddress, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                LinearLayout lyrMain=view.findViewById(R.id.lyrMain);
                ImageView ivEdit=view.findViewById(R.id.ivEdit);
                ImageView ivDelete=view.findViewById(R.id.ivDelete);
                lyrMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The default is stored as a list index, not as an address; the adapter is
                        // refreshed so it can redraw the rows against the new index.
                        Pref.setIntValue(MyAddressActivity.this,"default_address_pos",position);
                        addressAdapter.notifyDataSetChanged();
                      if(isReturn){
                          finish();
                      }
                    }
                });
                ivDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AlertDialog.Builder builder=new AlertDialog.Builder(MyAddressActivity.this);
                        builder.setMessage("Are you sure you want to delete this address");
                        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                // Keeps the default index on the same address after the removal.
                                // Example with default 1: deleting row 0 moves it to 0, deleting
                                // row 1 resets it to 0, and deleting a higher row leaves it at 1.
                                int defaultPos=Pref.getintValue(MyAddressActivity.this,"default_address_pos",0);
                                if(position==defaultPos){
                                    Pref.setIntValue(MyAddressActivity.this,"default_address_pos",0);
                                }else if(position<defaultPos){
                                    Pref.setIntValue(MyAddressActivity.this,"default_address_pos",defaultPos-1);
                                }
                                // The row is removed only after the index is adjusted, and the
                                // shortened list is then saved so the next onResume loads it
                                // without this entry.
                                listAddress.remove(position);
                                addressAdapter.notifyDataSetChanged();
                                Utils.setAddress(MyAddressActivity.this,listAddress);
                            }
                        });
                        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.show();
                    }
                });
                ivEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(MyAddressActivity.this,AddAddressActivity.class);
                        intent.putExtra("isEdit",1);
                        // The index passed is the row's position in listAddress, the same order
                        // the stored list is loaded in.
                        intent.putExtra("position",position);
                        startActivity(intent);
                    }
                });
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
  }
    @Override
    public void onClick(View v) {
        int id=v.getId();
        switch (id){
            case R.id.btnAdd:
                // Caps the list at two entries: with two stored, the add screen is not opened and
                // only a toast appears.
                if(listAddress.size()>=2){
                    Toast.makeText(this,"You can add maximum two addresses",Toast.LENGTH_LONG).show();
                }else {
                    startActivity(new Intent(this,AddAddressActivity.class));
                }
                break;
            case R.id.tvBack:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from storage on every resume so entries added or edited on the other screen
        // appear; the local list shadows the field and its contents are copied into the field.
        listAddress.clear();
        ArrayList<AddressModel> listAddress=new ArrayList<>();
        listAddress= Utils.getAddress(this);
        if(listAddress.size()>0){
            this.listAddress.addAll(listAddress);
        }
       // A new adapter and layout manager are attached on each resume, always wrapping the same
       // field list.
       addressAdapter =new AddressAdapter(this, this.listAddress);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        rvAddress.setLayoutManager(mLayoutManager);
        rvAddress.setItemAnimator(new DefaultItemAnimator());
        rvAddress.setAdapter(addressAdapter);
        // The empty-state text shows only when no address is stored.
        tvNo.setVisibility(this.listAddress.size()>0?View.GONE :View.VISIBLE);
    }

}
