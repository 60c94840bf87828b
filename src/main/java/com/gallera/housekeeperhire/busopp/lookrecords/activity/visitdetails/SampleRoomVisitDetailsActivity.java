/*
 * Shows one sample-room visit record and lets the keeper confirm or reject it. fetchIntents reads
 * recordId and busOppId from the launching intent, and initDatas asks the presenter for the
 * operation-level detail. queryKeeperGradeDetailSuccess stores that detail and only then requests
 * the visit record. queryClockDatailsSuccess therefore reads keeperLevelDetail while it fills the
 * views. The record's two buttons open a confirm or reject dialog that sends clockStatusUpdate
 * with the current on-screen values, and clockStatusUpdateSuccess closes the screen and posts a
 * RefreshEvent.
 */
package com.gallera.housekeeperhire.busopp.lookrecords.activity.visitdetails;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.gallera.commonlib.ui.pickerview.TimePickerView;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.DialogUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.busopp.gainlevel.GainLevelData;
import com.gallera.housekeeperhire.busopp.lookrecords.data.ButtonInfo2;
import com.gallera.housekeeperhire.busopp.lookrecords.data.ClockPhotoInfo;
import com.gallera.housekeeperhire.busopp.lookrecords.data.LookRecordForm;
import com.gallera.housekeeperhire.busopp.lookrecords.data.RefreshEvent;
import com.gallera.housekeeperhire.busopp.lookrecords.adapter.SampleRoomLookRecordsVisitDetailsItemImgAdapter;
import com.gallera.housekeeperhire.busopp.renew.TimePickerHelper;
import com.gallera.housekeeperhire.busopp.renew.TimeSelectListener;
import com.gallera.housekeeperhire.model.PredictSignRateBean;
import com.gallera.housekeeperhire.model.fastrent.FastRentHouseInfo;
import com.gallera.housekeeperhire.model.gainlevel.KeeperLevelDetailBean;
import com.gallera.housekeeperhire.model.ownerhouse.FollowQuestionInfoModel;
import com.gallera.housekeeperhire.view.SinglePickerPopup;
import com.gallera.housekeeperhire.view.levelselectdisplay.LevelSelectDisplayView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 踩房确认
 */
public class SampleRoomVisitDetailsActivity extends GodActivity<VisitDetailsPresenter> implements VisitDetailsContract.View2 {

    @BindView(13382)
    LinearLayout mllCenterView;
    @BindView(16590)
    TextView mTvPredictSignStartTime;
    @BindView(16589)
    TextView mTvPredictSignRate;
    @BindView(16354)
    TextView mTvNextFollowTime;
    @BindView(17302)
    TextView mTvTitleTips;
    @BindView(15938)
    TextView tv_house_info;
    @BindView(13474)
    LinearLayout llKeeperRatingInfoModel;
    @BindView(13615)
    LinearLayout mllTopView;
    @BindView(17200)
    TextView mTvTakeTime;
    @BindView(17110)
    TextView mTvSubtitleTitle;
    @BindView(15352)
    TextView mTvClockType;
    @BindView(13483)
    LinearLayout mLlLevelTips;
    @BindView(16197)
    ZOTextView mTvLevelTips;
    @BindView(16620)
    TextView mTvProductInfo;
    @BindView(17293)
    TextView mTvTitleBottom;
    @BindView(15068)
    TextView mTvAdress;
    @BindView(13981)
    PictureView mPvCoverPhotos;
    @BindView(15494)
    ZOTextView mTvDealProbabilityTips;
    @BindView(13586)
    LinearLayout mll_submit;
    @BindView(13584)
    LinearLayout llState_bg;
    @BindView(13991)
    PictureView pvIconTopState;
    @BindView(16396)
    TextView mTvOk;
    @BindView(16356)
    TextView mTvNo;
    @BindView(16500)
    LevelSelectDisplayView mTvOwnerOverallFeelingLevel;
    @BindView(16466)
    TextView mTvOwnerAppraise;
    @BindView(16503)
    LevelSelectDisplayView mTvOwnerRoomQualityLevel;
    @BindView(14509)
    RecyclerView mRvImgs;
    @BindView(15228)
    TextView mTvBusGrade;


