/*
 * Lets a user ask for a password reset by email. ButterKnife binds the views in onCreate, so the
 * click handler and the network callback can use them. A tap on btnLogin checks the email field
 * and then sends the email through ApiInterface.forgotpassword as an asynchronous Retrofit call.
 * While the call runs, ProgressLayout covers the screen, and both callbacks hide it again. On a
 * successful HTTP response, the body's "message" field is shown in an OK dialog.
 */
package com.prinelix.jevoya.user;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonElement;
import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;
import com.prinelix.jevoya.R;
import com.prinelix.util.ApiClient;
import com.prinelix.util.ApiInterface;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends the entered email to the server's password reset and shows the server's message.
 */
public class ForgotPassword extends AppCompatActivity {

    @BindView(R.id.loginEmailId)
    EditText loginEmailId;
    @BindView(R.id.btnLogin)
    Button btnLogin;
    @BindView(R.id.singIn)
    TextView singIn;
    @BindView(R.id.google_progress)
    GoogleProgressBar googleProgress;
    @BindView(R.id.ProgressLayout)
    RelativeLayout ProgressLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        ButterKnife.bind(this);
    }

    /**
     * One handler serves both bound views and dispatches on the clicked view's id.
     */
    @OnClick({R.id.btnLogin, R.id.singIn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLogin:
                String email = loginEmailId.getText().toString();
                // Only an empty string is rejected here, so an email of only spaces is still sent.
                if (email.isEmpty()) {
                    loginEmailId.setError("Required");
                } else {
                    forgotPassword(email);
                }
                break;
            case R.id.singIn:
                // The sign-in link just closes this screen, which returns to the previous
                // activity.
                finish();
                break;
        }
    }

    private void forgotPassword(String email) {
        // The overlay stays visible until one of the two callbacks hides it.
        ProgressLayout.setVisibility(View.VISIBLE);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<JsonElement> call = apiInterface.forgotpassword(email);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                ProgressLayout.setVisibility(View.GONE);
                // A non-2xx response only hides the overlay and shows nothing else.
                if (response.isSuccessful()) {
                    try {
                        // The Gson JsonElement is turned back into text and parsed again with
                        // org.json. optString returns "" when "message" is missing, so the dialog
                        // can appear empty.
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        alreat(jsonObject.optString("message"));
                    } catch (JSONException e) {
                        // If the body is not a JSON object, the error is only logged, and the
                        // overlay is already hidden.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // A network failure hides the overlay without telling the user.
                ProgressLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shows a message in a dialog that a back press or an outside tap can close, as can OK.
     */
    private void alreat(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(msg);
        builder.setCancelable(true);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        builder.create().show();
    }
}
