/*
 * Fills PastOrderFragment's three view fields from the inflated layout when ButterKnife.bind runs,
 * and sets them back to null on unbind.
 */
package com.prinelix.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinelix.jevoya.R;

public class PastOrderFragment_ViewBinding implements Unbinder {
  private PastOrderFragment target;

  @UiThread
  public PastOrderFragment_ViewBinding(PastOrderFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the layout or the view has
    // another type.
    target.rvPending = Utils.findRequiredViewAsType(source, R.id.rvPending, "field 'rvPending'", RecyclerView.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.ProgressLayout, "field 'progressLayout'", RelativeLayout.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tvNo, "field 'tvNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PastOrderFragment target = this.target;
    // A second unbind fails because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPending = null;
    target.progressLayout = null;
    target.tvNo = null;
  }
}
