/*
 * Connects CashierDashboard's annotated fields and click handlers to views found in a source view,
 * and undoes that in unbind. Each of the three tab views and the fab gets a click listener. The
 * tabs call onViewClicked(View) and the fab calls the no-argument overload. The four view fields
 * keep the clicked views so that unbind can detach their listeners after the target's fields are
 * cleared.
 */
package com.prinelix.jevoya.Cashier;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinelix.jevoya.R;

public class CashierDashboard_ViewBinding implements Unbinder {
    private CashierDashboard target;

    private View view2131296340;
    private View view2131296342;
    private View view2131296341;
    private View view2131296490;

    @UiThread
    public CashierDashboard_ViewBinding(CashierDashboard target) {
        // The single-argument form searches the activity's whole window decor view, so it only
        // finds the views after setContentView has run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CashierDashboard_ViewBinding(final CashierDashboard target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // findRequiredView throws if the id is missing, and the message names both the field and
        // the method that depend on it.
        view = Utils.findRequiredView(source, R.id.bottomNavOption1, "field 'bottomNavOption1' and method 'onViewClicked'");
        target.bottomNavOption1 = Utils.castView(view, R.id.bottomNavOption1, "field 'bottomNavOption1'", TextView.class);
        view2131296340 = view;
        // The debounced listener ignores further clicks, from this or any other debounced view,
        // until the main thread runs its queued re-enable, so a quick double tap runs the handler
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bottomNavOption3, "field 'bottomNavOption3' and method 'onViewClicked'");
        target.bottomNavOption3 = Utils.castView(view, R.id.bottomNavOption3, "field 'bottomNavOption3'", TextView.class);
        view2131296342 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bottomNavOption2, "field 'bottomNavOption2' and method 'onViewClicked'");
        target.bottomNavOption2 = Utils.castView(view, R.id.bottomNavOption2, "field 'bottomNavOption2'", TextView.class);
        view2131296341 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onViewClicked'");
        target.fab = Utils.castView(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
        view2131296490 = view;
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
        CashierDashboard target = this.target;
        // target is nulled before anything else, so a second unbind fails here instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.bottomNavOption1 = null;
        target.bottomNavOption3 = null;
        target.bottomNavOption2 = null;
        target.fab = null;

        // Listeners are detached through the kept view references, because the target's fields are
        // already null at this point.
        view2131296340.setOnClickListener(null);
        view2131296340 = null;
        view2131296342.setOnClickListener(null);
        view2131296342 = null;
        view2131296341.setOnClickListener(null);
        view2131296341 = null;
        view2131296490.setOnClickListener(null);
        view2131296490 = null;
    }
}
