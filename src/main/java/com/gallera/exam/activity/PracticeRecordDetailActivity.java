/*
 * Shows one practice record passed in the serializable extra "bean". It displays the exam time and
 * examiner, a room summary with picture, price, layout line and up to four labels, and an audio
 * button whose state depends on whether an audio URL exists. vrUrl and audioUrl are fields filled
 * during initDatas and read in onClick, which opens VR playback with both URLs or shows a toast
 * when the VR URL is empty. Binding relies on bindViews having found the views in initViews.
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

import com.zaldevex.commonlib.utils.DensityUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.utils.DateUtils;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.exam.R;
import com.gallera.exam.bean.PracticeDetailBean;
import com.gallera.exam.widget.MaxLineFlowLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.Date;

/**
 * 管家端实操记录详情
 */
public class PracticeRecordDetailActivity extends GodActivity implements View.OnClickListener {
    private CommonTitleView titleView;
    private ConstraintLayout contentLayout;
    private ZOTextView roomNameText;
    private ZOTextView examTimeText;
    private ZOTextView examinerText;
    private RelativeLayout roomInfoLayout;
    private PictureView roomPictureView;
    private MaxLineFlowLayout tagsLayout;
    private TextView layoutText;
    private TextView labelsText;
    private LinearLayout infoContainer;
    private TextView scoreText;
    private TextView durationText;
    private TextView rankText;
    private TextView statusText;
    private TextView hintText;
    private TextView timeLabelText;
    private ZOTextView priceText;
    private ZOTextView priceUnitText;
    private ZOTextView playAudioButton;

    /**
     * Set only in bindRoomInfo; it stays null when the record has no room info, so a click then
     * shows the toast.
     */
    private String vrUrl;
    /**
     * May be empty; it is still passed to playback as given.
     */
    private String audioUrl;

    @Override
    public int getLayoutId() {
        return R.layout.exam_activity_practice_record_detail;
    }

    @Override
    public void initViews() {
        super.initViews();
        bindViews();
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // A missing extra yields null, and then nothing is bound, so every field keeps its layout
        // default.
        PracticeDetailBean.RecordResultListDTO recordResultListDTO = (PracticeDetailBean.RecordResultListDTO) getIntent().getSerializableExtra("bean");
        if (recordResultListDTO != null) {
            // 记录时间
            bindRecordTime(recordResultListDTO);
            
            // 房源信息
            bindRoomInfo(recordResultListDTO);
            
            // 录音状态
            bindAudioState(recordResultListDTO);
        }
    }
    