    /**
     * Created empty here and not reassigned in this class; the grade code that is actually
     * submitted is kept in keeperGradeInfoCode.
     */
    private FollowQuestionInfoModel.KeeperGradeInfo keeperGradeInfo = new FollowQuestionInfoModel.KeeperGradeInfo();
    // 跳转传过来的跟进id
    private String recordId = "";
    /**
     * Business-opportunity id from the intent, sent with both the detail queries and the status
     * update.
     */
    private String busOppId = "";
    /**
     * Grade name last chosen through the probability popup; written only by setBusGrade.
     */
    private String busGradeName;
    /**
     * Replaced by the record's group photo list on load; the preview reads the adapter's data
     * instead.
     */
    private List<ClockPhotoInfo> groupPhotos = new ArrayList<>();
    private SampleRoomLookRecordsVisitDetailsItemImgAdapter groupPhotoAdapter;
    /**
     * True only when the record is both shown and editable; sent as the last argument of
     * clockStatusUpdate.
     */
    private boolean canEdit = false;
    /**
     * Set just before the status request so the success toast can tell a confirm from a reject; it
     * starts true.
     */
    private boolean isConfirmAction = true;

    /**
     * Both stay -1 until queryClockDatailsSuccess copies them from keeperLevelDetail; a pick in
     * the probability popup can then overwrite them before submit.
     */
    private int predictSignRate = -1;
    private int keeperGradeInfoCode = -1;
    // 运营级别信息
    private KeeperLevelDetailBean keeperLevelDetail;
    /**
     * Current probability text, which also decides whether the popup opens on a preselected entry
     * or with no selection.
     */
    private String predictSignRateStr;
    /**
     * Option texts for the probability popup, taken from keeperLevelDetail; the popup's selected
     * index is checked against this list.
     */
    private List<String> probabilityList;
    private SinglePickerPopup probabilityPopup;
    /**
     * Stage code copied from keeperLevelDetail and passed through unchanged to the status update.
     */
    private String busStageCode;

    @Override
    public int getLayoutId() {
        return R.layout.sample_room_visit_details_activity;
    }

    @Override
    public boolean isRegistEvent() {
        // This screen does not ask the base class to register it for events; it only posts a
        // RefreshEvent after a successful update.
        return false;
    }

    @Override
    public VisitDetailsPresenter getPresenter() {
        return new VisitDetailsPresenter(this);
    }

    @Override
    public void fetchIntents() {
        // Both ids are read before initDatas runs and are needed by every presenter call; a
        // missing extra leaves the field null.
        this.recordId = getIntent().getStringExtra("recordId");
        this.busOppId = getIntent().getStringExtra("busOppId");
    }

    @Override
    public void initViews() {
        // The two star views only display stored levels, so touching them must not change the
        // rating.
        mTvOwnerRoomQualityLevel.setCanClick(false);
        mTvOwnerOverallFeelingLevel.setCanClick(false);

        probabilityPopup = new SinglePickerPopup();
        probabilityPopup.init(mContext);
        probabilityPopup.setPopTitle("两周内预计成交概率");
        // i is the selected index. It is used only if it falls inside probabilityList, and it is
        // matched back to a PredictSignRateBean through keeperLevelDetail. One choice updates both
        // the rate and the grade, and the popup closes even when nothing matches.
        probabilityPopup.setOnConfirmPopListener(i -> {
            if (probabilityList != null && i < probabilityList.size()) {
                PredictSignRateBean predictSignRateByKey = GainLevelData.getPredictSignRateByKey(probabilityList.get(i), keeperLevelDetail);
                if (predictSignRateByKey != null) {
                    setPredictSignRate(predictSignRateByKey.getKey(), predictSignRateByKey.getValue());
                    setBusGrade(predictSignRateByKey.getGradeName(), predictSignRateByKey.getGradeCode());
                }
            }
            probabilityPopup.hidePop();
        });
    }

    @Override
    public void initDatas() {
        // Starts the two-step load: the visit record is requested only after this call succeeds.
        mPresenter.queryKeeperGradeDetail(busOppId);
    }

