/*
 * Binds the four annotated views of PreOrderMenuFragment by id from a given root view and clears
 * them on unbind. Each lookup uses the required variant, which fails when the view is missing or
 * has another type.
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

public class PreOrderMenuFragment_ViewBinding implements Unbinder {
  private PreOrderMenuFragment target;

  @UiThread
  public PreOrderMenuFragment_ViewBinding(PreOrderMenuFragment target, View source) {
    this.target = target;

    target.txtNoRecord = Utils.findRequiredViewAsType(source, R.id.txtNoRecord, "field 'txtNoRecord'", TextView.class);
    target.noRecord = Utils.findRequiredViewAsType(source, R.id.noRecord, "field 'noRecord'", LinearLayout.class);
    target.favRecyclerView = Utils.findRequiredViewAsType(source, R.id.fav_recyclerView, "field 'favRecyclerView'", RecyclerView.class);
    target.googleProgress = Utils.findRequiredViewAsType(source, R.id.google_progress, "field 'googleProgress'", GoogleProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreOrderMenuFragment target = this.target;
    // A second unbind throws because the first cleared the target, so the bindings can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNoRecord = null;
    target.noRecord = null;
    target.favRecyclerView = null;
    target.googleProgress = null;
  }
}
