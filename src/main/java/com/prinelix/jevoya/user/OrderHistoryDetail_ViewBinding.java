/*
 * Connects the views of the order detail screen to OrderHistoryDetail fields, routes ready-button
 * clicks to onViewClicked, and undoes both in unbind. The two-argument constructor finds each
 * required view by id in the source view, while the single-argument one uses the window decor
 * view. unbind nulls every field and detaches the click listener. It may run once; a second call
 * throws IllegalStateException.
 */
package com.prinelix.jevoya.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinelix.jevoya.R;

public class OrderHistoryDetail_ViewBinding implements Unbinder {
  private OrderHistoryDetail target;

  /**
   * Kept apart from the target's btnReady field, so unbind can still remove the listener after
   * that field is nulled.
   */
  private View btnReadyView;

  @UiThread
  public OrderHistoryDetail_ViewBinding(OrderHistoryDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderHistoryDetail_ViewBinding(final OrderHistoryDetail target, View source) {
    this.target = target;

    View view;
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", Toolbar.class);
    target.orderNo = Utils.findRequiredViewAsType(source, R.id.orderNo, "field 'orderNo'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.galaryRecyclerView = Utils.findRequiredViewAsType(source, R.id.galary_recyclerView, "field 'galaryRecyclerView'", RecyclerView.class);
    target.tGST = Utils.findRequiredViewAsType(source, R.id.tGST, "field 'tGST'", TextView.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.ProgressLayout, "field 'progressLayout'", RelativeLayout.class);
    // Found first as a plain View, so one reference serves both the typed field and the listener;
    // the message names both uses if the id is missing.
    view = Utils.findRequiredView(source, R.id.btnReady, "field 'btnReady' and method 'onViewClicked'");
    target.btnReady = Utils.castView(view, R.id.btnReady, "field 'btnReady'", Button.class);
    btnReadyView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it after
    // the current click, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.barcode = Utils.findRequiredViewAsType(source, R.id.barcode, "field 'barcode'", ImageView.class);
    target.resturantName = Utils.findRequiredViewAsType(source, R.id.resturantName, "field 'resturantName'", TextView.class);
    target.branchName = Utils.findRequiredViewAsType(source, R.id.branchName, "field 'branchName'", TextView.class);
    target.path = Utils.findRequiredViewAsType(source, R.id.path, "field 'path'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderHistoryDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myToolbar = null;
    target.orderNo = null;
    target.total = null;
    target.time = null;
    target.galaryRecyclerView = null;
    target.tGST = null;
    target.progressLayout = null;
    target.btnReady = null;
    target.barcode = null;
    target.resturantName = null;
    target.branchName = null;
    target.path = null;

    // Removes the listener that refers to the target, so the button no longer reaches the activity
    // after unbind.
    btnReadyView.setOnClickListener(null);
    btnReadyView = null;
  }
}
