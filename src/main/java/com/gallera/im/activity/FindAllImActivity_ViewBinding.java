/*
 * Binds the ten views of the keyword search screen into its fields and later clears them. The
 * one-argument constructor searches under the activity window's decor view, and the other under
 * any given root. Every lookup is required, so a missing id or a wrong view type throws while the
 * binding is built. unbind nulls the same fields and may run only once.
 */
package com.gallera.im.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FindAllImActivity_ViewBinding implements Unbinder {
  /**
   * Set while bound; null after unbind.
   */
  private FindAllImActivity target;

  public FindAllImActivity_ViewBinding(FindAllImActivity target) {
    // Uses the decor view as the search root, which needs the content view already set.
    this(target, target.getWindow().getDecorView());
  }

  public FindAllImActivity_ViewBinding(FindAllImActivity target, View source) {
    this.target = target;

    target.recycle_user_list = Utils.findRequiredViewAsType(source, R.id.recycle_user_list, "field 'recycle_user_list'", RecyclerView.class);
    target.et_select_content = Utils.findRequiredViewAsType(source, R.id.et_select_content, "field 'et_select_content'", EditText.class);
    target.rl_more_user = Utils.findRequiredViewAsType(source, R.id.rl_more_user, "field 'rl_more_user'", RelativeLayout.class);
    target.recycle_chat_list = Utils.findRequiredViewAsType(source, R.id.recycle_chat_list, "field 'recycle_chat_list'", RecyclerView.class);
    target.rl_more_chat = Utils.findRequiredViewAsType(source, R.id.rl_more_chat, "field 'rl_more_chat'", RelativeLayout.class);
    target.img_clear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'img_clear'", ImageView.class);
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
    // The back icon and title come from the common title ids, which differ from the field names.
    target.mCommonTitleIvBack = Utils.findRequiredViewAsType(source, R.id.common_title_iv_back, "field 'mCommonTitleIvBack'", ImageView.class);
    target.mCommonTitleTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title_tv_title, "field 'mCommonTitleTvTitle'", TextView.class);
    // mTvSearch is filled from the view with id edt_search and bound as a TextView.
    target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'mTvSearch'", TextView.class);
  }

  @Override
  public void unbind() {
    FindAllImActivity target = this.target;
    // A repeated unbind throws here rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle_user_list = null;
    target.et_select_content = null;
    target.rl_more_user = null;
    target.recycle_chat_list = null;
    target.rl_more_chat = null;
    target.img_clear = null;
    target.rl_empty = null;
    target.mCommonTitleIvBack = null;
    target.mCommonTitleTvTitle = null;
    target.mTvSearch = null;
  }
}
