/*
 * Shows one exam record to the examiner: the exam id and a display type come in through the
 * launching Intent, the presenter fetches the record, and the result comes back through
 * refreshExamDetail as a GetScoreBean. refreshExamDetail fills the page section by section: base
 * info, employee, result, room, media entry, score terms and evaluation. While filling, it stores
 * explainContent, audioUrl, videoUrl and vrUrl in fields. onClick reads those fields later, so the
 * explanation dialog, the video player and the audio/VR playback screen have data only after a
 * detail has arrived. bindViews must run before any refresh, because every show method writes into
 * the views it looks up.
 */
package com.gallera.exam.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.DateUtils;
import com.gallera.exam.R;
import com.gallera.exam.adapter.ScoreItemAdapter;
import com.gallera.exam.bean.GetScoreBean;
import com.gallera.exam.util.ExamStatusUtil;
import com.gallera.exam.util.VideoLauncher;
import com.gallera.exam.widget.MaxLineFlowLayout;
import com.gallera.exam.widget.TextDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.Date;
import java.util.List;

/**
 * 考官端
 */
public class ExamDetail4ExaminerActivity extends GodActivity<ExamDetailContract.Presenter> implements View.OnClickListener, ExamDetailContract.View2 {

    /**
     * Read from the Intent extra "type", with -1 when the extra is absent. Only showMediaEntry
     * reads it, to choose between the video entry (3), the audio button (1) or neither.
     */
    private int examType;
    /**
     * Both URLs stay null until showMediaEntry runs, so clicking before the detail arrives opens
     * the player only if a URL is already set.
     */
    private String audioUrl;
    private String videoUrl;
    private CommonTitleView titleView;
    private ZOTextView tipText;
    private ZOTextView evaluateText;
    private TextView examNameText;
    private TextView endTimeText;
    private TextView typeText;
    private PictureView headImageView;
    private ZOTextView empNameText;
    private ZOTextView jobNameText;
    private ZOTextView scoreText;
    private ZOTextView resultText;
    private RelativeLayout headerLayout;
    private ZOTextView roomNameText;
    private PictureView roomImageView;
    private MaxLineFlowLayout tagFlowLayout;
    private TextView roomInfoText;
    private TextView labelsText;
    private LinearLayout extraLayout;
    private RecyclerView scoreRecyclerView;
    private TextView remarkText;
    private TextView noteText;
    private TextView statusText;
    private TextView timeText;
    private TextView countText;
    private TextView subText;
    private ZOTextView priceText;
    private ZOTextView priceUnitText;
    private ZOTextView playButton;
    private ConstraintLayout infoLayout;
    /**
     * Set by showRoomInfo and again by the examType 1 branch of showMediaEntry. It is sent to the
     * playback screen as "url" together with audioUrl.
     */
    private String vrUrl;
    private PictureView videoImageView;
    private TextView explainText;
    /**
     * Filled by showBaseInfo and shown in a TextDialog when explainText is clicked. explainText is
     * hidden whenever this is empty.
     */
    private String explainContent;
    private ConstraintLayout videoLayout;

