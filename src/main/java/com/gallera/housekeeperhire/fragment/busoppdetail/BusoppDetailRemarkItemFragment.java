/*
 * Shows the newest remark of a business opportunity: the remark count, the visit flag, the owner
 * status, the reason for not signing, the author, the time, the text and an optional voice
 * recording. It also links to the full remark list. newInstance stores the remark model and
 * context ids as arguments, fetchIntents reads them back, and initViews copies ids out of the
 * model into fields that a tap on the total later puts into the route bundle. The remark text
 * collapses to two lines after layout, with an "all" tap to expand it, and the audio player
 * follows the fragment's pause, resume and destroy callbacks.
 */
package com.gallera.housekeeperhire.fragment.busoppdetail;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.model.BusOppDetail19Mo;
import com.gallera.housekeeperhire.model.BusinessDetailNewestRemark;
import com.gallera.housekeeperhire.model.busoppdetail.BusoppDetailRemarkModel;
import com.gallera.housekeeperhire.view.AudioPlayerView;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.Locale;

public class BusoppDetailRemarkItemFragment extends GodFragment {
    private String busOppId;
    @BindView(11817)
    AudioPlayerView mApvAudioPlayer;
    @BindView(12109)
    ConstraintLayout mClHaveRemark;
    @BindView(15108)
    TextView mTvAll;
    @BindView(16074)
    TextView mTvIsVisit;
    @BindView(16075)
    TextView mTvIsVisitValue;
    @BindView(16125)
    TextView mTvKeeper;
    @BindView(16139)
    TextView mTvKeeperValue;
    @BindView(16367)
    TextView mTvNoRemark;
    @BindView(16498)
    TextView mTvOwnerNotSignedReason;
    @BindView(16499)
    TextView mTvOwnerNotSignedReasonTip;
    @BindView(16504)
    TextView mTvOwnerStatus;
    @BindView(16505)
    TextView mTvOwnerStatusTip;
    @BindView(16740)
    TextView mTvRemark;
    @BindView(16751)
    TextView mTvRemarkValue;
    @BindView(17263)
    TextView mTvTimeValue;
    @BindView(17244)
    TextView mTvTime;
    @BindView(17320)
    TextView mTvTotal;
    private String busOppStatus;
    /**
     * Set in initViews; onViewClicked later reads its total, so that click path depends on
     * initViews having run with a model.
     */
    private BusinessDetailNewestRemark newestRemark;
    private BusoppDetailRemarkModel remarkModel;
    private String busOppNum;
    private String houseId;
    /**
     * Passed on unchanged to the remark list under the key "19".
     */
    private BusOppDetail19Mo busOppDetail19;
    private String ownerPortraitId;
    private boolean hasGroup;

    public static BusoppDetailRemarkItemFragment newInstance(BusoppDetailRemarkModel remarkModel, String ownerPortraitId, boolean hasGroup, String busOppNum, String busOppStatus) {
        BusoppDetailRemarkItemFragment fragment = new BusoppDetailRemarkItemFragment();
        Bundle b = new Bundle();
        b.putString("ownerPortraitId", ownerPortraitId);
        b.putBoolean("hasGroup", hasGroup);
        b.putString("busOppNum", busOppNum);
        b.putString("busOppStatus", busOppStatus);
        // The model is stored under "businessDetailNewestRemark", the key that fetchIntents reads.
        b.putSerializable("businessDetailNewestRemark", remarkModel);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.busopp_detail_remark_item_fragment;
    }

    @Override
    public void fetchIntents(Bundle bundle) {
        this.remarkModel = (BusoppDetailRemarkModel) bundle.getSerializable("businessDetailNewestRemark");
        this.ownerPortraitId = bundle.getString("ownerPortraitId");
        this.hasGroup = bundle.getBoolean("hasGroup");
        this.busOppNum = bundle.getString("busOppNum");
        this.busOppStatus = bundle.getString("busOppStatus");
    }

