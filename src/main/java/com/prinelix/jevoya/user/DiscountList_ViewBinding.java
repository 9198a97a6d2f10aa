/*
 * Assigns DiscountList's four bound view fields by looking up their ids under a root view. By
 * default that root is the window's decor view, so the content view must be set first. A missing
 * id or wrong type throws during construction. unbind nulls those same fields, and a second call
 * throws because target has already been cleared.
 */
package com.prinelix.jevoya.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;
import com.prinelix.jevoya.R;

public class DiscountList_ViewBinding implements Unbinder {
  private DiscountList target;

  @UiThread
  public DiscountList_ViewBinding(DiscountList target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscountList_ViewBinding(DiscountList target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", Toolbar.class);
    target.googleProgress = Utils.findRequiredViewAsType(source, R.id.google_progress, "field 'googleProgress'", GoogleProgressBar.class);
    target.ProgressLayout = Utils.findRequiredViewAsType(source, R.id.ProgressLayout, "field 'ProgressLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before its fields are reset, so the null check above catches a second
    // call.
    DiscountList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.myToolbar = null;
    target.googleProgress = null;
    target.ProgressLayout = null;
  }
}
