/*
 * Fills the icon, name and root-layout fields of SelectUserAdapter.ItemViewHolder from a user row
 * and later releases them. Each id is resolved with a required, type-checked lookup, so a layout
 * that lacks one of these ids, or uses another widget class for it, fails when the holder is
 * created.
 */
package com.gallera.im.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.im.R;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

public class SelectUserAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private SelectUserAdapter.ItemViewHolder target;

  public SelectUserAdapter$ItemViewHolder_ViewBinding(SelectUserAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.picture_userIcon = Utils.findRequiredViewAsType(source, R.id.picture_userIcon, "field 'picture_userIcon'", PictureView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SelectUserAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes this binding single-use: a second unbind throws on
    // the line above.
    this.target = null;

    target.picture_userIcon = null;
    target.tv_user_name = null;
    target.ll_root = null;
  }
}
