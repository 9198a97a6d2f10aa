/*
 * Binds orderHisotryFragment's list and progress views from an inflated layout, and unbind clears
 * those fields.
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

public class orderHisotryFragment_ViewBinding implements Unbinder {
    private orderHisotryFragment target;

    @UiThread
    public orderHisotryFragment_ViewBinding(orderHisotryFragment target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the layout lacks that id or the view has
        // another type.
        target.rvPending = Utils.findRequiredViewAsType(source, R.id.rvPending, "field 'rvPending'", RecyclerView.class);
        target.progressLayout = Utils.findRequiredViewAsType(source, R.id.ProgressLayout, "field 'progressLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        orderHisotryFragment target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvPending = null;
        target.progressLayout = null;
    }
}
