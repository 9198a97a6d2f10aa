/*
 * Connects ClientDashboard's annotated fields to the views in its layout, routes their clicks to
 * the activity, and undoes both on unbind. The one-argument constructor searches the window's
 * decor view. The two-argument one looks up each ID, fails if the view is missing or has the wrong
 * type, stores it in the activity's field and attaches click listeners that call the activity's
 * handlers. unbind may run only once: it clears the activity's fields and detaches every listener
 * it attached.
 */
package com.prinelix.jevoya.Client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinelix.jevoya.R;

public class ClientDashboard_ViewBinding implements Unbinder {
  private ClientDashboard target;

  /**
   * These references let unbind remove the click listeners after the activity's fields have been
   * set to null.
   */
  private View bottomNavOption1View;
  private View bottomNavOption3View;
  private View bottomNavOption2View;
  private View bottomNavOption4View;
  private View fabView;

  @UiThread
  public ClientDashboard_ViewBinding(ClientDashboard target) {
    // The decor view is used as the root, so the activity's content must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClientDashboard_ViewBinding(final ClientDashboard target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The description string is used in the error message if the ID is absent, and names both the
    // field and the click handler that depend on it.
    view = Utils.findRequiredView(source, R.id.bottomNavOption1, "field 'bottomNavOption1' and method 'onViewClicked'");
    target.bottomNavOption1 = Utils.castView(view, R.id.bottomNavOption1, "field 'bottomNavOption1'", TextView.class);
    bottomNavOption1View = view;
    // Rapid repeat clicks are filtered before being forwarded. The clicked view is passed on so
    // onViewClicked(View) can switch on its ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottomNavOption3, "field 'bottomNavOption3' and method 'onViewClicked'");
    target.bottomNavOption3 = Utils.castView(view, R.id.bottomNavOption3, "field 'bottomNavOption3'", TextView.class);
    bottomNavOption3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottomNavOption2, "field 'bottomNavOption2' and method 'onViewClicked'");
    target.bottomNavOption2 = Utils.castView(view, R.id.bottomNavOption2, "field 'bottomNavOption2'", TextView.class);
    bottomNavOption2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottomNavOption4, "field 'bottomNavOption4' and method 'onViewClicked'");
    target.bottomNavOption4 = Utils.castView(view, R.id.bottomNavOption4, "field 'bottomNavOption4'", TextView.class);
    bottomNavOption4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onViewClicked'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
    fabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The floating button calls the no-argument overload, so it never goes through the tab
        // switch.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientDashboard target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks these bindings as released before the field and listener cleanup
    // begins.
    this.target = null;

    target.toolbar = null;
    target.bottomNavOption1 = null;
    target.bottomNavOption3 = null;
    target.bottomNavOption2 = null;
    target.bottomNavOption4 = null;
    target.fab = null;

    // Each listener is removed through the stored view, because the activity's fields were just
    // set to null.
    bottomNavOption1View.setOnClickListener(null);
    bottomNavOption1View = null;
    bottomNavOption3View.setOnClickListener(null);
    bottomNavOption3View = null;
    bottomNavOption2View.setOnClickListener(null);
    bottomNavOption2View = null;
    bottomNavOption4View.setOnClickListener(null);
    bottomNavOption4View = null;
    fabView.setOnClickListener(null);
    fabView = null;
  }
}
