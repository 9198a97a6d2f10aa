/*
 * Finds the cart screen's views in a source view hierarchy and stores each one in the matching
 * field of a WaiterCartLayout. It also wires btnPay, btnAddmore and btnAddDetail to the target's
 * single onViewClicked handler. unbind reverses all of this: it nulls every field, detaches the
 * three listeners and clears the target. It must therefore run once, after construction, and a
 * second call throws.
 */
package com.prinelix.jevoya.waiter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;
import com.prinelix.jevoya.R;

public class WaiterCartLayout_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind; its null state marks the binding as already
   * released.
   */
  private WaiterCartLayout target;

  /**
   * Kept only so unbind can remove the click listeners; the target's fields are nulled before that
   * step, so they cannot serve for it.
   */
  private View btnPayBoundView;
  private View btnAddmoreBoundView;
  private View btnAddDetailBoundView;

  @UiThread
  public WaiterCartLayout_ViewBinding(WaiterCartLayout target) {
    // Binds an activity by searching its whole window through the decor view, so every id below
    // must exist somewhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaiterCartLayout_ViewBinding(final WaiterCartLayout target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view is not of the stated class. A
    // layout missing any one of these views fails the whole binding here, not later at first use.
    target.imagelayout = Utils.findRequiredViewAsType(source, R.id.imagelayout, "field 'imagelayout'", LinearLayout.class);
    target.cartPrice = Utils.findRequiredViewAsType(source, R.id.cartPrice, "field 'cartPrice'", TextView.class);
    target.cartLayout = Utils.findRequiredViewAsType(source, R.id.cartLayout, "field 'cartLayout'", LinearLayout.class);
    target.DiscountPrice = Utils.findRequiredViewAsType(source, R.id.DiscountPrice, "field 'DiscountPrice'", TextView.class);
    target.DiscountLayout = Utils.findRequiredViewAsType(source, R.id.DiscountLayout, "field 'DiscountLayout'", LinearLayout.class);
    target.gstTax = Utils.findRequiredViewAsType(source, R.id.gstTax, "field 'gstTax'", TextView.class);
    target.GSTLayout = Utils.findRequiredViewAsType(source, R.id.GSTLayout, "field 'GSTLayout'", LinearLayout.class);
    target.sgstTax = Utils.findRequiredViewAsType(source, R.id.sgstTax, "field 'sgstTax'", TextView.class);
    target.SGSTLayout = Utils.findRequiredViewAsType(source, R.id.SGSTLayout, "field 'SGSTLayout'", LinearLayout.class);
    target.totalCheckOut = Utils.findRequiredViewAsType(source, R.id.totalCheckOut, "field 'totalCheckOut'", TextView.class);
    target.payLayout = Utils.findRequiredViewAsType(source, R.id.payLayout, "field 'payLayout'", LinearLayout.class);
    // One lookup fills the field and also supplies the view that gets the listener. The
    // description string names both uses so a failure message points at either.
    view = Utils.findRequiredView(source, R.id.btnPay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btnPay, "field 'btnPay'", Button.class);
    btnPayBoundView = view;
    // The debouncing listener drops a further click that arrives before the first one has been
    // handled, so a quick double tap on Pay produces one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked View is passed through, so one handler can serve all three buttons and tell
        // them apart by the view it gets.
        target.onViewClicked(clicked);
      }
    });
    // The resource id google_progress differs from the field name googleProgress; renaming either
    // side means updating this line.
    target.googleProgress = Utils.findRequiredViewAsType(source, R.id.google_progress, "field 'googleProgress'", GoogleProgressBar.class);
    target.clientName = Utils.findRequiredViewAsType(source, R.id.clientName, "field 'clientName'", TextView.class);
    target.resurantLocation = Utils.findRequiredViewAsType(source, R.id.resurantLocation, "field 'resurantLocation'", TextView.class);
    target.favRecyclerView = Utils.findRequiredViewAsType(source, R.id.fav_recyclerView, "field 'favRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnAddmore, "field 'btnAddmore' and method 'onViewClicked'");
    // btnAddmore is bound as a LinearLayout, not a Button; any clickable view works with the
    // listener.
    target.btnAddmore = Utils.castView(view, R.id.btnAddmore, "field 'btnAddmore'", LinearLayout.class);
    btnAddmoreBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAddDetail, "field 'btnAddDetail' and method 'onViewClicked'");
    target.btnAddDetail = Utils.castView(view, R.id.btnAddDetail, "field 'btnAddDetail'", LinearLayout.class);
    btnAddDetailBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.edtcookingInstruction = Utils.findRequiredViewAsType(source, R.id.edtcooking_instruction, "field 'edtcookingInstruction'", EditText.class);
    target.instruction = Utils.findRequiredViewAsType(source, R.id.instruction, "field 'instruction'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaiterCartLayout target = this.target;
    // Calling unbind twice throws here instead of failing on the already-nulled bound views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are nulled, so the binding is marked released even
    // if a later step throws.
    this.target = null;

    target.imagelayout = null;
    target.cartPrice = null;
    target.cartLayout = null;
    target.DiscountPrice = null;
    target.DiscountLayout = null;
    target.gstTax = null;
    target.GSTLayout = null;
    target.sgstTax = null;
    target.SGSTLayout = null;
    target.totalCheckOut = null;
    target.payLayout = null;
    target.btnPay = null;
    target.googleProgress = null;
    target.clientName = null;
    target.resurantLocation = null;
    target.favRecyclerView = null;
    target.btnAddmore = null;
    target.btnAddDetail = null;
    target.edtcookingInstruction = null;
    target.instruction = null;
    target.name = null;
    target.phone = null;

    // Removing the listeners breaks the reference from each view back to the anonymous listener,
    // and through it to the activity, after unbind.
    btnPayBoundView.setOnClickListener(null);
    btnPayBoundView = null;
    btnAddmoreBoundView.setOnClickListener(null);
    btnAddmoreBoundView = null;
    btnAddDetailBoundView.setOnClickListener(null);
    btnAddDetailBoundView = null;
  }
}
