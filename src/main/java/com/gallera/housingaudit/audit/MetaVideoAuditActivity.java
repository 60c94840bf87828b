/*
 * Shows one video audit record and lets the reviewer pass or reject it. fetchIntents reads the
 * record id and status, initViews binds the views and sets up the horizontal picture list, and
 * initDatas asks the presenter for the record. The presenter calls back refreshMetaVideoData,
 * which stores the bean, fills the tip, cover, pictures and listing attributes, and picks the
 * panel for the current audit state. Button clicks go through auditSelect, which swaps panels and
 * sets mAuditResult. A reject also opens the reason picker, whose result comes back in
 * onActivityResult and enables submit. Submitting needs the video to have been opened once, and
 * the presenter's refreshMetaVideoAudit callback then returns RESULT_OK and closes the screen.
 */
package com.gallera.housingaudit.audit;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.housingaudit.R;
import com.gallera.housingaudit.audit.adapter.ImageAdapter;
import com.gallera.housingaudit.audit.bean.VideoAuditBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.biz_commonsrc.widget.button.B_Btn01;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

/**
 * Acts as its own click listener and as the view side of the presenter contract, so server data
 * and user choices meet in this class's fields.
 */
public class MetaVideoAuditActivity extends GodActivity<MetaVideoAuditContract.Presenter> implements View.OnClickListener, MetaVideoAuditContract.View2 {

    private View mHeaderView;// 头布局，包括标题与说明
    private TextView mTitleTv;
    private TextView mSubTitleTv;
    private RecyclerView mPicList;// 图片集合
    private LinearLayout mRentUnitInfoLl;// 维度信息
    private TextView mBedRoomCntTv;// 几房几厅
    private TextView mHouseMsgTv;
    private TextView mUsageAreaTv;// 面积
    private TextView mFaceTv;// 朝向
    private TextView mRoomStyleTv;// 户型
    private TextView mFloorTv;// 第几层/共多少层
    private TextView mHasElevatorTv;// 有无电梯
    private TextView mDeepBreathTv;
    private TextView mBuildYearTv;// 几年建成
    private TextView mProductVersionTv;// 维度
    private ConstraintLayout mTipLayout;// 审核提示
    private ImageView mTipIv;// 提示图标
    private TextView mTipTitleTv;// 提示标题
    private TextView mTipContentTv;// 提示内容
    private ConstraintLayout mResultLayout;// 审核结果
    private LinearLayout mButtonsLayout;// 审核按钮
    private TextView mReasonTitleTv;// 选择驳回原因点击文本
    private TextView mResultTv;// 审核结果 通过 驳回
    private TextView mModifyTv;// 重新选择
    private RelativeLayout mChooseReason;// 选择原因
    private TextView mReviewReasonTv;// 审核意见
    private TextView mReasonTv;// 驳回原因
    private TextView mRejectReasonTv;// 选择原因文本
    private RadioGroup mOptions;// 审核选项
    private RadioButton mPass;// 通过
    private RadioButton mReject;// 驳回
    private View mBeforeAuditView;// 审核前
    private View mAfterAuditView;// 审核后
    private TextView mStandardLink;// 审核标准
    private PictureView mVideoUrl;// 视频封面
    private ImageView mPlayIcon;// 视频播放按钮
    private B_Btn01 mReject1;// 驳回
    private B_Btn01 mPass1;// 通过
    private B_Btn01 mSubmit;// 提交审核
    /**
     * Record id from the "id" extra, sent only with the initial data request; the submit call uses
     * mData's id instead.
     */
    private String mId;
    /**
     * Defaults to -1 when the caller sends no "status" extra, and is passed to the presenter
     * unchanged.
     */
    private int mStatus;
    /**
     * Reject reason from the server, shown only when the loaded state is 3.
     */
    private String mRejectReason;
    /**
     * Gate for submitting: set when a play URL is opened, and never reset during this screen's
     * life.
     */
    private boolean hasPlay;
    /**
     * Null until the first non-null refresh; openRejectReason does nothing while it is null.
     */
    private VideoAuditBean mData;
    /**
     * Reason returned by the picker screen, null until one comes back, and sent with the submit
     * call.
     */
    private String mReason;
    /**
     * Request code that onActivityResult matches to recognise the reason picker's reply.
     */
    private final int REQUEST_REASON = 111;// 跳转选择驳回原因回调
    /**
     * Sent to the reason picker as its "auditType" extra.
     */
    private final int AUDIT_TYPE_META = 12;// 审核类型
    /**
     * These values match the type codes that auditSelect branches on.
     */
    private final int AUDIT_PASS = 1;
    private final int AUDIT_REJECT = 2;
    private final int AUDIT_RESELECT = 3;
    @Override
    public int getLayoutId() {
        return R.layout.activity_meta_video_audit;
    }

