/*
 * Binds the views of a WaiterTableOrderDetail activity into its fields and sends clicks on
 * btnAddDiscount and removeId to the activity's onViewClicked. The one-argument constructor passes
 * the window's decor view to the two-argument constructor as the search root, which fills every
 * field in turn. unbind nulls each field it set and detaches both click listeners. A second unbind
 * throws IllegalStateException.
 */
package com.prinelix.jevoya.waiter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;
import com.prinelix.jevoya.R;

/**
 * Holds the bound activity until unbind; a null target marks the bindings as already cleared.
 */
public class WaiterTableOrderDetail_ViewBinding implements Unbinder {
  private WaiterTableOrderDetail target;

  /**
   * Kept apart from target.btnAddDiscount because unbind nulls the target's fields before removing
   * listeners, and it still needs this view to do so.
   */
  private View btnAddDiscountView;

  private View removeIdView;

  @UiThread
  public WaiterTableOrderDetail_ViewBinding(WaiterTableOrderDetail target) {
    // The decor view is the root of the whole window, so the lookups below only succeed once the
    // activity has called setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaiterTableOrderDetail_ViewBinding(final WaiterTableOrderDetail target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception if the id is absent or the view has another type.
    // The quoted text names the field in that error, so a layout mismatch shows up at bind time
    // rather than later as a null field.
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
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
    target.taxLayout = Utils.findRequiredViewAsType(source, R.id.taxLayout, "field 'taxLayout'", LinearLayout.class);
    target.btnPay = Utils.findRequiredViewAsType(source, R.id.btnPay, "field 'btnPay'", Button.class);
    target.googleProgress = Utils.findRequiredViewAsType(source, R.id.google_progress, "field 'googleProgress'", GoogleProgressBar.class);
    target.ProgressLayout = Utils.findRequiredViewAsType(source, R.id.ProgressLayout, "field 'ProgressLayout'", RelativeLayout.class);
    // Done in two steps instead of findRequiredViewAsType because the plain View is needed both
    // for the listener and for the stored reference used by unbind.
    view = Utils.findRequiredView(source, R.id.btnAddDiscount, "field 'btnAddDiscount' and method 'onViewClicked'");
    target.btnAddDiscount = Utils.castView(view, R.id.btnAddDiscount, "field 'btnAddDiscount'", LinearLayout.class);
    btnAddDiscountView = view;
    // ButterKnife's debouncing listener ignores a second click delivered before the first has been
    // handled, so a quick double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both bound views forward to the same onViewClicked with the clicked view, so that method
        // has to tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.removeId, "field 'removeId' and method 'onViewClicked'");
    target.removeId = Utils.castView(view, R.id.removeId, "field 'removeId'", ImageView.class);
    removeIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.AccountAmount = Utils.findRequiredViewAsType(source, R.id.AccountAmount, "field 'AccountAmount'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.btnDetailDiscount = Utils.findRequiredViewAsType(source, R.id.btnDetailDiscount, "field 'btnDetailDiscount'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaiterTableOrderDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind call hit the guard above.
    this.target = null;

    target.myToolbar = null;
    target.recyclerView = null;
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
    target.taxLayout = null;
    target.btnPay = null;
    target.googleProgress = null;
    target.ProgressLayout = null;
    target.btnAddDiscount = null;
    target.removeId = null;
    target.AccountAmount = null;
    target.amount = null;
    target.btnDetailDiscount = null;

    // The listeners hold the target, so they are removed here to let the activity be released
    // while the views are still referenced.
    btnAddDiscountView.setOnClickListener(null);
    btnAddDiscountView = null;
    removeIdView.setOnClickListener(null);
    removeIdView = null;
  }
}
