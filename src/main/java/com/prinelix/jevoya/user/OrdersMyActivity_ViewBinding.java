/*
 * Looks up the toolbar, tab row and view pager of the orders screen by id and stores them in
 * OrdersMyActivity fields. unbind sets them back to null and clears the target reference, which
 * makes any later unbind throw IllegalStateException.
 */
package com.prinelix.jevoya.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinelix.jevoya.R;

public class OrdersMyActivity_ViewBinding implements Unbinder {
  private OrdersMyActivity target;

  @UiThread
  public OrdersMyActivity_ViewBinding(OrdersMyActivity target) {
    // Searches the whole window, so the activity's content view must already be set when binding
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrdersMyActivity_ViewBinding(OrdersMyActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view found has a different class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrdersMyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabs = null;
    target.viewpager = null;
  }
}
