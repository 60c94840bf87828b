/*
 * Binds the fragment's mDropDownMenu field to the view with id drop_down_menu under the source
 * view, and fails if that view is missing or is not a DropDownMenu. unbind clears the field again
 * and may be called only once.
 */
package com.garbevia.configorder;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.gallera.commonlib.ui.DropDownMenu;

public class AddConfigOrderFragment_ViewBinding implements Unbinder {
  private AddConfigOrderFragment target;

  public AddConfigOrderFragment_ViewBinding(AddConfigOrderFragment target, View source) {
    this.target = target;

    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.drop_down_menu, "field 'mDropDownMenu'", DropDownMenu.class);
  }

  @Override
  public void unbind() {
    AddConfigOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDropDownMenu = null;
  }
}
