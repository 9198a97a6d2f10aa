/*
 * Connects ClientMenuFragment's RecyclerView and progress fields to the views with matching ids in
 * the inflated layout, and clears them on unbind. unbind drops the target first and throws if
 * called again, so it runs only once per binding.
 */
package com.prinelix.fragment.Client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinelix.jevoya.R;

public class ClientMenuFragment_ViewBinding implements Unbinder {
  private ClientMenuFragment target;

  @UiThread
  public ClientMenuFragment_ViewBinding(ClientMenuFragment target, View source) {
    this.target = target;

    target.rvPending = Utils.findRequiredViewAsType(source, R.id.rvPending, "field 'rvPending'", RecyclerView.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.ProgressLayout, "field 'progressLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientMenuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding on to the views once they are released.
    target.rvPending = null;
    target.progressLayout = null;
  }
}
