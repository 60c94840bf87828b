/*
 * Shows and manages the house video part of an evaluation. It renders a detail into a player, an
 * audit result and a remark, and lets the user shoot, upload or enlarge the video through a
 * VideoActionListener. It also reports the chosen video URL back to whoever saves or submits. A
 * caller hands in a main detail through setEvaluateDetail or an upload detail through
 * setEvaluateDetailUpload. onCreateView then binds views, sets handlers and visibilities in
 * updateButtons, and fills content in bindVideoData, which may override those visibilities.
 * originalVideoUrl is the baseline and videoUrl the current value: checkChanged, checkValid and
 * getVideoUrl compare them, setEvaluateVideo moves the current one, and refreshPreData resets the
 * baseline.
 */
package com.gallera.housingaudit.evaluate;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housingaudit.R;
import com.gallera.housingaudit.evaluate.bean.EvaluateVideo;
import com.gallera.housingaudit.evaluate.bean.HouseEvaInfoBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.player.ZrVideoView;

public class HouseEvaluateVideoFragment extends HouseEvaluateFragment {
    private View rootView;
    private LinearLayout videoContainer;
    private CardView videoCard;
    private ZrVideoView videoPlayer;
    private ImageView enlargeButton;
    private TextView remarkText;
    private RelativeLayout uploadVideoLayout;
    private TextView localUploadText;
    private LinearLayout uploadButtonLayout;
    private LinearLayout shotLayout;
    private RelativeLayout noShotLayout;
    private TextView uploadHintText;

    /**
     * Callbacks to the host. While it is null, the upload and enlarge taps do nothing beyond
     * pausing and tracking.
     */
    private VideoActionListener listener;

    public interface VideoActionListener {
        void toVideoView(String videoUrl, boolean isSmartVideo);

        void onUploadVideo();

        void onUploadLocalVideo();
    }

    /**
     * The current video URL. bindVideoData sets it from the detail and setEvaluateVideo replaces
     * it.
     */
    private String videoUrl;
    /**
     * The baseline for checkChanged. It is taken from the detail in its setter and moved by
     * refreshPreData.
     */
    private String originalVideoUrl;
    /**
     * Copied from the detail in bindVideoData along with uploadBtnVisible.
     */
    private boolean shotBtnVisible;
    private boolean uploadBtnVisible;
    /**
     * True when the detail's source is 1, or whatever setIsSmartVideo last set. It is passed to
     * toVideoView.
     */
    private boolean smartVideo;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.hy_fragment_evaluate_video, container, false);
