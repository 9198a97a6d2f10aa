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

public class CategoryDetailActivity_ViewBinding implements Unbinder {
  private CategoryDetailActivity target;

  private View tableReservationView;

  private View tablePreOrderView;

  private View SelfServiceView;

  private View takeAwayView;

  private View callClientView;

  private View shareDetailView;

  private View reviewClientView;

  private View albumView;

  private View seeAllImageView;

  private View imagePhotoView;

  private View locationView;

  private View txtMoreView;

  @UiThread
  public CategoryDetailActivity_ViewBinding(CategoryDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CategoryDetailActivity_ViewBinding(final CategoryDetailActivity target, View source) {
    this.target = target;

    View view;
    target.customerThumnail = Utils.findRequiredViewAsType(source, R.id.customer_thumnail, "field 'customerThumnail'", ImageView.class);
    target.customerThumnailLayout = Utils.findRequiredViewAsType(source, R.id.customer_thumnailLayout, "field 'customerThumnailLayout'", RelativeLayout.class);
    target.customerName = Utils.findRequiredViewAsType(source, R.id.customerName, "field 'customerName'", TextView.class);
    target.foodDiscpriton = Utils.findRequiredViewAsType(source, R.id.foodDiscpriton, "field 'foodDiscpriton'", TextView.class);
    target.clientAddress = Utils.findRequiredViewAsType(source, R.id.clientAddress, "field 'clientAddress'", TextView.class);
    target.clientCusiness = Utils.findRequiredViewAsType(source, R.id.clientCusiness, "field 'clientCusiness'", TextView.class);
    target.clientTimeing = Utils.findRequiredViewAsType(source, R.id.clientTimeing, "field 'clientTimeing'", TextView.class);
    target.averageCost = Utils.findRequiredViewAsType(source, R.id.averageCost, "field 'averageCost'", TextView.class);
    target.ClientMethod = Utils.findRequiredViewAsType(source, R.id.ClientMethod, "field 'ClientMethod'", TextView.class);
    target.discTimeRecycler = Utils.findRequiredViewAsType(source, R.id.discTimeRecycler, "field 'discTimeRecycler'", RecyclerView.class);
    target.MenuRecycler = Utils.findRequiredViewAsType(source, R.id.MenuRecycler, "field 'MenuRecycler'", RecyclerView.class);
    target.reviceImage = Utils.findRequiredViewAsType(source, R.id.reviceImage, "field 'reviceImage'", ImageView.class);
    target.reviceName = Utils.findRequiredViewAsType(source, R.id.reviceName, "field 'reviceName'", TextView.class);
    target.rating = Utils.findRequiredViewAsType(source, R.id.rating, "field 'rating'", TextView.class);
    target.txtReview = Utils.findRequiredViewAsType(source, R.id.txtReview, "field 'txtReview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tableReservation, "field 'tableReservation' and method 'onViewClicked'");
    target.tableReservation = Utils.castView(view, R.id.tableReservation, "field 'tableReservation'", LinearLayout.class);
    tableReservationView = view;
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
    view = Utils.findRequiredView(source, R.id.selfService, "field 'SelfService' and method 'onViewClicked'");
    target.SelfService = Utils.castView(view, R.id.selfService, "field 'SelfService'", LinearLayout.class);
    SelfServiceView = view;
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
    view = Utils.findRequiredView(source, R.id.reviewClient, "field 'reviewClient' and method 'onViewClicked'");
    target.reviewClient = Utils.castView(view, R.id.reviewClient, "field 'reviewClient'", LinearLayout.class);
    reviewClientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", Toolbar.class);
    target.photoRecycler = Utils.findRequiredViewAsType(source, R.id.photoRecycler, "field 'photoRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.album, "field 'album' and method 'onViewClicked'");
    target.album = Utils.castView(view, R.id.album, "field 'album'", LinearLayout.class);
    albumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.see_all_Image, "field 'seeAllImage' and method 'onViewClicked'");
    target.seeAllImage = Utils.castView(view, R.id.see_all_Image, "field 'seeAllImage'", TextView.class);
    seeAllImageView = view;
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
    target.googleProgress = Utils.findRequiredViewAsType(source, R.id.google_progress, "field 'googleProgress'", GoogleProgressBar.class);
    target.txtMenu = Utils.findRequiredViewAsType(source, R.id.txtMenu, "field 'txtMenu'", TextView.class);
    target.txtPhoto = Utils.findRequiredViewAsType(source, R.id.txtPhoto, "field 'txtPhoto'", TextView.class);
    target.ratingLayout = Utils.findRequiredViewAsType(source, R.id.ratingLayout, "field 'ratingLayout'", LinearLayout.class);
    target.reviewLayout = Utils.findRequiredViewAsType(source, R.id.reviewLayout, "field 'reviewLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.location, "field 'location' and method 'onViewClicked'");
    target.location = Utils.castView(view, R.id.location, "field 'location'", LinearLayout.class);
    locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ProgressLayout = Utils.findRequiredViewAsType(source, R.id.ProgressLayout, "field 'ProgressLayout'", RelativeLayout.class);
    target.addFavoute = Utils.findRequiredViewAsType(source, R.id.addFavoute, "field 'addFavoute'", ImageView.class);
    target.separator = Utils.findRequiredView(source, R.id.separator, "field 'separator'");
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    target.txtrating = Utils.findRequiredViewAsType(source, R.id.txtrating, "field 'txtrating'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtMore, "field 'txtMore' and method 'onViewClicked'");
    target.txtMore = Utils.castView(view, R.id.txtMore, "field 'txtMore'", TextView.class);
    txtMoreView = view;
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
    CategoryDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customerThumnail = null;
    target.customerThumnailLayout = null;
    target.customerName = null;
    target.foodDiscpriton = null;
    target.clientAddress = null;
    target.clientCusiness = null;
    target.clientTimeing = null;
    target.averageCost = null;
    target.ClientMethod = null;
    target.discTimeRecycler = null;
    target.MenuRecycler = null;
    target.reviceImage = null;
    target.reviceName = null;
    target.rating = null;
    target.txtReview = null;
    target.tableReservation = null;
    target.tablePreOrder = null;
    target.SelfService = null;
    target.takeAway = null;
    target.callClient = null;
    target.shareDetail = null;
    target.reviewClient = null;
    target.myToolbar = null;
    target.photoRecycler = null;
    target.album = null;
    target.seeAllImage = null;
    target.imagePhoto = null;
    target.googleProgress = null;
    target.txtMenu = null;
    target.txtPhoto = null;
    target.ratingLayout = null;
    target.reviewLayout = null;
    target.location = null;
    target.ProgressLayout = null;
    target.addFavoute = null;
    target.separator = null;
    target.scrollview = null;
    target.txtrating = null;
    target.txtMore = null;

    tableReservationView.setOnClickListener(null);
    tableReservationView = null;
    tablePreOrderView.setOnClickListener(null);
    tablePreOrderView = null;
    SelfServiceView.setOnClickListener(null);
    SelfServiceView = null;
    takeAwayView.setOnClickListener(null);
    takeAwayView = null;
    callClientView.setOnClickListener(null);
    callClientView = null;
    shareDetailView.setOnClickListener(null);
    shareDetailView = null;
    reviewClientView.setOnClickListener(null);
    reviewClientView = null;
    albumView.setOnClickListener(null);
    albumView = null;
    seeAllImageView.setOnClickListener(null);
    seeAllImageView = null;
    imagePhotoView.setOnClickListener(null);
    imagePhotoView = null;
    locationView.setOnClickListener(null);
    locationView = null;
    txtMoreView.setOnClickListener(null);
    txtMoreView = null;
  }
}
