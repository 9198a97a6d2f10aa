/*
 * Finds the five views of Waiter_MenuFregment by id under a given root view, stores them in the
 * fragment's fields, and clears those fields again on unbind. Each lookup throws an exception
 * naming the field when the view is missing or has another type.
 */
package com.prinelix.fragment.Waiter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;
import com.prinelix.jevoya.R;

public class Waiter_MenuFregment_ViewBinding implements Unbinder {
  private Waiter_MenuFregment target;

  @UiThread
  public Waiter_MenuFregment_ViewBinding(Waiter_MenuFregment target, View source) {
    this.target = target;

    target.txtNoRecord = Utils.findRequiredViewAsType(source, R.id.txtNoRecord, "field 'txtNoRecord'", TextView.class);
    target.noRecord = Utils.findRequiredViewAsType(source, R.id.noRecord, "field 'noRecord'", LinearLayout.class);
    target.favRecyclerView = Utils.findRequiredViewAsType(source, R.id.fav_recyclerView, "field 'favRecyclerView'", RecyclerView.class);
    target.googleProgress = Utils.findRequiredViewAsType(source, R.id.google_progress, "field 'googleProgress'", GoogleProgressBar.class);
    target.ProgressLayout = Utils.findRequiredViewAsType(source, R.id.ProgressLayout, "field 'ProgressLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Waiter_MenuFregment target = this.target;
    // One binding can be released only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the old view tree.
    target.txtNoRecord = null;
    target.noRecord = null;
    target.favRecyclerView = null;
    target.googleProgress = null;
    target.ProgressLayout = null;
  }
}