//        设置屏幕常亮
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The help section starts hidden, and nothing in this class shows it again.
        helpLayout = rootView.findViewById(R.id.ll_forbid_reason_help);
        helpLayout.setVisibility(View.GONE);
        ruleLayout = rootView.findViewById(R.id.ll_audit_rule);
        contentLayout = rootView.findViewById(R.id.ll_rule_content);
        ruleTitleText = rootView.findViewById(R.id.tv_audit_pass);
        ruleContentText = rootView.findViewById(R.id.tv_rule_reason);
        footerLayout = rootView.findViewById(R.id.ll_audit_suggestion);
        footerText = rootView.findViewById(R.id.tv_suggestion);
        footerLayout = rootView.findViewById(R.id.ll_audit_suggestion);
        footerText = rootView.findViewById(R.id.tv_suggestion);
        videoContainer = rootView.findViewById(R.id.ll_video_container);
        videoCard = rootView.findViewById(R.id.card_evaluate);
        videoPlayer = rootView.findViewById(R.id.evaluate_player);
        enlargeButton = rootView.findViewById(R.id.iv_enlarge_video);
        remarkText = rootView.findViewById(R.id.tv_remark);
        uploadVideoLayout = rootView.findViewById(R.id.rl_upload_video);
        localUploadText = rootView.findViewById(R.id.tv_upload_local);
        uploadButtonLayout = rootView.findViewById(R.id.ll_upload_video);
        shotLayout = rootView.findViewById(R.id.shot_layout);
        noShotLayout = rootView.findViewById(R.id.no_shot_layout);
        uploadHintText = rootView.findViewById(R.id.tv_upload_hint);
        // Order matters here. updateButtons sets the shot and upload visibilities from the detail,
        // and bindVideoData may then override them, for example hiding both layouts for a locally
        // uploaded video or after an audit pass.
        bindClickListeners();
        updateButtons();
        bindVideoData();
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The null checks cover a view that was never created and a player with no inner video
        // view.
        if (videoPlayer != null && videoPlayer.getVideoView() != null && videoPlayer.getVideoView().isPlaying()) {
            videoPlayer.pause();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Playback is only paused on hide; showing the fragment again does not resume it.
        if (hidden) {
            if (videoPlayer != null && videoPlayer.getVideoView() != null && videoPlayer.getVideoView().isPlaying()) {
                videoPlayer.pause();
            }
        }
    }

    /**
     * Besides wiring the click handlers, it reads evaluateDetail before evaluateDetailUpload, the
     * reverse of bindVideoData's order. With neither detail set, both shot layouts keep their
     * visibility from the layout file.
     */
    private void updateButtons() {
        videoPlayer.setOnClickListener(this::onPlayClick);
        localUploadText.setOnClickListener(this::onLocalUploadClick);
        uploadVideoLayout.setOnClickListener(this::onUploadVideoClick);
        uploadHintText.setOnClickListener(this::onUploadLocalClick);
        enlargeButton.setOnClickListener(this::openHelpPage);
        // 更新拍摄 & 上传按钮
        if (evaluateDetail != null) {
            if (evaluateDetail.isShotBtnVisible()) {
                //拍摄可见
                shotLayout.setVisibility(View.VISIBLE);
                noShotLayout.setVisibility(View.GONE);
                // The upload button is toggled only while shooting is visible. When shooting is
                // hidden, its visibility is left unchanged.
                if (uploadButtonLayout != null) {
                    if (evaluateDetail.isUploadBtnVisible()) {
                        //上传按钮可见
                        uploadButtonLayout.setVisibility(View.VISIBLE);
                    } else {
                        uploadButtonLayout.setVisibility(View.GONE);
                    }
                }
            } else {
                //拍摄不可见
                shotLayout.setVisibility(View.GONE);
                noShotLayout.setVisibility(View.VISIBLE);

            }
        } else if (evaluateDetailUpload != null) {
            if (evaluateDetailUpload.isShotBtnVisible()) {
                //拍摄可见
                shotLayout.setVisibility(View.VISIBLE);
                noShotLayout.setVisibility(View.GONE);
                if (uploadButtonLayout != null) {
                    if (evaluateDetailUpload.isUploadBtnVisible()) {
                        //上传按钮可见
                        uploadButtonLayout.setVisibility(View.VISIBLE);
                    } else {
                        uploadButtonLayout.setVisibility(View.GONE);
                    }
                }
            } else {
                //拍摄不可见
                shotLayout.setVisibility(View.GONE);
                noShotLayout.setVisibility(View.VISIBLE);

            }
        }
    }

    private void onPlayClick(View view) {
        // Each handler opens with VdsAgent.lambdaOnClick and closes with
        // SensorsDataAutoTrackHelper.trackViewOnClick, with the real action in between.
        VdsAgent.lambdaOnClick(view);
        // A playing video pauses. In every other case, including a missing inner view, start is
        // called.
        if (videoPlayer.getVideoView() != null && videoPlayer.getVideoView().isPlaying()) {
            videoPlayer.pause();
        } else {
            videoPlayer.start();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Does the same as onUploadLocalClick: both the local-upload text and the upload hint lead to
     * onUploadLocalVideo.
     */
    private void onLocalUploadClick(View view) {
        VdsAgent.lambdaOnClick(view);
        if (listener != null) {
            listener.onUploadLocalVideo();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onUploadVideoClick(View view) {
        VdsAgent.lambdaOnClick(view);
        if (listener != null) {
            listener.onUploadVideo();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onUploadLocalClick(View view) {
        VdsAgent.lambdaOnClick(view);
        if (listener != null) {
            listener.onUploadLocalVideo();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void openHelpPage(View view) {
        VdsAgent.lambdaOnClick(view);
        // The inline player is paused before the current videoUrl and smartVideo flag go to
        // toVideoView, so inline playback stops before the other view opens.
        if (videoPlayer.getVideoView() != null && videoPlayer.getVideoView().isPlaying()) {
            videoPlayer.pause();
        }
        if (listener != null) {
            listener.toVideoView(videoUrl, smartVideo);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 填充视频、备注等信息
     */
    private void bindVideoData() {
        // Stays null unless a detail supplies a cover image.
        String placePath = null;
        // The upload detail wins when both details are set.
        if (evaluateDetailUpload != null) {
            // For an upload detail the audit-reason footer is always hidden.
            footerLayout.setVisibility(View.GONE);
            String remark = evaluateDetailUpload.getRemark();
            Integer videoReuse = evaluateDetailUpload.getVideoReuse();//是否本地上传
            placePath = evaluateDetailUpload.getVideoPicUrl();
            videoUrl = evaluateDetailUpload.getVideoUrl();
            shotBtnVisible = evaluateDetailUpload.isShotBtnVisible();
            uploadBtnVisible = evaluateDetailUpload.isUploadBtnVisible();
            // videoReuse 1 hides both shot layouts, and 0 shows one of them according to
            // shotBtnVisible. A null or any other value keeps what updateButtons chose.
            if (videoReuse != null) {
                if (videoReuse == 1) {//本地上传
                    shotLayout.setVisibility(View.GONE);
                    noShotLayout.setVisibility(View.GONE);
                } else if (videoReuse == 0) {//不是本地上传
                    if (shotBtnVisible) {//展示视频录制
                        shotLayout.setVisibility(View.VISIBLE);
                        noShotLayout.setVisibility(View.GONE);
                    } else {// 展示提示
                        shotLayout.setVisibility(View.GONE);
                        noShotLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
            if (!TextUtils.isEmpty(remark)) {
                remarkText.setVisibility(View.VISIBLE);
                remarkText.setText(remark);
            } else {
                remarkText.setVisibility(View.GONE);
            }
        }else if (evaluateDetail != null) {
            placePath = evaluateDetail.getVideoPicUrl();
            videoUrl = evaluateDetail.getVideoUrl();
            shotBtnVisible = evaluateDetail.isShotBtnVisible();
            uploadBtnVisible = evaluateDetail.isUploadBtnVisible();
            // The audit block shows the auditor name. Value 2 marks the video passed and hides
            // shooting, 3 marks it rejected, and any other non-null value shows the block without
            // the pass or reject row.
            if (evaluateDetail.getVideoAudit() != null) {
                // 显示审核信息
                ruleLayout.setVisibility(View.VISIBLE);
                ruleContentText.setText(evaluateDetail.getAuditorName());
                if (evaluateDetail.getVideoAudit() == 2) {
                    contentLayout.setVisibility(View.VISIBLE);
                    ruleTitleText.setText("审核通过");
                    ruleTitleText.setTextColor(ContextCompat.getColor(getContext(), R.color.hy_color_12B886));
                    // 审核通过，隐藏拍摄 & 上传按钮
                    noShotLayout.setVisibility(View.GONE);
                    shotLayout.setVisibility(View.GONE);
                } else if (evaluateDetail.getVideoAudit() == 3) {
                    contentLayout.setVisibility(View.VISIBLE);
                    ruleTitleText.setText("审核驳回");
                    ruleTitleText.setTextColor(ContextCompat.getColor(getContext(), R.color.hy_color_E02020));
                } else {
                    contentLayout.setVisibility(View.GONE);
                }
                // The footer depends only on the reason text, so it can appear for any audit
                // value.
                if (TextUtils.isEmpty(evaluateDetail.getVideoAuditReason())) {
                    footerLayout.setVisibility(View.GONE);
                } else {
                    footerLayout.setVisibility(View.VISIBLE);
                    footerText.setText(evaluateDetail.getVideoAuditReason());
                }
            } else {
                ruleLayout.setVisibility(View.GONE);
            }
        } else {
            // With no detail, the URL is cleared so the player is hidden below.
            videoUrl = null;
        }

        // A null or empty URL hides both the card and its container, so the player is never given
        // an empty path.
        if (!TextUtils.isEmpty(videoUrl)) {
            videoCard.setVisibility(View.VISIBLE);
            videoContainer.setVisibility(View.VISIBLE);
            // 显示视频播放器
            videoPlayer.setPlaceImg(placePath);
            videoPlayer.setVideoPath(videoUrl);
        } else {
            videoCard.setVisibility(View.GONE);
            videoContainer.setVisibility(View.GONE);
            // 否则隐藏播放器
        }
    }

    /**
     * Stores the main detail and takes its video URL as the change baseline. In this class
     * bindVideoData runs only from onCreateView, so a detail set after the view exists is not
     * drawn.
     */
    public void setEvaluateDetail(HouseEvaInfoBean detail) {
        this.evaluateDetail = detail;
        if (evaluateDetail != null) {
            originalVideoUrl = evaluateDetail.getVideoUrl();
            smartVideo = evaluateDetail.getSource() == 1;
        }
    }

    /**
     * Works like setEvaluateDetail for the upload detail. If both setters run, the later one
     * decides the baseline and smartVideo.
     */
    public void setEvaluateDetailUpload(HouseEvaInfoBean detail) {
        this.evaluateDetailUpload = detail;
        if (evaluateDetailUpload != null) {
            originalVideoUrl = evaluateDetailUpload.getVideoUrl();
            smartVideo = evaluateDetailUpload.getSource() == 1;
        }
    }

    /**
     * 校验视频是否填写/已经修改
     */
    @Override
    public String checkValid() {
        // Returns an empty string when the input is valid and a message otherwise. Type 0 with an
        // audit-passed detail skips the check.
        if (fragmentType == 0 && evaluateDetail != null && evaluateDetail.getVideoAudit() != null && evaluateDetail.getVideoAudit() == 2) {
            // 已经审核通过，不需要再次校验
            return "";
        } else if (fragmentType == 5 && TextUtils.isEmpty(videoUrl) || fragmentType == 0 && !checkChanged()) {
            // && binds tighter than ||. The message therefore appears for type 5 with no URL, or
            // for type 0 whose URL equals the baseline. For example, type 0 with baseline "x" and
            // current "x" gets the message, while type 3 always gets an empty string here.
            return "请上传房源视频";
        } else {
            return "";
        }
    }

    @Override
    public boolean checkChanged() {
        // TextUtils.equals treats two nulls as equal, so with no detail and no new video nothing
        // counts as changed.
        return !TextUtils.equals(originalVideoUrl, videoUrl);
    }

    @Override
    public void refreshPreData() {
        // The baseline takes the current URL, even in the cases where getVideoUrl withholds it.
        originalVideoUrl = videoUrl;
    }

    public String getVideoUrl() {
        // Returns null, meaning no URL to send, for an audit-passed type-0 detail. It also returns
        // null for type 3 when the URL equals the baseline: with baseline "a", current "a" gives
        // null and current "b" gives "b".
        if (fragmentType == 0 && evaluateDetail != null && evaluateDetail.getVideoAudit() != null && evaluateDetail.getVideoAudit() == 2) {
            //当前详情视频审核通过、不传视频地址
            return null;
        }
        if (fragmentType == 3 && !checkChanged()) {
            return null;
        }
        return videoUrl;
    }

    public void setEvaluateVideo(EvaluateVideo video) {
        // Needs the view to be created, since it uses videoPlayer directly. A null video changes
        // nothing, and a new URL makes checkChanged true whenever it differs from the baseline.
        if (video != null) {
            videoUrl = video.getVideoUrl();
            String coverUrl = video.getVideoPicUrl();
            videoPlayer.setPlaceImg(coverUrl);
            videoCard.setVisibility(View.VISIBLE);
            videoContainer.setVisibility(View.VISIBLE);
            videoPlayer.setVideoPath(videoUrl);
        }
    }

    public void setListener(VideoActionListener listener) {
        this.listener = listener;
    }

    /**
     * Overrides the flag derived from the detail's source.
     */
    public void setIsSmartVideo(boolean isSmartVideo) {
        this.smartVideo = isSmartVideo;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops playback only when the video is playing; a paused player is left as it is.
        if (videoPlayer != null && videoPlayer.getVideoView() != null && videoPlayer.getVideoView().isPlaying()) {
            videoPlayer.getVideoView().stopPlayback();
        }
    }
}
