/*
 * Shows the details of one live session, identified by the "boutCode" intent extra, and offers the
 * actions that a JSON menu list from the intent allows. The presenter fetches the detail on every
 * onResume and calls back refreshLiveDetail. That method fills the header, anchor info and
 * optional sections, hands the house and village lists to a HouseListFragment, styles the status
 * label and then decides which action buttons to show. Clicks open confirm dialogs that call the
 * presenter, route to other screens with boutCode in a Bundle, or copy the displayed code. The
 * announcement field set during a refresh becomes the text of the status-change dialog.
 */
package com.calbero.live.liveinfodeatil;

import android.graphics.PointF;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.dialog.CommonEditDialog;
import com.gallera.commonlib.ui.dialog.LoadingDialog;
import com.zaldevex.android.manager.utils.ClipboardTool;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.calbero.R;
import com.calbero.model.BroadDetailInfoBean;
import com.calbero.model.MenusModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

public class LiveInfoDetailActivity extends GodActivity<LiveDetailContract.Presenter> implements View.OnClickListener, LiveDetailContract.View2 {



    @Override
    public int getLayoutId() {
        return R.layout.calbero_activity_info_detail;
    }



    /**
     * 标题栏
     */
    private ReformCommonTitles titleBar;
    /**
     * 背景图
     */
    private PictureView ivBackground;
    /**
     * 顶部分割线
     */
    private View viewDividerTop;
    /**
     * 标题文本
     */
    private TextView tvTitle;
    /**
     * 标签文本
     */
    private TextView tvStatus;
    /**
     * 时间文本
     */
    private TextView tvTime;
    /**
     * Anchor头像图片
     */
    private PictureView ivAnchorAvatar;
    /**
     * 主播名称文本
     */
    private TextView tvAnchorName;
    /**
     * 主播简介文本
     */
    private TextView tvAnchorProfile;
    /**
     * 标签文本
     */
    private TextView tvAnchorTag;
    /**
     * 直播简介文本
     */
    private TextView tvProfile;
    /**
     * Bout码
     */
    private RelativeLayout rlBoutCode;
    /**
     * 中间分割线
     */
    private View viewDividerMiddle;
    /**
     * Bout码标签
     */
    private TextView tvBoutCodeTag;
    /**
     * Bout码字符串
     */
    private TextView tvBoutCodeValue;
    /**
     * Bout码复制按钮
     */
    private TextView tvCopyBoutCode;
    /**
     * 优惠券标签
     */
    private TextView tvCoupon;
    /**
     * 回放
     */
    private LinearLayout llReplay;
    private TextView tvReplayUrl;
    private TextView tvReplayTag;
    private View viewReplay;
    /**
     * 底部布局
     */
    private ConstraintLayout clBottom;
    /**
     * 封面图片
     */
    private PictureView ivHeadImage;
    /**
     * 副标题文本
     */
    private TextView tvSubtitle;
    /**
     * 城市名称文本
     */
    private TextView tvCityName;
    /**
     * 底部分割线
     */
    private View viewDividerBottom;
    /**
     * 商圈标签文本
     */
    private TextView tvBizCircleTag;
    /**
     * 商圈名称文本
     */
    private TextView tvBizCircleName;
    /**
     * "开始直播"按钮
     */
    private TextView tvStartLiveBtn;
    /**
     * "编辑公告"按钮
     */
    private TextView tvEditAnnounceBtn;
    /**
     * "结束直播"按钮
     */
    private TextView tvEndLive;

    private HouseListFragment houseListFragment;
    /**
     * "更改状态"按钮
     */
    private LinearLayout llUpdateStatus;
    /**
     * 直播操作按钮布局
     */
    private LinearLayout llEndLive;
    /**
     * "状态"标签列文本
     */
    private TextView tvAuditStatus;
    /**
     * "状态"按钮列
     */
    private TextView tvVisibility;

    /**
     * 城市布局
     */
    private LinearLayout llCity;
    /**
     * 商圈布局
     */
    private LinearLayout llBizCircle;

    /**
     * 优惠券
     */
    private LinearLayout llCoupon;
    /**
     * Focus x 0.5, y 0 means the avatar is cropped around its top centre.
     */
    private PointF focusPoint;

    /**
     * Read from the intent and reused in the presenter and in the Bundles sent to the edit and
     * live screens.
     */
    String boutCode;
    private String menusJson;
    /**
     * Stays -1 until the first detail arrives, so an edit click before that sends -1.
     */
    private int businessType = -1;

