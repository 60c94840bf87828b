package com.gallera.housingaudit.vroperate.housevideo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Assigns every view field of MyViewHolder from the row view. One instance is created per holder
 * by ButterKnife.bind.
 */
public class HouseVideoAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HouseVideoAdapter.MyViewHolder target;

  public HouseVideoAdapter$MyViewHolder_ViewBinding(HouseVideoAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the view is absent or not of the requested type. The quoted field name
    // is included in that error.
    target.houseAddress = Utils.findRequiredViewAsType(source, 2131365115, "field 'houseAddress'", TextView.class);
    target.houseImg = Utils.findRequiredViewAsType(source, 2131365122, "field 'houseImg'", ImageView.class);
    target.houseCodeTitle = Utils.findRequiredViewAsType(source, 2131365118, "field 'houseCodeTitle'", TextView.class);
    target.houseCode = Utils.findRequiredViewAsType(source, 2131365117, "field 'houseCode'", TextView.class);
    target.rentStatusTitle = Utils.findRequiredViewAsType(source, 2131369398, "field 'rentStatusTitle'", TextView.class);
    target.rentStatus = Utils.findRequiredViewAsType(source, 2131369397, "field 'rentStatus'", TextView.class);
    target.videoContentTitle = Utils.findRequiredViewAsType(source, 2131380165, "field 'videoContentTitle'", TextView.class);
    target.videoContent = Utils.findRequiredViewAsType(source, 2131380164, "field 'videoContent'", TextView.class);
    target.uploadInfo = Utils.findRequiredViewAsType(source, 2131379792, "field 'uploadInfo'", TextView.class);
    target.uploadVideo = Utils.findRequiredViewAsType(source, 2131379794, "field 'uploadVideo'", TextView.class);
    target.rlReason = Utils.findRequiredViewAsType(source, 2131370029, "field 'rlReason'", RelativeLayout.class);
    target.tvReason = Utils.findRequiredViewAsType(source, 2131377407, "field 'tvReason'", TextView.class);
    target.why = Utils.findRequiredViewAsType(source, 2131380706, "field 'why'", TextView.class);
    target.video_play = Utils.findRequiredViewAsType(source, 2131380169, "field 'video_play'", ImageView.class);
    target.tvDeepBreath = Utils.findRequiredViewAsType(source, 2131374127, "field 'tvDeepBreath'", TextView.class);
    target.tvHouseVideoTime = Utils.findRequiredViewAsType(source, 2131375255, "field 'tvHouseVideoTime'", TextView.class);
    target.tvCancelOrder = Utils.findRequiredViewAsType(source, 2131362763, "field 'tvCancelOrder'", TextView.class);
    target.tvEditInfo = Utils.findRequiredViewAsType(source, 2131363975, "field 'tvEditInfo'", TextView.class);
    target.rlVideoContentContainer = Utils.findRequiredViewAsType(source, 2131370229, "field 'rlVideoContentContainer'", RelativeLayout.class);
    target.rlHouseContentContainer = Utils.findRequiredViewAsType(source, 2131369806, "field 'rlHouseContentContainer'", RelativeLayout.class);
    target.rlVideoStatusContainer = Utils.findRequiredViewAsType(source, 2131370230, "field 'rlVideoStatusContainer'", RelativeLayout.class);
    target.rlHouseStatusContainer = Utils.findRequiredViewAsType(source, 2131369814, "field 'rlHouseStatusContainer'", RelativeLayout.class);
    target.tvHouseContent = Utils.findRequiredViewAsType(source, 2131365119, "field 'tvHouseContent'", TextView.class);
    target.tvVideoStatus = Utils.findRequiredViewAsType(source, 2131380171, "field 'tvVideoStatus'", TextView.class);
    target.tvHouseStatus = Utils.findRequiredViewAsType(source, 2131365162, "field 'tvHouseStatus'", TextView.class);
    target.mTvAuditLevelName = Utils.findRequiredViewAsType(source, 2131372792, "field 'mTvAuditLevelName'", TextView.class);
    target.mRlAuditLevelContainer = Utils.findRequiredViewAsType(source, 2131369554, "field 'mRlAuditLevelContainer'", RelativeLayout.class);
    target.mTvAuditOrderNum = Utils.findRequiredViewAsType(source, 2131372797, "field 'mTvAuditOrderNum'", TextView.class);
    target.mRlAuditOrderContainer = Utils.findRequiredViewAsType(source, 2131369555, "field 'mRlAuditOrderContainer'", RelativeLayout.class);
    target.llButtonContainer = Utils.findRequiredViewAsType(source, 2131367118, "field 'llButtonContainer'", LinearLayout.class);
    // viewLine is declared as a plain View, so it is fetched without a type check.
    target.viewLine = Utils.findRequiredView(source, 2131380341, "field 'viewLine'");
    target.tvCopyHouseCode = Utils.findRequiredViewAsType(source, 2131373739, "field 'tvCopyHouseCode'", TextView.class);
    target.tvShowLock = Utils.findRequiredViewAsType(source, 2131378215, "field 'tvShowLock'", TextView.class);
  }

  @Override
  public void unbind() {
    // A second unbind call throws. Clearing target first is what makes that second call
    // detectable.
    HouseVideoAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is set to null so the holder stops referencing the row's views after unbinding.
    target.houseAddress = null;
    target.houseImg = null;
    target.houseCodeTitle = null;
    target.houseCode = null;
    target.rentStatusTitle = null;
    target.rentStatus = null;
    target.videoContentTitle = null;
    target.videoContent = null;
    target.uploadInfo = null;
    target.uploadVideo = null;
    target.rlReason = null;
    target.tvReason = null;
    target.why = null;
    target.video_play = null;
    target.tvDeepBreath = null;
    target.tvHouseVideoTime = null;
    target.tvCancelOrder = null;
    target.tvEditInfo = null;
    target.rlVideoContentContainer = null;
    target.rlHouseContentContainer = null;
    target.rlVideoStatusContainer = null;
    target.rlHouseStatusContainer = null;
    target.tvHouseContent = null;
    target.tvVideoStatus = null;
    target.tvHouseStatus = null;
    target.mTvAuditLevelName = null;
    target.mRlAuditLevelContainer = null;
    target.mTvAuditOrderNum = null;
    target.mRlAuditOrderContainer = null;
    target.llButtonContainer = null;
    target.viewLine = null;
    target.tvCopyHouseCode = null;
    target.tvShowLock = null;
  }
}