    @Override
    public MetaVideoAuditContract.Presenter getPresenter() {
        return new MetaVideoAuditPresenter(this);
    }

    /**
     * 接收参数
     */
    @Override
    public void fetchIntents() {
        super.fetchIntents();
        mId = getIntent().getStringExtra("id");
        // -1 when the caller sends no status; the value reaches the presenter unchanged.
        mStatus = getIntent().getIntExtra("status", -1);

    }


    @Override
    public void initViews() {
        super.initViews();
        findView();
        // 初始化adapter
        initRecyclerView();

    }

    @Override
    public void initDatas() {
        super.initDatas();
        // Relies on fetchIntents having run first, so that mId and mStatus are set.
        mPresenter.getMetaVideoAuditData(mId,mStatus);

    }

    /**
     * 刷新审核详情
     *
     * @param bean 详情bean
     */
    @Override
    public void refreshMetaVideoData(VideoAuditBean bean) {
        // A null bean leaves the screen and mData as they were.
        if (null == bean) {
            return;
        }
        mData = bean;
        int metaVideoAuditState = bean.getMetaVideoAuditState();// 1待办  2已通过  3已驳回
        String auditTipTitle = bean.getAuditTipTitle();
        String metaVideoAuditTip = bean.getMetaVideoAuditTip();
        String metaVideoAuditStandard = bean.getMetaVideoAuditStandard();
        // Kept for the standard-link click; when it is empty, that click does nothing.
        mStandardUrl = bean.getMetaVideoAuditStandardUrl();
        // Must be set before showAuditState runs, because state 3 copies it into mReasonTv.
        mRejectReason = bean.getMetaVideoReason();// 初始化驳回原因
        VideoAuditBean.MetaVideoElement metaVideoElement = bean.getMetaVideoElement();
        bean.getVideoUrl();
        String videoPicUrl = bean.getVideoPicUrl();
        // Loads the cover with a 4dp corner radius and falls back to the default house drawable
        // when loading fails.
        mVideoUrl.setImageUri(videoPicUrl)
                .setCornersRadius(DensityUtils.dip2px(this,4.0F))
                .setFailureImage(R.drawable.img_house_default)
                .display();
        List<String> pics = bean.getPics();
        // When there is no element, mVideoPlayUrl keeps its earlier value (null on the first
        // load), so taps on the cover or play icon do nothing.
        if (null != metaVideoElement) {
            mVideoPlayUrl = metaVideoElement.getVideoUrl();
        }
        // The tip block appears only when there is tip text; an empty title falls back to the
        // default heading.
        if (!TextUtils.isEmpty(metaVideoAuditTip)){
            mTipLayout.setVisibility(View.VISIBLE);
            mTipTitleTv.setText(TextUtils.isEmpty(auditTipTitle) ? "高频驳回项需重点审核" : auditTipTitle);
            mStandardLink.setText(metaVideoAuditStandard);
            mTipContentTv.setText(metaVideoAuditTip);
        }else {
            mTipLayout.setVisibility(View.GONE);
        }
        // Replaces the picture list and redraws the whole RecyclerView.
        mAdapter.setList(pics);
        mAdapter.notifyDataSetChanged();
        // Runs after mRejectReason is assigned, so a rejected record shows the current reason.
        showAuditState(metaVideoAuditState);
        // 填充维度信息
        fillRentUnitInfo(bean);
    }

