/*
 * Attaches MenuFragment's four view fields to views in an inflated layout and clears them again.
 * The constructor finds each id in the source view with findRequiredViewAsType, which throws when
 * a view is missing or of the wrong type; unbind sets the fields back to null.
 */
package com.prinelix.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;
import com.prinelix.jevoya.R;

public class MenuFragment_ViewBinding implements Unbinder {
  private MenuFragment target;

  @UiThread
  public MenuFragment_ViewBinding(MenuFragment target, View source) {
    this.target = target;

    target.txtNoRecord = Utils.findRequiredViewAsType(source, R.id.txtNoRecord, "field 'txtNoRecord'", TextView.class);
    target.noRecord = Utils.findRequiredViewAsType(source, R.id.noRecord, "field 'noRecord'", LinearLayout.class);
    target.favRecyclerView = Utils.findRequiredViewAsType(source, R.id.fav_recyclerView, "field 'favRecyclerView'", RecyclerView.class);
    target.googleProgress = Utils.findRequiredViewAsType(source, R.id.google_progress, "field 'googleProgress'", GoogleProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuFragment target = this.target;
    // The target is cleared on the first unbind, so calling unbind a second time throws instead of
    // silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNoRecord = null;
    target.noRecord = null;
    target.favRecyclerView = null;
    target.googleProgress = null;
  }
}
