/*
 * Connects the accept-order detail activity to its layout. The constructor looks up the toolbar,
 * the texts, the list, the progress overlay and the ready button under a source view, and routes
 * ready clicks to onViewClicked. unbind clears those fields, detaches the click listener and
 * refuses a second call. The activity's content view must be set before the one-argument
 * constructor runs, because that constructor searches the window's decor view.
 */
package com.prinelix.jevoya.kitchen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinelix.jevoya.R;

public class KitchenAcceptOrderDetail_ViewBinding implements Unbinder {
  private KitchenAcceptOrderDetail target;

  /**
   * Kept apart from target.btnReady so that unbind can still remove the listener after that field
   * is nulled.
   */
  private View btnReadyView;

  @UiThread
  public KitchenAcceptOrderDetail_ViewBinding(KitchenAcceptOrderDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KitchenAcceptOrderDetail_ViewBinding(final KitchenAcceptOrderDetail target, View source) {
    this.target = target;

    View view;
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", Toolbar.class);
    target.orderNo = Utils.findRequiredViewAsType(source, R.id.orderNo, "field 'orderNo'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.galaryRecyclerView = Utils.findRequiredViewAsType(source, R.id.galary_recyclerView, "field 'galaryRecyclerView'", RecyclerView.class);
    target.tGST = Utils.findRequiredViewAsType(source, R.id.tGST, "field 'tGST'", TextView.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.ProgressLayout, "field 'progressLayout'", RelativeLayout.class);
    // The message names both the field and the click method, because both of them depend on this
    // id.
    view = Utils.findRequiredView(source, R.id.btnReady, "field 'btnReady' and method 'onViewClicked'");
    target.btnReady = Utils.castView(view, R.id.btnReady, "field 'btnReady'", Button.class);
    btnReadyView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled, so a quick double tap does not send two ready requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KitchenAcceptOrderDetail target = this.target;
    // Target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myToolbar = null;
    target.orderNo = null;
    target.total = null;
    target.time = null;
    target.galaryRecyclerView = null;
    target.tGST = null;
    target.progressLayout = null;
    target.btnReady = null;

    // Removing the listener breaks the link from the button back to the activity.
    btnReadyView.setOnClickListener(null);
    btnReadyView = null;
  }
}
