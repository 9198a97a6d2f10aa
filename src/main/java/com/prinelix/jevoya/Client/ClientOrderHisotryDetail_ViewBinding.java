/*
 * Looks up each of ClientOrderHisotryDetail's bound views by ID and stores it in the matching
 * field, failing at once if a view is missing or has the wrong type. Only btnReady gets a click
 * listener, which calls the activity's onViewClicked. unbind clears every field and that one
 * listener, and it may be called only once.
 */
package com.prinelix.jevoya.Client;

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

public class ClientOrderHisotryDetail_ViewBinding implements Unbinder {
  private ClientOrderHisotryDetail target;

  /**
   * Kept so unbind can remove the button's listener after the activity's field is set to null.
   */
  private View btnReadyView;

  @UiThread
  public ClientOrderHisotryDetail_ViewBinding(ClientOrderHisotryDetail target) {
    // The decor view is the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClientOrderHisotryDetail_ViewBinding(final ClientOrderHisotryDetail target, View source) {
    this.target = target;

    View view;
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'myToolbar'", Toolbar.class);
    target.orderNo = Utils.findRequiredViewAsType(source, R.id.orderNo, "field 'orderNo'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.galaryRecyclerView = Utils.findRequiredViewAsType(source, R.id.galary_recyclerView, "field 'galaryRecyclerView'", RecyclerView.class);
    target.tGST = Utils.findRequiredViewAsType(source, R.id.tGST, "field 'tGST'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnReady, "field 'btnReady' and method 'onViewClicked'");
    target.btnReady = Utils.castView(view, R.id.btnReady, "field 'btnReady'", Button.class);
    btnReadyView = view;
    // Rapid repeat taps are filtered, which limits duplicate delivery requests from quick double
    // taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.ProgressLayout = Utils.findRequiredViewAsType(source, R.id.ProgressLayout, "field 'ProgressLayout'", RelativeLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvPayStatus = Utils.findRequiredViewAsType(source, R.id.tvPayStatus, "field 'tvPayStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientOrderHisotryDetail target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myToolbar = null;
    target.orderNo = null;
    target.total = null;
    target.time = null;
    target.galaryRecyclerView = null;
    target.tGST = null;
    target.btnReady = null;
    target.ProgressLayout = null;
    target.tvStatus = null;
    target.tvPayStatus = null;

    // The listener is removed through the stored view because target.btnReady has already been set
    // to null.
    btnReadyView.setOnClickListener(null);
    btnReadyView = null;
  }
}