    /**
     * 填充维度信息
     * @param bean 审核数据
     */
    private void fillRentUnitInfo(VideoAuditBean bean) {
        // Expects the bean to carry rent-unit info; each label takes the server string as it is.
        VideoAuditBean.RentUnitInfo rentUnitInfo = bean.getRentUnitInfo();
        mHasElevatorTv.setText(rentUnitInfo.getHasElevator());
        mDeepBreathTv.setText(rentUnitInfo.getDeepBreath());
        // Appends the "built in" suffix, so a year of 1998 is shown as "1998年建成".
        mBuildYearTv.setText(rentUnitInfo.getBuildYear()+"年建成");
        mUsageAreaTv.setText(rentUnitInfo.getUsageArea());
        mFaceTv.setText(rentUnitInfo.getFace());
        mFloorTv.setText(rentUnitInfo.getFloor());
        mRoomStyleTv.setText(rentUnitInfo.getRoomStyle());
        mHouseMsgTv.setText(rentUnitInfo.getHouseMsg());
        mBedRoomCntTv.setText(rentUnitInfo.getBedRoomCnt());
        mProductVersionTv.setText(rentUnitInfo.getProductVersionName());
    }


    /**
     * Presenter callback after a successful submit; tells the launching activity RESULT_OK and
     * closes.
     */
    @Override
    public void refreshMetaVideoAudit() {
        setResult(RESULT_OK);
        finish();
    }


    /**
     * A state other than 1, 2 or 3 changes no visibility, so the layout's defaults stay. State 1
     * shows the choice buttons. States 2 and 3 hide both button groups and show a read-only
     * result, and only 3 adds the reason row.
     */
    private void showAuditState(int metaVideoAuditState) {
        if (metaVideoAuditState == 1){
            mBeforeAuditView.setVisibility(View.VISIBLE);
            mAfterAuditView.setVisibility(View.GONE);
        }else if (metaVideoAuditState == 2){// 通过
            mBeforeAuditView.setVisibility(View.GONE);
            mAfterAuditView.setVisibility(View.GONE);
            mResultLayout.setVisibility(View.VISIBLE);
            mChooseReason.setVisibility(View.GONE);
            mResultTv.setText("通过");
            mResultTv.setTextColor(ContextCompat.getColor(this, R.color.color_ec));
        }else if (metaVideoAuditState == 3){// 驳回
            mBeforeAuditView.setVisibility(View.GONE);
            mAfterAuditView.setVisibility(View.GONE);
            mResultLayout.setVisibility(View.VISIBLE);
            mChooseReason.setVisibility(View.VISIBLE);
            mResultTv.setText("驳回");
            mResultTv.setTextColor(ContextCompat.getColor(this, R.color.color_11));
            mReasonTv.setText(mRejectReason);
        }
    }

    private ImageAdapter mAdapter;
    /**
     * Pictures scroll horizontally; the adapter starts empty until refreshMetaVideoData gives it a
     * list.
     */
    private void initRecyclerView() {
        // 图片
        mPicList.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        mAdapter = new ImageAdapter();
        mPicList.setAdapter(mAdapter);
    }

