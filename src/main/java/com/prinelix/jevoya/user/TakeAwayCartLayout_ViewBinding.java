/*
 * Binds the views of a TakeAwayCartLayout screen to its fields by resource ID and routes clicks on
 * seven of them to target.onViewClicked. The constructor must run after the layout is set, because
 * every lookup is required and fails when a view is missing or of another type. unbind reverses
 * this once: it nulls each bound field on the target, then detaches the click listeners through
 * the saved view references, and a second call throws.
 */
package com.prinelix.jevoya.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;
import com.prinelix.jevoya.R;

public class TakeAwayCartLayout_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null; that null is how a repeated unbind is detected.
   */
  private TakeAwayCartLayout target;

  /**
   * Each of these seven raw views is kept only so unbind can remove the listener it was given. The
   * target's own fields are nulled first and could not be used for that.
   */
  private View btnAddmoreView;
  private View btnAddDetailView;
  private View btnPayView;
  private View btnAddDiscountView;
  private View removeIdView;
  private View btnAddAddressView;
  private View btnAddSeatNoView;

  @UiThread
  public TakeAwayCartLayout_ViewBinding(TakeAwayCartLayout target) {
    // With no root given, lookups search the whole window from its decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakeAwayCartLayout_ViewBinding(final TakeAwayCartLayout target, View source) {
    this.target = target;

    // Reused for each clickable view: findRequiredView fetches it, castView checks its class for
    // the typed field, and the same instance then gets the listener.
    View view;
    // Plain fields are fetched and cast in one call. The description string only names the field
    // in the error raised when the ID is absent or the type does not match.
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", Toolbar.class);
    target.clientName = Utils.findRequiredViewAsType(source, R.id.clientName, "field 'clientName'", TextView.class);
    target.resurantLocation = Utils.findRequiredViewAsType(source, R.id.resurantLocation, "field 'resurantLocation'", TextView.class);
    target.favRecyclerView = Utils.findRequiredViewAsType(source, R.id.fav_recyclerView, "field 'favRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnAddmore, "field 'btnAddmore' and method 'onViewClicked'");
    target.btnAddmore = Utils.castView(view, R.id.btnAddmore, "field 'btnAddmore'", LinearLayout.class);
    btnAddmoreView = view;
    // Debouncing ignores a tap that arrives before the previous tap's re-enable has run on the
    // main thread, so a double tap does not run onViewClicked twice. The clicked view is passed
    // along so the target can branch on its ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Like btnAddmore, this view is both a field and a click source, so its description names the
    // method as well.
    view = Utils.findRequiredView(source, R.id.btnAddDetail, "field 'btnAddDetail' and method 'onViewClicked'");
    target.btnAddDetail = Utils.castView(view, R.id.btnAddDetail, "field 'btnAddDetail'", LinearLayout.class);
    btnAddDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.edtcookingInstruction = Utils.findRequiredViewAsType(source, R.id.edtcooking_instruction, "field 'edtcookingInstruction'", EditText.class);
    target.instruction = Utils.findRequiredViewAsType(source, R.id.instruction, "field 'instruction'", TextView.class);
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
    target.imagelayout = Utils.findRequiredViewAsType(source, R.id.imagelayout, "field 'imagelayout'", LinearLayout.class);
    // The pay view is cast to Button rather than LinearLayout; a layout that declares it as
    // another type fails here.
    view = Utils.findRequiredView(source, R.id.btnPay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btnPay, "field 'btnPay'", Button.class);
    btnPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The layout must declare this library's progress bar class or a subclass of it for the cast
    // to pass.
    target.googleProgress = Utils.findRequiredViewAsType(source, R.id.google_progress, "field 'googleProgress'", GoogleProgressBar.class);
    target.ProgressLayout = Utils.findRequiredViewAsType(source, R.id.ProgressLayout, "field 'ProgressLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btnAddDiscount, "field 'btnAddDiscount' and method 'onViewClicked'");
    target.btnAddDiscount = Utils.castView(view, R.id.btnAddDiscount, "field 'btnAddDiscount'", LinearLayout.class);
    btnAddDiscountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.removeId, "field 'removeId' and method 'onViewClicked'");
    // Bound as an ImageView, yet a click on it reaches the same onViewClicked handler as the
    // button rows.
    target.removeId = Utils.castView(view, R.id.removeId, "field 'removeId'", ImageView.class);
    removeIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.AccountAmount = Utils.findRequiredViewAsType(source, R.id.AccountAmount, "field 'AccountAmount'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    // Bound but given no listener, so it has no entry among the saved views and unbind only nulls
    // the field.
    target.btnDetailDiscount = Utils.findRequiredViewAsType(source, R.id.btnDetailDiscount, "field 'btnDetailDiscount'", LinearLayout.class);
    target.selectedAddress = Utils.findRequiredViewAsType(source, R.id.selectedAddress, "field 'selectedAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnAddAddress, "field 'btnAddAddress' and method 'onViewClicked'");
    target.btnAddAddress = Utils.castView(view, R.id.btnAddAddress, "field 'btnAddAddress'", LinearLayout.class);
    btnAddAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Only displays the chosen seat; the clickable btnAddSeatNo follows.
    target.selectedseatNo = Utils.findRequiredViewAsType(source, R.id.selectedseatNo, "field 'selectedseatNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnAddSeatNo, "field 'btnAddSeatNo' and method 'onViewClicked'");
    target.btnAddSeatNo = Utils.castView(view, R.id.btnAddSeatNo, "field 'btnAddSeatNo'", LinearLayout.class);
    btnAddSeatNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this version so that the fields and listeners are
   * still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    TakeAwayCartLayout target = this.target;
    // Because this.target is nulled right after this check, a second call finds null here and
    // throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the target's references to the bound views; the target must not
    // read these fields after unbind.
    target.myToolbar = null;
    target.clientName = null;
    target.resurantLocation = null;
    target.favRecyclerView = null;
    target.btnAddmore = null;
    target.btnAddDetail = null;
    target.edtcookingInstruction = null;
    target.instruction = null;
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
    target.imagelayout = null;
    target.btnPay = null;
    target.googleProgress = null;
    target.ProgressLayout = null;
    target.btnAddDiscount = null;
    target.removeId = null;
    target.AccountAmount = null;
    target.amount = null;
    target.btnDetailDiscount = null;
    target.selectedAddress = null;
    target.btnAddAddress = null;
    target.selectedseatNo = null;
    target.btnAddSeatNo = null;

    // Each anonymous listener captures target, so a view left with its listener attached would
    // keep the screen object reachable; removing the listener releases it.
    btnAddmoreView.setOnClickListener(null);
    btnAddmoreView = null;
    btnAddDetailView.setOnClickListener(null);
    btnAddDetailView = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;
    btnAddDiscountView.setOnClickListener(null);
    btnAddDiscountView = null;
    removeIdView.setOnClickListener(null);
    removeIdView = null;
    btnAddAddressView.setOnClickListener(null);
    btnAddAddressView = null;
    btnAddSeatNoView.setOnClickListener(null);
    btnAddSeatNoView = null;
  }
}
