/*
 * Binds the four TextView fields of a TableReserveAdaptor.MyViewHolder (order number, name, date
 * and order type) to views in its row layout, and clears them on unbind.
 */
package com.prinelix.adapter.Client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinelix.jevoya.R;

public class TableReserveAdaptor$MyViewHolder_ViewBinding implements Unbinder {
  private TableReserveAdaptor.MyViewHolder target;

  @UiThread
  public TableReserveAdaptor$MyViewHolder_ViewBinding(TableReserveAdaptor.MyViewHolder target,
      View source) {
    this.target = target;

    // These lookups are required: a missing id, or a view there that is not a TextView, throws
    // with the field named in the message.
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tvOrderNo, "field 'tvOrderNo'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tvOrderType, "field 'tvOrderType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TableReserveAdaptor.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws, rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNo = null;
    target.tvName = null;
    target.tvDate = null;
    target.tvOrderType = null;
  }
}