    /**
     * 查询运营信息成功
     */
    @Override
    public void queryKeeperGradeDetailSuccess(KeeperLevelDetailBean keeperLevelDetail) {
        // On a null result the record is never requested, so the page stays as the layout first
        // shows it.
        if (keeperLevelDetail == null) {
            return;
        }
        this.keeperLevelDetail = keeperLevelDetail;
        // Must follow the assignment above, because queryClockDatailsSuccess reads
        // keeperLevelDetail without a null check.
        mPresenter.queryClockDatails(busOppId, recordId);

    }

    /**
     * Only the three picker rows are handled below; other listed ids only reach the tracking
     * calls. When queryClockDatailsSuccess later sets its own listeners on mTvOk and mTvNo, those
     * replace this handler for the two buttons, since a view holds one click listener.
     */
    @OnClick({16590, 16589, 16354, 16356, 16396})
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        int id = view.getId();
        if (id == R.id.ll_next_follow_time) {
            showFollowTimePicker();
        } else if (id == R.id.ll_predict_sign_start_time) {  // 点击预计签约开始时间
            showStartTimePicker();
        } else if (id == R.id.ll_predict_sign_rate) {
            // With a known current rate the popup opens on that entry; otherwise it opens with no
            // preselection.
            if (probabilityPopup != null) {
                if (predictSignRateStr != null) {
                    probabilityPopup.setSelect(predictSignRateStr, mTvPredictSignRate);
                } else {
                    probabilityPopup.showPop(mTvPredictSignRate);
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void queryClockDatailsSuccess(final LookRecordForm lookRecord) {
        if (lookRecord == null) {
            return;
        }
        // Both sections are made visible only after a non-null record arrives.
        mllTopView.setVisibility(View.VISIBLE);
        mllCenterView.setVisibility(View.VISIBLE);

        // Seeds the submit values from the operation detail, so confirming without using the popup
        // sends the stored rate and grade.
        predictSignRate = keeperLevelDetail.getPredictSignRate();
        keeperGradeInfoCode = keeperLevelDetail.getKeeperGradeInfoCode();

        mTvAdress.setText(lookRecord.getAddress());
        mTvProductInfo.setText(lookRecord.getProductInfo());
        List<ClockPhotoInfo> coverPhotos = lookRecord.getCoverPhotos();
        // Only the first cover photo is shown; a null or empty list leaves the image unchanged.
        if (coverPhotos != null && coverPhotos.size() != 0) {
            String url = coverPhotos.get(0).getUrl();
            mPvCoverPhotos.setImageUri(url).display();
        }

        // 房屋信息
        tv_house_info.setText(lookRecord.getHouseInfo());

        String baseTips = lookRecord.getBaseTips();
        String lightTips = lookRecord.getLightTips();
        // baseTips is drawn grey and lightTips blue after it. For example, baseTips "abc" and
        // lightTips "de" give grey over 0 to 3 and blue over 3 to 5. With no lightTips the base
        // text is set without spans, and with no baseTips the title is left unchanged.
        if (baseTips != null) {
            SpannableStringBuilder builder = new SpannableStringBuilder();

            ForegroundColorSpan greySpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.gain_level_detail_activity_color_2));
            ForegroundColorSpan blueSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.sample_room_visit_details_activity_color));

            builder.append(baseTips);
            if (lightTips != null) {
                int start = builder.length();
                builder.setSpan(greySpan, 0, start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(lightTips);
                int end = builder.length();
                // EXCLUSIVE_INCLUSIVE lets text later added at the end take the blue colour too.
                builder.setSpan(blueSpan, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            mTvTitleTips.setText(builder, TextView.BufferType.SPANNABLE);
        }


        mTvSubtitleTitle.setText(lookRecord.getExtendTips());
        // 跟进类型
        mTvClockType.setText(lookRecord.getClockLocationDesc());
        // 跟进时间
        mTvTakeTime.setText(lookRecord.getTakeTime());

        String ownerRoomQualityLevel = lookRecord.getOwnerRoomQualityLevel();
        // A non-empty level string is parsed as an integer star count; null or empty shows 0
        // stars.
        if (ownerRoomQualityLevel != null && !"".equals(ownerRoomQualityLevel)) {
            int parseInt = Integer.parseInt(ownerRoomQualityLevel);
            mTvOwnerRoomQualityLevel.refreshLevel(parseInt);

        } else {
            // 如果为 null 默认的跟进评价是0
            mTvOwnerRoomQualityLevel.refreshLevel(0);
        }

        // 合照列表
        groupPhotoAdapter = new SampleRoomLookRecordsVisitDetailsItemImgAdapter(lookRecord.getGroupPhotos());
        // The adapter gets the same list twice, through its constructor and through
        // setNewInstance, and groupPhotos points at that list too.
        mRvImgs.setAdapter(groupPhotoAdapter);
        groupPhotos = lookRecord.getGroupPhotos();
        groupPhotoAdapter.setNewInstance(lookRecord.getGroupPhotos());
        // Any tapped photo opens the full preview, which always starts at the first picture.
        groupPhotoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                previewGroupPhotos();
            }
        });

