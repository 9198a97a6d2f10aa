/*
 * Connects the past-order fragment's RecyclerView and progress overlay fields to views in the
 * inflated layout, and clears them again on unbind.
 */
package com.prinelix.fragment.Waiter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinelix.jevoya.R;

public class PastFragment_ViewBinding implements Unbinder {
  private PastFragment target;

  @UiThread
  public PastFragment_ViewBinding(PastFragment target, View source) {
    this.target = target;

    // Looks up each id in the given view and casts it; the quoted name labels the error raised if
    // the view is absent or of the wrong type.
    target.rvPending = Utils.findRequiredViewAsType(source, R.id.rvPending, "field 'rvPending'", RecyclerView.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.ProgressLayout, "field 'progressLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PastFragment target = this.target;
    // Unbinding works once; because target is nulled next, a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fragment's view fields so the destroyed view hierarchy is no longer referenced.
    target.rvPending = null;
    target.progressLayout = null;
  }
}
