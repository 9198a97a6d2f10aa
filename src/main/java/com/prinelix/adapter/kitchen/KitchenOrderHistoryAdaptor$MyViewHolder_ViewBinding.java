/*
 * Fills the five TextView fields of a KitchenOrderHistoryAdaptor.MyViewHolder from its row view
 * and sets them to null on unbind. ButterKnife.bind in the holder's constructor creates this
 * binder, and unbind may run only once.
 */
package com.prinelix.adapter.kitchen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinelix.jevoya.R;

public class KitchenOrderHistoryAdaptor$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind checks it and rejects a second call with IllegalStateException.
   */
  private KitchenOrderHistoryAdaptor.MyViewHolder target;

  @UiThread
  public KitchenOrderHistoryAdaptor$MyViewHolder_ViewBinding(KitchenOrderHistoryAdaptor.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tvOrderNo, "field 'tvOrderNo'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tvOrderType, "field 'tvOrderType'", TextView.class);
    target.tvOrderstatus = Utils.findRequiredViewAsType(source, R.id.tvOrderstatus, "field 'tvOrderstatus'", TextView.class);
    // The field tvTOtal is read from the view id with the same spelling. Each lookup fails at bind
    // time if the row layout lacks the id or holds a different view type there.
    target.tvTOtal = Utils.findRequiredViewAsType(source, R.id.tvTOtal, "field 'tvTOtal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KitchenOrderHistoryAdaptor.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvOrderNo = null;
    target.tvOrderType = null;
    target.tvOrderstatus = null;
    target.tvTOtal = null;
  }
}
