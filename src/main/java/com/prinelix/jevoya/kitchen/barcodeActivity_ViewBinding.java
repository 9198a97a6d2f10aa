/*
 * Connects the scanned-order screen's fields, including the two status texts, to views found by id
 * in a view tree, and routes ready-button clicks to onViewClicked. unbind clears every field it
 * set, removes the click listener and throws if called a second time.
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

public class barcodeActivity_ViewBinding implements Unbinder {
  private barcodeActivity target;

  /**
   * Held separately because unbind nulls the target's btnReady before removing the listener from
   * this view.
   */
  private View btnReadyView;

  @UiThread
  public barcodeActivity_ViewBinding(barcodeActivity target) {
    // Searching from the decor view finds any id in the content layout, so binding must follow
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public barcodeActivity_ViewBinding(final barcodeActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class makes the lookup throw; the quoted text names the
    // field in the error.
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", Toolbar.class);
    target.orderNo = Utils.findRequiredViewAsType(source, R.id.orderNo, "field 'orderNo'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.galaryRecyclerView = Utils.findRequiredViewAsType(source, R.id.galary_recyclerView, "field 'galaryRecyclerView'", RecyclerView.class);
    target.tGST = Utils.findRequiredViewAsType(source, R.id.tGST, "field 'tGST'", TextView.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.ProgressLayout, "field 'progressLayout'", RelativeLayout.class);
    // The button is found as a plain View first so the same object gets both the field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.btnReady, "field 'btnReady' and method 'onViewClicked'");
    target.btnReady = Utils.castView(view, R.id.btnReady, "field 'btnReady'", Button.class);
    btnReadyView = view;
    // Debouncing means a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvPayStatus = Utils.findRequiredViewAsType(source, R.id.tvPayStatus, "field 'tvPayStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    barcodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call hit the check above.
    this.target = null;

    target.myToolbar = null;
    target.orderNo = null;
    target.total = null;
    target.time = null;
    target.galaryRecyclerView = null;
    target.tGST = null;
    target.progressLayout = null;
    target.btnReady = null;
    target.tvStatus = null;
    target.tvPayStatus = null;

    btnReadyView.setOnClickListener(null);
    btnReadyView = null;
  }
}
