/*
 * Connects the order detail screen's layout views to its fields and routes taps on its three
 * action buttons to onViewClicked. The constructor looks up each view by id and keeps the button
 * views, so that unbind can later remove their listeners. unbind clears every field it set and
 * detaches the listeners. It may run only once, because a second call throws.
 */
package com.prinelix.jevoya.kitchen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinelix.jevoya.R;

public class KitchenOrderDetail_ViewBinding implements Unbinder {
  /**
   * The screen being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private KitchenOrderDetail target;

  /**
   * Kept only so unbind can clear the listeners set on these buttons.
   */
  private View btnAcceptView;
  private View btnRejectView;
  private View btnReadyView;

  @UiThread
  public KitchenOrderDetail_ViewBinding(KitchenOrderDetail target) {
    // Searches the whole window for the bound ids, starting at its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KitchenOrderDetail_ViewBinding(final KitchenOrderDetail target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type. The quoted text
    // names the field in that error.
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", Toolbar.class);
    target.orderNo = Utils.findRequiredViewAsType(source, R.id.orderNo, "field 'orderNo'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.galaryRecyclerView = Utils.findRequiredViewAsType(source, R.id.galary_recyclerView, "field 'galaryRecyclerView'", RecyclerView.class);
    target.tGST = Utils.findRequiredViewAsType(source, R.id.tGST, "field 'tGST'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnAccept, "field 'btnAccept' and method 'onViewClicked'");
    target.btnAccept = Utils.castView(view, R.id.btnAccept, "field 'btnAccept'", Button.class);
    btnAcceptView = view;
    // A debouncing listener collapses rapid repeated taps before they reach onViewClicked, so one
    // burst of taps does not open several dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnReject, "field 'btnReject' and method 'onViewClicked'");
    target.btnReject = Utils.castView(view, R.id.btnReject, "field 'btnReject'", Button.class);
    btnRejectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.ProgressLayout, "field 'progressLayout'", RelativeLayout.class);
    target.btnLayout = Utils.findRequiredViewAsType(source, R.id.btnLayout, "field 'btnLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnReady, "field 'btnReady' and method 'onViewClicked'");
    target.btnReady = Utils.castView(view, R.id.btnReady, "field 'btnReady'", Button.class);
    btnReadyView = view;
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
    KitchenOrderDetail target = this.target;
    // A second call fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myToolbar = null;
    target.orderNo = null;
    target.total = null;
    target.time = null;
    target.galaryRecyclerView = null;
    target.tGST = null;
    target.btnAccept = null;
    target.btnReject = null;
    target.progressLayout = null;
    target.btnLayout = null;
    target.btnReady = null;

    // Removing the listeners drops the references to the screen that the anonymous listeners hold
    // through target.
    btnAcceptView.setOnClickListener(null);
    btnAcceptView = null;
    btnRejectView.setOnClickListener(null);
    btnRejectView = null;
    btnReadyView.setOnClickListener(null);
    btnReadyView = null;
  }
}
