/*
 * Fills the history detail screen's six view fields by id and clears them again on unbind. There
 * are no click bindings, so unbind only sets the fields to null, and a second unbind throws.
 */
package com.prinelix.jevoya.kitchen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinelix.jevoya.R;

public class KitchenOrderHisotryDetail_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as cleared.
   */
  private KitchenOrderHisotryDetail target;

  @UiThread
  public KitchenOrderHisotryDetail_ViewBinding(KitchenOrderHisotryDetail target) {
    // Looks the views up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KitchenOrderHisotryDetail_ViewBinding(KitchenOrderHisotryDetail target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given type, naming the
    // field in the message.
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", Toolbar.class);
    target.orderNo = Utils.findRequiredViewAsType(source, R.id.orderNo, "field 'orderNo'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.galaryRecyclerView = Utils.findRequiredViewAsType(source, R.id.galary_recyclerView, "field 'galaryRecyclerView'", RecyclerView.class);
    target.tGST = Utils.findRequiredViewAsType(source, R.id.tGST, "field 'tGST'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KitchenOrderHisotryDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myToolbar = null;
    target.orderNo = null;
    target.total = null;
    target.time = null;
    target.galaryRecyclerView = null;
    target.tGST = null;
  }
}
