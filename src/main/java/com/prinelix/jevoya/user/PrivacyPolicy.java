/*
 * Shows one HTML page fetched from the server inside a TextView with tappable links, and the
 * "intent" string extra chooses the page. onCreate binds the views through ButterKnife and swaps
 * in a four-colour progress drawable. It then maps the extra to a page key and calls getHTML,
 * which shows the progress layout, enqueues the Retrofit request and fills the text in the
 * callback. Every callback path hides the progress layout again.
 */
package com.prinelix.jevoya.user;

import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jpardogo.android.googleprogressbar.library.ChromeFloatingCirclesDrawable;
import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;
import com.prinelix.jevoya.R;
import com.prinelix.model.html.HtmlModel;
import com.prinelix.util.ApiClient;
import com.prinelix.util.ApiInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PrivacyPolicy extends AppCompatActivity {

    @BindView(R.id.resturantName)
    TextView resturantName;
    @BindView(R.id.my_toolbar)
    Toolbar myToolbar;
    @BindView(R.id.html)
    TextView txthtml;
    @BindView(R.id.google_progress)
    GoogleProgressBar googleProgress;
    @BindView(R.id.ProgressLayout)
    RelativeLayout ProgressLayout;
    /**
     * Raw value of the "intent" extra; it is set only when the launching intent carries extras.
     */
    String intentDetail;
    int colors[];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        ButterKnife.bind(this);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        myToolbar.setNavigationIcon(R.drawable.ic_left_arrow);

        // The bounds of the layout's own indeterminate drawable are saved and copied onto the
        // replacement, so the new circles draw in the same rectangle.
        Rect bounds = googleProgress.getIndeterminateDrawable().getBounds();
        googleProgress.setIndeterminateDrawable(getProgressDrawable());
        googleProgress.getIndeterminateDrawable().setBounds(bounds);

        // With no extras, no title is set and nothing is requested. Extra values map to page keys:
        // "privacy" to "privacy", "aboutus" to "about", and any other value, for example "terms",
        // to "terms".
        if (getIntent().getExtras() != null) {
            intentDetail = getIntent().getStringExtra("intent");
            if (intentDetail.equals("privacy")) {
                setTitle("Privacy  Policy");
                getHTML("privacy");
            } else if (intentDetail.equals("aboutus")) {
                setTitle("About Us");
                getHTML("about");
            } else {
                setTitle("Terms and Conditions");
                getHTML("terms");
            }
            Log.e("intentDetail", intentDetail);
        }


    }

    /**
     * Requests the page named by policy asynchronously, and the Retrofit callback runs on the main
     * thread, so it can touch the views directly. A false status leaves the text unchanged and
     * shows no message. An HTTP error shows the server_error toast, and a network failure only
     * hides the progress layout.
     */
    private void getHTML(String policy) {
        ProgressLayout.setVisibility(View.VISIBLE);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<HtmlModel> call = apiInterface.policypagesapi(policy);
        call.enqueue(new Callback<HtmlModel>() {
            @Override
            public void onResponse(Call<HtmlModel> call, Response<HtmlModel> response) {
                if (response.isSuccessful()) {
                    ProgressLayout.setVisibility(View.GONE);
                    if (response.body().isStatus()) {
                        String resHtml = response.body().getHtml();
                        // API 24 and later use the two-argument fromHtml with compact mode, and
                        // older releases use the one-argument form. Both branches attach
                        // LinkMovementMethod so links in the parsed text respond to taps.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            txthtml.setText(Html.fromHtml(resHtml,
                                    Html.FROM_HTML_MODE_COMPACT));
                            txthtml.setClickable(true);
                            txthtml.setMovementMethod(LinkMovementMethod.getInstance());

                        } else {
                            txthtml.setText(Html.fromHtml(resHtml));
                            txthtml.setClickable(true);
                            txthtml.setMovementMethod(LinkMovementMethod.getInstance());
                        }

                    } else {
                        ProgressLayout.setVisibility(View.GONE);

                    }

                } else {
                    ProgressLayout.setVisibility(View.GONE);
                    Toast.makeText(PrivacyPolicy.this, R.string.server_error, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<HtmlModel> call, Throwable t) {
                ProgressLayout.setVisibility(View.GONE);
            }
        });

    }

    /**
     * The toolbar's up arrow behaves like the back key; returning true reports the event as
     * handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    private Drawable getProgressDrawable() {
        return new ChromeFloatingCirclesDrawable.Builder(PrivacyPolicy.this)
                .colors(getProgressDrawableColors())
                .build();
    }

    /**
     * All four slots read the same "Loading" preference, so once it is stored every circle gets
     * that one colour. The four defaults, red, blue, yellow and green, apply only while the key is
     * absent.
     */
    private int[] getProgressDrawableColors() {
        colors = new int[4];
        SharedPreferences pref;
        pref = PreferenceManager.getDefaultSharedPreferences(this);
        colors[0] = pref.getInt("Loading", getResources().getColor(R.color.red));
        colors[1] = pref.getInt("Loading", getResources().getColor(R.color.blue));
        colors[2] = pref.getInt("Loading", getResources().getColor(R.color.yellow));
        colors[3] = pref.getInt("Loading", getResources().getColor(R.color.green));
        return colors;
    }
}