    /**
     * Only written for the two audit statuses handled in refreshLiveDetail; otherwise it keeps its
     * previous value, or null before any match.
     */
    String announcement;


    @Override
    public void initViews() {
        bindViews();
        // When this extra is absent, applyMenuVisibility leaves every action button hidden.
        menusJson = getIntent().getStringExtra("mDetailMenusModels");
        boutCode = getIntent().getStringExtra("boutCode");
        // Gives the presenter the code that its later requests use.
        mPresenter.setBoutCode(boutCode);


    }

    @Override
    public void initDatas() {
        focusPoint = new PointF(0.5f, 0f);
        houseListFragment = HouseListFragment.newInstance();
        // Places the list fragment into fl_houses; commitAllowingStateLoss commits without
        // throwing even if the activity state has already been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_houses, houseListFragment).commitAllowingStateLoss();
        LoadingDialog.show(this, true, false);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The detail reloads on every resume, so changes made on a screen opened from here show up
        // on return.
        mPresenter.getLiveDetail();
    }

    @Override
    public LiveDetailContract.Presenter getPresenter() {
        // The presenter gets this activity as its view, and refreshLiveDetail and showToast
        // receive its results.
        return new LiveDetailPresenter(this);
    }


    /**
     * 绑定控件
     */
    private void bindViews() {
        // 标题栏
        titleBar = findViewById(R.id.titles);
        titleBar.setMiddleTitle("直播详情");
        // Back finishes the activity; the edit listener is always attached, but its text label is
        // only set when menu 2200002 is present.
        titleBar.setOnLeftClickListener(this::onBackClicked);

        titleBar.setOnRightTextClickListener(this::onEditClicked);

        // 背景和分割线
        ivBackground = findViewById(R.id.iv_background);
        viewDividerTop = findViewById(R.id.view_divider_top);

        // 标题和标签
        tvTitle = findViewById(R.id.tv_title);
        tvStatus = findViewById(R.id.tv_status);
        tvTime = findViewById(R.id.tv_time);

        // 主播信息
        ivAnchorAvatar = findViewById(R.id.iv_anchor_avatar);
        tvAnchorName = findViewById(R.id.tv_anchor_name);
        tvAnchorProfile = findViewById(R.id.tv_anchor_profile);
        tvAnchorTag = findViewById(R.id.tv_anchor_tag);

        // 简介和分割线
        tvProfile = findViewById(R.id.tv_profile);
        viewDividerMiddle = findViewById(R.id.view_divider_middle);

        // Bout码和优惠券
        tvBoutCodeTag = findViewById(R.id.tv_bout_code_tag);

        tvCoupon = findViewById(R.id.tv_coupon);

        // 底部信息
        clBottom = findViewById(R.id.cl_bottom);
        ivHeadImage = findViewById(R.id.iv_head_image);
        tvSubtitle = findViewById(R.id.tv_quirk);

        tvCityName = findViewById(R.id.tv_city_name);
        viewDividerBottom = findViewById(R.id.view_divider_bottom);

        // 商圈
        tvBizCircleTag = findViewById(R.id.tv_biz_circle_tag);
        tvBizCircleName = findViewById(R.id.tv_biz_circle_name);
        tvAuditStatus = findViewById(R.id.tv_audit_status);

        tvEndLive = findViewById(R.id.tv_end_live);
        tvEditAnnounceBtn = findViewById(R.id.tv_edit_announcements);
        tvStartLiveBtn = findViewById(R.id.tv_start_live);
        llUpdateStatus = findViewById(R.id.ll_update_status);
        llEndLive = findViewById(R.id.ll_end_live);
        tvVisibility = findViewById(R.id.tv_visibility);

        llBizCircle = findViewById(R.id.ll_biz_circle);
        llCity = findViewById(R.id.ll_city);
        llCoupon = findViewById(R.id.ll_coupon);
        viewReplay = findViewById(R.id.view_replay);
        tvReplayTag = findViewById(R.id.tv_replay_tag);
        tvReplayUrl = findViewById(R.id.tv_replay_url);
        llReplay = findViewById(R.id.ll_replay);

        tvBoutCodeValue = findViewById(R.id.tv_bout_code_value);
        tvCopyBoutCode = findViewById(R.id.iv_copy_bout_code);
        rlBoutCode = findViewById(R.id.rl_bout_code);


        llUpdateStatus.setOnClickListener(this);
        tvStartLiveBtn.setOnClickListener(this);
        tvEditAnnounceBtn.setOnClickListener(this);
        tvEndLive.setOnClickListener(this);

        tvCopyBoutCode.setOnClickListener(this);


    }

