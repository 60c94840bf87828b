/*
 * Shows one scoring record for an exam an employee has taken, and lets the reviewer write a
 * comment and submit the score. initDatas asks the presenter for the record named by the "id"
 * intent extra. The presenter answers through refreshScore, which fills the employee, exam,
 * score-term, video and house sections in that order and keeps the record and the values taken
 * from it in fields. The score-term list keeps a running total, and that total replaces
 * currentScore each time a term changes. Confirming needs a non-empty comment and shows pass or
 * fail in a dialog; only that dialog's confirm sends the record to the presenter, and
 * refreshCommit then closes the screen with result code 112.
 */
package com.gallera.exam.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zaldevex.commonlib.utils.DensityUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.utils.ListUtil;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.DateUtils;
import com.gallera.exam.R;
import com.gallera.exam.adapter.ScoreDafenItemAdapter;
import com.gallera.exam.bean.GetScoreBean;
import com.gallera.exam.util.VideoLauncher;
import com.gallera.exam.widget.ConfirmDialog;
import com.gallera.exam.widget.TextDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.Date;
import java.util.List;

public class ScoreActivity extends GodActivity<ScoreContract.ScorePresenterApi> implements TextWatcher, View.OnClickListener, ScoreContract.ScoreViewApi {

    /**
     * ScoreActivity_ViewBinding assigns each of these view fields from the layout and sets them
     * back to null in its unbind.
     */
    @BindView(12376)
    PictureView mPvAvatar;
    @BindView(13068)
    ZOTextView mTvManName;
    @BindView(13295)
    ZOTextView mTvJobName;
    @BindView(12960)
    ZOTextView mTvExamName;
    @BindView(12968)
    ZOTextView mTvExamType;
    @BindView(12958)
    ZOTextView mTvExamDdl;
    @BindView(13237)
    ZOTextView mTvTip;
    @BindView(12582)
    RecyclerView mRvScore;
    @BindView(13081)
    ZOTextView mTvHouseName;
    @BindView(12389)
    PictureView mPvHouse;
    @BindView(13124)
    ZOTextView mTvPrice;
    @BindView(13125)
    ZOTextView mTvPriceUnit;
    @BindView(13168)
    ZOTextView mTvScore;
    @BindView(13103)
    ZOTextView mTvPassScore;
    @BindView(12899)
    ZOTextView mTvConfirm;
    @BindView(11724)
    EditText mEtInput;
    @BindView(13091)
    ZOTextView mTvNum;
    @BindView(12861)
    TextView mTvArea;
    @BindView(12977)
    TextView mTvFeatures;
    @BindView(12481)
    RelativeLayout mRlHouse;
    @BindView(11570)
    ConstraintLayout mClVideo;
    @BindView(12392)
    PictureView mPvVideo;
    @BindView(12862)
    ZOTextView mTvAudioTxt;

    /**
     * recordId, content, passScore and examType are copied from the record in bindExamInfo;
     * currentScore starts there at the record's own score and is later overwritten by the summed
     * term scores.
     */
    private int recordId;
    private String content;
    private int passScore;
    private int currentScore;
    /**
     * The whole record from the last refreshScore call; it stays null until the first response,
     * and while it is null the confirm, video and audio clicks do nothing.
     */
    private GetScoreBean scoreBean;

    /**
     * Room details kept for the house-card click, which opens the house detail route with their
     * invNo and invId; when the record has none this is null and the click does nothing.
     */
    private GetScoreBean.InspectRoomInfoResultDTO inspectRoomInfo;

    /**
     * audioUrl comes from the record and vrUrl from its room details, both set in bindVideoState;
     * the audio row opens VR playback only when both are non-empty.
     */
    private String audioUrl;
    private String vrUrl;
    private int examType;
    /**
     * vrTypeValue is the exam type that shows the audio row instead of the video cover; zeroValue
     * seeds and resets the running total.
     */
    private final int vrTypeValue = 1;
    private final int zeroValue = 0;

    @Override
    public ScoreContract.ScorePresenterApi getPresenter() {
        return new ScorePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_score;
    }

