/*
 * Binds the reservation detail activity's view fields to the views in its layout, and clears them
 * again. Construction looks up each id under a source view and assigns it to the matching field.
 * unbind nulls every field once and rejects a second call. The one-argument constructor searches
 * the activity window's decor view, so the content view must already be set.
 */
package com.prinelix.jevoya.Client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinelix.jevoya.R;

public class ClientTableReserveDetail_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private ClientTableReserveDetail target;

  @UiThread
  public ClientTableReserveDetail_ViewBinding(ClientTableReserveDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClientTableReserveDetail_ViewBinding(ClientTableReserveDetail target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class;
    // the quoted text names the field in that error.
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", Toolbar.class);
    target.txtGuestName = Utils.findRequiredViewAsType(source, R.id.txtGuestName, "field 'txtGuestName'", TextView.class);
    target.txtGuestPhone = Utils.findRequiredViewAsType(source, R.id.txtGuestPhone, "field 'txtGuestPhone'", TextView.class);
    target.txtBookingDate = Utils.findRequiredViewAsType(source, R.id.txtBookingDate, "field 'txtBookingDate'", TextView.class);
    target.txtBookingTime = Utils.findRequiredViewAsType(source, R.id.txtBookingTime, "field 'txtBookingTime'", TextView.class);
    target.numberofPerson = Utils.findRequiredViewAsType(source, R.id.numberofPerson, "field 'numberofPerson'", TextView.class);
    target.typeofSeating = Utils.findRequiredViewAsType(source, R.id.typeofSeating, "field 'typeofSeating'", TextView.class);
    target.txtEstimateBill = Utils.findRequiredViewAsType(source, R.id.txtEstimateBill, "field 'txtEstimateBill'", TextView.class);
    target.txtGst = Utils.findRequiredViewAsType(source, R.id.txtGst, "field 'txtGst'", TextView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", TextView.class);
    target.btnPAY = Utils.findRequiredViewAsType(source, R.id.btnPAY, "field 'btnPAY'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Target is read into a local before the field is cleared, so the lines below can still reach
    // the activity.
    ClientTableReserveDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected even while the activity object itself
    // is still referenced.
    target.myToolbar = null;
    target.txtGuestName = null;
    target.txtGuestPhone = null;
    target.txtBookingDate = null;
    target.txtBookingTime = null;
    target.numberofPerson = null;
    target.typeofSeating = null;
    target.txtEstimateBill = null;
    target.txtGst = null;
    target.txtTotal = null;
    target.btnPAY = null;
  }
}
