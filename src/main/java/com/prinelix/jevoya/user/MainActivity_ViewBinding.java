/*
 * Binds MainActivity's five annotated views from a root view and sends clicks on cartLayout,
 * cancelratingLayout and ratingLayout to onViewClicked through debouncing listeners. The
 * one-argument constructor uses the window's decor view as the root, so it must run after
 * setContentView. Each required lookup throws if its id is absent or the view has the wrong type.
 * unbind clears the fields and the three listeners, and it can succeed only once.
 */
package com.prinelix.jevoya.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinelix.jevoya.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * The three clickable views are held so that unbind can detach their listeners.
   */
  private View view2131296393;

  private View view2131296391;

  private View view2131296683;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cartLayout, "field 'cartLayout' and method 'onViewClicked'");
    target.cartLayout = Utils.castView(view, R.id.cartLayout, "field 'cartLayout'", LinearLayout.class);
    view2131296393 = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clientName = Utils.findRequiredViewAsType(source, R.id.clientName, "field 'clientName'", TextView.class);
    target.orderno = Utils.findRequiredViewAsType(source, R.id.orderno, "field 'orderno'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancelratingLayout, "field 'cancelratingLayout' and method 'onViewClicked'");
    target.cancelratingLayout = Utils.castView(view, R.id.cancelratingLayout, "field 'cancelratingLayout'", ImageView.class);
    view2131296391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ratingLayout, "field 'ratingLayout' and method 'onViewClicked'");
    target.ratingLayout = Utils.castView(view, R.id.ratingLayout, "field 'ratingLayout'", LinearLayout.class);
    view2131296683 = view;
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
    MainActivity target = this.target;
    // A second unbind throws here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cartLayout = null;
    target.clientName = null;
    target.orderno = null;
    target.cancelratingLayout = null;
    target.ratingLayout = null;

    view2131296393.setOnClickListener(null);
    view2131296393 = null;
    view2131296391.setOnClickListener(null);
    view2131296391 = null;
    view2131296683.setOnClickListener(null);
    view2131296683 = null;
  }
}
