/*
 * Binds ten view fields of AddUserInGroupActivity to views looked up by resource id, and clears
 * them again on unbind. Either constructor sets every field at once. Each binding instance allows
 * one unbind: that call releases the activity, and any later call throws.
 */
package com.gallera.im.groupinfo;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.im.view.SwipeControlDataLayout;

public class AddUserInGroupActivity_ViewBinding implements Unbinder {
  private AddUserInGroupActivity target;

  /**
   * This form searches the activity's window decor view, so it only works after setContentView has
   * inflated the layout.
   */
  public AddUserInGroupActivity_ViewBinding(AddUserInGroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Utils.findRequiredViewAsType throws, naming the field, when an id is absent from source or its
   * view has another type, so the layout must contain all ten ids with these view classes.
   */
  public AddUserInGroupActivity_ViewBinding(AddUserInGroupActivity target, View source) {
    this.target = target;

    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
    target.tv_house_title = Utils.findRequiredViewAsType(source, R.id.tv_house_title, "field 'tv_house_title'", TextView.class);
    target.tv_select_more = Utils.findRequiredViewAsType(source, R.id.tv_select_more, "field 'tv_select_more'", TextView.class);
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
    target.rl_group_tips = Utils.findRequiredViewAsType(source, R.id.rl_group_tips, "field 'rl_group_tips'", RelativeLayout.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.userInfoList = Utils.findRequiredViewAsType(source, R.id.user_info_list, "field 'userInfoList'", RecyclerView.class);
    target.mSwipeRefreshWidget = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_widget, "field 'mSwipeRefreshWidget'", SwipeControlDataLayout.class);
    target.tv_group_tips = Utils.findRequiredViewAsType(source, R.id.tv_group_tips, "field 'tv_group_tips'", TextView.class);
    target.iv_group_tips = Utils.findRequiredViewAsType(source, R.id.iv_group_tips, "field 'iv_group_tips'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddUserInGroupActivity target = this.target;
    // A null target marks a binding that was already released. Clearing this.target before the
    // fields means a second call fails at once instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views, so view lookups done after
    // this point are not served from stale fields.
    target.img_back = null;
    target.tv_house_title = null;
    target.tv_select_more = null;
    target.rl_empty = null;
    target.rl_group_tips = null;
    target.et_search = null;
    target.userInfoList = null;
    target.mSwipeRefreshWidget = null;
    target.tv_group_tips = null;
    target.iv_group_tips = null;
  }
}
