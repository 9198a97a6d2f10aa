/*
 * Binds two text views and the continue button of the order confirmation screen to
 * OrderPlaceSuccess and sends button clicks to onViewClicked. unbind clears the fields and the
 * listener; a second call throws IllegalStateException.
 */
package com.prinelix.jevoya.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinelix.jevoya.R;

public class OrderPlaceSuccess_ViewBinding implements Unbinder {
  private OrderPlaceSuccess target;

  /**
   * Held separately, so unbind can detach the listener even after the target's btnContinue field
   * is cleared.
   */
  private View btnContinueView;

  @UiThread
  public OrderPlaceSuccess_ViewBinding(OrderPlaceSuccess target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderPlaceSuccess_ViewBinding(final OrderPlaceSuccess target, View source) {
    this.target = target;

    View view;
    target.txtOrderD = Utils.findRequiredViewAsType(source, R.id.txtOrderD, "field 'txtOrderD'", TextView.class);
    // A missing id throws an exception whose message names both the field and the click method.
    view = Utils.findRequiredView(source, R.id.btnContinue, "field 'btnContinue' and method 'onViewClicked'");
    target.btnContinue = Utils.castView(view, R.id.btnContinue, "field 'btnContinue'", Button.class);
    btnContinueView = view;
    // Debounced: a second click arriving before the main thread re-enables clicks is dropped, so
    // one quick double tap starts OrdersMyActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.txtorder = Utils.findRequiredViewAsType(source, R.id.txtorder, "field 'txtorder'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPlaceSuccess target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrderD = null;
    target.btnContinue = null;
    target.txtorder = null;

    // Drops the listener that refers to the target activity.
    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
  }
}