    @Override
    public ExamDetailContract.Presenter getPresenter() {
        // Hands this activity to the presenter as the View2 it reports back to through
        // refreshExamDetail.
        return new ExamDetailPresenter(this);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // A missing "id" extra gives -1, so no request is made and the page keeps its layout
        // defaults.
        int id = getIntent().getIntExtra("id", -1);
        examType = getIntent().getIntExtra("type", -1);
        if (id != -1) {
            mPresenter.getExamDetail(id);
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        // The views are looked up here, before any data request can return, because every show
        // method dereferences them.
        bindViews();
    }

    @Override
    public void refreshExamDetail(GetScoreBean bean) {
        // A null bean leaves every view and every stored URL unchanged.
        if (bean != null) {
            showBaseInfo(bean);
            showEmpInfo(bean);
            showExamResult(bean);
            // showRoomInfo runs before showMediaEntry. For examType 1 both set vrUrl from the same
            // room object, so the value ends up the same either way.
            showRoomInfo(bean);
            showMediaEntry(bean);
            showScoreTerms(bean);
            showEvaluate(bean);

        }
    }

    private void showEvaluate(GetScoreBean bean) {
        String evaluate = bean.getEvaluate();
        // A null evaluation makes the TextView show empty text.
        evaluateText.setText(evaluate);
    }

    private void showScoreTerms(GetScoreBean bean) {
        List<GetScoreBean.ScoreTermResultsDTO> scoreTermResults = bean.getScoreTermResults();
        // A new adapter and layout manager are created on every refresh, so a repeated refresh
        // replaces the score list rather than adding to it.
        ScoreItemAdapter scoreItemAdapter = new ScoreItemAdapter();
        scoreRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        scoreRecyclerView.setAdapter(scoreItemAdapter);
        scoreItemAdapter.setNewInstance(scoreTermResults);
    }

    private void showMediaEntry(GetScoreBean bean) {
        //audioUrl：音频  videoUrl：视频
        audioUrl = bean.getAudioUrl();
        videoUrl = bean.getVideoUrl();
        // examType 3 swaps the audio button for the video block. Tapping its thumbnail plays
        // videoUrl in onClick.
        if (examType == 3) {
            playButton.setVisibility(View.GONE);
            videoLayout.setVisibility(View.VISIBLE);
            videoUrl = bean.getVideoUrl();
        } else if (examType == 1) {
            playButton.setVisibility(View.VISIBLE);
            videoLayout.setVisibility(View.GONE);
            //音频
            audioUrl = bean.getAudioUrl();
            GetScoreBean.InspectRoomInfoResultDTO inspectRoomInfoResult = bean.getInspectRoomInfoResult();
            if (inspectRoomInfoResult != null) {
                vrUrl = inspectRoomInfoResult.getVrUrl();
            }
            // A null or empty audio URL disables the button and shows the disabled icon with a
            // "recording in production" label. Because the button is disabled, onClick never
            // routes without audio.
            if (TextUtils.isEmpty(audioUrl)) {
                playButton.setText("录音生产中…暂不可查验");
                playButton.setEnabled(false);
                playButton.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this,R.drawable.ic_audio_disabled), null, null, null);
            } else {
                playButton.setEnabled(true);
                playButton.setText("播放录音（可同时手动操作VR视频）");
                playButton.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this,R.drawable.ic_audio), null, null, null);
            }
        } else {
            playButton.setVisibility(View.GONE);
            videoLayout.setVisibility(View.GONE);
        }

    }

    private void showRoomInfo(GetScoreBean bean) {
        GetScoreBean.InspectRoomInfoResultDTO inspectRoomInfoResult = bean.getInspectRoomInfoResult();
        // Without room info, the room section keeps whatever it showed before, and vrUrl is not
        // touched.
        if (inspectRoomInfoResult != null) {
            String image = inspectRoomInfoResult.getImage();
            String name = inspectRoomInfoResult.getName();//房源名称
            int price = inspectRoomInfoResult.getPrice();//房源价格
            String priceUnit = inspectRoomInfoResult.getPriceUnit();//房源价格单位

            vrUrl = inspectRoomInfoResult.getVrUrl();//房源vr地址
            roomNameText.setText(name);
            // A radius of 2dp is converted to pixels once per corner, which gives equal rounding
            // on all four corners.
            roomImageView.setImageUri(image)
                    .setCornersRadii(DensityUtils.dip2px(this, 2f), DensityUtils.dip2px(this, 2f), DensityUtils.dip2px(this, 2f), DensityUtils.dip2px(this, 2f)).display();
            // price is an int, so it is shown without decimals. For example, 2500 becomes "¥2500",
            // followed by "/" and the unit in its own view.
            priceText.setText("¥" + price);
            priceUnitText.setText("/" + priceUnit);
            // Joins layout, version name and size with three spaces each and appends the area
            // suffix. For example, "2室1厅", "V5" and 20 give "2室1厅   V5   20平".
            String s = inspectRoomInfoResult.getLayout() + "   " + inspectRoomInfoResult.getZaldevexVersionName() + "   " + inspectRoomInfoResult.getSize() + "平";
            roomInfoText.setText(s);
            StringBuilder tags = new StringBuilder();
            if (inspectRoomInfoResult.getBaseLabels() != null) {
                // The loop walks the whole list, but only indices 0 to 3 are appended, so at most
                // four labels appear.
                for (int i = 0; i < inspectRoomInfoResult.getBaseLabels().size(); i++) {
                    if (i < 4) {
                        tags.append(inspectRoomInfoResult.getBaseLabels().get(i));
                        tags.append(" | ");
                    }
                }
                // Each appended label adds at least the three characters of " | ", so a length
                // above 2 means at least one label was written. Two deletions then remove the
                // final space and bar. For example, ["A","B"] becomes "A | B | " and then "A | B
                // ", which keeps one trailing space. An empty list skips the deletion.
                if (tags.length() > 2) {
                    tags.deleteCharAt(tags.length() - 1);//末尾空格
                    tags.deleteCharAt(tags.length() - 1);//末尾|
                }
            }
            labelsText.setText(tags.toString());
        }
    }

    private void showExamResult(GetScoreBean bean) {
        int result = bean.getResult();
        int status = bean.getStatus();
        int score = bean.getScore();
        // Only status 4 shows a result and a numeric score. Result 0 gets one color and any other
        // result gets the other.
        if (status == 4) {
            if (result == 0) {
                resultText.setTextColor(ContextCompat.getColor(this, R.color.color_F77420));
            } else {
                resultText.setTextColor(ContextCompat.getColor(this, R.color.color_24AF86));
            }
            // The score list is made visible only here. For other statuses it keeps the visibility
            // from the layout.
            scoreRecyclerView.setVisibility(View.VISIBLE);
            resultText.setText(ExamStatusUtil.getExamResult(result));
            scoreText.setText(String.valueOf(score));
        } else {
            // Unfinished statuses show the status text in grey, with a dash in place of the score.
            resultText.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
            resultText.setText(ExamStatusUtil.getExamStatus(status));
            scoreText.setText("-");
        }
    }

    private void showEmpInfo(GetScoreBean data) {
        GetScoreBean.InspectEmpInfoResultDTO inspectEmpInfoResult = data.getInspectEmpInfoResult();
        if (inspectEmpInfoResult != null) {
            String headImage = inspectEmpInfoResult.getHeadImage();
            String jobName = inspectEmpInfoResult.getJobName();
            String empName = inspectEmpInfoResult.getEmpName();
            // The avatar is drawn cropped to a circle.
            headImageView.setImageUri(headImage).setRoundAsCircle(true).display();
            empNameText.setText(empName);
            jobNameText.setText(jobName);
        }
    }

    private void showBaseInfo(GetScoreBean bean) {
        GetScoreBean.InspectInfoBaseResultDTO inspectInfoBaseResult = bean.getInspectInfoBaseResult();
        // Without base info, explainContent stays null and explainText keeps its layout
        // visibility, so the dialog may open with null text.
        if (inspectInfoBaseResult != null) {
            explainContent = inspectInfoBaseResult.getContent();//说明
            String name = inspectInfoBaseResult.getName();//考试名称
            int type = inspectInfoBaseResult.getType();//类型-1->VR；2->ai；3->传统
            long endTime = inspectInfoBaseResult.getEndTime();//结束时间
            // endTime is taken as epoch milliseconds and formatted in the device time zone. A
            // value of 0 therefore prints the epoch start.
            String date2String = DateUtils.date2String(new Date(endTime), "yyyy-MM-dd HH:mm:ss");
            if (HousekeeperUtils.isEmpty(explainContent)) {
                explainText.setVisibility(View.GONE);
            } else {
                explainText.setVisibility(View.VISIBLE);
            }
            examNameText.setText(name);
            endTimeText.setText("结束时间: " + date2String);
            //考试类型1(VR),2(AI),3(传统)
            if (type == 1) {
                typeText.setText("VR");
            } else if (type == 2) {
                typeText.setText("AI");
            } else if (type == 3) {
                typeText.setText("传统");
            }
        }
    }

    private void bindViews() {
        titleView = findViewById(R.id.title_view);
        examNameText = findViewById(R.id.exam_name_text);
        endTimeText = findViewById(R.id.end_time_text);
        typeText = findViewById(R.id.type_text);
        headImageView = findViewById(R.id.head_image_view);
        empNameText = findViewById(R.id.emp_name_text);
        jobNameText = findViewById(R.id.job_name_text);
        infoLayout = findViewById(R.id.info_layout);
        scoreText = findViewById(R.id.score_text);
        resultText = findViewById(R.id.result_text);
        headerLayout = findViewById(R.id.header_layout);
        roomNameText = findViewById(R.id.room_name_text);
        roomImageView = findViewById(R.id.room_image_view);
        tagFlowLayout = findViewById(R.id.tag_flow_layout);
        roomInfoText = findViewById(R.id.room_info_text);
        labelsText = findViewById(R.id.labels_text);
        extraLayout = findViewById(R.id.extra_layout);
        remarkText = findViewById(R.id.remark_text);
        noteText = findViewById(R.id.note_text);
        statusText = findViewById(R.id.status_text);
        timeText = findViewById(R.id.time_text);
        countText = findViewById(R.id.count_text);
        subText = findViewById(R.id.sub_text);
        priceText = findViewById(R.id.price_text);
        priceUnitText = findViewById(R.id.price_unit_text);
        playButton = findViewById(R.id.play_button);
        scoreRecyclerView = findViewById(R.id.score_rv);
        tipText = findViewById(R.id.tip_text);
        evaluateText = findViewById(R.id.evaluate_text);
        videoImageView = findViewById(R.id.video_iv);
        explainText = findViewById(R.id.explain_tv);
        videoLayout = findViewById(R.id.video_layout);
        // Only these three views send clicks to onClick, which tells them apart by view id.
        explainText.setOnClickListener(this);
        videoImageView.setOnClickListener(this);
        playButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The analytics click hook runs before the branches and the tracking call runs after them,
        // so every click is recorded whichever branch runs.
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.explain_tv) {
            TextDialog textDialog = new TextDialog(this, explainContent);
            textDialog.show();
        } else if(v.getId() == R.id.video_iv) {
            // A null or empty videoUrl shows a toast saying the video link is empty, instead of
            // opening the player.
            if (!TextUtils.isEmpty(videoUrl)) {
                VideoLauncher.toVideoView(this, videoUrl, true);
            } else {
                ToastHelper.showToast("视频链接为空");
            }

        }else if (v.getId() == R.id.play_button) {
            //播放录音
            Bundle bundle = new Bundle();
            // vrUrl may be null when no room info came back. The playback screen still receives
            // the audio URL.
            bundle.putString("url", vrUrl);
            bundle.putString("audioUrl", audioUrl);
            ActivityRouter.open(this, "zaldevexCustomer://zrhousekeeper/VrPlayBackActivity", bundle);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public int getLayoutId() {
        // This layout must contain every id that bindViews looks up. Otherwise the lookup returns
        // null and the first setter on that view throws.
        return R.layout.exam_activity_exam_detail_4_broker;
    }
}