    @Override
    public void initViews(View view) {
        // With no model the views keep their layout defaults and the id fields stay null.
        if (this.remarkModel == null) {
            return;
        }
        this.newestRemark = this.remarkModel.getBusOppRemark();
        this.busOppId = this.remarkModel.getBusOppId();
        this.houseId = this.remarkModel.getHouseId();
        this.busOppDetail19 = this.remarkModel.getBusOppDetail19Mo();
        // Locale.CHINA fixes how the number is formatted; a total of 3 puts 3 into the
        // record-count label.
        String total = String.format(Locale.CHINA, "共%d条记录", Integer.valueOf(this.newestRemark.getTotal()));
        this.mTvTotal.setText(total);
        // A zero total shows only the no-remark text, filled from the remark field. Otherwise the
        // remark block is shown, and each label and value pair below is hidden when its value is
        // empty.
        if (this.newestRemark.getTotal() == 0) {
            this.mClHaveRemark.setVisibility(View.GONE);
            this.mTvNoRemark.setVisibility(View.VISIBLE);
            this.mTvNoRemark.setText(this.newestRemark.getRemark());
        } else {
            this.mClHaveRemark.setVisibility(View.VISIBLE);
            this.mTvNoRemark.setVisibility(View.GONE);
            // Each label is toggled together with its value so a label never appears without one.
            if (HousekeeperUtils.isEmpty(this.newestRemark.getIsInterview())) {
                this.mTvIsVisitValue.setVisibility(View.GONE);
                this.mTvIsVisit.setVisibility(View.GONE);
            } else {
                this.mTvIsVisitValue.setVisibility(View.VISIBLE);
                this.mTvIsVisit.setVisibility(View.VISIBLE);
                this.mTvIsVisitValue.setText(this.newestRemark.getIsInterviewStr());
            }
            String ownerStatusName = this.newestRemark.getOwnerStatusName();
            if (HousekeeperUtils.isEmpty(ownerStatusName)) {
                this.mTvOwnerStatusTip.setVisibility(View.GONE);
                this.mTvOwnerStatus.setVisibility(View.GONE);
            } else {
                this.mTvOwnerStatusTip.setVisibility(View.VISIBLE);
                this.mTvOwnerStatus.setVisibility(View.VISIBLE);
                this.mTvOwnerStatus.setText(ownerStatusName);
            }
            String notSignReason = this.newestRemark.getNotSignReason();
            if (HousekeeperUtils.isEmpty(notSignReason)) {
                this.mTvOwnerNotSignedReasonTip.setVisibility(View.GONE);
                this.mTvOwnerNotSignedReason.setVisibility(View.GONE);
            } else {
                this.mTvOwnerNotSignedReasonTip.setVisibility(View.VISIBLE);
                this.mTvOwnerNotSignedReason.setVisibility(View.VISIBLE);
                this.mTvOwnerNotSignedReason.setText(notSignReason);
            }
            if (HousekeeperUtils.isEmpty(this.newestRemark.getCreateName())) {
                this.mTvKeeperValue.setVisibility(View.GONE);
                this.mTvKeeper.setVisibility(View.GONE);
            } else {
                this.mTvKeeperValue.setVisibility(View.VISIBLE);
                this.mTvKeeper.setVisibility(View.VISIBLE);
                this.mTvKeeperValue.setText(this.newestRemark.getCreateName());
            }
            if (HousekeeperUtils.isEmpty(this.newestRemark.getCreateTime())) {
                this.mTvTimeValue.setVisibility(View.GONE);
                this.mTvTime.setVisibility(View.GONE);
            } else {
                this.mTvTimeValue.setVisibility(View.VISIBLE);
                this.mTvTime.setVisibility(View.VISIBLE);
                this.mTvTimeValue.setText(this.newestRemark.getCreateTime());
            }
            if (HousekeeperUtils.isEmpty(this.newestRemark.getRemark())) {
                this.mTvRemarkValue.setVisibility(View.GONE);
                this.mTvRemark.setVisibility(View.GONE);
            } else {
                this.mTvRemarkValue.setVisibility(View.VISIBLE);
                this.mTvRemark.setVisibility(View.VISIBLE);
                this.mTvRemarkValue.setText(this.newestRemark.getRemark());
            }
            // Posted so it runs after layout, when getLineCount reflects the wrapped text; before
            // layout the count can still be 0.
            this.mTvRemarkValue.post(() -> updateRemarkCollapse());
        }
        // Runs for both the zero and the non-zero branch; an empty sound URL hides the player and
        // ends initViews.
        if (HousekeeperUtils.isEmpty(this.newestRemark.getSoundUrl())) {
            this.mApvAudioPlayer.setVisibility(View.GONE);
            return;
        }
        this.mApvAudioPlayer.setVisibility(View.VISIBLE);
        // The player gets its duration and source only when a URL exists.
        this.mApvAudioPlayer.setMLength(this.newestRemark.getSoundDuration());
        this.mApvAudioPlayer.setMUrl(this.newestRemark.getSoundUrl());
    }

    // Limits the remark to two lines and shows the "all" button when it is longer.
    private void updateRemarkCollapse() {
        // For example, a remark that wraps to 4 lines is cut to 2 and "all" is shown; a remark of
        // 2 lines or fewer leaves "all" hidden.
        if (this.mTvRemarkValue.getLineCount() > 2) {
            this.mTvRemarkValue.setMaxLines(2);
            this.mTvAll.setVisibility(View.VISIBLE);
            return;
        }
        this.mTvAll.setVisibility(View.GONE);
    }

    @OnClick({17320, 15108})
    public void onViewClicked(View view) {
        int id = view.getId();
        // A tap on the total opens the remark list with the opportunity context gathered in
        // fetchIntents and initViews.
        if (id == R.id.tv_total) {
            Bundle b = new Bundle();
            b.putBoolean("hasGroup", this.hasGroup);
            b.putString("busOppId", this.busOppId);
            b.putString("houseId", this.houseId);
            b.putString("busOppNum", this.busOppNum);
            b.putString("busOppStatus", this.busOppStatus);
            b.putString("ownerPortraitId", this.ownerPortraitId);
            // The total is sent as a string, not an int.
            b.putString("totalCount", String.valueOf(this.newestRemark.getTotal()));
            b.putSerializable("19", this.busOppDetail19);
            ActivityRouter.open(this.mContext, "zaldevexCustomer://zrBusOPPModule/remark_operation", b);
        } else if (id == R.id.tv_all) {
            // Integer.MAX_VALUE lifts the line limit set by updateRemarkCollapse, and the button
            // hides because there is nothing left to expand.
            this.mTvRemarkValue.setMaxLines(Integer.MAX_VALUE);
            this.mTvAll.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses playback and switches the player to its paused look while the fragment is not in
        // the foreground.
        this.mApvAudioPlayer.onPause();
        this.mApvAudioPlayer.showPauseView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hands the resume event to the player so it can restore its state.
        this.mApvAudioPlayer.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets the player release its resources when the fragment is destroyed.
        this.mApvAudioPlayer.onDestory();
    }
}
