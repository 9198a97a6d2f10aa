/*
 * Finds the no-record text and its container, the favourites RecyclerView and a GoogleProgressBar
 * in an inflated view, and stores them on TakeAwayMenuFragment. unbind releases all four. The
 * constructor fills the fields in one pass, and unbind clears the target before the fields, so it
 * can run only once.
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

public class TakeAwayMenuFragment_ViewBinding implements Unbinder {
  private TakeAwayMenuFragment target;

  @UiThread
  public TakeAwayMenuFragment_ViewBinding(TakeAwayMenuFragment target, View source) {
    this.target = target;

    target.txtNoRecord = Utils.findRequiredViewAsType(source, R.id.txtNoRecord, "field 'txtNoRecord'", TextView.class);
    target.noRecord = Utils.findRequiredViewAsType(source, R.id.noRecord, "field 'noRecord'", LinearLayout.class);
    target.favRecyclerView = Utils.findRequiredViewAsType(source, R.id.fav_recyclerView, "field 'favRecyclerView'", RecyclerView.class);
    // GoogleProgressBar comes from the googleprogressbar library, so the view with id
    // google_progress must be of that type.
    target.googleProgress = Utils.findRequiredViewAsType(source, R.id.google_progress, "field 'googleProgress'", GoogleProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TakeAwayMenuFragment target = this.target;
    // A second call finds target null and throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNoRecord = null;
    target.noRecord = null;
    target.favRecyclerView = null;
    target.googleProgress = null;
  }
}
