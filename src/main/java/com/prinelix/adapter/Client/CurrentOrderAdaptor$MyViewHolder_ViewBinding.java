/*
 * Binds the four TextView fields of a CurrentOrderAdaptor.MyViewHolder to views in its row layout,
 * and sets them back to null on unbind.
 */
package com.prinelix.adapter.Client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinelix.jevoya.R;

public class CurrentOrderAdaptor$MyViewHolder_ViewBinding implements Unbinder {
  private CurrentOrderAdaptor.MyViewHolder target;

  /**
   * Each lookup throws if the id is missing from source or the view there is not a TextView, and
   * the string names the field in that message; tvgTotal comes from id tvTOtal.
   */
  @UiThread
  public CurrentOrderAdaptor$MyViewHolder_ViewBinding(CurrentOrderAdaptor.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tvOrderNo, "field 'tvOrderNo'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tvOrderType, "field 'tvOrderType'", TextView.class);
    target.tvgTotal = Utils.findRequiredViewAsType(source, R.id.tvTOtal, "field 'tvgTotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurrentOrderAdaptor.MyViewHolder target = this.target;
    // Unbinding works only once, because a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvOrderNo = null;
    target.tvOrderType = null;
    target.tvgTotal = null;
  }
}