    private void onBackClicked(View v) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    /**
     * Passes the intent's boutCode and the businessType from the last refresh to the edit screen.
     */
    private void onEditClicked(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("boutCode", boutCode);
        bundle.putInt("businessType", businessType);
        ActivityRouter.open(this, "zaldevexCustomer://liveModel/LiveAddAnchorActivity", bundle);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 菜单控制
     */
    private void applyMenuVisibility(BroadDetailInfoBean detailBean) {
        // Every action control is hidden first, so buttons from an earlier refresh do not linger;
        // only the menus below show them again.
        llEndLive.setVisibility(View.GONE);
        tvEndLive.setVisibility(View.GONE);
        tvEditAnnounceBtn.setVisibility(View.GONE);
        llUpdateStatus.setVisibility(View.GONE);
        tvStartLiveBtn.setVisibility(View.GONE);

        if (menusJson == null) {
            return;
        }

        // The JSON is parsed again on each refresh, and a null or empty result leaves all five
        // controls hidden.
        List<MenusModel> menusModels = JSON.parseArray(menusJson, MenusModel.class);
        if(menusModels == null || menusModels.size() == 0)
        {
            return;
        }
        for (MenusModel menusModel : menusModels) {
            // A String switch throws NullPointerException on null, so every menu needs a non-null
            // url. Menus apply in list order, and a later one can undo an earlier one. For
            // example, 2200004 hides the end button when the stream is neither live nor ended
            // abnormally, even if 2200003 just showed it.
            switch (menusModel.getUrl()) {
                case "2200001":
                    //开始直播
                    llEndLive.setVisibility(View.VISIBLE);
                    // Only the anchor of this session gets a start button; for anyone else the
                    // 2200001 menu shows the container but no button.
                    boolean isAnchor = UserPreferences.getUser_account().equals(detailBean.getAnchorId());
                    if (isAnchor) {
                        if (detailBean.isZbz() || detailBean.isYcjs()) {
                            // This text is later sent as "buttonName" to the live screen in
                            // onClick, so the label tells that screen which action was chosen.
                            tvStartLiveBtn.setText("继续直播");
                            tvStartLiveBtn.setVisibility(View.VISIBLE);
                        } else if (detailBean.isDzb()) {
                            tvStartLiveBtn.setText("开始直播");
                            tvStartLiveBtn.setVisibility(View.VISIBLE);
                        } else {
                            //不显示
                            tvStartLiveBtn.setVisibility(View.GONE);
                        }
                    } else {
                        tvStartLiveBtn.setVisibility(View.GONE);
                    }

                    break;
                case "2200002":
                    //编辑直播间
                    titleBar.setRightTitle("编辑");
                    titleBar.setRightTitleColor(ContextCompat.getColor(this, R.color.base_new_button_red));

                    break;
                case "2200003":
                    //结束直播
                    llEndLive.setVisibility(View.VISIBLE);
                    // The end button shows only when isZbz or isYcjs is true.
                    if (detailBean.isZbz() || detailBean.isYcjs()) {
                        tvEndLive.setVisibility(View.VISIBLE);
                    } else {
                        tvEndLive.setVisibility(View.GONE);
                    }
                    break;
                case "2200004":
                    //编辑公告（主播端直播详情)
                    if (detailBean.isZbz()) {
                        tvEditAnnounceBtn.setVisibility(View.VISIBLE);
                        llEndLive.setVisibility(View.VISIBLE);
                    } else {
                        tvEditAnnounceBtn.setVisibility(View.GONE);
                        if (!detailBean.isYcjs()) {
                            tvEndLive.setVisibility(View.GONE);
                        }
                    }
                    break;
                case "2200005":
                    //变更状态（主播端直播详情)
                    llUpdateStatus.setVisibility(View.VISIBLE);
                    break;
                default:

            }
        }
    }

    @Override
    public void refreshLiveDetail(BroadDetailInfoBean detailBean) {
        // The fragment gets its lists first, then the business type and a 17sp title size.
        houseListFragment.setDataList(detailBean.getHouseInfoList(), detailBean.getVillageInfoList());
        businessType = detailBean.getBusinessType();
        houseListFragment.setBusinewssType(businessType);
        houseListFragment.setTitleSize(17);
        tvTitle.setText(detailBean.getTitle());
        ivBackground.setImageUri(detailBean.getHeadImageBackground()).display();
        // The 2dp corner radius is turned into pixels for the current screen density.
        ivHeadImage.setImageUri(detailBean.getHeadImage()).setCornersRadius(DensityUtils.dip2px(this, 2.0f)).display();
        ivAnchorAvatar.getHierarchy().setActualImageFocusPoint(focusPoint);

        ivAnchorAvatar.setImageUri(detailBean.getAnchorHeadImage()).display();

        tvAnchorName.setText(detailBean.getAnchorNickName());
        tvAnchorProfile.setText(detailBean.getAnchorProfile()
        );
        tvProfile.setText(detailBean.getProfile());
        // Each optional section below is hidden when its value is empty; for example an empty
        // replay URL hides both the replay divider and its row.
        if (HousekeeperUtils.isEmpty(detailBean.getBoutCode())) {
            rlBoutCode.setVisibility(View.GONE);
        } else {
            rlBoutCode.setVisibility(View.VISIBLE);
            tvBoutCodeValue.setText(detailBean.getBoutCode());
        }


        if (HousekeeperUtils.isEmpty(detailBean.getLiveCoupon())) {
            llCoupon.setVisibility(View.GONE);
        } else {
            llCoupon.setVisibility(View.VISIBLE);
            tvCoupon.setText(detailBean.getLiveCoupon());
        }

        if (HousekeeperUtils.isEmpty(detailBean.getReplayUrl())) {
            viewReplay.setVisibility(View.GONE);
            llReplay.setVisibility(View.GONE);
        } else {
            viewReplay.setVisibility(View.VISIBLE);
            llReplay.setVisibility(View.VISIBLE);
            tvReplayUrl.setText(detailBean.getReplayUrl());
        }
        if (HousekeeperUtils.isEmpty(detailBean.getCityName())) {
            llCity.setVisibility(View.GONE);
        } else {

            llCity.setVisibility(View.VISIBLE);
            tvCityName.setText(detailBean.getCityName());
        }
        if (HousekeeperUtils.isEmpty(detailBean.getBizCircleName())) {
            llBizCircle.setVisibility(View.GONE);
        } else {
            llBizCircle.setVisibility(View.VISIBLE);
            tvBizCircleName.setText(detailBean.getBizCircleName());
        }

        // Status styling runs before the menus, and both read the same detail bean.
        applyBoutStatus(detailBean);
        applyMenuVisibility(detailBean);
        // 提示文字
        if (detailBean.auditStatusDsh()) {
            announcement = "确定后，该直播在安家网上展示";
            tvVisibility.setText("设置为可见");
        } else if (detailBean.auditStatusShtg()) {
            announcement = "确定后，该直播不在安家网上展示";
            tvVisibility.setText("设置为不可见");
        }
        tvAuditStatus.setText("当前直播间" + detailBean.getAuditStatusName());
    }

    @Override
    public void showToast(String message) {
        ToastHelper.showToast(message);

    }

    /**
     * Sets the status and time text, then picks colours from the first matching check in the order
     * isDzb, isZbz, isZcjs or isYcjs, then anything else. The last branch looks the same as the
     * ended branch.
     */
    private void applyBoutStatus(BroadDetailInfoBean detailBean) {
        // 状态文本
        tvStatus.setText(detailBean.getBoutStatusName());


        // 时间文本
        tvTime.setText(detailBean.getTimeMessage());


        if (detailBean.isDzb()) {
            // 待直播
            tvTime.setTextColor(ContextCompat.getColor(this, R.color.base_new_button_red));
            tvStatus.setTextColor(ContextCompat.getColor(this, R.color.base_color_FFFFFF));
            tvStatus.setBackgroundResource(R.drawable.shape_mine_red_background);
        } else if (detailBean.isZbz()) {
            // 直播中
            tvTime.setTextColor(ContextCompat.getColor(this, R.color.base_color_FFFFFF));
            tvStatus.setTextColor(ContextCompat.getColor(this, R.color.zaldevex_live_marker));
            tvStatus.setBackgroundResource(R.drawable.shape_marker_btn_fill_yellow);
        } else if (detailBean.isZcjs() || detailBean.isYcjs()) {
            // 已结束
            tvTime.setTextColor(ContextCompat.getColor(this, R.color.base_new_button_red));
            tvStatus.setTextColor(ContextCompat.getColor(this, R.color.zaldevex_live_marker));
            tvStatus.setBackgroundResource(R.drawable.shape_mine_grey_background);
        } else {
            tvTime.setTextColor(ContextCompat.getColor(this, R.color.base_new_button_red));
            tvStatus.setTextColor(ContextCompat.getColor(this, R.color.zaldevex_live_marker));
            // 其他
            tvStatus.setBackgroundResource(R.drawable.shape_mine_grey_background);
        }
    }


    @Override
    public void onClick(View v) {

        // Handlers are chosen by view id, and the click is tracked after every branch, including
        // unknown ids.
        int id = v.getId();
        if (id == R.id.ll_update_status) {

            showUpdateStatusDialog();

        } else if (id == R.id.tv_end_live) {

            showEndLiveDialog();

        } else if (id == R.id.tv_edit_announcements) {

            showEditDialog();

        } else if (id == R.id.tv_start_live) {
            Bundle bundle = new Bundle();
            bundle.putString("boutCode", boutCode);
            // Forwards the current button label, either the continue or the start text set in
            // applyMenuVisibility.
            bundle.putString("buttonName", tvStartLiveBtn.getText().toString());
            ActivityRouter.open(this, "zaldevexCustomer://live/liveActivity", bundle);
        } else if (id == R.id.iv_copy_bout_code) {
            copyBoutCode();

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void showUpdateStatusDialog() {
        // The dialog body is the announcement text from the last refresh.
        CommonEditDialog.newBuilder(this)
                .setTitle("提示")
                .setContent(announcement)
                .setConfirmText("好的")
                .setConfirmTextColor(ContextCompat.getColor(this, R.color.base_color_FFFFFF))
                .setOnConfirmClickListener(this::onStatusConfirmed)
                .build()
                .show();
    }


    private void onStatusConfirmed(View view, boolean confirmed) {
        if (confirmed) {
            // The presenter only updates the status when the user confirms; cancelling does
            // nothing.
            mPresenter.updateStatus();
        }
    }

    public void showEditDialog() {
        // Type 1 makes this an input dialog, and its input is capped at 30 characters.
        CommonEditDialog.newBuilder(this)
                .setTitle("请输入公告")
                .setType(1)
                .setMaxEditCount(30)
                .setHintText("公告将在安家网上展示")
                .setConfirmText("确定推送")
                .setConfirmTextColor(ContextCompat.getColor(this, R.color.base_color_FFFFFF))
                .setOnEditConfirmClickListener(this::onAnnounceConfirmed)
                .build()
                .show();
    }

    private void onAnnounceConfirmed(View view, boolean confirmed, EditText editText) {
        if (confirmed) {
            String content = editText.getText().toString();
            // Empty input shows a toast and skips the push.
            if (HousekeeperUtils.isEmpty(content)) {
                ToastHelper.showToast("请输入推送内容");
                return;
            }
            mPresenter.pushAnnouncement(content);
        }
    }

    public void showEndLiveDialog() {
        CommonEditDialog.newBuilder(this)
                .setTitle("结束直播")
                .setContent("结束后直播不可恢复,确定要结束么？")
                .setConfirmText("确定结束")
                .setConfirmTextColor(ContextCompat.getColor(this, R.color.base_color_FFFFFF))
                .setOnConfirmClickListener(this::onEndLiveConfirmed)
                .build()
                .show();
    }

    private void onEndLiveConfirmed(View view, boolean confirmed) {
        if (confirmed) {
            // Ending a session goes to the presenter only after confirmation.
            mPresenter.finishLiveZo();
        }
    }

    @Override
    public boolean getStatusLightMode() {
        // Returning true asks the base activity for light status bar mode.
        return true;
    }

    private void copyBoutCode() {
        // Copies the displayed code, which comes from the detail response, not the intent field;
        // the copy button sits inside rlBoutCode, which is hidden when that code is empty.
        String bout = tvBoutCodeValue.getText().toString();
        ClipboardTool.copyText(this, bout, "已复制到剪切板");
    }
}
