/*
 * Assigns the ten @BindView fields of VrAuditActivity from a root view and clears them again on
 * unbind. Each lookup uses Utils.findRequiredViewAsType, which fails with the quoted field name
 * when the id is missing or has the wrong type, so every bound id must exist in the layout.
 */
package com.gallera.housingaudit.audit;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class VrAuditActivity_ViewBinding implements Unbinder {
  private VrAuditActivity target;

  public VrAuditActivity_ViewBinding(VrAuditActivity target) {
    // With only the activity given, the window's decor view is the search root, so this must run
    // after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public VrAuditActivity_ViewBinding(VrAuditActivity target, View source) {
    this.target = target;

    target.mAuditHouseInfoTvLadder = Utils.findRequiredViewAsType(source, R.id.elevator_view, "field 'mAuditHouseInfoTvLadder'", TextView.class);
    target.mAuditHouseInfoTvDeepBreathe = Utils.findRequiredViewAsType(source, R.id.deep_breath_view, "field 'mAuditHouseInfoTvDeepBreathe'", TextView.class);
    target.mTvBuildYear = Utils.findRequiredViewAsType(source, R.id.build_year_view, "field 'mTvBuildYear'", TextView.class);
    target.mAuditHouseInfoTvArea = Utils.findRequiredViewAsType(source, R.id.usage_area_view, "field 'mAuditHouseInfoTvArea'", TextView.class);
    target.mAuditHouseInfoTvFace = Utils.findRequiredViewAsType(source, R.id.face_view, "field 'mAuditHouseInfoTvFace'", TextView.class);
    target.mAuditHouseInfoTvFloor = Utils.findRequiredViewAsType(source, R.id.floor_view, "field 'mAuditHouseInfoTvFloor'", TextView.class);
    target.mAuditHouseInfoTvStyle = Utils.findRequiredViewAsType(source, R.id.room_style_view, "field 'mAuditHouseInfoTvStyle'", TextView.class);
    target.mAuditHouseInfoTvRoomNum = Utils.findRequiredViewAsType(source, R.id.house_msg_view, "field 'mAuditHouseInfoTvRoomNum'", TextView.class);
    target.mAuditHouseInfoTvProName = Utils.findRequiredViewAsType(source, R.id.version_view, "field 'mAuditHouseInfoTvProName'", TextView.class);
    target.mTvAuditTipTitle = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'mTvAuditTipTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    VrAuditActivity target = this.target;
    // A second unbind throws instead of doing nothing; target is cleared first so this check
    // holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the views; the activity must not touch them after this.
    target.mAuditHouseInfoTvLadder = null;
    target.mAuditHouseInfoTvDeepBreathe = null;
    target.mTvBuildYear = null;
    target.mAuditHouseInfoTvArea = null;
    target.mAuditHouseInfoTvFace = null;
    target.mAuditHouseInfoTvFloor = null;
    target.mAuditHouseInfoTvStyle = null;
    target.mAuditHouseInfoTvRoomNum = null;
    target.mAuditHouseInfoTvProName = null;
    target.mTvAuditTipTitle = null;
  }
}