    /**
     * Binds every view, sets the three button labels, and registers this activity on each
     * clickable view so onClick can dispatch by view id.
     */
    private void findView() {
        // 头布局
        mHeaderView = findViewById(R.id.ll_title);
        mTitleTv = findViewById(R.id.tv_title);
        mSubTitleTv = findViewById(R.id.tv_sub_title);
        mPicList = findViewById(R.id.rv_pic_list);
        // 维度信息
        mRentUnitInfoLl = findViewById(R.id.ll_rent_unit_info);
        mBedRoomCntTv = findViewById(R.id.tv_bedroom_cnt);// 几房
        mHouseMsgTv = findViewById(R.id.tv_house_msg);
        mUsageAreaTv = findViewById(R.id.tv_usage_area); //面积
        mFaceTv = findViewById(R.id.tv_face);// 朝向
        mRoomStyleTv = findViewById(R.id.tv_room_style);// 户型
        mFloorTv = findViewById(R.id.tv_floor);// 第M层/共N层
        mHasElevatorTv = findViewById(R.id.tv_has_elevator);// 有无电梯
        mDeepBreathTv = findViewById(R.id.tv_deep_breath);
        mBuildYearTv = findViewById(R.id.tv_build_year);// X年建成
        mProductVersionTv = findViewById(R.id.tv_product_version);// 维度
        mTipLayout = findViewById(R.id.cl_tip_audit);// 提示
        mTipIv = findViewById(R.id.iv_tip_icon);// 提示图标
        mTipTitleTv = findViewById(R.id.tv_tip_title);// 提示标题
        mTipContentTv = findViewById(R.id.tv_tip_content);// 提示内容
        mResultLayout = findViewById(R.id.cl_audit_result);// 审核结果
        mButtonsLayout = findViewById(R.id.ll_buttons);// 底部按钮容器
        mReasonTitleTv = findViewById(R.id.tv_reason_title);// 选择原因的标题
        mResultTv = findViewById(R.id.tv_result);// 审核结果：驳回 通过
        mModifyTv = findViewById(R.id.tv_modify);// 重新选择
        mChooseReason = findViewById(R.id.rl_choose_reason);// 选择原因
        mReviewReasonTv = findViewById(R.id.tv_review_reason);
        mReasonTv = findViewById(R.id.tv_reason);// 驳回原因
        mRejectReasonTv = findViewById(R.id.rl_reject_reason);// 选择原因文本
        mOptions = findViewById(R.id.rg_options);// 审核选项
        mPass = findViewById(R.id.rb_option_pass);// 通过
        mReject = findViewById(R.id.rb_option_reject);// 驳回
        mBeforeAuditView = findViewById(R.id.vg_before_audit);// 审核前
        mAfterAuditView = findViewById(R.id.vg_after_audit);// 审核后
        mStandardLink = findViewById(R.id.tv_standard_link);// 审核标准
        mVideoUrl = findViewById(R.id.iv_video_url);// 视频封面
        mPlayIcon = findViewById(R.id.iv_play_icon);// 视频播放按钮
        mReject1 = findViewById(R.id.btn_reject_1);// 驳回
        mPass1 = findViewById(R.id.btn_pass_1);// 通过
        mSubmit = findViewById(R.id.btn_submit_1);// 提交审核
        // The custom buttons take their label through setText01Text rather than a layout
        // attribute.
        mReject1.setText01Text("驳回");
        mPass1.setText01Text("通过");
        mSubmit.setText01Text("提交审核");
        // 查看审核标准
        mStandardLink.setOnClickListener(this);
        // 播放视频
        mVideoUrl.setOnClickListener(this);
        mReject1.setOnClickListener(this);
        mPass1.setOnClickListener(this);
        mSubmit.setOnClickListener(this);
        mModifyTv.setOnClickListener(this);
        mRejectReasonTv.setOnClickListener(this);
        mPlayIcon.setOnClickListener(this);

    }

