/*
 * Binds the search screen's views for ButterKnife. The constructor finds each view by id under a
 * root view and stores it in the matching activity field, and unbind sets those fields back to
 * null.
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

import com.gallera.im.R;

public class FindUserOrChatlImActivity_ViewBinding implements Unbinder {
  private FindUserOrChatlImActivity target;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * layout.
   */
  public FindUserOrChatlImActivity_ViewBinding(FindUserOrChatlImActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The views must already be inflated under source, for example after setContentView, or the
   * lookups below fail.
   */
  public FindUserOrChatlImActivity_ViewBinding(FindUserOrChatlImActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws, naming the field,
    // instead of leaving the field null.
    target.recycle_user_list = Utils.findRequiredViewAsType(source, R.id.recycle_user_list, "field 'recycle_user_list'", RecyclerView.class);
    target.et_select_content = Utils.findRequiredViewAsType(source, R.id.et_select_content, "field 'et_select_content'", EditText.class);
    target.img_clear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'img_clear'", ImageView.class);
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
    target.tv_empty_content = Utils.findRequiredViewAsType(source, R.id.tv_empty_content, "field 'tv_empty_content'", TextView.class);
    target.mCommonTitleIvBack = Utils.findRequiredViewAsType(source, R.id.common_title_iv_back, "field 'mCommonTitleIvBack'", ImageView.class);
    target.mCommonTitleTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title_tv_title, "field 'mCommonTitleTvTitle'", TextView.class);
    target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'", TextView.class);
  }

  @Override
  public void unbind() {
    FindUserOrChatlImActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle_user_list = null;
    target.et_select_content = null;
    target.img_clear = null;
    target.rl_empty = null;
    target.tv_empty_content = null;
    target.mCommonTitleIvBack = null;
    target.mCommonTitleTvTitle = null;
    target.mTvSearch = null;
  }
}
