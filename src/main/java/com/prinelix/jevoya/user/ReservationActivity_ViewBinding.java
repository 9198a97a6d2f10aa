/*
 * Binds the views of a ReservationActivity's layout into that activity's fields and routes six
 * clickable views to its onViewClicked handlers. The two-argument constructor does all the lookups
 * in one pass from a root view: plain fields are found and cast in one call, while clickable views
 * are also kept here and given a listener that calls back into the activity. unbind is the
 * reverse: it nulls every field it filled, then detaches each listener through the views kept
 * here. It may run only once per binding, after construction.
 */
package com.prinelix.jevoya.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;
import com.prinelix.jevoya.R;

public class ReservationActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards is how a second unbind is detected.
   */
  private ReservationActivity target;

  /**
   * The six clickable views are kept here as well as in the activity, because unbind nulls the
   * activity's fields before it removes their listeners.
   */
  private View selectDateView;

  private View btnselectTimeView;

  private View selectPeopleView;

  private View btnNextView;

  private View btnEmailView;

  private View btnrequestView;

  @UiThread
  public ReservationActivity_ViewBinding(ReservationActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set when this
    // runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReservationActivity_ViewBinding(final ReservationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.resturantName = Utils.findRequiredViewAsType(source, R.id.resturantName, "field 'resturantName'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    // The field spinner is bound to the id reservationTime; the names differ.
    target.spinner = Utils.findRequiredViewAsType(source, R.id.reservationTime, "field 'spinner'", Spinner.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    // One lookup serves both the Button field and the click listener, so the listener sits on the
    // same view the field holds.
    view = Utils.findRequiredView(source, R.id.selectDate, "field 'selectDate' and method 'onViewClicked'");
    target.selectDate = Utils.castView(view, R.id.selectDate, "field 'selectDate'", Button.class);
    selectDateView = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.googleProgress = Utils.findRequiredViewAsType(source, R.id.google_progress, "field 'googleProgress'", GoogleProgressBar.class);
    target.discountDetail = Utils.findRequiredViewAsType(source, R.id.discountDetail, "field 'discountDetail'", TextView.class);
    // The id selectTime fills the field btnselectTime.
    view = Utils.findRequiredView(source, R.id.selectTime, "field 'btnselectTime' and method 'onViewClicked'");
    target.btnselectTime = Utils.castView(view, R.id.selectTime, "field 'btnselectTime'", Button.class);
    btnselectTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selectPeople, "field 'selectPeople' and method 'onViewClicked'");
    target.selectPeople = Utils.castView(view, R.id.selectPeople, "field 'selectPeople'", Button.class);
    selectPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvTables = Utils.findRequiredViewAsType(source, R.id.rvTables, "field 'rvTables'", RecyclerView.class);
    target.rvTablesType = Utils.findRequiredViewAsType(source, R.id.rvTablesType, "field 'rvTablesType'", RecyclerView.class);
    target.bookforown = Utils.findRequiredViewAsType(source, R.id.bookforown, "field 'bookforown'", CheckBox.class);
    // btnNext is the only view wired to two handlers.
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext', method 'onViewClicked', and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Order matters: the view-taking handler runs first, then the no-argument one, on the same
        // click.
        target.onViewClicked(p0);
        target.onViewClicked();
      }
    });
    target.ProgressLayout = Utils.findRequiredViewAsType(source, R.id.ProgressLayout, "field 'ProgressLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btnEmail, "field 'btnEmail' and method 'onViewClicked'");
    // A LinearLayout is used as a button here; the listener makes it clickable.
    target.btnEmail = Utils.castView(view, R.id.btnEmail, "field 'btnEmail'", LinearLayout.class);
    btnEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edtEmail, "field 'edtEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnrequest, "field 'btnrequest' and method 'onViewClicked'");
    target.btnrequest = Utils.castView(view, R.id.btnrequest, "field 'btnrequest'", LinearLayout.class);
    btnrequestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtRequest = Utils.findRequiredViewAsType(source, R.id.edtRequest, "field 'edtRequest'", EditText.class);
    target.tableLayout = Utils.findRequiredViewAsType(source, R.id.tableLayout, "field 'tableLayout'", LinearLayout.class);
    target.typeofSeating = Utils.findRequiredViewAsType(source, R.id.typeofSeating, "field 'typeofSeating'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReservationActivity target = this.target;
    // Calling unbind twice throws IllegalStateException rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block the activity holds no references to views; any use of these fields after
    // unbind sees null.
    target.resturantName = null;
    target.location = null;
    target.spinner = null;
    target.name = null;
    target.phone = null;
    target.selectDate = null;
    target.googleProgress = null;
    target.discountDetail = null;
    target.btnselectTime = null;
    target.selectPeople = null;
    target.rvTables = null;
    target.rvTablesType = null;
    target.bookforown = null;
    target.btnNext = null;
    target.ProgressLayout = null;
    target.btnEmail = null;
    target.edtEmail = null;
    target.btnrequest = null;
    target.edtRequest = null;
    target.tableLayout = null;
    target.typeofSeating = null;

    // Removing the listeners also drops the anonymous classes that captured the activity, so the
    // views no longer reach it.
    selectDateView.setOnClickListener(null);
    selectDateView = null;
    btnselectTimeView.setOnClickListener(null);
    btnselectTimeView = null;
    selectPeopleView.setOnClickListener(null);
    selectPeopleView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    btnEmailView.setOnClickListener(null);
    btnEmailView = null;
    btnrequestView.setOnClickListener(null);
    btnrequestView = null;
  }
}