        // Both buttons start disabled, so a record with fewer than two buttons leaves them
        // unusable. With two or more, entry 0 labels mTvNo and entry 1 labels mTvOk.
        mTvNo.setEnabled(false);
        mTvOk.setEnabled(false);
        List<ButtonInfo2> buttonList = lookRecord.getButtonList();
        if (buttonList != null && buttonList.size() >= 2) {
            ButtonInfo2 buttonInfo = buttonList.get(0);
            ButtonInfo2 buttonInfo2 = buttonList.get(1);
            mTvNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // true means the code of the first button (mTvNo) decides the dialog; false
                    // uses the second button's code.
                    setSubmitOnClick(lookRecord, true);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            mTvOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    setSubmitOnClick(lookRecord, false);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            mTvNo.setText(buttonInfo.getName());
            mTvOk.setText(buttonInfo2.getName());
            mTvNo.setEnabled(true);
            mTvOk.setEnabled(true);
        }


        // This flag also feeds canEdit below.
        if (lookRecord.isShow()) {
            llKeeperRatingInfoModel.setVisibility(View.VISIBLE);
        } else {
            llKeeperRatingInfoModel.setVisibility(View.GONE);
        }

        // 根据打卡状态设置顶部图标、背景和提交按钮
        int clockStatus = lookRecord.getClockStatus();
        // Status 1 is the only case that shows the submit bar and uses the second background.
        // Statuses 2, 3 and 4 each set their own icon. Status 0 and any unknown value clear the
        // icon with an empty URI.
        if (clockStatus == 0) {
            pvIconTopState.setImageUri("").display();
            llState_bg.setBackgroundResource(R.drawable.sample_room_visit_details_activity_drawable);
            mll_submit.setVisibility(View.GONE);
        } else if (clockStatus == 1) {
            pvIconTopState.setImageUri(R.drawable.sample_room_visit_details_activity_drawable_5).display();
            llState_bg.setBackgroundResource(R.drawable.sample_room_visit_details_activity_drawable_2);
            mll_submit.setVisibility(View.VISIBLE);
        } else if (clockStatus == 2) {
            pvIconTopState.setImageUri(R.drawable.sample_room_visit_details_activity_drawable_6).display();
            llState_bg.setBackgroundResource(R.drawable.sample_room_visit_details_activity_drawable);
            mll_submit.setVisibility(View.GONE);
        } else if (clockStatus == 3) {
            pvIconTopState.setImageUri(R.drawable.sample_room_visit_details_activity_drawable_3).display();
            llState_bg.setBackgroundResource(R.drawable.sample_room_visit_details_activity_drawable);
            mll_submit.setVisibility(View.GONE);
        } else if (clockStatus == 4) {
            pvIconTopState.setImageUri(R.drawable.sample_room_visit_details_activity_drawable_4).display();
            llState_bg.setBackgroundResource(R.drawable.sample_room_visit_details_activity_drawable);
            mll_submit.setVisibility(View.GONE);
        } else {
            pvIconTopState.setImageUri("").display();
            llState_bg.setBackgroundResource(R.drawable.sample_room_visit_details_activity_drawable);
            mll_submit.setVisibility(View.GONE);
        }