    /**
     * 绑定录音状态
     */
    private void bindAudioState(PracticeDetailBean.RecordResultListDTO recordResultListDTO) {
        audioUrl = recordResultListDTO.getAudioUrl();
        // TextUtils.isEmpty is true for both null and "". The button is then disabled, so onClick
        // does not fire, and it shows a "still producing" text with the disabled icon.
        if (TextUtils.isEmpty(audioUrl)) {
            playAudioButton.setEnabled(false);
            playAudioButton.setText("录音生产中…暂不可查验");
            playAudioButton.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_practice_audio_disable), null, null, null);
        } else {
            playAudioButton.setEnabled(true);
            playAudioButton.setText("播放录音（可同时手动操作VR视频）");
            playAudioButton.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_practice_audio_enable), null, null, null);
        }
    }
    
    /**
     * 绑定房源信息
     */
    private void bindRoomInfo(PracticeDetailBean.RecordResultListDTO recordResultListDTO) {
        PracticeDetailBean.RecordResultListDTO.RoomInfoResultDTO roomInfoResult = recordResultListDTO.getRoomInfoResult();
        if (roomInfoResult != null) {
            String im = roomInfoResult.getImage();
            int price = roomInfoResult.getPrice();
            String priceUnit = roomInfoResult.getPriceUnit();
            String name = roomInfoResult.getName();
            vrUrl = roomInfoResult.getVrUrl();
            
            // 设置基本信息
            roomNameText.setText(name);
            // For example, a price of 3000 and a unit "月" display "¥3000" and "/月".
            priceText.setText("¥" + price);
            priceUnitText.setText("/" + priceUnit);
            
            // 设置图片
            roomPictureView.setImageUri(im)
                .setCornersRadii(
                    DensityUtils.dip2px(this,2f),
                    DensityUtils.dip2px(this,2f),
                    DensityUtils.dip2px(this,2f),
                    DensityUtils.dip2px(this,2f)
                )
                .display();
            
            // 设置布局信息（户型 + 版本 + 面积）
            String layout = roomInfoResult.getLayout() + "   " 
                + roomInfoResult.getZaldevexVersionName() + "   " 
                + roomInfoResult.getSize() + "平";
            // The three parts are joined with three spaces; for example, "2室1厅", "4.0" and 20 give
            // "2室1厅   4.0   20平".
            layoutText.setText(layout);
            
            // 设置标签信息
            StringBuilder stringBuilder = new StringBuilder();
            // A null label list leaves labelsText set to an empty string.
            if (roomInfoResult.getBaseLabels() != null) {
                for (int i = 0; i < roomInfoResult.getBaseLabels().size(); i++) {
                    // Only the first four labels are used, each followed by " | ".
                    if (i < 4) {
                        stringBuilder.append(roomInfoResult.getBaseLabels().get(i)).append(" | ");
                    } else {
                        break;
                    }
                }
                // Drops the last two characters of the final separator; for example, ["A","B"]
                // builds "A | B | " and ends as "A | B ". An empty list gives length 0 and is
                // skipped.
                if(stringBuilder.length() > 2) {
                    stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                    stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                }
            }
            labelsText.setText(stringBuilder.toString());
        }
    }
    
    /**
     * 绑定记录时间
     */
    private void bindRecordTime(PracticeDetailBean.RecordResultListDTO recordResultListDTO) {
        String startTime = recordResultListDTO.getStartTime();
        String examinerEmpName = recordResultListDTO.getExaminerEmpName();
        // Uses HousekeeperUtils.isEmpty to decide whether a start time exists; otherwise "-" is
        // shown.
        if (!HousekeeperUtils.isEmpty(startTime)) {
            // The value is read as epoch milliseconds. Long.parseLong throws NumberFormatException
            // on a non-numeric string.
            long time = Long.parseLong(startTime); // 时间戳转日期对象
            Date timeDate = new Date(time);  // 转换
            String examTime = DateUtils.date2String(timeDate, "yyyy-MM-dd HH:mm:ss");
            examTimeText.setText(examTime);
        } else {
            examTimeText.setText("-");
        }
        // The examiner name is set whether or not a start time exists.
        examinerText.setText(examinerEmpName);
    }

    private void bindViews() {
        titleView = findViewById(R.id.title_view);
        contentLayout = findViewById(R.id.content_layout);
        roomNameText = findViewById(R.id.practice_name_text);
        examTimeText = findViewById(R.id.exam_time_text);
        examinerText = findViewById(R.id.examiner_text);
        roomInfoLayout = findViewById(R.id.room_info_layout);
        roomPictureView = findViewById(R.id.room_picture_view);
        tagsLayout = findViewById(R.id.tags_layout);
        layoutText = findViewById(R.id.layout_text);
        labelsText = findViewById(R.id.labels_text);
        infoContainer = findViewById(R.id.info_container);
        scoreText = findViewById(R.id.score_text);
        durationText = findViewById(R.id.duration_text);
        rankText = findViewById(R.id.rank_text);
        statusText = findViewById(R.id.status_text);
        hintText = findViewById(R.id.hint_text);
        timeLabelText = findViewById(R.id.time_label_text);
        priceText = findViewById(R.id.price_text);
        priceUnitText = findViewById(R.id.price_unit_text);
        playAudioButton = findViewById(R.id.play_audio_button);
        // The audio button is the only view in this screen with a click listener.
        playAudioButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.play_audio_button) {
            // Only vrUrl is checked here; audioUrl is not checked before being passed on.
            if (!HousekeeperUtils.isEmpty(vrUrl)) {
                Bundle bundle = new Bundle();
                bundle.putString("url", vrUrl);
                bundle.putString("audioUrl", audioUrl);
                // Opens playback without expecting a result.
                ActivityRouter.open(this, "zaldevexCustomer://zrhousekeeper/VrPlayBackActivity", bundle);
            } else {
                ToastHelper.showToast("房源vr链接为空");
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
