/*
 * Wires the views of a ForgotPassword screen into that activity's fields and sends clicks on the
 * login button and the sign-in text to its onViewClicked method. The constructor looks up each
 * view by id and stops with an exception if one is missing or has the wrong type. unbind must then
 * be called once, on the UI thread, to null those fields and detach both listeners so the views no
 * longer hold the activity.
 */
package com.prinelix.jevoya.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;
import com.prinelix.jevoya.R;

public class ForgotPassword_ViewBinding implements Unbinder {
  private ForgotPassword target;

  /**
   * Keeps the btnLogin view so unbind can remove its click listener.
   */
  private View view2131296364;

  /**
   * Keeps the singIn view for the same reason.
   */
  private View view2131296765;

  @UiThread
  public ForgotPassword_ViewBinding(ForgotPassword target) {
    // With no source given, lookups search the whole window through its decor view, so this form
    // only works once the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgotPassword_ViewBinding(final ForgotPassword target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view is not an
    // EditText.
    target.loginEmailId = Utils.findRequiredViewAsType(source, R.id.loginEmailId, "field 'loginEmailId'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", Button.class);
    view2131296364 = view;
    // The debouncing listener drops a click that follows another almost at once, so a quick double
    // tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.singIn, "field 'singIn' and method 'onViewClicked'");
    target.singIn = Utils.castView(view, R.id.singIn, "field 'singIn'", TextView.class);
    view2131296765 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.googleProgress = Utils.findRequiredViewAsType(source, R.id.google_progress, "field 'googleProgress'", GoogleProgressBar.class);
    target.ProgressLayout = Utils.findRequiredViewAsType(source, R.id.ProgressLayout, "field 'ProgressLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgotPassword target = this.target;
    // A second unbind is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginEmailId = null;
    target.btnLogin = null;
    target.singIn = null;
    target.googleProgress = null;
    target.ProgressLayout = null;

    view2131296364.setOnClickListener(null);
    view2131296364 = null;
    view2131296765.setOnClickListener(null);
    view2131296765 = null;
  }
}