    /**
     * Audit standard page URL, filled by refreshMetaVideoData.
     */
    private String mStandardUrl;
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if(id == R.id.tv_standard_link){
            if (!TextUtils.isEmpty(mStandardUrl)) {
                Bundle bundle = new Bundle();
                bundle.putString("url", mStandardUrl);
                bundle.putBoolean("isTranslucentStatus", true);
                // Opens the in-app web page route with the URL and a translucent status bar flag;
                // video playback below uses the same route.
                ActivityRouter.open(this, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
            }
        }else if(id == R.id.iv_play_icon || id == R.id.iv_video_url){
            if (!TextUtils.isEmpty(mVideoPlayUrl)) {
                // Set as soon as the player route is opened; it records only that the video was
                // opened, not that it played to the end.
                hasPlay = true;
                Bundle bundle = new Bundle();
                bundle.putString("url", mVideoPlayUrl);
                bundle.putBoolean("isTranslucentStatus", true);
                ActivityRouter.open(this, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
            }
        }else if(id == R.id.btn_reject_1){// 驳回
            // Marks the choice as reject, which disables submit, then opens the picker; submit
            // comes back on only when onActivityResult gets a non-empty reason.
            auditSelect(2);
            openRejectReason();
        }else if(id == R.id.btn_pass_1){// 通过
            auditSelect(1);
        }else if(id == R.id.tv_modify){// 重新选择
            auditSelect(3);
        }else if(id == R.id.btn_submit_1){// 提交审核
            // Sends mData's id, the fixed type code 6, the displayed result text and the chosen
            // reason. Without a prior video open, it only shows a toast.
            if (hasPlay){
                mPresenter.commitMetaVideoAudit(mData.getId(),6,mAuditResult,mReason);
            }else {
                ToastHelper.showToast("请看完视频再审核哦～");
            }
        }else if(id == R.id.rl_reject_reason){// 选择驳回原因
            openRejectReason();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Sends the whole bean to the picker as a JSON string, together with the fixed type code 6 and
     * the audit type, and waits for the result under REQUEST_REASON.
     */
    private void openRejectReason() {
        if (null == mData){
            return;
        }
        Intent intent = new Intent(mContext, VideoAuditReasonActivity.class);
        intent.putExtra("type",6);
        intent.putExtra("auditType",AUDIT_TYPE_META);
        intent.putExtra("videoAuditBean",JSONObject.toJSONString(mData));
        startActivityForResult(intent, REQUEST_REASON);
    }

    /**
     * Type 1 is pass and enables submit. Type 2 is reject and shows the reason row with submit
     * disabled. Type 3 is reselect, which brings back the choice buttons and clears the result.
     * mAuditResult holds the same Chinese text that mResultTv shows, and that text is what gets
     * submitted.
     */
    private void auditSelect(int type) {
        if (type == 1) {// 通过
            mBeforeAuditView.setVisibility(View.GONE);
            mAfterAuditView.setVisibility(View.VISIBLE);
            mResultLayout.setVisibility(View.VISIBLE);
            mChooseReason.setVisibility(View.GONE);
            mModifyTv.setVisibility(View.VISIBLE);
            mRejectReasonTv.setVisibility(View.GONE);
            mResultTv.setText("通过");
            mAuditResult = "通过";
            mResultTv.setTextColor(ContextCompat.getColor(this, R.color.color_ec));
            // 通过
            submitEnable(true);
        } else if (type == 2) {// 驳回
            mBeforeAuditView.setVisibility(View.GONE);
            mAfterAuditView.setVisibility(View.VISIBLE);
            mResultLayout.setVisibility(View.VISIBLE);
            mChooseReason.setVisibility(View.VISIBLE);
            mModifyTv.setVisibility(View.VISIBLE);
            mRejectReasonTv.setVisibility(View.VISIBLE);
            mResultTv.setText("驳回");
            mAuditResult = "驳回";
            mResultTv.setTextColor(ContextCompat.getColor(this, R.color.color_11));
            // 不可提交
            submitEnable(false);
        } else if (type == 3) {// 重新选择
            mBeforeAuditView.setVisibility(View.VISIBLE);
            mAfterAuditView.setVisibility(View.GONE);
            mResultLayout.setVisibility(View.GONE);
            // 不可提交
            mAuditResult = null;
            submitEnable(false);
        }
    }

    /**
     * Swaps the background by hand together with the enabled flag, so the look follows the state.
     */
    private void submitEnable(boolean enable){
        mSubmit.setBtnEnable(enable);
        if (enable){
            mSubmit.setBackgroundResource(R.drawable.background_btn_common);
        }else {
            mSubmit.setBackgroundResource(R.drawable.background_bg_d_btn_r6);
        }
    }

    /**
     * Null means no choice has been made yet; it is set to "通过" or "驳回" by auditSelect.
     */
    private String mAuditResult = null;
    /**
     * Play URL from the bean's video element; the cover and play icon clicks open it.
     */
    private String mVideoPlayUrl;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked. Any returned data replaces the shown reason and
        // mReason, and only a non-empty reason enables submit, so an empty one leaves the button
        // as it was.
        if (requestCode == REQUEST_REASON){// 选择驳回原因回调
            if (null != data){
                String reason = data.getStringExtra("result");
                mReasonTv.setText(reason);
                mReason = reason;
                if (!TextUtils.isEmpty(reason)){
                    submitEnable(true);
                }
            }
        }
    }


}
