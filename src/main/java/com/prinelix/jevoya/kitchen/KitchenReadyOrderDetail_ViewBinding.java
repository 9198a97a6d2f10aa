/*
 * Connects the ready-order detail screen's fields to views found by id in a view tree and routes
 * clicks on the ready button to onViewClicked. The constructor fills every field and registers the
 * listener; unbind clears the fields, detaches the listener and may run only once.
 */
package com.prinelix.jevoya.kitchen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinelix.jevoya.R;

public class KitchenReadyOrderDetail_ViewBinding implements Unbinder {
  private KitchenReadyOrderDetail target;

  /**
   * Kept so unbind can remove the click listener; the target's btnReady field is nulled before
   * that, so it can't be used instead.
   */
  private View btnReadyView;

  @UiThread
  public KitchenReadyOrderDetail_ViewBinding(KitchenReadyOrderDetail target) {
    // Uses the window's decor view as the search root, which holds the layout set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KitchenReadyOrderDetail_ViewBinding(final KitchenReadyOrderDetail target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the view has another type; the quoted text
    // names the field in that error.
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", Toolbar.class);
    target.orderNo = Utils.findRequiredViewAsType(source, R.id.orderNo, "field 'orderNo'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.galaryRecyclerView = Utils.findRequiredViewAsType(source, R.id.galary_recyclerView, "field 'galaryRecyclerView'", RecyclerView.class);
    target.tGST = Utils.findRequiredViewAsType(source, R.id.tGST, "field 'tGST'", TextView.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.ProgressLayout, "field 'progressLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btnReady, "field 'btnReady' and method 'onViewClicked'");
    target.btnReady = Utils.castView(view, R.id.btnReady, "field 'btnReady'", Button.class);
    btnReadyView = view;
    // The debouncing listener drops a second tap that follows too quickly, so a rapid double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KitchenReadyOrderDetail target = this.target;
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

    btnReadyView.setOnClickListener(null);
    btnReadyView = null;
  }
}
