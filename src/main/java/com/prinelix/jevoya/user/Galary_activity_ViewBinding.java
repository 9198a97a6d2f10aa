/*
 * Connects the gallery activity's three tab layouts, their underline views and the album title to
 * its fields. Clicks on the three tabs go to its onViewClicked, where the view id picks the
 * category. The constructor resolves every view up front and throws if an id is missing or has the
 * wrong type. unbind clears the seven fields and the three click listeners once, on the UI thread,
 * so the views no longer keep the activity reachable.
 */
package com.prinelix.jevoya.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinelix.jevoya.R;

public class Galary_activity_ViewBinding implements Unbinder {
  private Galary_activity target;

  /**
   * These three fields keep the Dish, menu and titleAmbience views so unbind can detach their
   * listeners.
   */
  private View view2131296263;

  private View view2131296596;

  private View view2131296815;

  @UiThread
  public Galary_activity_ViewBinding(Galary_activity target) {
    // The decor view spans the whole window, so this form only works after the activity's content
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Galary_activity_ViewBinding(final Galary_activity target, View source) {
    this.target = target;

    View view;
    // The underline views are bound as plain View, so no cast is needed.
    target.dishLine = Utils.findRequiredView(source, R.id.dishLine, "field 'dishLine'");
    view = Utils.findRequiredView(source, R.id.Dish, "field 'Dish' and method 'onViewClicked'");
    target.Dish = Utils.castView(view, R.id.Dish, "field 'Dish'", LinearLayout.class);
    view2131296263 = view;
    // One handler serves every tab; passing p0 through lets onViewClicked switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.menuLine = Utils.findRequiredView(source, R.id.menuLine, "field 'menuLine'");
    view = Utils.findRequiredView(source, R.id.menu, "field 'menu' and method 'onViewClicked'");
    target.menu = Utils.castView(view, R.id.menu, "field 'menu'", LinearLayout.class);
    view2131296596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ambienceLine = Utils.findRequiredView(source, R.id.ambienceLine, "field 'ambienceLine'");
    view = Utils.findRequiredView(source, R.id.titleAmbience, "field 'titleAmbience' and method 'onViewClicked'");
    target.titleAmbience = Utils.castView(view, R.id.titleAmbience, "field 'titleAmbience'", LinearLayout.class);
    view2131296815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.albumtitle = Utils.findRequiredViewAsType(source, R.id.albumtitle, "field 'albumtitle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Galary_activity target = this.target;
    // Calling unbind twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dishLine = null;
    target.Dish = null;
    target.menuLine = null;
    target.menu = null;
    target.ambienceLine = null;
    target.titleAmbience = null;
    target.albumtitle = null;

    view2131296263.setOnClickListener(null);
    view2131296263 = null;
    view2131296596.setOnClickListener(null);
    view2131296596 = null;
    view2131296815.setOnClickListener(null);
    view2131296815 = null;
  }
}
