/*
 * Shows the signed-in user's profile and acts on taps on its rows. When the view is built, the
 * stored name, email, mobile and image URL are read from Pref and put into views that ButterKnife
 * binds. Each clickable view sends its click to onViewClicked, which switches on the view id to
 * start another screen, open a share or email chooser, show the logout dialog, or hand off to
 * MainActivity. The address row first builds a location client and then runs a settings check.
 * That check's callback arrives later and either opens MyAddressActivity directly or asks the host
 * activity to show the system resolution dialog.
 */
package com.prinelix.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.prinelix.jevoya.R;
import com.prinelix.jevoya.user.EditProfile;
import com.prinelix.jevoya.user.LoginActivity;
import com.prinelix.jevoya.user.MainActivity;
import com.prinelix.jevoya.user.MyAddressActivity;
import com.prinelix.jevoya.user.OrdersMyActivity;
import com.prinelix.jevoya.user.PrivacyPolicy;
import com.prinelix.util.CircleTransform;
import com.prinelix.util.Pref;

public class Fragment_profile extends Fragment {
    /**
     * This fragment's client, built on the first tap on the address row, kept for later taps and
     * disconnected when the fragment is destroyed.
     */
    private GoogleApiClient mGoogleApiClient;
    /**
     * Request code for the settings resolution. Because startResolutionForResult is called on the
     * activity, the answer comes back under this code in the host activity's onActivityResult, not
     * in this fragment.
     */
    public final static int REQUEST_CHECK_SETTINGS = 1;
    @BindView(R.id.txtFavourites)
    TextView txtFavourites;
    @BindView(R.id.profileImage)
    ImageView profileImage;
    @BindView(R.id.userName)
    TextView userName;
    @BindView(R.id.userEmail)
    TextView userEmail;
    @BindView(R.id.userMobile)
    TextView userMobile;
    @BindView(R.id.profileDetail)
    LinearLayout profileDetail;
    @BindView(R.id.banner)
    RelativeLayout banner;
    @BindView(R.id.jevoyaWalletLayout)
    LinearLayout jevoyaWalletLayout;
    @BindView(R.id.yourOrderLayout)
    LinearLayout yourOrderLayout;
    @BindView(R.id.rateLayout)
    LinearLayout rateLayout;
    @BindView(R.id.giveFeedbackLayout)
    LinearLayout giveFeedbackLayout;
    @BindView(R.id.customerSupportLayout)
    LinearLayout customerSupportLayout;
    @BindView(R.id.ManagerPaymentLayout)
    LinearLayout ManagerPaymentLayout;
    @BindView(R.id.logoutLayout)
    LinearLayout logoutLayout;
    @BindView(R.id.ReferFriend)
    LinearLayout ReferFriend;
    @BindView(R.id.AboutUs)
    LinearLayout AboutUs;
    @BindView(R.id.PrivacyPolicyLayout)
    LinearLayout PrivacyPolicyLayout;
    @BindView(R.id.TermsLayout)
    LinearLayout TermsLayout;
    @BindView(R.id.address)
    LinearLayout address;
    @BindView(R.id.editProfile)
    ImageView editProfile;
    @BindView(R.id.lyrFavourite)
    LinearLayout lyrFavourite;

    public Fragment_profile() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        // Binding must come before any use of the fields below.
        ButterKnife.bind(this, view);
        // Each read falls back to an empty string when the key is absent, so none of the values
        // passed on below is null.
        String imgUrl = Pref.getStringValue(getActivity(), "imageurl", "");
        String fName = Pref.getStringValue(getActivity(), "fname", "");
        String Email = Pref.getStringValue(getActivity(), "email", "");
        String mobile = Pref.getStringValue(getActivity(), "mobile", "");

        // Every occurrence of "public" is replaced with "storage". For example, "/public/u/1.jpg"
        // becomes "/storage/u/1.jpg", and a URL without that word goes to Glide unchanged.
        String imgNew = imgUrl.replace("public", "storage");