    @Override
    public void initViews() {
        super.initViews();
        mTvTip.setOnClickListener(this);
        mEtInput.addTextChangedListener(this);
        mTvConfirm.setOnClickListener(this);
        mRlHouse.setOnClickListener(this);
        mPvVideo.setOnClickListener(this);
        mTvAudioTxt.setOnClickListener(this);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // When the extra is absent the default -1 is returned, no request is made and every
        // section keeps its layout defaults.
        int id = getIntent().getIntExtra("id", -1);
        if (id != -1) {
            mPresenter.getScore(id);
        }
    }

    @Override
    public void refreshScore(GetScoreBean data) {
        this.scoreBean = data;
        bindEmployee(data);
        bindExamInfo(data);
        bindScoreTerms(data);
        bindVideoState(data);
        bindHouseInfo(data);
    }

    @Override
    public void refreshCommit() {
        ToastHelper.showToast("评分成功");
        // Returns result code 112 to the starting activity before this screen closes.
        setResult(112);
        finish();
    }

    private void bindHouseInfo(GetScoreBean data) {
        // Stored in a field so the house-card click can read invNo and invId later; when it is
        // null the whole card is left unfilled.
        inspectRoomInfo = data.getInspectRoomInfoResult();
        if (inspectRoomInfo != null) {
            String name = inspectRoomInfo.getName();
            String image = inspectRoomInfo.getImage();
            inspectRoomInfo.getTags();
            int price = inspectRoomInfo.getPrice();
            String priceUnit = inspectRoomInfo.getPriceUnit();

            mTvHouseName.setText(name);
            mTvPrice.setText(String.valueOf(price));
            mTvPriceUnit.setText("/" + priceUnit);
            mPvHouse.setImageUri(image).setCornersRadii(DensityUtils.dip2px(this, 2), DensityUtils.dip2px(this, 2), DensityUtils.dip2px(this, 2), DensityUtils.dip2px(this, 2))
                    .display();
            String layout = inspectRoomInfo.getLayout();
            String zaldevexVersionName = inspectRoomInfo.getZaldevexVersionName();
            String size = inspectRoomInfo.getSize();
            // Layout, the getZaldevexVersionName value and size are joined with three spaces, and
            // the size gets the suffix 平; for example "A", "B" and "20" give "A   B   20平".
            String m = layout + "   " + zaldevexVersionName + "   " + size + "平";
            mTvArea.setText(m);

            // At most the first four labels are kept, each followed by " | ", and then the last
            // two characters are removed, so labels A and B give "A | B " with one trailing space;
            // an empty or null label list leaves the text empty.
            StringBuilder sb = new StringBuilder();
            if (inspectRoomInfo.getBaseLabels() != null) {
                for (int i = 0; i < inspectRoomInfo.getBaseLabels().size(); i++) {
                    if (i >= 4) {
                        break;
                    }
                    sb.append(inspectRoomInfo.getBaseLabels().get(i));
                    sb.append(" | ");
                }
                if (sb.length() > 2) {
                    sb.deleteCharAt(sb.length() - 1);
                    sb.deleteCharAt(sb.length() - 1);
                }
            }
            mTvFeatures.setText(sb.toString());
        }
    }

