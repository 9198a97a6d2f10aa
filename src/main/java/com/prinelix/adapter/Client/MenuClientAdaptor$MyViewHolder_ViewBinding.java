/*
 * Binds the six @BindView fields of a MenuClientAdaptor.MyViewHolder (icon, name, quantity field,
 * edit icon, update button and quantity layout) to views found in the row, and sets them back to
 * null on unbind.
 */
package com.prinelix.adapter.Client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinelix.jevoya.R;

public class MenuClientAdaptor$MyViewHolder_ViewBinding implements Unbinder {
  private MenuClientAdaptor.MyViewHolder target;

  @UiThread
  public MenuClientAdaptor$MyViewHolder_ViewBinding(MenuClientAdaptor.MyViewHolder target,
      View source) {
    // Keeps the holder so that unbind clears the same fields this constructor set.
    this.target = target;

    // Each call checks both presence and type, so a row layout that lacks one of these ids, or
    // holds a different widget class under it, throws with the field name in the message.
    target.IvIcon = Utils.findRequiredViewAsType(source, R.id.IvIcon, "field 'IvIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.etQty = Utils.findRequiredViewAsType(source, R.id.etQty, "field 'etQty'", EditText.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.ivEdit, "field 'ivEdit'", ImageView.class);
    target.btnUpdate = Utils.findRequiredViewAsType(source, R.id.btnUpdate, "field 'btnUpdate'", Button.class);
    target.lyrQty = Utils.findRequiredViewAsType(source, R.id.lyrQty, "field 'lyrQty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuClientAdaptor.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.IvIcon = null;
    target.tvName = null;
    target.etQty = null;
    target.ivEdit = null;
    target.btnUpdate = null;
    target.lyrQty = null;
  }
}
