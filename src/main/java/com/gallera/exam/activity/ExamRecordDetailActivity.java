/*
 * Shows one exam record passed in through the intent: a result header, a room card, a playback
 * entry chosen by exam type, a per-item score list and the written evaluation. initViews finds
 * every view and wires three click targets. initDatas then reads the record and the exam type and
 * runs the bind steps, which fill the views and keep the room and the audio, VR and video URLs in
 * fields. onClick later reads those fields to open VR playback, the room detail page or the video
 * player, so it has data only after initDatas has run.
 */
package com.gallera.exam.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.commonlib.utils.DensityUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.exam.R;
import com.gallera.exam.adapter.ExamScoresAdapter;
import com.gallera.exam.bean.ExamDetail4ExamineeBean;
import com.gallera.exam.bean.ExamHouseBean;
import com.gallera.exam.util.ExamStatusUtil;
import com.gallera.exam.util.VideoLauncher;
import com.gallera.exam.widget.MaxLineFlowLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

public class ExamRecordDetailActivity extends GodActivity<Object> implements View.OnClickListener, ExamView {
    private CommonTitleView titleView;
    private ZOTextView evaluateText;
    private ConstraintLayout headerLayout;
    private ZOTextView scoreText;
    private ZOTextView resultText;
    private ZOTextView houseNameText;
    private PictureView housePicture;
    private TextView labelText;
    private TextView areaText;
    private TextView orderText;
    private TextView durationText;
    private ZOTextView priceUnitText;
    private ZOTextView priceText;
    private TextView layoutText;
    private TextView labelsText;
    private LinearLayout infoLayout;
    private TextView noticeText;
    private TextView roomNumberText;
    private ZOTextView audioButton;
    private RecyclerView scoreList;
    private ZOTextView detailLabelText;
    private View houseDetailView;

