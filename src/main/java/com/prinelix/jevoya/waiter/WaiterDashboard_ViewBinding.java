/*
 * Binds WaiterDashboard's grid, progress overlay and toolbar fields to views found in a source
 * hierarchy. unbind nulls the three fields and throws if it is called a second time.
 */
package com.prinelix.jevoya.waiter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinelix.jevoya.R;

public class WaiterDashboard_ViewBinding implements Unbinder {
  private WaiterDashboard target;

  @UiThread
  public WaiterDashboard_ViewBinding(WaiterDashboard target) {
    // Searches the activity's whole window, so the three ids must be in its layout or binding
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaiterDashboard_ViewBinding(WaiterDashboard target, View source) {
    this.target = target;

    target.rvPending = Utils.findRequiredViewAsType(source, R.id.rvPending, "field 'rvPending'", RecyclerView.class);
    target.ProgressLayout = Utils.findRequiredViewAsType(source, R.id.ProgressLayout, "field 'ProgressLayout'", RelativeLayout.class);
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaiterDashboard target = this.target;
    // The target is cleared first, so a repeat call is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPending = null;
    target.ProgressLayout = null;
    target.myToolbar = null;
  }
}
