/*
 * Fills the twelve view fields of CompletePosterFragment from its inflated layout and nulls them
 * all on unbind. The fragment binds in onCreateView and unbinds in onDestroyView.
 */
package com.zaldevex.housekeeperstock.houseshare;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.android.manager.view.CircleImageView;

public class CompletePosterFragment_ViewBinding implements Unbinder {
  private CompletePosterFragment target;

  public CompletePosterFragment_ViewBinding(CompletePosterFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so a renamed or retyped
    // view fails at bind time.
    target.ivHeadPic = Utils.findRequiredViewAsType(source, R.id.iv_head_pic, "field 'ivHeadPic'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
    target.edtBz = Utils.findRequiredViewAsType(source, R.id.edt_bz, "field 'edtBz'", TextView.class);
    target.mTvClaim = Utils.findRequiredViewAsType(source, R.id.tv_claim, "field 'mTvClaim'", TextView.class);
    target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    target.urlImg = Utils.findRequiredViewAsType(source, R.id.url_img, "field 'urlImg'", ImageView.class);
    // R.id.rl_box is bound as a ScrollView, which the fragment snapshots into a bitmap for sharing
    // and saving.
    target.myScrollView = Utils.findRequiredViewAsType(source, R.id.rl_box, "field 'myScrollView'", ScrollView.class);
    target.RecommendRel = Utils.findRequiredViewAsType(source, R.id.RecommendRel, "field 'RecommendRel'", RelativeLayout.class);
    target.tvShareWeixin = Utils.findRequiredViewAsType(source, R.id.tv_share_weixin, "field 'tvShareWeixin'", TextView.class);
    target.mPvBgPic = Utils.findRequiredViewAsType(source, R.id.pvBgPic, "field 'mPvBgPic'", PictureView.class);
    // mTopEmpty needs only a plain View, so no type is checked.
    target.mTopEmpty = Utils.findRequiredView(source, R.id.topEmpty, "field 'mTopEmpty'");
  }

  @Override
  public void unbind() {
    CompletePosterFragment target = this.target;
    // Unbinding twice throws because target is cleared on the first call. Nulling the fields
    // leaves the fragment holding no views after its view is destroyed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadPic = null;
    target.tvName = null;
    target.tvPost = null;
    target.edtBz = null;
    target.mTvClaim = null;
    target.tvComplete = null;
    target.urlImg = null;
    target.myScrollView = null;
    target.RecommendRel = null;
    target.tvShareWeixin = null;
    target.mPvBgPic = null;
    target.mTopEmpty = null;
  }
}