    /**
     * Set only by bindPlaybackArea and read by onClick; they stay null when the exam type has no
     * playback.
     */
    private String audioUrl;
    private String vrUrl;
    /**
     * Is -1 when the intent has no examType extra, and bindPlaybackArea treats that as no
     * playback.
     */
    private int examType;
    /**
     * Kept by bindRoomInfo so the room-detail click can pass the inventory number and id; if it is
     * null, that click does nothing.
     */
    private ExamHouseBean roomInfo;
    private MaxLineFlowLayout tagLayout;
    private PictureView videoPicture;
    private ConstraintLayout videoLayout;
    private String videoUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_exam_record_detail;
    }

    @Override
    public void initViews() {
        super.initViews();
        bindViews();
    }

    /**
     * Finds each view by id; the three listeners all go to onClick, which tells them apart by view
     * id.
     */
    private void bindViews() {
        titleView = findViewById(R.id.cr_title_view);
        headerLayout = findViewById(R.id.crl_exam_status_background);
        scoreText = findViewById(R.id.tv_exam_total_score);
        resultText = findViewById(R.id.tv_exam_status);
        houseNameText = findViewById(R.id.tv_house_name);
        housePicture = findViewById(R.id.pv_house_picture);
        tagLayout = findViewById(R.id.mlfl_room_tag);
        layoutText = findViewById(R.id.tv_room_layout);
        labelsText = findViewById(R.id.tv_room_labels);
        infoLayout = findViewById(R.id.ll_room_info_layout);
        noticeText = findViewById(R.id.tv_notice_text);
        roomNumberText = findViewById(R.id.tv_room_no);
        areaText = findViewById(R.id.tv_room_area);
        orderText = findViewById(R.id.tv_room_order_no);
        durationText = findViewById(R.id.tv_duration);
        labelText = findViewById(R.id.tv_appointment_id);
        priceText = findViewById(R.id.tv_house_price);
        priceUnitText = findViewById(R.id.tv_price_unit);
        audioButton = findViewById(R.id.tv_view_audio);
        scoreList = findViewById(R.id.rv_score_list);
        detailLabelText = findViewById(R.id.tv_detail_label_text);
        evaluateText = findViewById(R.id.tv_comment_text);
        houseDetailView = findViewById(R.id.tv_house_info_detail);
        videoPicture = findViewById(R.id.pv_record_video_image);
        videoLayout = findViewById(R.id.crl_video_box);
        audioButton.setOnClickListener(this);
        houseDetailView.setOnClickListener(this);
        videoPicture.setOnClickListener(this);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // The record arrives as a Serializable extra under "bean"; if it is missing, nothing is
        // bound and the layout's defaults stay on screen.
        ExamDetail4ExamineeBean.RecordResultListDTO examDetail =
                (ExamDetail4ExamineeBean.RecordResultListDTO) getIntent().getSerializableExtra("bean");
        // Read before the bind steps because bindPlaybackArea branches on it.
        examType = getIntent().getIntExtra("examType", -1);
        if (examDetail != null) {
            bindResult(examDetail);
            bindRoomInfo(examDetail);
            bindPlaybackArea(examDetail);
            bindScores(examDetail);
            bindEvaluate(examDetail);
        }
    }

    private void bindEvaluate(ExamDetail4ExamineeBean.RecordResultListDTO examDetail) {
        String evaluate = examDetail.getEvaluate();
        evaluateText.setText(evaluate);
    }

    private void bindScores(ExamDetail4ExamineeBean.RecordResultListDTO examDetail) {
        // Each call builds a new vertical layout manager and adapter; the list becomes visible
        // only if bindResult shows it.
        scoreList.setLayoutManager(new LinearLayoutManager(this));
        List<ExamDetail4ExamineeBean.RecordResultListDTO.RecordScoreResult> recordScoreResults =
                examDetail.getRecordScoreResults();
        ExamScoresAdapter examScoresAdapter = new ExamScoresAdapter();
        scoreList.setAdapter(examScoresAdapter);
        // Gives the record's score items to the adapter as its data list.
        examScoresAdapter.setNewInstance(recordScoreResults);
    }

    private void bindPlaybackArea(ExamDetail4ExamineeBean.RecordResultListDTO examDetail) {
        // Type 3 shows the video box and keeps its URL for the thumbnail click; type 1 shows the
        // audio button and keeps the audio URL and the room's VR URL; any other value, including
        // the -1 for a missing extra, hides both.
        if (examType == 3) {
            //视频回放
            audioButton.setVisibility(View.GONE);
            videoLayout.setVisibility(View.VISIBLE);
            videoUrl = examDetail.getVideoUrl();
        } else if (examType == 1) {
            //vr语音
            audioButton.setVisibility(View.VISIBLE);
            videoLayout.setVisibility(View.GONE);
            audioUrl = examDetail.getAudioUrl();
            ExamHouseBean roomInfoResult = examDetail.getRoomInfoResult();
            if (roomInfoResult != null) {
                // vrUrl stays null when the record has no room info, and is still passed to the VR
                // screen that way.
                vrUrl = roomInfoResult.getVrUrl();
            }
            // With no audio URL the button is disabled, so a tap never reaches onClick, and it
            // gets the plain icon and a not-ready message; otherwise it is enabled with the blue
            // icon.
            if (TextUtils.isEmpty(audioUrl)) {
                audioButton.setText("录音生产中…暂不可查验");
                audioButton.setEnabled(false);
                Drawable voiceIcon = ContextCompat.getDrawable(ExamRecordDetailActivity.this, R.mipmap.icon_play_voice);
                audioButton.setCompoundDrawablesWithIntrinsicBounds(voiceIcon, null, null, null);
            } else {
                audioButton.setEnabled(true);
                audioButton.setText("播放录音（可同时手动操作VR视频）");
                Drawable voiceIcon = ContextCompat.getDrawable(ExamRecordDetailActivity.this, R.mipmap.icon_play_voice_blue);
                audioButton.setCompoundDrawablesWithIntrinsicBounds(voiceIcon, null, null, null);
            }
        } else {
            //其他类型没有回放
            audioButton.setVisibility(View.GONE);
            videoLayout.setVisibility(View.GONE);
        }
    }

    private void bindRoomInfo(ExamDetail4ExamineeBean.RecordResultListDTO examDetail) {
        // Stored in the field for the detail click; a null room leaves all room views untouched.
        roomInfo = examDetail.getRoomInfoResult();
        if (roomInfo != null) {
            String image = roomInfo.getImage();
            String name = roomInfo.getName();
            int price = roomInfo.getPrice();
            String priceUnit = roomInfo.getPriceUnit();
            houseNameText.setText(name);
            // Loads the picture with all four corners rounded by 2dp converted to pixels.
            housePicture.setImageUri(image).setCornersRadii(DensityUtils.dip2px(this, 2.0F), DensityUtils.dip2px(this, 2.0F), DensityUtils.dip2px(this, 2.0F), DensityUtils.dip2px(this, 2.0F)).display();
            // The price is an int, so a price of 1500 shows as ¥1500, and the unit is shown after
            // a slash.
            priceText.setText("¥" + price);
            priceUnitText.setText("/" + priceUnit);
            // Joins layout, version name and size with three spaces between them and adds the area
            // unit at the end.
            String layoutString = roomInfo.getLayout()
                                    + "   "
                                    + roomInfo.getZaldevexVersionName()
                                    + "   "
                                    + roomInfo.getSize()
                                    + "平";
            layoutText.setText(layoutString);

            StringBuilder stringBuilder = new StringBuilder();
            if (roomInfo.getBaseLabels() != null) {
                // Uses at most the first four base labels, each followed by " | ".
                for (int i = 0; i < roomInfo.getBaseLabels().size(); i++) {
                    if (i >= 4) {
                        break;
                    }
                    stringBuilder.append(roomInfo.getBaseLabels().get(i));
                    stringBuilder.append(" | ");
                }
                // Deleting the last two characters removes the final "| " but keeps the space
                // before it: labels a and b build "a | b | " and end as "a | b ". An empty list
                // keeps length 0 and is not trimmed.
                if (stringBuilder.length() > 2) {
                    stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                    stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                }
            }
            // A null label list leaves the builder empty, so the text is cleared.
            labelsText.setText(stringBuilder.toString());
        }
    }

    private void bindResult(ExamDetail4ExamineeBean.RecordResultListDTO examDetail) {
        int result = examDetail.getResult();
        int status = examDetail.getStatus();
        int score = examDetail.getScore();
        // Only status 4 shows the result text and the numeric score; result 0 also gets white text
        // and shows the score list, and any other result uses the FF6C6C color.
        if (status == 4) {
            if (result == 0) {
                resultText.setTextColor(ContextCompat.getColor(ExamRecordDetailActivity.this, R.color.white));
                //展示评分详情
                scoreList.setVisibility(View.VISIBLE);
            } else {
                resultText.setTextColor(ContextCompat.getColor(ExamRecordDetailActivity.this, R.color.color_FF6C6C));
            }
            resultText.setText(ExamStatusUtil.getExamResult(result));
            scoreText.setText(String.valueOf(score));
        } else {
            //其他状态展示当前状态，不展示得分
            resultText.setTextColor(ContextCompat.getColor(ExamRecordDetailActivity.this, R.color.color_375582));
            resultText.setText(ExamStatusUtil.getExamStatus(status));
            scoreText.setText("-");
        }
    }

    @Override
    public void onClick(View v) {
        // The two analytics calls, here and at the end, wrap every click whichever branch runs.
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.tv_view_audio) {
            //查看vr视频回放
            Bundle bundle = new Bundle();
            // Passes the VR and audio URLs kept by bindPlaybackArea to the routed VR playback
            // screen.
            bundle.putString("url", vrUrl);
            bundle.putString("audioUrl", audioUrl);
            ActivityRouter.open(this, "zaldevexCustomer://zrhousekeeper/VrPlayBackActivity", bundle);
        } else if (v.getId() == R.id.tv_house_info_detail) {
            //查看房源详情
            if (roomInfo != null) {
                Bundle bundle = new Bundle();
                // Opens the routed house detail page with the room's inventory number and id.
                bundle.putInt("invNo", roomInfo.getInvNo());
                bundle.putInt("invId", roomInfo.getInvId());
                ActivityRouter.open(ExamRecordDetailActivity.this, "zaldevexCustomer://zrAppointManagerModule/houseDetail", bundle);
            }
        } else if (v.getId() == R.id.pv_record_video_image) {
            //视频回放
            if (!TextUtils.isEmpty(videoUrl)){
                VideoLauncher.toVideoView(this, videoUrl, true);
            }else {
                ToastHelper.showToast("视频链接为空");
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
