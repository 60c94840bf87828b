/*
 * Looks up RemarkActivity's title bar and four remark text views from the given root view and
 * assigns them to its fields. unbind sets them back to null and throws if called again after
 * clearing.
 */
package com.gallera.housekeeperhire.busopp.remark;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.housekeeperhire.R;

public class RemarkActivity_ViewBinding implements Unbinder {
  private RemarkActivity target;

  public RemarkActivity_ViewBinding(RemarkActivity target) {
    // Binds against the window's decor view, so the content layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  public RemarkActivity_ViewBinding(RemarkActivity target, View source) {
    this.target = target;

    // The title bar is looked up by common_titles; a missing or wrongly typed view throws at bind
    // time, naming the field.
    target.mReformCommonTitles = Utils.findRequiredViewAsType(source, R.id.common_titles, "field 'mReformCommonTitles'", ReformCommonTitles.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", TextView.class);
    target.mTvRemarkContent = Utils.findRequiredViewAsType(source, R.id.tv_remark_content, "field 'mTvRemarkContent'", TextView.class);
    target.mTvOwner = Utils.findRequiredViewAsType(source, R.id.tv_owner, "field 'mTvOwner'", TextView.class);
    target.mTvOwnerContent = Utils.findRequiredViewAsType(source, R.id.tv_owner_content, "field 'mTvOwnerContent'", TextView.class);
  }

  @Override
  public void unbind() {
    RemarkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReformCommonTitles = null;
    target.mTvRemark = null;
    target.mTvRemarkContent = null;
    target.mTvOwner = null;
    target.mTvOwnerContent = null;
  }
}