        // Disk and memory caching are both off, so each new view fetches the image again and shows
        // a changed picture stored under the same URL. The placeholder shows while loading, and
        // CircleTransform crops the result round.
        Glide.with(getActivity()).load(imgNew)
                .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).dontAnimate().centerCrop()
                .placeholder(R.drawable.pic)
                .bitmapTransform(new CircleTransform(getActivity()))
                .into(profileImage);

        userName.setText(fName);
        userEmail.setText(Email);
        userMobile.setText(mobile);

        return view;
    }

    /**
     * Asks before logging out. Because setCancelable(false) is set, back or an outside tap cannot
     * close the dialog, so only YES or NO ends it.
     */
    private void logoutDailog() {

        AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
        builder1.setTitle("LOGOUT");
        builder1.setMessage("Are you sure want to Logout?");
        builder1.setCancelable(false);

        builder1.setPositiveButton(
                "YES",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Writing "0" under "login" marks the session as ended. It is stored
                        // before the login screen starts.
                        Pref.setStringValue(getActivity(), "login", "0");
                        dialog.dismiss();
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        // These flags start the login screen in a fresh task position. Finishing
                        // the host activity below then removes the current screen, so back does
                        // not return to the profile.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        getActivity().finish();
                    }
                });

        builder1.setNegativeButton(
                "NO",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

        AlertDialog alert11 = builder1.create();
        alert11.show();
    }

    /**
     * One handler serves all fourteen listed ids. The binding class attaches a forwarding listener
     * to each view, and the switch chooses the action by the clicked view's id.
     */
    @OnClick({R.id.jevoyaWalletLayout, R.id.yourOrderLayout, R.id.rateLayout, R.id.giveFeedbackLayout, R.id.customerSupportLayout, R.id.ManagerPaymentLayout, R.id.logoutLayout, R.id.ReferFriend, R.id.AboutUs, R.id.PrivacyPolicyLayout, R.id.TermsLayout, R.id.address, R.id.editProfile, R.id.lyrFavourite})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.jevoyaWalletLayout:
                break;
            case R.id.yourOrderLayout:
                startActivity(new Intent(getActivity(), OrdersMyActivity.class));
                break;
            case R.id.rateLayout:
                break;
            case R.id.giveFeedbackLayout:
                break;
            case R.id.customerSupportLayout:
                // ACTION_SENDTO with a mailto URI limits the chooser to email apps. The subject is
                // filled in and the body is left empty.
                Intent Email = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto", "support@app.example", null));
                Email.putExtra(Intent.EXTRA_SUBJECT, "Complain");
                Email.putExtra(Intent.EXTRA_TEXT, "");
                startActivity(Intent.createChooser(Email, "Send email..."));
                break;
            case R.id.ManagerPaymentLayout:
                break;
            case R.id.logoutLayout:
                logoutDailog();
                break;
            case R.id.ReferFriend:

                // Any exception while building or starting the share chooser is swallowed, so the
                // tap then simply does nothing.
                try {
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_TITLE, "Jevoya");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, "Jevoya" + "\n" + "Let me recommend you this application\n\n" + "https://play.google.com/store/apps/details?id=" + "com.prinelix.jevoya" + "\n");
                    startActivity(Intent.createChooser(sendIntent, "choose one"));
                } catch (Exception e) {
                    // ignored
                }

                break;
            case R.id.AboutUs:
                // AboutUs, privacy and terms all open PrivacyPolicy. The "intent" extra
                // ("aboutus", "privacy" or "Terms", with that exact casing) is the only difference
                // between the three launches.
                intent = new Intent(getActivity(), PrivacyPolicy.class);
                intent.putExtra("intent", "aboutus");
                startActivity(intent);
                break;
            case R.id.PrivacyPolicyLayout:
                intent = new Intent(getActivity(), PrivacyPolicy.class);
                intent.putExtra("intent", "privacy");
                startActivity(intent);
                break;
            case R.id.TermsLayout:
                intent = new Intent(getActivity(), PrivacyPolicy.class);
                intent.putExtra("intent", "Terms");
                startActivity(intent);
                break;
            case R.id.address:
                // The client must be built first, because showSettingDialog passes the field to
                // checkLocationSettings.
                initGoogleAPIClient();
                showSettingDialog();
                break;
            case R.id.editProfile:
                startActivity(new Intent(getActivity(), EditProfile.class));
                break;
            // The cast below requires the fragment to be hosted by MainActivity for this tap; any
            // other host throws ClassCastException.
            case R.id.lyrFavourite:
                ((MainActivity) getActivity()).gotoFavourite();
                break;
        }
    }

    /**
     * Builds and connects the client only on the first call. Later taps reuse the same instance,
     * which stays in the field until onDestroy.
     */
    private void initGoogleAPIClient() {
        //Without Google API Client Auto Location Dialog will not work
        if (mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient.Builder(getActivity())
                    .addApi(LocationServices.API)
                    .build();
            mGoogleApiClient.connect();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment destroyed before the address row was ever tapped.
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
    }

    /**
     * Asks the location settings API whether the device meets a high-accuracy request, then acts
     * on the answer in a callback. This method therefore returns before any screen opens.
     */
    private void showSettingDialog() {
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // Intervals are in milliseconds: 30 * 1000 gives a normal interval of 30 s, and 5 * 1000
        // gives a fastest interval of 5 s. Here the request only describes the needed settings; no
        // location updates are requested.
        locationRequest.setInterval(30 * 1000);
        locationRequest.setFastestInterval(5 * 1000);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        // Marks location as required for the check, which changes how the resolution dialog is
        // worded.
        builder.setAlwaysShow(true);
        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());
        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult result) {
                final Status status = result.getStatus();
                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:
                        // Settings are already met, so the address screen opens.
                        // overridePendingTransition is called on the host activity right after
                        // startActivity so that the slide-up animation applies to this launch.
                        Intent intent = new Intent(getActivity(), MyAddressActivity.class);
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                        // All location settings are satisfied. The client can initialize location requests here.
                        break;
                    // On this path MyAddressActivity opens from MainActivity's onActivityResult
                    // once the user turns location on.
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        // Location settings are not satisfied, but this can be fixed by showing the user a dialog.
                        try {
                            // Show the dialog by calling startResolutionForResult(), and check the result in onActivityResult().
                            status.startResolutionForResult(getActivity(), REQUEST_CHECK_SETTINGS);
                        } catch (IntentSender.SendIntentException e) {
                            e.printStackTrace();
                            // Ignore the error.
                        }
                        break;
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        // Location settings are not satisfied. However, we have no way to fix the
                        // settings so we won't show the dialog.
                        Log.e("GPS", "SETTINGS_CHANGE_UNAVAILABLE");
                        // Nothing opens in this case; the tap only leaves a log line.
                        break;
                }
            }
        });
    }
}