        // When editable, the three fields take input and get a right-hand arrow drawable.
        // Otherwise they are disabled and the drawable is removed, so the pickers can't be
        // reached.
        if (lookRecord.isEdit()) {
            mTvTitleBottom.setVisibility(View.VISIBLE);

            mTvNextFollowTime.setEnabled(true);
            Drawable rightDrawable = ContextCompat.getDrawable(this, R.drawable.sample_room_visit_details_activity_drawable_7);
            mTvNextFollowTime.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);

            // 预计成交概率
            mTvPredictSignRate.setEnabled(true);
            rightDrawable = ContextCompat.getDrawable(this, R.drawable.sample_room_visit_details_activity_drawable_7);
            mTvPredictSignRate.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
            //预计签约开始时间
            mTvPredictSignStartTime.setEnabled(true);
            rightDrawable = ContextCompat.getDrawable(this, R.drawable.sample_room_visit_details_activity_drawable_7);
            mTvPredictSignStartTime.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
        } else {
            mTvTitleBottom.setVisibility(View.GONE);

            mTvNextFollowTime.setEnabled(false);
            mTvNextFollowTime.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            // 预计成交概率
            mTvPredictSignRate.setEnabled(false);
            mTvPredictSignRate.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            //预计签约开始时间
            mTvPredictSignStartTime.setEnabled(false);
            mTvPredictSignStartTime.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        // 记录是否可编辑
        canEdit = lookRecord.isShow() && lookRecord.isEdit();

        // Any exception in this block is printed, and the fields after the failing step stay
        // unfilled, including the probability list and busStageCode.
        try {
            // 关于运营星级信息
            mTvBusGrade.setText(keeperLevelDetail.getKeeperGradeInfo());
            // 主观星级
            String ownerOverallFeelingLevel = lookRecord.getOwnerOverallFeelingLevel();
            if (ownerOverallFeelingLevel != null && !"".equals(ownerOverallFeelingLevel)) {
                int parseInt = Integer.parseInt(ownerOverallFeelingLevel);
                mTvOwnerOverallFeelingLevel.refreshLevel(parseInt);
            } else {
                // 如果为 null 默认的跟进评价是0
                mTvOwnerOverallFeelingLevel.refreshLevel(0);
            }

            // 备注
            mTvOwnerAppraise.setText(lookRecord.getOwnerAppraise());
            // 下次跟进时间
            mTvNextFollowTime.setText(lookRecord.getNextFollowTime());

            // 成交率
            predictSignRateStr = keeperLevelDetail.getPredictSignRateStr();
            // Holding the string in predictSignRateStr lets the popup open preselected on it
            // later.
            mTvPredictSignRate.setText(predictSignRateStr);
            mTvPredictSignStartTime.setText(keeperLevelDetail.getPredictSignStartTime());

            // 预计成交概率
            probabilityList = GainLevelData.getProbabilityList(keeperLevelDetail);
            // The list is kept so the popup callback can map an index back to a text key.
            probabilityPopup.setPopList(probabilityList);

            // 级别规则
            String ruleDescriptionStr = keeperLevelDetail.getRuleDescriptionStr();
            // The rule tips row and the probability tips row show only when their text is
            // non-empty.
            if (!TextUtils.isEmpty(ruleDescriptionStr)) {
                mLlLevelTips.setVisibility(View.VISIBLE);
                mTvLevelTips.setText(ruleDescriptionStr);
            } else {
                mLlLevelTips.setVisibility(View.GONE);
            }
            // 成交率规则
            if (!TextUtils.isEmpty(keeperLevelDetail.getPredictSignRateTips())) {
                mTvDealProbabilityTips.setVisibility(View.VISIBLE);
                mTvDealProbabilityTips.setText(keeperLevelDetail.getPredictSignRateTips());
            } else {
                mTvDealProbabilityTips.setVisibility(View.GONE);
            }
            busStageCode = keeperLevelDetail.getBusStageCode();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 根据按钮的code弹出确认或驳回对话框
     */
    public void setSubmitOnClick(LookRecordForm lookRecord, boolean no) {
        // There is no null check on the list. In this class the method is called only from
        // listeners installed after the list was checked to hold at least two entries.
        List<ButtonInfo2> buttonList = lookRecord.getButtonList();
        if (buttonList.size() >= 2) {
            ButtonInfo2 buttonInfo = buttonList.get(0);
            ButtonInfo2 buttonInfo2 = buttonList.get(1);
            String code1 = buttonInfo2.getCode();
            String code = buttonInfo.getCode();
            String confirmTips = lookRecord.getConfirmTips();
            String rejectTips = lookRecord.getRejectTips();
            // The dialog follows the button's code, not which view was tapped. For example, if
            // entry 0 has code "clockConfirm", tapping mTvNo shows confirmTips and sends status
            // values 2 and 2. A "clockReject" code sends 2 and 3, and any other or empty code does
            // nothing.
            if (no) {
                if (code != null && !"".equals(code)) {
                    if (code.equals("clockConfirm")) {
                        DialogUtils.showBottomTwoButtonDialog(this, "", confirmTips, "取消", "确定", 25, 0, new CommonDialog.OnDialogClickListener() {
                            @Override
                            public void onClickRight() {
                                isConfirmAction = true;
                                // The submit reads the next-follow and start-time text at the
                                // moment of confirming, so values picked after load are included,
                                // along with any rate and grade from the popup.
                                mPresenter.clockStatusUpdate(busOppId, recordId, 2, 2, "", mTvNextFollowTime.getText().toString(), predictSignRate, mTvPredictSignStartTime.getText().toString(), keeperGradeInfoCode, busStageCode, canEdit);
                            }

                            @Override
                            public void onClickLeft() {

                            }
                        });
                    } else if (code.equals("clockReject")) {
                        DialogUtils.showBottomTwoButtonDialog(this, "", rejectTips, "取消", "确定", 25, 0, new CommonDialog.OnDialogClickListener() {
                            @Override
                            public void onClickRight() {
                                isConfirmAction = false;
                                // isConfirmAction is set false before the request so the success
                                // toast says rejected.
                                mPresenter.clockStatusUpdate(busOppId, recordId, 2, 3, "", mTvNextFollowTime.getText().toString(), predictSignRate, mTvPredictSignStartTime.getText().toString(), keeperGradeInfoCode, busStageCode, canEdit);
                            }

                            @Override
                            public void onClickLeft() {

                            }
                        });
                    }

                }

            } else {
                // Same mapping as the branch above, driven by the second button's code.
                if (code1 != null && !"".equals(code1)) {
                    if (code1.equals("clockConfirm")) {
                        DialogUtils.showBottomTwoButtonDialog(this, "", confirmTips, "取消", "确定", 25, 0, new CommonDialog.OnDialogClickListener() {
                            @Override
                            public void onClickRight() {
                                isConfirmAction = true;
                                // Sends the same values as the confirm path for the first button.
                                mPresenter.clockStatusUpdate(busOppId, recordId, 2, 2, "", mTvNextFollowTime.getText().toString(), predictSignRate, mTvPredictSignStartTime.getText().toString(), keeperGradeInfoCode, busStageCode, canEdit);

                            }

                            @Override
                            public void onClickLeft() {

                            }
                        });
                    } else if (code1.equals("clockReject")) {
                        DialogUtils.showBottomTwoButtonDialog(this, "", rejectTips, "取消", "确定", 25, 0, new CommonDialog.OnDialogClickListener() {
                            @Override
                            public void onClickRight() {
                                isConfirmAction = false;
                                // Same reject request as for the first button.
                                mPresenter.clockStatusUpdate(busOppId, recordId, 2, 3, "", mTvNextFollowTime.getText().toString(), predictSignRate, mTvPredictSignStartTime.getText().toString(), keeperGradeInfoCode, busStageCode, canEdit);

                            }

                            @Override
                            public void onClickLeft() {

                            }
                        });
                    }

                }
            }
        }
    }

    /**
     * 跟进确认驳回更新
     */
    @Override
    public void clockStatusUpdateSuccess() {
        // The screen closes first; the RefreshEvent then lets subscribers reload the record list.
        finish();
        EventBus.getDefault().post(new RefreshEvent(true));
        // The toast reflects the last dialog confirmed, since isConfirmAction is written just
        // before each request.
        if (isConfirmAction) {
            ToastHelper.showToast("确认成功");
        } else {
            ToastHelper.showToast("驳回成功");
        }
    }

    // 预计成交概率
    private void setPredictSignRate(String signRate, int predictSignRate) {
        // Stores the numeric rate for submit and the text for the popup's preselection, then marks
        // the field with a changed text colour.
        this.predictSignRate = predictSignRate;
        predictSignRateStr = signRate;
        mTvPredictSignRate.setText(predictSignRateStr);
        mTvPredictSignRate.setTextColor(getResources().getColor(R.color.entry_adapter_color_4));
    }

    // 关于运营星级信息
    private void setBusGrade(String gradeName, int gradeCode) {
        // The grade code chosen here replaces the one from keeperLevelDetail and is what
        // clockStatusUpdate sends.
        this.keeperGradeInfoCode = gradeCode;
        busGradeName = gradeName;
        mTvBusGrade.setText(busGradeName);
        mTvBusGrade.setTextColor(getResources().getColor(R.color.entry_adapter_color_4));
    }

    /**
     * Built on first use and reused, so a later open shows the same picker instance.
     */
    private TimePickerView startTimePicker;

    private void showStartTimePicker() {
        if (startTimePicker == null) {
            // Both date arguments are the current time; a picked value only replaces the view text
            // and is read again at submit.
            startTimePicker = TimePickerHelper.createSpecificTimeAndRangePicker(mContext, new Date(), new Date(), 0, 3650, new TimeSelectListener() {
                @Override
                public void onSelectTime(String s) {
                    mTvPredictSignStartTime.setText(s);
                }
            });
        }
        startTimePicker.show();
    }

    private TimePickerView followTimePicker;

    private void showFollowTimePicker() {
        if (followTimePicker == null) {
            // Set up like the start-time picker; the chosen text goes to the next-follow field
            // that the submit reads.
            followTimePicker = TimePickerHelper.createSpecificTimeAndRangePicker(mContext, new Date(), new Date(), 0, 3650, new TimeSelectListener() {
                @Override
                public void onSelectTime(String s) {
                    mTvNextFollowTime.setText(s);
                }
            });
        }
        followTimePicker.show();
    }

    /**
     * 合照添加查看大图事件
     */
    private void previewGroupPhotos() {
        // parentPos and childPos are both 0, so the viewer opens at the first photo whichever one
        // was tapped.
        Bundle bundle = new Bundle();
        bundle.putInt("parentPos", 0);
        bundle.putInt("childPos", 0);
        ArrayList<FastRentHouseInfo.HousePic> picList = new ArrayList<>();
        FastRentHouseInfo.HousePic picTemp = new FastRentHouseInfo.HousePic();
        picTemp.setPicTitle("合照");
        ArrayList<FastRentHouseInfo.ZonePictureItem> zonePictureItems = new ArrayList<>();
        // All adapter photos go into one picture group; entries with an empty URL are skipped. For
        // example, three photos with one blank URL give two pictures.
        for (ClockPhotoInfo groupPhotoBean : groupPhotoAdapter.getData()) {
            FastRentHouseInfo.ZonePictureItem znPic = new FastRentHouseInfo.ZonePictureItem();
            if (!HousekeeperUtils.isEmpty(groupPhotoBean.getUrl())) {
                znPic.setPictureUrl(groupPhotoBean.getUrl());
                zonePictureItems.add(znPic);
            }
        }
        picTemp.setZonePictureItems(zonePictureItems);
        picList.add(picTemp);
        bundle.putSerializable("picList", picList);
        // The single group is passed serialized in the bundle under picList to the routed
        // big-image screen.
        ActivityRouter.open(mContext, "zaldevexCustomer://zrUserModule/HireFastRentBigImageActivity", bundle);
    }
}
