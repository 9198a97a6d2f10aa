/*
 * Connects ClientCurrentOrderFragment's list, progress and tvNo fields to the views found by id in
 * an inflated layout, and disconnects them again. The constructor looks up each view in source and
 * stores it on the target. unbind nulls those fields and can run only once.
 */
package com.prinelix.fragment.Client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinelix.jevoya.R;

public class ClientCurrentOrderFragment_ViewBinding implements Unbinder {
  private ClientCurrentOrderFragment target;

  @UiThread
  public ClientCurrentOrderFragment_ViewBinding(ClientCurrentOrderFragment target, View source) {
    this.target = target;

    target.rvPending = Utils.findRequiredViewAsType(source, R.id.rvPending, "field 'rvPending'", RecyclerView.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.ProgressLayout, "field 'progressLayout'", RelativeLayout.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tvNo, "field 'tvNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientCurrentOrderFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPending = null;
    target.progressLayout = null;
    target.tvNo = null;
  }
}
