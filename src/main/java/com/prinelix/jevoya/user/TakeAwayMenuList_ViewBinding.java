/*
 * Butter Knife binding for TakeAwayMenuList: the constructor finds the four views marked
 * @BindView, by default under the window's decor view, and stores them in the activity; unbind
 * sets them back to null.
 */
package com.prinelix.jevoya.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinelix.jevoya.R;

public class TakeAwayMenuList_ViewBinding implements Unbinder {
  private TakeAwayMenuList target;

  @UiThread
  public TakeAwayMenuList_ViewBinding(TakeAwayMenuList target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakeAwayMenuList_ViewBinding(TakeAwayMenuList target, View source) {
    this.target = target;

    // Throws if the view is missing or of another type, so a layout without it fails at bind time.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.cartLayout = Utils.findRequiredViewAsType(source, R.id.cartLayout, "field 'cartLayout'", LinearLayout.class);
    target.vegOnly = Utils.findRequiredViewAsType(source, R.id.vegOnly, "field 'vegOnly'", CheckBox.class);
    target.containEgg = Utils.findRequiredViewAsType(source, R.id.containEgg, "field 'containEgg'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TakeAwayMenuList target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.cartLayout = null;
    target.vegOnly = null;
    target.containEgg = null;
  }
}
