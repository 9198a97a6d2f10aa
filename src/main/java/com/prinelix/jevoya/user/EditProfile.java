package com.prinelix.jevoya.user;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.JsonElement;
import com.prinelix.jevoya.R;
import com.prinelix.util.ApiClient;
import com.prinelix.util.ApiInterface;
import com.prinelix.util.CircleTransform;
import com.prinelix.util.Pref;
import com.prinelix.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The stored user's profile from the server: name, email, phone, location and photo (from the
 * camera or the gallery). Saving sends them as multipart and stores the new values in Pref.
 */
public class EditProfile extends AppCompatActivity implements View.OnClickListener {
    private static final int CAMERA_REQUEST = 10;
    private static final int GALLERY_REQUEST = 11;
    private static final int MY_PERMISSIONS_REQUEST_STORAGE = 12;
    Toolbar toolbar;
    ImageView profileImage;
    EditText edtName, edtEmail, edtPhone, edtLocation;
    Button btnSave;
    RelativeLayout ProgressLayout;
    String latitude, longitude, outputPath;
    /** The file the camera writes to; it becomes the photo to send once the camera answers OK. */
    String cameraPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setTitle("Edit Profile");
        toolbar.setNavigationIcon(R.drawable.ic_left_arrow);

        profileImage = findViewById(R.id.profileImage);
        edtName = findViewById(R.id.edtName);
        edtEmail = findViewById(R.id.edtEmail);
        edtPhone = findViewById(R.id.edtPhone);
        edtLocation = findViewById(R.id.edtLocation);
        btnSave = findViewById(R.id.btnSave);
        ProgressLayout = findViewById(R.id.ProgressLayout);
        profileImage.setOnClickListener(this);
        btnSave.setOnClickListener(this);
        getProfile(Pref.getStringValue(this, "uid", ""));
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.profileImage) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setItems(new String[]{"Camera", "Gallery"}, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int item) {
                    if (item == 0) {
                        pickCamera();
                    } else {
                        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), GALLERY_REQUEST);
                    }
                }
            });
            builder.show();
        } else if (v.getId() == R.id.btnSave) {
            saveProfile();
        }
    }

    /**
     * Answer: {status, message, user:{name, email, phone, location, latitude, longitude, photo}}.
     */
    private void getProfile(String uid) {
        ProgressLayout.setVisibility(View.VISIBLE);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<JsonElement> call = apiInterface.userprofileapi(uid);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                ProgressLayout.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.optString("status").equals("true")) {
                            JSONObject user = jsonObject.getJSONObject("user");
                            edtName.setText(user.optString("name"));
                            edtEmail.setText(user.optString("email"));
                            edtPhone.setText(user.optString("phone"));
                            edtLocation.setText(user.optString("location"));
                            latitude = user.optString("latitude");
                            longitude = user.optString("longitude");
                            Glide.with(EditProfile.this).load(user.optString("photo").replace("public", "storage"))
                                    .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).dontAnimate().centerCrop()
                                    .placeholder(R.drawable.pic)
                                    .bitmapTransform(new CircleTransform(EditProfile.this))
                                    .into(profileImage);
                        } else {
                            alreat(jsonObject.optString("message"), false);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                ProgressLayout.setVisibility(View.GONE);
            }
        });
    }

    private void saveProfile() {
        final String name = edtName.getText().toString();
        final String email = edtEmail.getText().toString();
        final String phone = edtPhone.getText().toString();
        final String location = edtLocation.getText().toString();
        if (name.isEmpty()) {
            edtName.setError("Required");
        } else if (email.isEmpty()) {
            edtEmail.setError("Required");
        } else if (phone.isEmpty()) {
            edtPhone.setError("Required");
        } else {
            ProgressLayout.setVisibility(View.VISIBLE);
            // No photo part is sent unless a new photo was picked.
            RequestBody photo = outputPath == null ? null : RequestBody.create(MediaType.parse("image/*"), new File(outputPath));
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            Call<JsonElement> call = apiInterface.edituserprofileapi(part(Pref.getStringValue(this, "uid", "")), part(email),
                    part(phone), part(location), part(latitude), part(longitude), part(name), photo);
            call.enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    ProgressLayout.setVisibility(View.GONE);
                    if (response.isSuccessful()) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body().toString());
                            boolean status = jsonObject.optString("status").equals("true");
                            if (status) {
                                Pref.setStringValue(EditProfile.this, "fname", name);
                                Pref.setStringValue(EditProfile.this, "email", email);
                                Pref.setStringValue(EditProfile.this, "mobile", phone);
                                Pref.setStringValue(EditProfile.this, "location", location);
                                JSONObject user = jsonObject.optJSONObject("user");
                                if (user != null) {
                                    Pref.setStringValue(EditProfile.this, "imageurl", user.optString("photo"));
                                }
                            }
                            alreat(jsonObject.optString("message"), status);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    ProgressLayout.setVisibility(View.GONE);
                }
            });
        }
    }

    private RequestBody part(String value) {
        return value == null ? null : RequestBody.create(MediaType.parse("multipart/form-data"), value);
    }

    private void pickCamera() {
        if (!Utils.hasPermissions(this, Utils.PERMISSIONS_PIC)) {
            ActivityCompat.requestPermissions(this, Utils.PERMISSIONS_PIC, MY_PERMISSIONS_REQUEST_STORAGE);
        } else {
            try {
                File photoFile = Utils.createImageFile(this);
                Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                i.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", photoFile));
                cameraPath = photoFile.getAbsolutePath();
                startActivityForResult(i, CAMERA_REQUEST);
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == CAMERA_REQUEST && new File(cameraPath).length() > 0) {
            outputPath = cameraPath;
        } else if (requestCode == GALLERY_REQUEST && data != null && data.getData() != null) {
            // The picked image is copied into a file of the app, which the upload reads.
            try {
                File file = Utils.createImageFile(this);
                InputStream in = getContentResolver().openInputStream(data.getData());
                OutputStream out = new FileOutputStream(file);
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                in.close();
                out.close();
                outputPath = file.getAbsolutePath();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (outputPath != null) {
            Glide.with(this).load(new File(outputPath)).dontAnimate().centerCrop()
                    .bitmapTransform(new CircleTransform(this)).into(profileImage);
        }
    }

    /**
     * Shows the server's message. After a save, OK leaves: a guest returns to the profile tab,
     * which then shows the new values.
     */
    private void alreat(String msg, final boolean saved) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(msg);
        builder.setCancelable(false);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                if (saved) {
                    if (Pref.getStringValue(EditProfile.this, "role", "").equals("User")) {
                        Intent intent = new Intent(EditProfile.this, MainActivity.class);
                        intent.putExtra("fragment", "profile");
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                    finish();
                }
            }
        });
        builder.show();
    }
}
