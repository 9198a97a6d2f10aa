package com.prinelix.jevoya.user;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.prinelix.jevoya.R;
import com.prinelix.model.AddressModel;
import com.prinelix.util.Utils;

import java.util.ArrayList;

/**
 * Adds a saved address, or with "isEdit" 1 replaces the one at "position".
 */
public class AddAddressActivity extends AppCompatActivity implements View.OnClickListener {
    Toolbar toolbar;
    EditText edtName, edtAddress;
    Button btnSave;
    private ArrayList<AddressModel> listAddress;
    int position = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_left_arrow);
        edtName = findViewById(R.id.edtName);
        edtAddress = findViewById(R.id.edtAddress);
        btnSave = findViewById(R.id.btnSave);
        btnSave.setOnClickListener(this);
        listAddress = Utils.getAddress(this);
        if (getIntent().getIntExtra("isEdit", 0) == 1) {
            position = getIntent().getIntExtra("position", 0);
            edtName.setText(listAddress.get(position).getName());
            edtAddress.setText(listAddress.get(position).getAddress());
            setTitle("Edit Address");
        } else {
            setTitle("Add Address");
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onClick(View v) {
        String name = edtName.getText().toString().trim();
        String address = edtAddress.getText().toString().trim();
        if (name.isEmpty()) {
            edtName.setError("Required");
        } else if (address.isEmpty()) {
            edtAddress.setError("Required");
        } else {
            if (position < 0) {
                listAddress.add(new AddressModel(name, address));
            } else {
                listAddress.set(position, new AddressModel(name, address));
            }
            Utils.setAddress(this, listAddress);
            finish();
        }
    }
}
