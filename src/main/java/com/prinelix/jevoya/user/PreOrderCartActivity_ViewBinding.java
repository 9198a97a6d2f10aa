/*
 * Connects PreOrderCartActivity's annotated fields to views in its layout and wires six clickable
 * views to the activity's onViewClicked(View). The constructor looks up each view by id and checks
 * its type. For each clickable view it keeps a reference so that unbind can later remove the
 * listener, and unbind also nulls every bound field. All six clicks share one handler and pass in
 * the clicked view, so the activity has to tell them apart by view id.
 */
package com.prinelix.jevoya.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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

public class PreOrderCartActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the binding as already released.
   */
  private PreOrderCartActivity target;

  /**
   * These six fields each hold a clickable view, so unbind can remove its listener. They stay set
   * until unbind runs.
   */
  private View btnPayView;

  private View btnAddmoreView;

  private View btnAddDetailView;

  private View btnAddDiscountView;

  private View removeIdView;

  private View btnAddSeatNoView;

  @UiThread
  public PreOrderCartActivity_ViewBinding(PreOrderCartActivity target) {
    // Uses the window's decor view as the root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreOrderCartActivity_ViewBinding(final PreOrderCartActivity target, View source) {
    this.target = target;

    View view;
    // An id missing from the layout, or bound to a view of another class, makes the lookup throw
    // with the quoted field name in its message.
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
    // Each clickable view is first fetched untyped, so one reference serves the cast field, the
    // listener and the stored field.
    view = Utils.findRequiredView(source, R.id.btnPay, "field 'btnPay' and method 'onViewClicked'");
    // btnPay is cast to Button, while the other clickable views are LinearLayouts, or an ImageView
    // for removeId. Changing a view's class in the layout needs the matching field type in the
    // activity.
    target.btnPay = Utils.castView(view, R.id.btnPay, "field 'btnPay'", Button.class);
    btnPayView = view;
    // Debounced, so a second click before the first is handled is dropped, and a quick double tap
    // gives one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, which is how the shared handler knows which one was tapped.
        target.onViewClicked(p0);
      }
    });
    target.googleProgress = Utils.findRequiredViewAsType(source, R.id.google_progress, "field 'googleProgress'", GoogleProgressBar.class);
    target.clientName = Utils.findRequiredViewAsType(source, R.id.clientName, "field 'clientName'", TextView.class);
    target.resurantLocation = Utils.findRequiredViewAsType(source, R.id.resurantLocation, "field 'resurantLocation'", TextView.class);
    target.favRecyclerView = Utils.findRequiredViewAsType(source, R.id.fav_recyclerView, "field 'favRecyclerView'", RecyclerView.class);
    target.ProgressLayout = Utils.findRequiredViewAsType(source, R.id.ProgressLayout, "field 'ProgressLayout'", RelativeLayout.class);
    // btnAddmore and btnAddDetail follow the same pattern and reach the same handler.
    view = Utils.findRequiredView(source, R.id.btnAddmore, "field 'btnAddmore' and method 'onViewClicked'");
    target.btnAddmore = Utils.castView(view, R.id.btnAddmore, "field 'btnAddmore'", LinearLayout.class);
    btnAddmoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAddDetail, "field 'btnAddDetail' and method 'onViewClicked'");
    target.btnAddDetail = Utils.castView(view, R.id.btnAddDetail, "field 'btnAddDetail'", LinearLayout.class);
    btnAddDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without listeners, so clicks on these views are not routed to the activity.
    target.edtcookingInstruction = Utils.findRequiredViewAsType(source, R.id.edtcooking_instruction, "field 'edtcookingInstruction'", EditText.class);
    target.instruction = Utils.findRequiredViewAsType(source, R.id.instruction, "field 'instruction'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnAddDiscount, "field 'btnAddDiscount' and method 'onViewClicked'");
    target.btnAddDiscount = Utils.castView(view, R.id.btnAddDiscount, "field 'btnAddDiscount'", LinearLayout.class);
    btnAddDiscountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // removeId is an ImageView that also routes its clicks to onViewClicked.
    view = Utils.findRequiredView(source, R.id.removeId, "field 'removeId' and method 'onViewClicked'");
    target.removeId = Utils.castView(view, R.id.removeId, "field 'removeId'", ImageView.class);
    removeIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btnDetailDiscount is bound as a plain LinearLayout with no listener, unlike btnAddDiscount.
    target.AccountAmount = Utils.findRequiredViewAsType(source, R.id.AccountAmount, "field 'AccountAmount'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.btnDetailDiscount = Utils.findRequiredViewAsType(source, R.id.btnDetailDiscount, "field 'btnDetailDiscount'", LinearLayout.class);
    target.selectedseatNo = Utils.findRequiredViewAsType(source, R.id.selectedseatNo, "field 'selectedseatNo'", TextView.class);
    // Last of the six clickable views; its listener is also removed last in unbind.
    view = Utils.findRequiredView(source, R.id.btnAddSeatNo, "field 'btnAddSeatNo' and method 'onViewClicked'");
    target.btnAddSeatNo = Utils.castView(view, R.id.btnAddSeatNo, "field 'btnAddSeatNo'", LinearLayout.class);
    btnAddSeatNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PreOrderCartActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from keeping references to its views after
    // unbind.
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
    target.ProgressLayout = null;
    target.btnAddmore = null;
    target.btnAddDetail = null;
    target.edtcookingInstruction = null;
    target.instruction = null;
    target.btnAddDiscount = null;
    target.removeId = null;
    target.AccountAmount = null;
    target.amount = null;
    target.btnDetailDiscount = null;
    target.selectedseatNo = null;
    target.btnAddSeatNo = null;

    // Each listener captures the activity, so removing it breaks the link from the view back to
    // the activity. The stored view field is then cleared as well.
    btnPayView.setOnClickListener(null);
    btnPayView = null;
    btnAddmoreView.setOnClickListener(null);
    btnAddmoreView = null;
    btnAddDetailView.setOnClickListener(null);
    btnAddDetailView = null;
    btnAddDiscountView.setOnClickListener(null);
    btnAddDiscountView = null;
    removeIdView.setOnClickListener(null);
    removeIdView = null;
    btnAddSeatNoView.setOnClickListener(null);
    btnAddSeatNoView = null;
  }
}
