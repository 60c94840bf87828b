/*
 * Shows one video under review, plays it inline or full screen, and records the reviewer's pass or
 * reject choice with a reject reason. The host, which must be a VideoAuditActivity, supplies data
 * through setAuditInfo and reads getStatus, getReason and isPlayerComplete. Each status text
 * update calls back into the host with updateAuditStatus. The layout switches between the radio
 * group, shown while no choice is made, and the status panel, shown after a choice. Playback
 * counts as complete when the player reports completion or when any HouseInfoHolder event arrives
 * on EventBus.
 */
package com.gallera.housingaudit.audit.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.fragment.BaseFragment;
import com.gallera.housingaudit.R;
import com.gallera.housingaudit.R2;
import com.gallera.housingaudit.audit.RentVideoViewActivity;
import com.gallera.housingaudit.audit.VideoAuditActivity;
import com.gallera.housingaudit.audit.VideoAuditReasonActivity;
import com.gallera.housingaudit.audit.bean.VideoAuditBean;
import com.gallera.housingaudit.bean.HouseInfoHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.commonlib.ziroomui.widget.SensorLayout;
import com.zaldevex.player.ZrVideoView;
import com.zaldevex.router.activityrouter.ActivityRouter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 描述：发布审核 视频view
 */
public class VideoAuditFragment extends BaseFragment {

    /**
     * These fields are filled by the generated binding when onCreateView calls ButterKnife.bind,
     * and they are null before that.
     */
    @BindView(R2.id.zvv)
    ZrVideoView mZvv;
    @BindView(R2.id.tv_status_label)
    TextView mTvStatusLabel;
    @BindView(R2.id.tv_status)
    TextView mTvStatus;
    @BindView(R2.id.tv_reset)
    TextView mTvReset;
    @BindView(R2.id.ll_status)
    LinearLayout mLlStatus;
    @BindView(R2.id.tv_reason_label)
    TextView mTvReasonLabel;
    @BindView(R2.id.tv_reason)
    TextView mTvReason;
    @BindView(R2.id.tv_modify_reason)
    TextView mTvModifyReason;
    @BindView(R2.id.ll_reason)
    RelativeLayout mLlReason;
    @BindView(R2.id.v_video)
    View mVVideo;
    @BindView(R2.id.iv_video)
    ImageView mIvVideo;
    @BindView(R2.id.pv_vr)
    PictureView mPvVr;
    @BindView(R2.id.sl_vr)
    SensorLayout mSlVr;
    @BindView(R2.id.tv_video_tip)
    TextView mTvVideoTip;
    @BindView(R2.id.tv_video_cancel)
    TextView mTvVideoCancel;
    @BindView(R2.id.tv_video_play)
    TextView mTvVideoPlay;
    @BindView(R2.id.ll_video)
    LinearLayout mLlVideo;
    @BindView(R2.id.audit_refuse_reason_ll_introduce)
    ConstraintLayout mAuditRefuseReasonLlIntroduce;
    @BindView(R2.id.audit_video_layout_video_audit)
    FrameLayout mAuditVideoLayoutVideoAudit;
    @BindView(R2.id.audit_refuse_reason_tv_introduce)
    TextView mAuditRefuseReasonTvIntroduce;
    @BindView(R2.id.cl_audit)
    ConstraintLayout mClAudit;
    @BindView(R2.id.rg_audit_status)
    RadioGroup mRgAuditStatus;
    @BindView(R2.id.tv_tip)
    TextView mTvTip;

