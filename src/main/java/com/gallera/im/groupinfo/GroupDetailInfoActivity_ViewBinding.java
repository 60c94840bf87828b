/*
 * Binds five view fields of GroupDetailInfoActivity by resource id and nulls them on unbind. The
 * activity's other views are looked up by hand in its findView.
 */
package com.gallera.im.groupinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GroupDetailInfoActivity_ViewBinding implements Unbinder {
  private GroupDetailInfoActivity target;

  public GroupDetailInfoActivity_ViewBinding(GroupDetailInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing or its view has another type, so the activity's layout
   * must hold all five.
   */
  public GroupDetailInfoActivity_ViewBinding(GroupDetailInfoActivity target, View source) {
    this.target = target;

    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
    target.tv_house_title = Utils.findRequiredViewAsType(source, R.id.tv_house_title, "field 'tv_house_title'", TextView.class);
    target.tv_select_more = Utils.findRequiredViewAsType(source, R.id.tv_select_more, "field 'tv_select_more'", TextView.class);
    target.tv_more_group = Utils.findRequiredViewAsType(source, R.id.tv_more_group, "field 'tv_more_group'", TextView.class);
    target.mTvGroupOwnerChange = Utils.findRequiredViewAsType(source, R.id.tv_group_owner_change, "field 'mTvGroupOwnerChange'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupDetailInfoActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back = null;
    target.tv_house_title = null;
    target.tv_select_more = null;
    target.tv_more_group = null;
    target.mTvGroupOwnerChange = null;
  }
}
