/*
 * Connects DeliveryFragment's RecyclerView and progress overlay fields to the views with matching
 * ids in the inflated layout, and releases them on unbind. Unbinding twice is rejected with an
 * exception.
 */
package com.prinelix.fragment.kitchen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinelix.jevoya.R;

public class DeliveryFragment_ViewBinding implements Unbinder {
  private DeliveryFragment target;

  @UiThread
  public DeliveryFragment_ViewBinding(DeliveryFragment target, View source) {
    this.target = target;

    // Fails at bind time if the id is not present in the layout or the view is of another type.
    target.rvPending = Utils.findRequiredViewAsType(source, R.id.rvPending, "field 'rvPending'", RecyclerView.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.ProgressLayout, "field 'progressLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryFragment target = this.target;
    // Guards against a second unbind after the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is released first, so this binding keeps no reference to the fragment.
    this.target = null;

    target.rvPending = null;
    target.progressLayout = null;
  }
}