    /**
     * The host captured in onAttach; the casts to Activity and to VideoAuditActivity depend on it.
     */
    private Context context;
    /**
     * URL of the loaded video; setAuditData compares it with the next bean's URL to detect a
     * switch to another video.
     */
    private String videoPath;
    private String placeImageUrl;
    /**
     * Stored reason from the bean, shown in mTvReason; getReason does not report it.
     */
    private String reason;
    private String evaluation;
    /**
     * Reason returned by the reason screen; getReason reports this value.
     */
    private String resultReason;
    /**
     * Null when the group clears, empty after a reset, otherwise the pass or the reject string.
     */
    private String auditStatus = null;
    /**
     * Cleared only when a different video URL is loaded, so replaying the same video keeps it
     * true.
     */
    private boolean playerComplete;
    /**
     * Null until setAuditInfo supplies it; setAuditData does nothing while it is null.
     */
    private VideoAuditBean auditBean;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_video_audit, null);
        ButterKnife.bind(this, inflate);
        // Unregistered in onDestroyView, so registration pairs with each view creation.
        EventBus.getDefault().register(this);
        mTvReset.setVisibility(View.VISIBLE);
        mTvModifyReason.setVisibility(View.VISIBLE);
        initData();
        // Applies a bean that setAuditInfo stored before the fragment was added; the radio
        // listener is already installed by initData.
        setAuditData();
        mZvv.setLooping(false);
        mZvv.setOnVideoCompletion(new ZrVideoView.OnVideoCompletion() {
            @Override
            public void onCompletion(long length) {
                ToastHelper.showToast("房源视频已播完");
                playerComplete = true;
            }
        });
        return inflate;
    }


    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        mRgAuditStatus.setOnCheckedChangeListener(auditStatusListener);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @OnClick({R2.id.tv_reset, R2.id.tv_modify_reason, R2.id.iv_video, R2.id.zvv, R2.id.audit_refuse_reason_ll_introduce})
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        int id = view.getId();
        // Clears the choice and the reasons, then tells the host the status changed.
        if (id == R.id.tv_reset) { //重新审核
            resetSelectStatus();
            ((VideoAuditActivity) context).updateAuditStatus();
        } else if (id == R.id.tv_modify_reason) { //修改原因
            startReasonActivity();
        } else if (id == R.id.iv_video) { //全屏播放
            // Pauses the inline player so it does not keep playing behind the full-screen screen.
            if (mZvv.getVideoView() != null && mZvv.getVideoView().isPlaying()) {
                mZvv.pause();
            }
            Intent intent = new Intent(context, RentVideoViewActivity.class);
            intent.putExtra("customSpeedEnable", true);
            intent.putExtra("videoPath", videoPath);
            intent.putExtra("mediaCodec", 2);
            intent.putExtra("liveStreaming", 0);
            intent.putExtra("cache", true);
            intent.putExtra("loop", false);
            //1竖屏  0横屏
            if (auditBean.getSource() == 1) {
                intent.putExtra("screenOrientation", 1);
            } else {
                intent.putExtra("screenOrientation", 0);
            }
            // Request code 1 is started on the host activity, so its result never reaches this
            // fragment's onActivityResult, which handles only 1001.
            intent.putExtra("videoAuditBean", auditBean);
            ((Activity) context).startActivityForResult(intent, 1);
        } else if (id == R.id.zvv) { //视频播放暂停
            // A tap on the player toggles between pause and play.
            if (mZvv.getVideoView() != null && mZvv.getVideoView().isPlaying()) {
                mZvv.pause();
            } else {
                mZvv.start();
            }
        } else if (id == R.id.audit_refuse_reason_ll_introduce) { //审核拒绝原因介绍点击，跳转对应介绍的H5
            // Opens the tip page only when the bean has a tip URL; otherwise the tap does nothing.
            if (auditBean != null && auditBean.getVideoAuditTipUrl() != null) {
                Bundle ruleBundle = new Bundle();
                ruleBundle.putString("url", auditBean.getVideoAuditTipUrl());
                ActivityRouter.open(context, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", ruleBundle);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 用户审核状态
     */
    private RadioGroup.OnCheckedChangeListener auditStatusListener = new RadioGroup.OnCheckedChangeListener() {
        // Any choice hides the radio group and shows the status panel, so the choice can change
        // only through a reset. Choosing reject also opens the reason screen at once, and a
        // cleared group sets the status back to null.
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
            VdsAgent.onCheckedChanged(this, radioGroup, checkedId);
            if (checkedId == R.id.rb_bad) {
                auditStatus = "驳回";
                mLlReason.setVisibility(View.VISIBLE);
                startReasonActivity();
            } else if (checkedId == R.id.rb_pass) {
                auditStatus = "通过";
                mLlReason.setVisibility(View.GONE);
            } else {
                auditStatus = null;
            }
            mClAudit.setVisibility(View.VISIBLE);
            mRgAuditStatus.setVisibility(View.GONE);
            setAuditText();
            SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, checkedId);
        }
    };

    /**
     * Opens the reason screen with the video, its placeholder image and the bean as a JSON string.
     * The result comes back to onActivityResult under request code 1001 because it is started on
     * the fragment.
     */
    private void startReasonActivity() {
        Intent intent = new Intent(context, VideoAuditReasonActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("auditType", 2);
        intent.putExtra("videoPath", videoPath);
        intent.putExtra("videoAuditBean", JSON.toJSONString(auditBean));
        intent.putExtra("placeImage", placeImageUrl);
        if (auditBean.getSource() == 1) {
            intent.putExtra("screenOrientation", 1);
        } else {
            intent.putExtra("screenOrientation", 0);
        }
        startActivityForResult(intent, 1001);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The null check covers a pause that arrives when the view was never bound.
        if (mZvv != null) {
            mZvv.pause();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Stops playback only if the video is playing; a paused video is left as it is.
        if (mZvv != null && mZvv.getVideoView() != null && mZvv.getVideoView().isPlaying()) {
            mZvv.getVideoView().stopPlayback();
        }
    }

    /**
     * Applies the current bean to the views. If the bean has the same video URL as before, the
     * completion flag and the chosen reason are kept; a new URL clears both. A state of 1 resets
     * to no choice, 2 means pass and 3 means reject. Any other state leaves auditStatus unchanged.
     */
    public void setAuditData() {
        if (auditBean == null) return;
        // TextUtils.equals treats two nulls as equal, and on the first call a null path differs
        // from a real URL, so the flags reset.
        if (!TextUtils.equals(videoPath, auditBean.getVideoUrl())) {
            playerComplete = false;
            resultReason = null;
        }
        videoPath = auditBean.getVideoUrl();
        evaluation = auditBean.getEvaluation();
        mZvv.setVideoPath(videoPath);
        int videoAuditState = auditBean.getVideoAuditState();
        mClAudit.setVisibility(View.VISIBLE);
        if (videoAuditState == 1) {
            resetSelectStatus();
        } else if (videoAuditState == 2) {
            auditStatus = "通过";//videoAuditState == 2 通过
            mLlReason.setVisibility(View.GONE);
        } else if (videoAuditState == 3) {
            auditStatus = "驳回";// videoAuditState == 3 驳回
            mLlReason.setVisibility(View.VISIBLE);
        }
        // The tip panel appears only when the bean has tip text, and a missing title falls back to
        // a default heading.
        if (TextUtils.isEmpty(auditBean.getVideoAuditTip())) {
            mAuditRefuseReasonLlIntroduce.setVisibility(View.GONE);
        } else {
            mAuditRefuseReasonLlIntroduce.setVisibility(View.VISIBLE);
            mTvTip.setText(auditBean.getVideoAuditTip());
            mAuditRefuseReasonTvIntroduce.setText(TextUtils.isEmpty(auditBean.getAuditTipTitle()) ? "高频驳回项需重点审核" : auditBean.getAuditTipTitle());
        }

        placeImageUrl = auditBean.getVideoPicUrl();
        mZvv.setPlaceImg(placeImageUrl);
        reason = auditBean.getVideoReason();
        // Runs last, so the host is notified after all fields reflect the new bean.
        setAuditText();
    }

    /**
     * Only the pass value gets the passed colour; reject, empty and null all use the failed
     * colour. It ends by notifying the host, so the host can read getStatus after each change.
     */
    public void setAuditText() {
        if ("通过".equals(auditStatus)) {
            mTvStatus.setTextColor(getResources().getColor(R.color.region_audit_passed_text_color));
        } else {
            mTvStatus.setTextColor(getResources().getColor(R.color.region_audit_failed_text_color));
        }
        mTvStatus.setText(auditStatus);
        mTvReason.setText(reason);
        ((VideoAuditActivity) context).updateAuditStatus();
    }

    /**
     * 待审核，切换视频
     *
     * @param auditBean 审核状态，审核原因
     */
    public void setAuditInfo(VideoAuditBean auditBean) {
        // Before the fragment is added, the bean is only stored, and onCreateView applies it
        // later.
        this.auditBean = auditBean;
        if (isAdded())
            setAuditData();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a reason-screen result confirmed with RESULT_OK replaces the displayed reason with
        // the returned text.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            resultReason = data.getStringExtra("result");
            mTvReason.setText(resultReason);
        }
    }

    /**
     * Sets the view back to no choice. The radio listener is detached while the buttons are
     * unchecked, because an uncheck can fire onCheckedChanged, which would switch panels or open
     * the reason screen. The listener is attached again at the end.
     */
    public void resetSelectStatus() {
        mClAudit.setVisibility(View.GONE);
        mRgAuditStatus.setVisibility(View.VISIBLE);
        mRgAuditStatus.setOnCheckedChangeListener(null);
        for (int i = 0; i < mRgAuditStatus.getChildCount(); i++) {
            RadioButton childAt = (RadioButton) mRgAuditStatus.getChildAt(i);
            childAt.setChecked(false);
        }
        // The status is set to empty rather than null, so the status text is cleared and shows the
        // failed colour.
        auditStatus = "";
        reason = "";
        resultReason = null;
        setAuditText();
        mRgAuditStatus.setOnCheckedChangeListener(auditStatusListener);
    }

    public String getReason() {
        return resultReason;
    }

    public String getStatus() {
        return auditStatus;
    }

    public void setVideoPause() {
        if (mZvv != null) mZvv.pause();
    }

    @Subscribe
    public void onPlayCompleteEvent(HouseInfoHolder event) {
        playerComplete = true;
    }

    /**
     * 判断房源是否播放完成
     */
    public boolean isPlayerComplete() {
        return playerComplete;
    }
}
