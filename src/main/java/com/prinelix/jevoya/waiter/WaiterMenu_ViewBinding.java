/*
 * Binds WaiterMenu's ViewPager and cart bar fields to views found in a source hierarchy. unbind
 * nulls both fields and throws if it is called twice.
 */
package com.prinelix.jevoya.waiter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinelix.jevoya.R;

public class WaiterMenu_ViewBinding implements Unbinder {
  private WaiterMenu target;

  @UiThread
  public WaiterMenu_ViewBinding(WaiterMenu target) {
    // Searches the activity's whole window through the decor view, so both ids must be in its
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaiterMenu_ViewBinding(WaiterMenu target, View source) {
    this.target = target;

    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.cartLayout = Utils.findRequiredViewAsType(source, R.id.cartLayout, "field 'cartLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaiterMenu target = this.target;
    // Because the target is cleared first, a repeat unbind fails here with a clear message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.cartLayout = null;
  }
}
