/*
 * Fills the annotated view fields of a CustomerDetail activity from a root view and wires click
 * handling, then clears everything again in unbind. The constructor looks up each required id
 * under source and casts it to the field's declared type. Thirteen of those views also get a click
 * listener that forwards to target.onViewClicked, and each of them is also kept in a private field
 * of this class. unbind must be called at most once, after construction: it nulls all 40 target
 * fields and detaches the 13 listeners through those saved references.
 */
package com.prinelix.jevoya.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;
import com.prinelix.jevoya.R;

public class CustomerDetail_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value is how a second unbind call is detected.
   */
  private CustomerDetail target;

  /**
   * Each of the thirteen *View fields keeps the raw View that got a click listener, so unbind can
   * remove the listener even after the target's typed field has been nulled.
   */
  private View tableReservationView;

  private View selfServiceView;

  private View takeAwayView;

  private View tablePreOrderView;

  private View seeAllImageView;

  private View reviewClientView;

  private View imagePhotoView;

  private View albumView;

  private View locationView;

  private View callClientView;

  private View shareDetailView;

  private View txtMoreView;

  private View foodDeliveryView;

  @UiThread
  public CustomerDetail_ViewBinding(CustomerDetail target) {
    // Uses the activity window's decor view as the lookup root, so setContentView must already
    // have run; a required id that is missing under the root makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerDetail_ViewBinding(final CustomerDetail target, View source) {
    this.target = target;

    // Reused for every view that needs both a field and a listener, so it only ever holds the view
    // currently being wired.
    View view;
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", Toolbar.class);
    target.customerThumnail = Utils.findRequiredViewAsType(source, R.id.customer_thumnail, "field 'customerThumnail'", ImageView.class);
    target.discTimeRecycler = Utils.findRequiredViewAsType(source, R.id.discTimeRecycler, "field 'discTimeRecycler'", RecyclerView.class);
    target.rating = Utils.findRequiredViewAsType(source, R.id.rating, "field 'rating'", TextView.class);
    target.ratingLayout = Utils.findRequiredViewAsType(source, R.id.ratingLayout, "field 'ratingLayout'", LinearLayout.class);
    target.addFavoute = Utils.findRequiredViewAsType(source, R.id.addFavoute, "field 'addFavoute'", ImageView.class);
    target.customerThumnailLayout = Utils.findRequiredViewAsType(source, R.id.customer_thumnailLayout, "field 'customerThumnailLayout'", RelativeLayout.class);
    target.customerName = Utils.findRequiredViewAsType(source, R.id.customerName, "field 'customerName'", TextView.class);
    target.foodDiscpriton = Utils.findRequiredViewAsType(source, R.id.foodDiscpriton, "field 'foodDiscpriton'", TextView.class);
    // Clickable views are found as plain Views first and then cast, because the same View is
    // needed untyped for the listener; the description string names both the field and the method
    // so a lookup or cast failure says which binding broke.
    view = Utils.findRequiredView(source, R.id.tableReservation, "field 'tableReservation' and method 'onViewClicked'");
    target.tableReservation = Utils.castView(view, R.id.tableReservation, "field 'tableReservation'", LinearLayout.class);
    tableReservationView = view;
    // The debouncing listener drops a click that follows another one too quickly, instead of
    // letting it call the handler again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All thirteen listeners call the same onViewClicked with the clicked view, so the
        // activity has to tell the actions apart by inspecting p0, for example its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selfService, "field 'selfService' and method 'onViewClicked'");
    target.selfService = Utils.castView(view, R.id.selfService, "field 'selfService'", LinearLayout.class);
    selfServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.takeAway, "field 'takeAway' and method 'onViewClicked'");
    target.takeAway = Utils.castView(view, R.id.takeAway, "field 'takeAway'", LinearLayout.class);
    takeAwayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tablePreOrder, "field 'tablePreOrder' and method 'onViewClicked'");
    target.tablePreOrder = Utils.castView(view, R.id.tablePreOrder, "field 'tablePreOrder'", LinearLayout.class);
    tablePreOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views are bound for display only and get no listener, so unbind has nothing to
    // detach for them.
    target.txtMenu = Utils.findRequiredViewAsType(source, R.id.txtMenu, "field 'txtMenu'", TextView.class);
    target.MenuRecycler = Utils.findRequiredViewAsType(source, R.id.MenuRecycler, "field 'MenuRecycler'", RecyclerView.class);
    target.txtPhoto = Utils.findRequiredViewAsType(source, R.id.txtPhoto, "field 'txtPhoto'", TextView.class);
    target.photoRecycler = Utils.findRequiredViewAsType(source, R.id.photoRecycler, "field 'photoRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.see_all_Image, "field 'seeAllImage' and method 'onViewClicked'");
    // This clickable view is cast to TextView rather than LinearLayout, so the layout element with
    // this id must be a TextView or the cast fails during binding.
    target.seeAllImage = Utils.castView(view, R.id.see_all_Image, "field 'seeAllImage'", TextView.class);
    seeAllImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reviewClient, "field 'reviewClient' and method 'onViewClicked'");
    target.reviewClient = Utils.castView(view, R.id.reviewClient, "field 'reviewClient'", LinearLayout.class);
    reviewClientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imagePhoto, "field 'imagePhoto' and method 'onViewClicked'");
    target.imagePhoto = Utils.castView(view, R.id.imagePhoto, "field 'imagePhoto'", LinearLayout.class);
    imagePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.album, "field 'album' and method 'onViewClicked'");
    target.album = Utils.castView(view, R.id.album, "field 'album'", LinearLayout.class);
    albumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.location, "field 'location' and method 'onViewClicked'");
    target.location = Utils.castView(view, R.id.location, "field 'location'", LinearLayout.class);
    locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.callClient, "field 'callClient' and method 'onViewClicked'");
    target.callClient = Utils.castView(view, R.id.callClient, "field 'callClient'", LinearLayout.class);
    callClientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareDetail, "field 'shareDetail' and method 'onViewClicked'");
    target.shareDetail = Utils.castView(view, R.id.shareDetail, "field 'shareDetail'", LinearLayout.class);
    shareDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.separator = Utils.findRequiredView(source, R.id.separator, "field 'separator'");
    target.clientAddress = Utils.findRequiredViewAsType(source, R.id.clientAddress, "field 'clientAddress'", TextView.class);
    target.clientCusiness = Utils.findRequiredViewAsType(source, R.id.clientCusiness, "field 'clientCusiness'", TextView.class);
    target.clientTimeing = Utils.findRequiredViewAsType(source, R.id.clientTimeing, "field 'clientTimeing'", TextView.class);
    target.averageCost = Utils.findRequiredViewAsType(source, R.id.averageCost, "field 'averageCost'", TextView.class);
    target.ClientMethod = Utils.findRequiredViewAsType(source, R.id.ClientMethod, "field 'ClientMethod'", TextView.class);
    target.reviceImage = Utils.findRequiredViewAsType(source, R.id.reviceImage, "field 'reviceImage'", ImageView.class);
    target.reviceName = Utils.findRequiredViewAsType(source, R.id.reviceName, "field 'reviceName'", TextView.class);
    target.txtrating = Utils.findRequiredViewAsType(source, R.id.txtrating, "field 'txtrating'", TextView.class);
    target.txtReview = Utils.findRequiredViewAsType(source, R.id.txtReview, "field 'txtReview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtMore, "field 'txtMore' and method 'onViewClicked'");
    // Like seeAllImage, this click target is cast to TextView, so the layout must match that type.
    target.txtMore = Utils.castView(view, R.id.txtMore, "field 'txtMore'", TextView.class);
    txtMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reviewLayout = Utils.findRequiredViewAsType(source, R.id.reviewLayout, "field 'reviewLayout'", LinearLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    // The progress bar and its container are bound here so the activity can show or hide a loading
    // overlay; their order among the other lookups does not matter because no lookup depends on
    // another.
    target.googleProgress = Utils.findRequiredViewAsType(source, R.id.google_progress, "field 'googleProgress'", GoogleProgressBar.class);
    target.ProgressLayout = Utils.findRequiredViewAsType(source, R.id.ProgressLayout, "field 'ProgressLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.foodDelivery, "field 'foodDelivery' and method 'onViewClicked'");
    // Bound after the progress views, but it is wired the same way as the other click targets and
    // also forwards to onViewClicked.
    target.foodDelivery = Utils.castView(view, R.id.foodDelivery, "field 'foodDelivery'", LinearLayout.class);
    foodDeliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local variable so this.target can be cleared before the fields are reset, while
    // the local copy keeps the fields reachable.
    CustomerDetail target = this.target;
    // A second unbind throws IllegalStateException, so callers such as onDestroy must call it
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is reset here, so the activity no longer holds
    // references to the view hierarchy after unbinding.
    target.myToolbar = null;
    target.customerThumnail = null;
    target.discTimeRecycler = null;
    target.rating = null;
    target.ratingLayout = null;
    target.addFavoute = null;
    target.customerThumnailLayout = null;
    target.customerName = null;
    target.foodDiscpriton = null;
    target.tableReservation = null;
    target.selfService = null;
    target.takeAway = null;
    target.tablePreOrder = null;
    target.txtMenu = null;
    target.MenuRecycler = null;
    target.txtPhoto = null;
    target.photoRecycler = null;
    target.seeAllImage = null;
    target.reviewClient = null;
    target.imagePhoto = null;
    target.album = null;
    target.location = null;
    target.callClient = null;
    target.shareDetail = null;
    target.separator = null;
    target.clientAddress = null;
    target.clientCusiness = null;
    target.clientTimeing = null;
    target.averageCost = null;
    target.ClientMethod = null;
    target.reviceImage = null;
    target.reviceName = null;
    target.txtrating = null;
    target.txtReview = null;
    target.txtMore = null;
    target.reviewLayout = null;
    target.scrollview = null;
    target.googleProgress = null;
    target.ProgressLayout = null;
    target.foodDelivery = null;

    // The anonymous listeners capture target, so leaving them on the views would keep the activity
    // reachable from the views; each listener is removed before its saved reference is dropped.
    tableReservationView.setOnClickListener(null);
    tableReservationView = null;
    selfServiceView.setOnClickListener(null);
    selfServiceView = null;
    takeAwayView.setOnClickListener(null);
    takeAwayView = null;
    tablePreOrderView.setOnClickListener(null);
    tablePreOrderView = null;
    seeAllImageView.setOnClickListener(null);
    seeAllImageView = null;
    reviewClientView.setOnClickListener(null);
    reviewClientView = null;
    imagePhotoView.setOnClickListener(null);
    imagePhotoView = null;
    albumView.setOnClickListener(null);
    albumView = null;
    locationView.setOnClickListener(null);
    locationView = null;
    callClientView.setOnClickListener(null);
    callClientView = null;
    shareDetailView.setOnClickListener(null);
    shareDetailView = null;
    txtMoreView.setOnClickListener(null);
    txtMoreView = null;
    foodDeliveryView.setOnClickListener(null);
    foodDeliveryView = null;
  }
}