    /**
     * 绑定视频的状态
     *
     * @param data
     */
    private void bindVideoState(GetScoreBean data) {
        data.getVideoUrl();
        audioUrl = data.getAudioUrl();
        GetScoreBean.InspectRoomInfoResultDTO inspectRoomInfoResult = data.getInspectRoomInfoResult();
        // Visibility is set only when the record has room details; otherwise the video cover and
        // the audio row keep the visibility the layout gives them.
        if (inspectRoomInfoResult != null) {
            vrUrl = inspectRoomInfoResult.getVrUrl();
            // Type 1 shows the audio row and hides the video cover; until audioUrl is non-empty
            // the row is disabled and says the recording is still being produced, and after that
            // it is enabled with the play text and the VR-audio icon.
            if (vrTypeValue == examType) {
                //1 录音+vr视频 3 视频
                mClVideo.setVisibility(View.GONE);
                mTvAudioTxt.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(audioUrl)) {
                    mTvAudioTxt.setText("录音生产中…暂不可查验");
                    mTvAudioTxt.setEnabled(false);
                    mTvAudioTxt.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.iv_score_audio), null, null, null);
                } else {
                    mTvAudioTxt.setEnabled(true);
                    mTvAudioTxt.setText("播放录音（可同时手动操作VR视频）");
                    mTvAudioTxt.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.iv_score_vr_audio), null, null, null);
                }
            } else if (3 == examType) {
                //3 视频
                mClVideo.setVisibility(View.VISIBLE);
                mTvAudioTxt.setVisibility(View.GONE);
                //无视频
            } else {
                // Types other than 1 and 3 hide both the video cover and the audio row; type 3
                // above shows only the cover, whose click plays the record's videoUrl.
                mClVideo.setVisibility(View.GONE);
                mTvAudioTxt.setVisibility(View.GONE);
            }

        }

    }

    private void bindScoreTerms(GetScoreBean data) {
        // The total sits in a one-element array so the listener lambda below can change it, since
        // a local int captured by a lambda must be effectively final.
        int[] total = {zeroValue};
        List<GetScoreBean.ScoreTermResultsDTO> list = data.getScoreTermResults();
        ScoreDafenItemAdapter scoreDafenItemAdapter = new ScoreDafenItemAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRvScore.setLayoutManager(linearLayoutManager);
        // Each refreshScore call creates a new adapter and layout manager, and they replace the
        // previous ones on the RecyclerView.
        mRvScore.setAdapter(scoreDafenItemAdapter);
        scoreDafenItemAdapter.setNewInstance(list);
        // The total is recomputed only when the adapter reports a score change, so currentScore
        // keeps the record's own score until the first change.
        scoreDafenItemAdapter.setOnScoreChangeListener(() -> updateTotalScore(scoreDafenItemAdapter, total));
    }

    /**
     * Sums getScore over every term the adapter holds, writes the sum to currentScore and the
     * score label, then resets the array to zero so the next call starts fresh; terms scored 3, 5
     * and 2 give "当前 10 分". When ListUtil.isEmpty reports the list empty, currentScore and the
     * label are left as they were.
     */
    private void updateTotalScore(ScoreDafenItemAdapter scoreDafenItemAdapter, int[] total) {
        List<GetScoreBean.ScoreTermResultsDTO> data = scoreDafenItemAdapter.getData();
        if (!ListUtil.isEmpty(data)) {
            for (int i = 0; i < data.size(); i++) {
                total[0] = total[0] + data.get(i).getScore();
            }
            currentScore = total[0];
            mTvScore.setText("当前 " + total[0] + " 分");
            //每计算一次清零一下
            total[0] = zeroValue;
        }
    }

    private void bindExamInfo(GetScoreBean data) {
        GetScoreBean.InspectInfoBaseResultDTO inspectInfoBaseResult = data.getInspectInfoBaseResult();
        // recordId and the starting currentScore are taken even when the base exam info is null;
        // all the remaining values need that info.
        recordId = data.getRecordId();
        currentScore = data.getScore();

        if (inspectInfoBaseResult != null) {
            content = inspectInfoBaseResult.getContent();
            String name = inspectInfoBaseResult.getName();
            examType = inspectInfoBaseResult.getType();
            long endTime = inspectInfoBaseResult.getEndTime();
            passScore = inspectInfoBaseResult.getAdoptScore();
            // A passScore of 60 gives "60以上通过(含60)分", and the confirm click likewise treats a
            // score equal to passScore as passing.
            mTvPassScore.setText(passScore + "以上通过(含" + passScore + ")分");

            mTvScore.setText("当前 " + currentScore + " 分");
            // endTime is read as milliseconds since the epoch, as java.util.Date expects, and
            // shown in the yyyy-MM-dd HH:mm:ss pattern.
            String timeStr = DateUtils.date2String(new Date(endTime), "yyyy-MM-dd HH:mm:ss");
            // The tip is shown only when there is content for the TextDialog that its click opens.
            if (HousekeeperUtils.isEmpty(content)) {
                mTvTip.setVisibility(View.GONE);
            } else {
                mTvTip.setVisibility(View.VISIBLE);
            }
            mTvExamName.setText(name);
            mTvExamDdl.setText("结束时间: " + timeStr);
            // Types 1, 2 and 3 map to the labels VR, AI and 传统; any other value leaves the
            // layout's text in place.
            if (1 == examType) {
                mTvExamType.setText("VR");
            } else if (2 == examType) {
                mTvExamType.setText("AI");
            } else if (3 == examType) {
                mTvExamType.setText("传统");
            }

        }
    }

    private void bindEmployee(GetScoreBean data) {
        GetScoreBean.InspectEmpInfoResultDTO inspectInfoResult = data.getInspectEmpInfoResult();
        // Without employee info the avatar, name and job views keep their layout defaults.
        if (inspectInfoResult != null) {
            String headImage = inspectInfoResult.getHeadImage();
            String jobName = inspectInfoResult.getJobName();
            String empName = inspectInfoResult.getEmpName();
            mPvAvatar.setImageUri(headImage).display();

            mTvManName.setText(empName);
            mTvJobName.setText(jobName);
        }

    }

    @Override
    public void onClick(View view) {
        // Reports the click to the GrowingIO agent before any view-specific handling.
        VdsAgent.onClick(this, view);
        if (view.getId() == R.id.tv_tip) {
            TextDialog textDialog = new TextDialog(this, content);
            textDialog.show();
        } else if (view.getId() == R.id.tv_confirm) {
            // An empty comment stops the submission with a toast, and the click is reported to
            // Sensors Data before returning.
            String comment = mEtInput.getText().toString();
            if (HousekeeperUtils.isEmpty(comment)) {
                ToastHelper.showToast("请输入评语");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }

            if (scoreBean != null) {
                String result = "未通过";
                // Passing needs currentScore >= passScore, so with passScore 60 a score of 60
                // shows as 通过 and 59 as 未通过; the dialog only displays this, and the server call
                // waits for its confirm.
                if (currentScore >= passScore) {
                    result = "通过";
                }
                ConfirmDialog confirmDialog = new ConfirmDialog(this, currentScore, result);
                confirmDialog.show();
                confirmDialog.setOnConfirmListener(() -> {
                    submitComment(comment);
                });
            }

        } else if (view.getId() == R.id.rl_house) {
            Bundle bundle = new Bundle();
            // Opens the house detail route only when room details exist, passing the room's invNo
            // and invId.
            if (inspectRoomInfo != null) {
                bundle.putInt("invNo", inspectRoomInfo.getInvNo());
                bundle.putInt("invId", inspectRoomInfo.getInvId());
                ActivityRouter.open(this, "zaldevexCustomer://zrAppointManagerModule/houseDetail", bundle);
            }
        } else if (view.getId() == R.id.pv_video) {
            if (scoreBean != null && !HousekeeperUtils.isEmpty(scoreBean.getVideoUrl())) {
                // Opens the player only when the record has a non-empty videoUrl, with true as the
                // third argument.
                VideoLauncher.toVideoView(this, scoreBean.getVideoUrl(), true);
            }
        } else if (view.getId() == R.id.tv_audio_txt) {
            if (scoreBean != null && !HousekeeperUtils.isEmpty(vrUrl) && !HousekeeperUtils.isEmpty(audioUrl)) {
                Bundle bundle = new Bundle();
                bundle.putString("url", vrUrl);
                bundle.putString("audioUrl", audioUrl);
                ActivityRouter.open(this, "zaldevexCustomer://zrhousekeeper/VrPlayBackActivity", bundle);
            }

        }

    }

    private void submitComment(String comment) {
        // Sends the record id, the comment, the fixed value 1 and the score-term list read from
        // scoreBean at the moment of confirming.
        List<GetScoreBean.ScoreTermResultsDTO> list = scoreBean.getScoreTermResults();

        mPresenter.commitScore(recordId, comment, 1, list);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Updates the counter after every edit, so 12 characters show "12/500"; this method only
        // displays the count and does not limit the length.
        if (s != null) {
            String str = s.toString();
            int length = str.length();
            mTvNum.setText(length + "/500");
        }

    }
}
