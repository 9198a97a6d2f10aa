/*
 * Butter Knife binding for reservation_selfservice: the constructor finds each of the twelve views
 * marked @BindView under the given root and assigns it to the matching field of the activity, and
 * unbind sets them all back to null so the activity no longer holds its views.
 */
package com.prinelix.jevoya.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinelix.jevoya.R;

public class reservation_selfservice_ViewBinding implements Unbinder {
  private reservation_selfservice target;

  @UiThread
  public reservation_selfservice_ViewBinding(reservation_selfservice target) {
    // Uses the window's decor view as the root, so every bound view must be somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public reservation_selfservice_ViewBinding(reservation_selfservice target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the expected
    // type, with the quoted field name in the message.
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", Toolbar.class);
    target.txtGuestName = Utils.findRequiredViewAsType(source, R.id.txtGuestName, "field 'txtGuestName'", TextView.class);
    target.txtBookingDate = Utils.findRequiredViewAsType(source, R.id.txtBookingDate, "field 'txtBookingDate'", TextView.class);
    target.txtBookingTime = Utils.findRequiredViewAsType(source, R.id.txtBookingTime, "field 'txtBookingTime'", TextView.class);
    target.numberofPerson = Utils.findRequiredViewAsType(source, R.id.numberofPerson, "field 'numberofPerson'", TextView.class);
    target.typeofSeating = Utils.findRequiredViewAsType(source, R.id.typeofSeating, "field 'typeofSeating'", TextView.class);
    target.txtEstimateBill = Utils.findRequiredViewAsType(source, R.id.txtEstimateBill, "field 'txtEstimateBill'", TextView.class);
    target.txtGst = Utils.findRequiredViewAsType(source, R.id.txtGst, "field 'txtGst'", TextView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", TextView.class);
    target.btnPAY = Utils.findRequiredViewAsType(source, R.id.btnPAY, "field 'btnPAY'", Button.class);
    target.resturantName = Utils.findRequiredViewAsType(source, R.id.resturantName, "field 'resturantName'", TextView.class);
    target.resurantAddress = Utils.findRequiredViewAsType(source, R.id.resurantAddress, "field 'resurantAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    reservation_selfservice target = this.target;
    // Calling unbind twice throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing the fields means this binding no longer holds the
    // activity.
    this.target = null;

    target.myToolbar = null;
    target.txtGuestName = null;
    target.txtBookingDate = null;
    target.txtBookingTime = null;
    target.numberofPerson = null;
    target.typeofSeating = null;
    target.txtEstimateBill = null;
    target.txtGst = null;
    target.txtTotal = null;
    target.btnPAY = null;
    target.resturantName = null;
    target.resurantAddress = null;
  }
}
