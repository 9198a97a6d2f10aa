/*
 * Binds and releases the seven TextView fields of a TransactionAdaptor.MyViewHolder. The
 * constructor finds each view by id inside the row's source view and writes it into the holder's
 * matching field. unbind clears those fields along with the stored target. The target field also
 * marks whether the binding is live, so unbind works only once.
 */
package com.prinelix.adapter.Client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinelix.jevoya.R;

public class TransactionAdaptor$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder between binding and unbind; null once unbind has run.
   */
  private TransactionAdaptor.MyViewHolder target;

  @UiThread
  public TransactionAdaptor$MyViewHolder_ViewBinding(TransactionAdaptor.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the source view or the view is not a
    // TextView, and the quoted field name goes into that error message.
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tvOrderNo, "field 'tvOrderNo'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvRefund = Utils.findRequiredViewAsType(source, R.id.tvRefund, "field 'tvRefund'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    target.foodStatus = Utils.findRequiredViewAsType(source, R.id.foodStatus, "field 'foodStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionAdaptor.MyViewHolder target = this.target;
    // A null target means the bindings were already cleared, so a second unbind fails here instead
    // of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNo = null;
    target.tvName = null;
    target.tvDate = null;
    target.tvRefund = null;
    target.tvType = null;
    target.tvAmount = null;
    target.foodStatus = null;
  }
}
