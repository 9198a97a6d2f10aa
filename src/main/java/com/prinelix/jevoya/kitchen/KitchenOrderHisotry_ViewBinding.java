/*
 * Looks up the order history screen's pending list and progress overlay in a view tree and stores
 * them in that activity's fields, then nulls those fields again on unbind. The one-argument
 * constructor searches the activity's window decor view, so binding must happen after its content
 * view is set.
 */
package com.prinelix.jevoya.kitchen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinelix.jevoya.R;

public class KitchenOrderHisotry_ViewBinding implements Unbinder {
  private KitchenOrderHisotry target;

  @UiThread
  public KitchenOrderHisotry_ViewBinding(KitchenOrderHisotry target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KitchenOrderHisotry_ViewBinding(KitchenOrderHisotry target, View source) {
    this.target = target;

    target.rvPending = Utils.findRequiredViewAsType(source, R.id.rvPending, "field 'rvPending'", RecyclerView.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.ProgressLayout, "field 'progressLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KitchenOrderHisotry target = this.target;
    // A second unbind call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPending = null;
    target.progressLayout = null;
  }
}
