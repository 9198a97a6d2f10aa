/*
 * Wires Fragment_profile to its inflated layout. The constructor looks up each annotated view in
 * source, casts it to the field's type and assigns it to the fragment. For the clickable views, it
 * also installs a listener that calls target.onViewClicked. The target and each clickable view are
 * kept in fields of their own, so unbind can later remove the listeners and null the fragment's
 * view fields. Construction runs on the UI thread with a source that must contain every id. unbind
 * works once, and a second call throws.
 */
package com.prinelix.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinelix.jevoya.R;

public class Fragment_profile_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private Fragment_profile target;

  /**
   * Each view field like this holds one clickable view whose listener unbind must clear. This one
   * is assigned the jevoyaWalletLayout view in the constructor.
   */
  private View view2131296554;

  private View view2131296900;

  private View view2131296681;

  private View view2131296513;

  private View view2131296425;

  private View view2131296269;

  private View view2131296583;

  private View view2131296276;

  private View view2131296257;

  private View view2131296274;

  private View view2131296281;

  private View view2131296311;

  private View view2131296465;

  private View view2131296587;

  @UiThread
  public Fragment_profile_ViewBinding(final Fragment_profile target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view. Each view is cast, stored and given its
    // listener before the next lookup replaces it.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // from source. A layout that lacks any of these ids therefore fails at bind time rather than
    // later with a null.
    target.txtFavourites = Utils.findRequiredViewAsType(source, R.id.txtFavourites, "field 'txtFavourites'", TextView.class);
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profileImage, "field 'profileImage'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.userEmail = Utils.findRequiredViewAsType(source, R.id.userEmail, "field 'userEmail'", TextView.class);
    target.userMobile = Utils.findRequiredViewAsType(source, R.id.userMobile, "field 'userMobile'", TextView.class);
    // profileDetail and banner are bound but get no listener. Only the ids in the @OnClick list on
    // onViewClicked get one.
    target.profileDetail = Utils.findRequiredViewAsType(source, R.id.profileDetail, "field 'profileDetail'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", RelativeLayout.class);
    // Clickable views use findRequiredView and castView separately. The untyped View is kept for
    // the listener and the cleanup field, while the typed cast goes to the fragment.
    view = Utils.findRequiredView(source, R.id.jevoyaWalletLayout, "field 'jevoyaWalletLayout' and method 'onViewClicked'");
    target.jevoyaWalletLayout = Utils.castView(view, R.id.jevoyaWalletLayout, "field 'jevoyaWalletLayout'", LinearLayout.class);
    view2131296554 = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before forwarding them, so a
    // quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view itself, so onViewClicked can switch on its id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yourOrderLayout, "field 'yourOrderLayout' and method 'onViewClicked'");
    target.yourOrderLayout = Utils.castView(view, R.id.yourOrderLayout, "field 'yourOrderLayout'", LinearLayout.class);
    view2131296900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rateLayout, "field 'rateLayout' and method 'onViewClicked'");
    target.rateLayout = Utils.castView(view, R.id.rateLayout, "field 'rateLayout'", LinearLayout.class);
    view2131296681 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.giveFeedbackLayout, "field 'giveFeedbackLayout' and method 'onViewClicked'");
    target.giveFeedbackLayout = Utils.castView(view, R.id.giveFeedbackLayout, "field 'giveFeedbackLayout'", LinearLayout.class);
    view2131296513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.customerSupportLayout, "field 'customerSupportLayout' and method 'onViewClicked'");
    target.customerSupportLayout = Utils.castView(view, R.id.customerSupportLayout, "field 'customerSupportLayout'", LinearLayout.class);
    view2131296425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ManagerPaymentLayout, "field 'ManagerPaymentLayout' and method 'onViewClicked'");
    target.ManagerPaymentLayout = Utils.castView(view, R.id.ManagerPaymentLayout, "field 'ManagerPaymentLayout'", LinearLayout.class);
    view2131296269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A click forwarded from this row reaches logoutDailog through onViewClicked.
    view = Utils.findRequiredView(source, R.id.logoutLayout, "field 'logoutLayout' and method 'onViewClicked'");
    target.logoutLayout = Utils.castView(view, R.id.logoutLayout, "field 'logoutLayout'", LinearLayout.class);
    view2131296583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ReferFriend, "field 'ReferFriend' and method 'onViewClicked'");
    target.ReferFriend = Utils.castView(view, R.id.ReferFriend, "field 'ReferFriend'", LinearLayout.class);
    view2131296276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.AboutUs, "field 'AboutUs' and method 'onViewClicked'");
    target.AboutUs = Utils.castView(view, R.id.AboutUs, "field 'AboutUs'", LinearLayout.class);
    view2131296257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.PrivacyPolicyLayout, "field 'PrivacyPolicyLayout' and method 'onViewClicked'");
    target.PrivacyPolicyLayout = Utils.castView(view, R.id.PrivacyPolicyLayout, "field 'PrivacyPolicyLayout'", LinearLayout.class);
    view2131296274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.TermsLayout, "field 'TermsLayout' and method 'onViewClicked'");
    target.TermsLayout = Utils.castView(view, R.id.TermsLayout, "field 'TermsLayout'", LinearLayout.class);
    view2131296281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A click on the address row leads to the location settings check. The listener itself only
    // forwards the click.
    view = Utils.findRequiredView(source, R.id.address, "field 'address' and method 'onViewClicked'");
    target.address = Utils.castView(view, R.id.address, "field 'address'", LinearLayout.class);
    view2131296311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // editProfile is an ImageView, so castView is given ImageView.class here. A different view
    // type under this id in the layout throws at bind time.
    view = Utils.findRequiredView(source, R.id.editProfile, "field 'editProfile' and method 'onViewClicked'");
    target.editProfile = Utils.castView(view, R.id.editProfile, "field 'editProfile'", ImageView.class);
    view2131296465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last binding. After it, all twenty-one annotated fields in the fragment are non-null.
    view = Utils.findRequiredView(source, R.id.lyrFavourite, "field 'lyrFavourite' and method 'onViewClicked'");
    target.lyrFavourite = Utils.castView(view, R.id.lyrFavourite, "field 'lyrFavourite'", LinearLayout.class);
    view2131296587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local before clearing the field, so the fragment's fields can still
    // be nulled after this binding drops its reference.
    Fragment_profile target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the old view tree be collected while the fragment
    // object lives on. Any later use of these fields in the fragment would then hit null.
    target.txtFavourites = null;
    target.profileImage = null;
    target.userName = null;
    target.userEmail = null;
    target.userMobile = null;
    target.profileDetail = null;
    target.banner = null;
    target.jevoyaWalletLayout = null;
    target.yourOrderLayout = null;
    target.rateLayout = null;
    target.giveFeedbackLayout = null;
    target.customerSupportLayout = null;
    target.ManagerPaymentLayout = null;
    target.logoutLayout = null;
    target.ReferFriend = null;
    target.AboutUs = null;
    target.PrivacyPolicyLayout = null;
    target.TermsLayout = null;
    target.address = null;
    target.editProfile = null;
    target.lyrFavourite = null;

    // Each listener is removed before its view field is dropped, because that field is this
    // class's only reference to the view. The listeners hold target, so leaving them attached
    // would keep the fragment reachable from the views.
    view2131296554.setOnClickListener(null);
    view2131296554 = null;
    view2131296900.setOnClickListener(null);
    view2131296900 = null;
    view2131296681.setOnClickListener(null);
    view2131296681 = null;
    view2131296513.setOnClickListener(null);
    view2131296513 = null;
    view2131296425.setOnClickListener(null);
    view2131296425 = null;
    view2131296269.setOnClickListener(null);
    view2131296269 = null;
    view2131296583.setOnClickListener(null);
    view2131296583 = null;
    view2131296276.setOnClickListener(null);
    view2131296276 = null;
    view2131296257.setOnClickListener(null);
    view2131296257 = null;
    view2131296274.setOnClickListener(null);
    view2131296274 = null;
    view2131296281.setOnClickListener(null);
    view2131296281 = null;
    view2131296311.setOnClickListener(null);
    view2131296311 = null;
    view2131296465.setOnClickListener(null);
    view2131296465 = null;
    // Last of the fourteen clickable views. After this, the binding holds no references to views
    // or to the fragment.
    view2131296587.setOnClickListener(null);
    view2131296587 = null;
  }
}
