/*
 * Connects the view fields of VideoAuditActivity to views in a view tree, and later clears them.
 * The one-argument constructor uses the activity window's decor view as the root. The two-argument
 * constructor looks up each id under the given root and assigns the view straight into the
 * activity's package-visible field. unbind releases the target and nulls every field the
 * constructor set, and it may succeed only once per binding.
 */
package com.gallera.housingaudit.audit;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.housingaudit.R;
import com.zaldevex.android.manager.view.CustomViewPager;

public class VideoAuditActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards, which is how a repeated unbind is detected.
   */
  private VideoAuditActivity target;

  public VideoAuditActivity_ViewBinding(VideoAuditActivity target) {
    // The window's decor view is the root, so every id must be found somewhere in the activity's
    // full view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public VideoAuditActivity_ViewBinding(VideoAuditActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view is not of the given class. The quoted
    // text names the field in that failure message.
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.mIvClose, "field 'mIvClose'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.mRlTitle, "field 'mRlTitle'", RelativeLayout.class);
    target.mAuditHouseInfoRlvImage = Utils.findRequiredViewAsType(source, R.id.mAuditHouseInfoRlvImage, "field 'mAuditHouseInfoRlvImage'", RecyclerView.class);
    target.mAuditHouseInfoTvArea = Utils.findRequiredViewAsType(source, R.id.mAuditHouseInfoTvArea, "field 'mAuditHouseInfoTvArea'", TextView.class);
    target.mAuditHouseInfoTvFace = Utils.findRequiredViewAsType(source, R.id.mAuditHouseInfoTvFace, "field 'mAuditHouseInfoTvFace'", TextView.class);
    target.mAuditHouseInfoTvStyle = Utils.findRequiredViewAsType(source, R.id.mAuditHouseInfoTvStyle, "field 'mAuditHouseInfoTvStyle'", TextView.class);
    target.mAuditHouseInfoTvFloor = Utils.findRequiredViewAsType(source, R.id.mAuditHouseInfoTvFloor, "field 'mAuditHouseInfoTvFloor'", TextView.class);
    target.mAuditHouseInfoTvLadder = Utils.findRequiredViewAsType(source, R.id.mAuditHouseInfoTvLadder, "field 'mAuditHouseInfoTvLadder'", TextView.class);
    target.mAuditHouseInfoTvDeepBreathe = Utils.findRequiredViewAsType(source, R.id.mAuditHouseInfoTvDeepBreathe, "field 'mAuditHouseInfoTvDeepBreathe'", TextView.class);
    target.mTvBuildYear = Utils.findRequiredViewAsType(source, R.id.mTvBuildYear, "field 'mTvBuildYear'", TextView.class);
    target.mAuditHouseInfoLlHouseInfo = Utils.findRequiredViewAsType(source, R.id.mAuditHouseInfoLlHouseInfo, "field 'mAuditHouseInfoLlHouseInfo'", LinearLayout.class);
    target.mAuditVideoLlTitleVideo = Utils.findRequiredViewAsType(source, R.id.mAuditVideoLlTitleVideo, "field 'mAuditVideoLlTitleVideo'", LinearLayout.class);
    target.mAuditVideoLlTitleCharacter = Utils.findRequiredViewAsType(source, R.id.mAuditVideoLlTitleCharacter, "field 'mAuditVideoLlTitleCharacter'", LinearLayout.class);
    target.mAuditVideoLlTitle = Utils.findRequiredViewAsType(source, R.id.mAuditVideoLlTitle, "field 'mAuditVideoLlTitle'", LinearLayout.class);
    target.mVpAudit = Utils.findRequiredViewAsType(source, R.id.mVpAudit, "field 'mVpAudit'", CustomViewPager.class);
    target.mTvReject = Utils.findRequiredViewAsType(source, R.id.mTvReject, "field 'mTvReject'", TextView.class);
    target.mTvPass = Utils.findRequiredViewAsType(source, R.id.mTvPass, "field 'mTvPass'", TextView.class);
    target.mTvSubmit = Utils.findRequiredViewAsType(source, R.id.mTvSubmit, "field 'mTvSubmit'", TextView.class);
    target.mLlBtn = Utils.findRequiredViewAsType(source, R.id.mLlBtn, "field 'mLlBtn'", LinearLayout.class);
    target.mAuditHouseInfoTvHousehold = Utils.findRequiredViewAsType(source, R.id.mAuditHouseInfoTvHousehold, "field 'mAuditHouseInfoTvHousehold'", TextView.class);
    target.mAuditHouseInfoTvRoomNum = Utils.findRequiredViewAsType(source, R.id.mAuditHouseInfoTvRoomNum, "field 'mAuditHouseInfoTvRoomNum'", TextView.class);
    target.mAuditHouseInfoTvProName = Utils.findRequiredViewAsType(source, R.id.mAuditHouseInfoTvProName, "field 'mAuditHouseInfoTvProName'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoAuditActivity target = this.target;
    // A second unbind throws IllegalStateException instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeated call hits the guard above.
    this.target = null;

    // The same fields are nulled as were bound in the constructor, leaving the activity with no
    // view references. A field added to or removed from one list must be changed in the other as
    // well.
    target.mIvClose = null;
    target.mTvTitle = null;
    target.mRlTitle = null;
    target.mAuditHouseInfoRlvImage = null;
    target.mAuditHouseInfoTvArea = null;
    target.mAuditHouseInfoTvFace = null;
    target.mAuditHouseInfoTvStyle = null;
    target.mAuditHouseInfoTvFloor = null;
    target.mAuditHouseInfoTvLadder = null;
    target.mAuditHouseInfoTvDeepBreathe = null;
    target.mTvBuildYear = null;
    target.mAuditHouseInfoLlHouseInfo = null;
    target.mAuditVideoLlTitleVideo = null;
    target.mAuditVideoLlTitleCharacter = null;
    target.mAuditVideoLlTitle = null;
    target.mVpAudit = null;
    target.mTvReject = null;
    target.mTvPass = null;
    target.mTvSubmit = null;
    target.mLlBtn = null;
    target.mAuditHouseInfoTvHousehold = null;
    target.mAuditHouseInfoTvRoomNum = null;
    target.mAuditHouseInfoTvProName = null;
  }
}
