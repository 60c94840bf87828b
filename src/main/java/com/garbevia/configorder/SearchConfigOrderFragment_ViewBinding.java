/*
 * Binds the fragment's mDropDownMenu field to the view with that id in the source view, and fails
 * at bind time if the view is absent or of another type. unbind clears the field, and calling it a
 * second time throws IllegalStateException.
 */
package com.garbevia.configorder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.DropDownMenu;

public class SearchConfigOrderFragment_ViewBinding implements Unbinder {
  private SearchConfigOrderFragment fragment;

  public SearchConfigOrderFragment_ViewBinding(SearchConfigOrderFragment fragment, View source) {
    this.fragment = fragment;
    fragment.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.mDropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
  }

  @Override
  public void unbind() {
    SearchConfigOrderFragment fragment = this.fragment;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.mDropDownMenu = null;
  }
}
