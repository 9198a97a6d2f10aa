/*
 * Connects a KitchenDashboard's toolbar, tabs, pager and floating button to the views under a
 * source view. It also sends clicks on that button to the dashboard's onViewClicked. unbind nulls
 * those fields, removes the click listener, and throws if it is called twice.
 */
package com.prinelix.jevoya.kitchen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinelix.jevoya.R;

public class KitchenDashboard_ViewBinding implements Unbinder {
  private KitchenDashboard target;

  /**
   * Holds the button view so that its listener can be removed after target.fab has been cleared.
   */
  private View fabView;

  @UiThread
  public KitchenDashboard_ViewBinding(KitchenDashboard target) {
    // Searches the window's decor view, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KitchenDashboard_ViewBinding(final KitchenDashboard target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // A missing id throws with a message that names both the field and the method.
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onViewClicked'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
    fabView = view;
    // Debounced, so rapid repeated taps on the button are collapsed before they reach
    // onViewClicked.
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
    KitchenDashboard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind fails the check above.
    this.target = null;

    target.toolbar = null;
    target.tabs = null;
    target.viewpager = null;
    target.fab = null;

    fabView.setOnClickListener(null);
    fabView = null;
  }
}
