/*
 * Binds ComingSoon's close button and its click handler, and unbind detaches both; a second unbind
 * throws.
 */
package com.prinelix.jevoya;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ComingSoon_ViewBinding implements Unbinder {
    private ComingSoon target;

    private View view2131296356;

    @UiThread
    public ComingSoon_ViewBinding(ComingSoon target) {
        // This searches the activity's decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ComingSoon_ViewBinding(final ComingSoon target, View source) {
        this.target = target;

        View view;
        // The lookup throws if the layout has no btnClose, and the message names both the field
        // and the method.
        view = Utils.findRequiredView(source, R.id.btnClose, "field 'btnClose' and method 'onViewClicked'");
        target.btnClose = Utils.castView(view, R.id.btnClose, "field 'btnClose'", Button.class);
        // The view is kept so unbind can remove the listener after the target's btnClose is
        // cleared.
        view2131296356 = view;
        // The debounced listener ignores a rapid repeat tap, so finish() is not triggered twice by
        // one double tap.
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
        ComingSoon target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnClose = null;

        view2131296356.setOnClickListener(null);
        view2131296356 = null;
    }
}
