/*
 * Fills four TextView fields and one ImageView field of an OrderPendingAdapter.MyViewHolder from
 * its row view, and sets them to null on unbind. ButterKnife.bind in the holder's constructor
 * creates this binder.
 */
package com.prinelix.adapter.kitchen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinelix.jevoya.R;

public class OrderPendingAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a second unbind throws IllegalStateException.
   */
  private OrderPendingAdapter.MyViewHolder target;

  @UiThread
  public OrderPendingAdapter$MyViewHolder_ViewBinding(OrderPendingAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tvOrderNo, "field 'tvOrderNo'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tvOrderType, "field 'tvOrderType'", TextView.class);
    // The field tvgTotal is filled from the view id tvTOtal; the lookup fails at bind time if the
    // row has no such id or the view there is not a TextView.
    target.tvgTotal = Utils.findRequiredViewAsType(source, R.id.tvTOtal, "field 'tvgTotal'", TextView.class);
    // The view with id arror must be an ImageView in the row layout.
    target.Arror = Utils.findRequiredViewAsType(source, R.id.arror, "field 'Arror'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPendingAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvOrderNo = null;
    target.tvOrderType = null;
    target.tvgTotal = null;
    target.Arror = null;
  }
}
