/*
 * Connects the @BindView fields of GroupUserInfoActivity to the views with matching ids in its
 * layout through ButterKnife, and clears them again on unbind.
 */
package com.gallera.im.groupinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.im.R;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

public class GroupUserInfoActivity_ViewBinding implements Unbinder {
  private GroupUserInfoActivity target;

  /**
   * Searches the activity's whole window from its decor view, so the content view must already be
   * set.
   */
  public GroupUserInfoActivity_ViewBinding(GroupUserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupUserInfoActivity_ViewBinding(GroupUserInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // missing or the view has a different type.
    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
    target.tv_house_title = Utils.findRequiredViewAsType(source, R.id.tv_house_title, "field 'tv_house_title'", TextView.class);
    target.tv_select_more = Utils.findRequiredViewAsType(source, R.id.tv_select_more, "field 'tv_select_more'", TextView.class);
    target.tv_call_ta = Utils.findRequiredViewAsType(source, R.id.tv_call_ta, "field 'tv_call_ta'", TextView.class);
    target.tv_im_ta = Utils.findRequiredViewAsType(source, R.id.tv_im_ta, "field 'tv_im_ta'", TextView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.sub_des = Utils.findRequiredViewAsType(source, R.id.sub_des, "field 'sub_des'", TextView.class);
    target.sub_station = Utils.findRequiredViewAsType(source, R.id.sub_station, "field 'sub_station'", TextView.class);
    target.sub_label = Utils.findRequiredViewAsType(source, R.id.sub_label, "field 'sub_label'", TextView.class);
    target.user_icon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'user_icon'", PictureView.class);
  }

  @Override
  public void unbind() {
    GroupUserInfoActivity target = this.target;
    // A second unbind call throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's view references, and any view read after this point
    // is null.
    target.img_back = null;
    target.tv_house_title = null;
    target.tv_select_more = null;
    target.tv_call_ta = null;
    target.tv_im_ta = null;
    target.username = null;
    target.sub_des = null;
    target.sub_station = null;
    target.sub_label = null;
    target.user_icon = null;
  }
}
