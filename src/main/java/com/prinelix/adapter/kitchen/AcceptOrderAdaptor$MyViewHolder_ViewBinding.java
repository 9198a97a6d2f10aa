/*
 * Fills the TextView fields of an AcceptOrderAdaptor.MyViewHolder from its row view, and clears
 * them again on unbind. ButterKnife.bind in the holder's constructor creates this binder.
 */
package com.prinelix.adapter.kitchen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinelix.jevoya.R;

public class AcceptOrderAdaptor$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, which is how a second unbind is caught.
   */
  private AcceptOrderAdaptor.MyViewHolder target;

  @UiThread
  public AcceptOrderAdaptor$MyViewHolder_ViewBinding(AcceptOrderAdaptor.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at bind time if the row lacks the id or the view there is not a TextView;
    // the quoted field name goes into that error message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tvOrderNo, "field 'tvOrderNo'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tvOrderType, "field 'tvOrderType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AcceptOrderAdaptor.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvOrderNo = null;
    target.tvOrderType = null;
  }
}
