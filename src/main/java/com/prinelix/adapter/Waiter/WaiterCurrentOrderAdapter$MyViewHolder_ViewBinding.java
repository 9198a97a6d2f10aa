/*
 * Binds and releases the five TextView fields of a WaiterCurrentOrderAdapter.MyViewHolder. The
 * constructor finds each view by id in the row's source view and stores it into the holder. unbind
 * then nulls the target and those fields, and works only once.
 */
package com.prinelix.adapter.Waiter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinelix.jevoya.R;

public class WaiterCurrentOrderAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being bound; null after unbind.
   */
  private WaiterCurrentOrderAdapter.MyViewHolder target;

  @UiThread
  public WaiterCurrentOrderAdapter$MyViewHolder_ViewBinding(
      WaiterCurrentOrderAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the row or is not a TextView, and it names the
    // field in the error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tvOrderNo, "field 'tvOrderNo'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tvOrderType, "field 'tvOrderType'", TextView.class);
    // The field is named tvgTotal but is bound to the id tvTOtal; the error message uses the field
    // name.
    target.tvgTotal = Utils.findRequiredViewAsType(source, R.id.tvTOtal, "field 'tvgTotal'", TextView.class);
    target.orderType = Utils.findRequiredViewAsType(source, R.id.orderType, "field 'orderType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaiterCurrentOrderAdapter.MyViewHolder target = this.target;
    // Calling unbind a second time fails here because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvOrderNo = null;
    target.tvOrderType = null;
    target.tvgTotal = null;
    target.orderType = null;
  }
}
