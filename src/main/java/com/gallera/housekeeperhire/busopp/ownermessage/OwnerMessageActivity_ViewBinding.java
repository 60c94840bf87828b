/*
 * Binds the activity's list view and title bar to views found under a given root, by default the
 * window's decor view, and clears both on unbind; a second unbind throws because the first one
 * nulls the target.
 */
package com.gallera.housekeeperhire.busopp.ownermessage;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.housekeeperhire.R;

public class OwnerMessageActivity_ViewBinding implements Unbinder {
  private OwnerMessageActivity target;

  public OwnerMessageActivity_ViewBinding(OwnerMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OwnerMessageActivity_ViewBinding(OwnerMessageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the view is missing or has the wrong
    // type.
    target.mLvOwnerMessage = Utils.findRequiredViewAsType(source, R.id.lv_owner_message, "field 'mLvOwnerMessage'", ListView.class);
    target.mCommonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mCommonTitle'", ReformCommonTitles.class);
  }

  @Override
  public void unbind() {
    OwnerMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLvOwnerMessage = null;
    target.mCommonTitle = null;
  }
}
