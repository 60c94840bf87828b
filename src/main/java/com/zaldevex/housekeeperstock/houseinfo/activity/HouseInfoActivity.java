/*
 * Shows the detail screen of one inventory house. initIntentData reads invId, invNo and
 * clickPosition from the launching intent, then builds and starts a HouseInfoPresenter with them.
 * The public show*, refresh* and set* methods take loaded beans and fill views that initViews9 and
 * initExtraViews look up once. Several of those methods also cache values such as houseDetail,
 * houseSourceCode, roomCode, actions, jcOrderId and the lock-password state. The single onClick
 * dispatcher and the dialog callbacks read these cached values later, so most buttons only work
 * once the matching data method has run. Leaving through the back button, the system back key or
 * the error view's close button returns clickPosition and rewardStatus to the caller with result
 * code 1001.
 */
package com.zaldevex.housekeeperstock.houseinfo.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.view.NoScrollListview;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.echodaragview.model.EchoItem;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.FlowLayout;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.ui.dialog.CommonConfirmDialog;
import com.gallera.commonlib.ui.dialog.CommonEditDialog;
import com.gallera.commonlib.utils.ClickUtils;
import com.zaldevex.android.manager.utils.ClipboardTool;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.echodaragview.IEchoSystem;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.zaldevex.commonlib.utils.StringUtils;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.commonlib.ziroomui.widget.convenientbanner.ConvenientBanner;
import com.zaldevex.commonlib.ziroomui.widget.convenientbanner.holder.PageHolder;
import com.zaldevex.commonlib.ziroomui.widget.convenientbanner.holder.PageHolderCreator;
import com.zaldevex.commonlib.ziroomui.widget.convenientbanner.listener.OnItemClickListener;
import com.zaldevex.housekeeperstock.checkempty.model.EmptyCheckRecordDescBean;
import com.zaldevex.housekeeperstock.dialog.InputRemarkDialog;
import com.zaldevex.housekeeperstock.houseinfo.HouseActionPopup;
import com.zaldevex.housekeeperstock.houseinfo.adapter.CommonTabAdapter;
import com.zaldevex.housekeeperstock.houseinfo.adapter.HouseFlowAdapter;
import com.zaldevex.housekeeperstock.houseinfo.adapter.RemoveStockReasonAdapter;
import com.zaldevex.housekeeperstock.houseinfo.adapter.ResblockIntroduceListAdapter;
import com.zaldevex.housekeeperstock.houseinfo.model.BannerMo;
import com.zaldevex.housekeeperstock.houseinfo.model.CommonDisplayTipsBean;
import com.zaldevex.housekeeperstock.houseinfo.model.HouseActionBean;
import com.zaldevex.housekeeperstock.houseinfo.model.HouseCheckRecordDescBean;
import com.zaldevex.housekeeperstock.houseinfo.model.HouseDetailBean;
import com.zaldevex.housekeeperstock.houseinfo.model.HouseLockBean;
import com.zaldevex.housekeeperstock.houseinfo.model.HouseRemoveStockBean;
import com.zaldevex.housekeeperstock.houseinfo.model.Houseflowbean;
import com.zaldevex.housekeeperstock.houseinfo.model.RentRewardBean;
import com.zaldevex.housekeeperstock.houseinfo.model.ResblockBean;
import com.zaldevex.housekeeperstock.houseinfo.model.ResblockIntroduceBean;
import com.zaldevex.housekeeperstock.houseinfo.model.RoomIncomeModel;
import com.zaldevex.housekeeperstock.houseinfo.model.RoommateBean;
import com.zaldevex.housekeeperstock.houseinfo.model.StatisticsDesc;
import com.zaldevex.housekeeperstock.houseinfo.pop.HouseDetailAroundPop;
import com.zaldevex.housekeeperstock.houseinfo.pop.ResblockInfoPop;
import com.zaldevex.housekeeperstock.houseinfo.presenter.HouseInfoPresenter;
import com.zaldevex.housekeeperstock.houseinfo.widget.page_indicator.bubble.FlatBubblePageIndicator;
import com.zaldevex.housekeeperstock.utils.RouterNavigator;
import com.zaldevex.housekeeperstock.view.RoomIncomeDialog;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener so one onClick method serves every button registered in
 * initViews9. IEchoSystem is satisfied by getDragSuspensionWindowBean, which describes the
 * floating drag window that isCustomerShowDragView turns on.
 */
public class HouseInfoActivity extends GodActivity implements View.OnClickListener, IEchoSystem {
    /**
     * Request code used when opening PublishRewardActivity. When that screen returns,
     * onActivityResult reloads the reward record and sends a tracking event, whatever the result
     * code is.
     */
    private final int publishRewardRequestCode = 111;
    /**
     * Request code used when opening the describe screen from onTodayDescribeClick. Only a
     * RESULT_OK result from it is forwarded to this screen's caller.
     */
    private final int describeRequestCode = 112;

    /**
     * Created on the first tap of incomeMoreBtn inside setIncome. setIncomeMore calls show on it
     * directly, so it relies on that tap having happened first.
     */
    RoomIncomeDialog incomeMoreDialog;
    /**
     * Assigned in initViews before any view is built. createBizLabelView, BannerHolder, the row
     * click handlers and the dialogs read this field instead of `this`.
     */
    private Context context;
    /**
     * Stays null until initDatas runs initIntentData. onDestroy and the retry button on the error
     * view both check for null before using it.
     */
    private HouseInfoPresenter presenter;
    private NoScrollListview removeReasonList;
    private RemoveStockReasonAdapter removeReasonAdapter;
    private RecyclerView houseChangeList, emptyRoomList, lesseeList, flowRecycler, flowTabRecycler, sellPointRecycler;
    private ConstraintLayout rootLayout;
    private TextView addressText, priceText, priceUnitText, sizeText, vacancyDayText, layoutText, vacancyLabel,
            vacancyDayValue, labelsText, stateText, offShelfBtn, removeTipsText, canSignDateText, canSignPeriodText,
            lookText, lookDetailBtn, appointText, appointDetailBtn,
            sourceCodeLabel, copyHouseCodeBtn, hireContractText, copyContractBtn, agentDateRangeText,
            resblockLinkBtn, resblockNameText, resblockInfoText, districtText, aroundTrafficBtn,
            evaluationText, changeRecordText, houseCheckText, emptyCheckText,
            callKeeperBtn, lockPwdBtn, moreOpBtn, leftRentLabel, activityNameText, trafficBtn, activityTitleText,
            verifyCodeText, copyVerifyBtn, emptyRoomTitle,
            houseLockTipsText, changeLinkText, houseChangeBtn, rewardLabel, sellPointTitle,
            acceptDateText, airMonitorTitle, airMonitorPeriodText, latestConfigerText, rentGroupText, groupText,
            incomeText, describeTipBtn, describeTipText, describeBtn,
            rentContractCodeText, copyRentContractBtn, rentDateText, firstRentText,
            airQualityTitle, airQualityNameText, airQualityLabel, airVacancyText,
            //标准地址
            standardAddressText,
            //房源编码
            sourceCodeValue,
            agentDateText,
            hireContractCodeText, copyHireContractBtn, hireDateText, trusteeshipText, productLineText, zaldevexVersionText,
            renewalContractCodeText, copyRenewalContractBtn, renewalDateText, renewalTrusteeshipText,
            renewalProductLineText, renewalZaldevexVersionText, crossProductText, copySourceCodeBtn;
    private ZOTextView publishRewardBtn, endRewardBtn, rewardInfoText, taskDescText1, reward1Text, reward1Progress,
            taskDescText2, reward2Text, sellPointLabel, sellPointHint, editSellPointBtn, addSellPointBtn, sellPointTag,
            sellPointMore, sellPointText, rewardTitleText, completeUserNameText, completeUserOrgText, rewardNumText,
            houseStaticsText;

    private View appointLayout, lookLayout, taskDivider1, taskDivider2, hireContractDivider, renewalDivider,
            noContractView1, noContractView2, noContractView3, standardAddressLayout, describeTipLayout;
    private ConstraintLayout sellPointLayout, sellPointContent, rewardStartLayout, rewardDoneLayout, rewardDetailLayout,
            rewardActionLayout, resblockCard;

    private ImageView reportBtn, shareBtn, backBtn, incomeMoreBtn;
    private LinearLayout activityLayout, houseCheckLayout, emptyCheckLayout, removeStockLayout, watchRecordLayout,
            verifyLayout, houseChangeLayout, houseLockTipsLayout, resblockLayout, rentDateLayout, firstRentLayout,
            hireContractLayout, acceptDateLayout, airMonitorLayout, configerLayout, vacancyLayout,
            evaluationLayout, rentContractLayout, airQualityLayout, airQualityLayout2;

    private PictureView resblockPhoto, completeUserPhoto;
    private FlowLayout bizLabelsLayout;
    private ConvenientBanner banner;
    private CommonTabAdapter tabAdapter;
    private HouseFlowAdapter flowAdapter;

    private HouseActionPopup actionPopup;
    private ResblockInfoPop resblockInfoPop;
    private HouseDetailAroundPop aroundPop;

    private List<HouseActionBean.Action> actions;

    //app中 图片轮播控件下方 指示器控件
    private FlatBubblePageIndicator pageIndicator;
    private ViewStub errorStub;
    private View errorView;
    /**
     * Read from the launching intent (default 0). It is only echoed back unchanged in
     * finishWithResult, so the caller can find the list row it opened.
     */
    private int clickPosition;
    /**
     * Cached by showHouseBasicInfo. It is the text copied by copySourceCodeBtn and one of the
     * values sent to PublishRewardActivity.
     */
    private String houseSourceCode;
    /**
     * Cached by showHouseBasicInfo. When it is non-empty, the sell-point and end-reward calls send
     * houseSourceCode + "_" + roomCode instead of the source code alone.
     */
    private String roomCode;
    /**
     * Status string from the last showRentRewardData call. It is returned to the caller in
     * finishWithResult and stays null if reward data never arrived.
     */
    private String rewardStatus;
    /**
     * Both values default to -1 when the intent lacks the extra. invNoValue is later reused for
     * the echo arguments, the describe screen and the empty-check record screen.
     */
    private int invIdValue = -1, invNoValue = -1;
    /**
     * Cached by showHouseBasicInfo and passed to HouseActionPopup in showMoreOpDialog.
     */
    private String jcOrderId;
    /**
     * True only when the detail bean's jcNeedCheck is exactly "Y". It controls whether the popup
     * shows the entry set through setYanFangVisibility.
     */
    private boolean jcNeedCheck;
    /**
     * Text shown as a toast when houseLockTipsText is tapped. It is refreshed on each
     * showHouseBasicInfo call.
     */
    private String lockDetailTips;

    /**
     * Set by showHouseChange. When true, the lock button asks for confirmation and then sends a
     * password; when false, it asks the presenter to show the lock password.
     */
    private boolean sendPwdBtnEnabled;
    /**
     * Apply number from showHouseChange. onSendPasswordConfirm passes it to the presenter.
     */
    private String sendPwdApplyNo;
    /**
     * Null until showHouseBasicInfo receives a non-null bean. Several click branches call its
     * getters without a null check, so they assume basic info has loaded.
     */
    private HouseDetailBean houseDetail;
    /**
     * Cached from the main hire contract and copied by copyHireContractBtn only when it is
     * non-empty.
     */
    private String hireContractCode;
    /**
     * Cached from the renewal hire contract. If a later bean has no renewal contract, the previous
     * value stays in place.
     */
    private String renewalHireContractCode;
    /**
     * The dialog built by the latest showEndRewardDialog call. It is replaced each time the dialog
     * is opened.
     */
    private CommonEditDialog confirmDialog;
    /**
     * Created once on first use and reused. Every call sets the same options on it again before
     * building a fresh dialog.
     */
    private CommonEditDialog.Builder confirmDialogBuilder;


    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    @Override
    public String getTrackEventName() {
        return "";
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_info_activity;
    }

    /**
     * context must be assigned before initViews9 runs, because code reached from the view setup,
     * such as createBizLabelView and BannerHolder, reads the field.
     */
    @Override
    public void initViews() {
        context = this;
        initViews9();
    }

    @Override
    public boolean isCustomerShowDragView() {
        return true;
    }

    /**
     * Creates and starts the presenter. onResume calls presenter.trackEvent, so it depends on this
     * having already run.
     */
    @Override
    public void initDatas() {
        initIntentData();
    }



    @Override
    protected void onResume() {
        super.onResume();
        presenter.trackEvent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(presenter!=null)
        {
            presenter.detachView();
        }
    }

    /**
     * Looks up the rent-contract, rent-period, first-rent and air-quality views. It also looks up
     * completeUserPhoto and houseStaticsText, which showRentRewardData uses, so it must run before
     * any data arrives. It is called from inside initViews9.
     */
    private void initExtraViews() {
        rentContractLayout= findViewById(R.id.rent_contract_layout);
        rentContractCodeText = findViewById(R.id.rent_contract_code_text);
        copyRentContractBtn = findViewById(R.id.copy_rent_contract_btn);
        //租赁期
        rentDateLayout = findViewById(R.id.rent_date_layout);
        rentDateText = findViewById(R.id.rent_date_text);
        //首次租赁期
        firstRentLayout = findViewById(R.id.first_rent_layout);
        firstRentText = findViewById(R.id.first_rent_text);
        //空气质量
        airQualityLayout = findViewById(R.id.air_quality_layout);
        airQualityTitle = findViewById(R.id.air_quality_title);
        airQualityNameText = findViewById(R.id.air_quality_name_text);
        airQualityLayout2 = findViewById(R.id.air_quality_layout2);
        airQualityLabel = findViewById(R.id.air_quality_label);
        airVacancyText = findViewById(R.id.air_vacancy_text);
        completeUserPhoto = findViewById(R.id.complete_user_photo);

        houseStaticsText = findViewById(R.id.house_statics_text);
    }


    /**
     * Looks up every view once and sets up the adapters and layout managers that do not depend on
     * data. It registers this activity as the click listener for the buttons onClick handles,
     * links the page indicator to the banner, and picks the more-operations label from the steward
     * type.
     */
    private void initViews9() {

        rootLayout = (ConstraintLayout) findViewById(R.id.root_layout_6);
        banner = (ConvenientBanner) findViewById(R.id.banner_3);
        pageIndicator = (FlatBubblePageIndicator) findViewById(R.id.page_indicator_2);
        addressText = (TextView) findViewById(R.id.address_text_2);
        priceText = (TextView) findViewById(R.id.price_text_3);
        priceUnitText = (TextView) findViewById(R.id.price_unit_text_2);
        sizeText = (TextView) findViewById(R.id.size_text);
        vacancyDayText = (TextView) findViewById(R.id.vacancy_day_text);
        vacancyLayout = findViewById(R.id.vacancy_layout);
        layoutText = (TextView) findViewById(R.id.layout_text);
        vacancyLabel = (TextView) findViewById(R.id.vacancy_label);
        vacancyDayValue = (TextView) findViewById(R.id.vacancy_day_value);
        labelsText = (TextView) findViewById(R.id.labels_text);
        bizLabelsLayout = findViewById(R.id.biz_labels_layout);
        stateText = (TextView) findViewById(R.id.state_text);
        offShelfBtn = (TextView) findViewById(R.id.off_shelf_btn);
        removeStockLayout = findViewById(R.id.remove_stock_layout);
        // The adapter is created once with no data. showRemoveStockDetail later supplies its
        // reasons and request params.
        removeReasonList = findViewById(R.id.remove_reason_list);
        removeReasonAdapter = new RemoveStockReasonAdapter();
        removeReasonList.setAdapter(removeReasonAdapter);
        removeTipsText = findViewById(R.id.remove_tips_text);
        canSignDateText = (TextView) findViewById(R.id.can_sign_date_text);
        canSignPeriodText = (TextView) findViewById(R.id.can_sign_period_text);
        watchRecordLayout = findViewById(R.id.watch_record_layout);
        lookLayout = findViewById(R.id.look_layout);
        lookText = findViewById(R.id.look_text);
        lookDetailBtn = findViewById(R.id.look_detail_btn);
        appointLayout = findViewById(R.id.appoint_layout);
        appointText = findViewById(R.id.appoint_text);
        appointDetailBtn = findViewById(R.id.appoint_detail_btn);

        sourceCodeLabel = (TextView) (findViewById(R.id.source_code_label));
        copyHouseCodeBtn = (TextView) findViewById(R.id.copy_house_code_btn);
        hireContractText = (TextView) (findViewById(R.id.hire_contract_text));
        copyContractBtn = (TextView) (findViewById(R.id.copy_contract_btn));
        agentDateRangeText = (TextView) (findViewById(R.id.agent_date_range_text));
        resblockLayout = findViewById(R.id.resblock_layout);
        activityLayout = findViewById(R.id.activity_layout);
        resblockLinkBtn = (TextView) (findViewById(R.id.resblock_link_btn));
        resblockCard = findViewById(R.id.resblock_card);
        resblockPhoto = findViewById(R.id.resblock_photo);
        resblockNameText = findViewById(R.id.resblock_name_text);
        resblockInfoText = findViewById(R.id.resblock_info_text);
        districtText = findViewById(R.id.district_text);
        aroundTrafficBtn = (TextView) (findViewById(R.id.around_traffic_btn));
        evaluationText = (TextView) (findViewById(R.id.evaluation_text));
        evaluationLayout = findViewById(R.id.evaluation_layout);
        changeRecordText = (TextView) (findViewById(R.id.change_record_text));
        houseCheckLayout = findViewById(R.id.house_check_layout);
        houseCheckText = (TextView) (findViewById(R.id.house_check_text));

        emptyCheckLayout = findViewById(R.id.empty_check_layout);
        emptyCheckText = findViewById(R.id.empty_check_text);
        backBtn = (ImageView) (findViewById(R.id.iv_back_2));
        reportBtn = (ImageView) (findViewById(R.id.report_btn));
        shareBtn = (ImageView) (findViewById(R.id.share_btn));
        callKeeperBtn = (TextView) (findViewById(R.id.call_keeper_btn));
        lockPwdBtn = (TextView) (findViewById(R.id.lock_pwd_btn));
        moreOpBtn = (TextView) (findViewById(R.id.more_op_btn));
        leftRentLabel = (TextView) (findViewById(R.id.title_text_11));
        activityNameText = (TextView) findViewById(R.id.activity_name_text);
        trafficBtn = (TextView) findViewById(R.id.traffic_btn);
        activityTitleText = (TextView) findViewById(R.id.activity_title_text);
        errorStub = findViewById(R.id.error_stub);

        verifyCodeText = (TextView) findViewById(R.id.verify_code_text);
        copyVerifyBtn = (TextView) findViewById(R.id.copy_verify_btn);
        verifyLayout = findViewById(R.id.verify_layout);

        emptyRoomTitle = (TextView) findViewById(R.id.empty_room_title);
        emptyRoomList = (RecyclerView) findViewById(R.id.empty_room_list);
        lesseeList = (RecyclerView) findViewById(R.id.lessee_list);
        // Only layout managers are set for these two lists here. showRoommateStatus attaches new
        // adapters each time roommate data arrives.
        emptyRoomList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        lesseeList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        flowTabRecycler = findViewById(R.id.flow_tab_recycler);

        flowRecycler = findViewById(R.id.flow_recycler);

        // The flow statistics are shown as a two-column grid. showFlowLayout and the tab clicks
        // replace the adapter's list, so flowAdapter is never null after this point.
        flowAdapter = new HouseFlowAdapter(this);
        flowRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        flowRecycler.setAdapter(flowAdapter);
        houseLockTipsText = findViewById(R.id.house_lock_tips_text);
        houseLockTipsLayout = findViewById(R.id.house_lock_tips_layout);
        changeLinkText = findViewById(R.id.change_link_text);
        houseChangeBtn = findViewById(R.id.house_change_btn);
        houseChangeLayout = findViewById(R.id.house_change_layout);
        houseChangeList = findViewById(R.id.house_change_list);

        rewardLabel = (TextView) findViewById(R.id.reward_label);
        publishRewardBtn = findViewById(R.id.publish_reward_btn);
        endRewardBtn = findViewById(R.id.end_reward_btn);
        rewardInfoText = findViewById(R.id.reward_info_text);
        taskDescText1 = findViewById(R.id.task_desc_text1);
        taskDivider1 = findViewById(R.id.task_divider1);
        reward1Text = findViewById(R.id.reward1_text);
        reward1Progress = findViewById(R.id.reward1_progress);
        taskDescText2 = findViewById(R.id.task_desc_text2);
        taskDivider2 = findViewById(R.id.task_divider2);
        reward2Text = findViewById(R.id.reward2_text);

        sellPointLayout = findViewById(R.id.sell_point_layout);
        sellPointLabel = findViewById(R.id.sell_point_label);
        sellPointHint = findViewById(R.id.sell_point_hint);
        sellPointTitle = findViewById(R.id.sell_point_title);
        editSellPointBtn = findViewById(R.id.edit_sell_point_btn);
        addSellPointBtn = findViewById(R.id.add_sell_point_btn);
        sellPointTag = findViewById(R.id.sell_point_tag);
        sellPointRecycler = findViewById(R.id.sell_point_recycler);
        sellPointMore = findViewById(R.id.sell_point_more);
        sellPointContent = findViewById(R.id.sell_point_content);
        sellPointText = findViewById(R.id.sell_point_text);

        rewardStartLayout = findViewById(R.id.reward_start_layout);

        rewardDoneLayout = findViewById(R.id.reward_done_layout);
        rewardTitleText = findViewById(R.id.reward_title_text);
        completeUserNameText = findViewById(R.id.complete_user_name_text);
        completeUserOrgText = findViewById(R.id.complete_user_org_text);
        rewardDetailLayout = findViewById(R.id.reward_detail_layout);

        rewardActionLayout = findViewById(R.id.reward_action_layout);
        rewardNumText = findViewById(R.id.reward_num_text);

        noContractView1 = findViewById(R.id.no_contract_view1);
        noContractView2 = findViewById(R.id.no_contract_view2);
        noContractView3 = findViewById(R.id.no_contract_view3);

        sourceCodeValue = findViewById(R.id.source_code_value);
        agentDateText =   findViewById(R.id.agent_date_text);
        standardAddressLayout = findViewById(R.id.standard_address_layout);
        standardAddressText = findViewById(R.id.standard_address_text);
        hireContractLayout = findViewById(R.id.hire_contract_layout);
        hireContractDivider = findViewById(R.id.hire_contract_divider);
        renewalDivider = findViewById(R.id.renewal_divider);

        hireContractCodeText = findViewById(R.id.hire_contract_code_text);
        copyHireContractBtn = findViewById(R.id.copy_hire_contract_btn);
        hireDateText = findViewById(R.id.hire_date_text);
        trusteeshipText = findViewById(R.id.trusteeship_text);
        productLineText = findViewById(R.id.product_line_text);
        zaldevexVersionText = findViewById(R.id.zaldevex_version_text);
        renewalContractCodeText = findViewById(R.id.renewal_contract_code_text);
        copyRenewalContractBtn = findViewById(R.id.copy_renewal_contract_btn);
        renewalDateText = findViewById(R.id.renewal_date_text);
        renewalTrusteeshipText = findViewById(R.id.renewal_trusteeship_text);
        renewalProductLineText = findViewById(R.id.renewal_product_line_text);
        renewalZaldevexVersionText = findViewById(R.id.renewal_zaldevex_version_text);
        crossProductText = findViewById(R.id.tv_tips_2);
        copySourceCodeBtn = findViewById(R.id.copy_source_code_btn);


        houseChangeList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // Each view registered here reaches the matching id branch in onClick; a view left out of
        // this list never triggers its branch. copyRentContractBtn and describeBtn instead get
        // their own lambdas elsewhere.
        houseLockTipsText.setOnClickListener(this);
        houseChangeBtn .setOnClickListener(this);
        backBtn.setOnClickListener(this);
        reportBtn.setOnClickListener(this);
        shareBtn.setOnClickListener(this);
        callKeeperBtn.setOnClickListener(this);
        lockPwdBtn.setOnClickListener(this);
        moreOpBtn.setOnClickListener(this);
        lookDetailBtn.setOnClickListener(this);
        appointDetailBtn.setOnClickListener(this);
        copyContractBtn.setOnClickListener(this);
        copyHouseCodeBtn.setOnClickListener(this);
        resblockLinkBtn.setOnClickListener(this);
        aroundTrafficBtn.setOnClickListener(this);
        changeRecordText.setOnClickListener(this);
        houseCheckText.setOnClickListener(this);
        emptyCheckText.setOnClickListener(this);
        copyVerifyBtn.setOnClickListener(this);
        offShelfBtn.setOnClickListener(this);
        publishRewardBtn.setOnClickListener(this);
        editSellPointBtn.setOnClickListener(this);
        addSellPointBtn.setOnClickListener(this);
        endRewardBtn.setOnClickListener(this);
        trafficBtn.setOnClickListener(this);
        copyHireContractBtn.setOnClickListener(this);
        copyRenewalContractBtn.setOnClickListener(this);
        copySourceCodeBtn.setOnClickListener(this);

        // The indicator follows the banner's own ViewPager. showBanner later tells it the real
        // page count through setRealCount.
        pageIndicator.setViewPager(banner.getViewPager());
        // The same contains test on the steward type is repeated in onClick for more_op_btn, so
        // the label and the action stay in step. A type containing either "管家" or "业务经理" gets the
        // action popup; any other type gets the change-record page.
        if (UserPreferences.getStewardType().contains("管家") || UserPreferences.getStewardType().contains("业务经理")) {
            moreOpBtn.setText("更多操作");
        } else {
            moreOpBtn.setText("变更记录");
        }

        // Must run before any show method, because those methods write to the views it looks up.
        initExtraViews();
        //受理日期
        acceptDateLayout = findViewById(R.id.accept_date_layout);
        acceptDateText = findViewById(R.id.accept_date_text);

        //空检
        airMonitorLayout = findViewById(R.id.air_monitor_layout);
        configerLayout = findViewById(R.id.configer_layout);
        latestConfigerText = findViewById(R.id.latest_configer_text);
        airMonitorTitle = findViewById(R.id.air_monitor_title);
        airMonitorPeriodText = findViewById(R.id.air_monitor_period_text);

        rentGroupText = findViewById(R.id.rent_group_text);
        groupText = findViewById(R.id.group_text);
        incomeText = findViewById(R.id.income_text);
        incomeMoreBtn = (ImageView) findViewById(R.id.income_more_btn);
        // This title view is relabelled in initIntentData when the screen is opened with scene 1.
        describeTipBtn = findViewById(R.id.title_text_9);
        describeTipLayout = findViewById(R.id.describe_tip_layout);
        describeTipText = findViewById(R.id.describe_tip_text);
        describeBtn = findViewById(R.id.describe_btn);
        // describeBtn uses its own listener instead of the shared onClick. It stays hidden unless
        // initIntentData switches on scene 1.
        describeBtn.setOnClickListener(v -> onTodayDescribeClick(v));

        //获取深埋数据
        TrackManager.trackEvent("deep_housedetail_flow_exposure");

    }


    /**
     * Opens the describe screen for result with this screen's invNo and the narrateNo extra from
     * the intent that launched this screen. onActivityResult forwards a RESULT_OK reply from it
     * and closes this screen.
     */
    private void onTodayDescribeClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putInt("invNo", this.invNoValue);
        bundle.putString("narrateNo",getIntent().getStringExtra("narrateNo"));
        ActivityRouter.openForResult(this, "zaldevexCustomer://keeperStockModule/TodayDescribeHouseCustomerActivity", bundle, describeRequestCode);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * Reads the three int extras (defaults -1, -1 and 0), then builds the presenter with invId and
     * invNo and starts it. The presenter must exist before start is called; the error view's retry
     * button calls start again on the same instance.
     */
    private void initIntentData() {
        invIdValue = getIntent().getIntExtra("invId", -1);
        invNoValue = getIntent().getIntExtra("invNo", -1);
        clickPosition = getIntent().getIntExtra("clickPosition", 0);

        presenter = new HouseInfoPresenter(this, invIdValue, invNoValue);

        presenter.start();
        // The echo arguments record the logged-in account and the invNo as a string. A missing
        // invNo extra is therefore recorded as "-1".
        getEchoManageUtils().putEchoArgument("登录人id", UserPreferences.getUser_account());
        getEchoManageUtils().putEchoArgument("房源编号", String.valueOf(invNoValue));

        // A scene extra of 1 switches to describe mode: it requests the tip shown by
        // showDescribeHouseTip, hides one block of the page, reveals describeBtn and relabels the
        // title. Any other value, including a missing one (0), keeps the normal layout.
        if (getIntent().getIntExtra("scene", 0) == 1) {
            presenter.requestDescribeHouseTip();
            findViewById(R.id.house_info_activity_id_4).setVisibility(View.GONE);
            describeBtn.setVisibility(View.VISIBLE);
            describeTipBtn.setText("了解房源详情");
        }
    }

    /**
     * Builds the view for one banner page. createView creates a SimpleDraweeView with a 300 ms
     * fade and a placeholder image, and UpdateUI later loads the page's URL into that same view.
     * UpdateUI therefore relies on createView having run first on the same holder.
     */
    public class BannerHolder implements PageHolder<BannerMo> {
        private SimpleDraweeView photoView;

        @Override
        public View createView(Context context) {
            photoView = new SimpleDraweeView(context);
            // The image hierarchy is built from the activity's resources through the outer context
            // field, not from the context passed in.
            GenericDraweeHierarchy roundingParams = new GenericDraweeHierarchyBuilder(HouseInfoActivity.this.context.getResources())
                    .setFadeDuration(300)
                    .setPlaceholderImage(HouseInfoActivity.this.context.getResources().getDrawable(R.drawable.house_info_activity_drawable_2))
                    .build();
            photoView.setHierarchy(roundingParams);
            return photoView;
        }

        @Override
        public void UpdateUI(Context context, int position, BannerMo mo) {
            // A null bean or null image URL leaves the placeholder showing.
            if (mo != null && mo.getImg() != null) {
                photoView.setImageURI(Uri.parse(mo.getImg()));
            }
        }
    }


    /**
     * Fills the reward module from the bean and stores its status in rewardStatus. Module
     * visibility comes from canDisplayModule. Then one of three status branches sets the buttons
     * and layouts, and the sell point is written last. A status other than empty, "yqx", "jxz" or
     * "ywc" runs none of the branches, so only the module visibility and the sell point change.
     */
    public void showRentRewardData(RentRewardBean rewardBean) {
        String status = rewardBean.getRewardStatus();
        rewardStatus = status;
        String content = rewardBean.getRewardInfo();
        String sellPoint = rewardBean.getSellPoint();
        boolean isCanEdit = rewardBean.isCanEdit();
        boolean isCanCancel = rewardBean.isCanCancel();
        boolean isShow = rewardBean.isCanDisplayModule();
        //房源行为是否显示悬赏模块
        if (isShow) {
            rewardActionLayout.setVisibility(View.VISIBLE);
            rewardDetailLayout.setVisibility(View.VISIBLE);
        } else {
            rewardActionLayout.setVisibility(View.GONE);
            rewardDetailLayout.setVisibility(View.GONE);
        }

        // A null or empty status is handled the same way as "yqx".
        if ("yqx".equals(status) || TextUtils.isEmpty(status)) {
            //1、未启用悬赏
            publishRewardBtn.setVisibility(View.VISIBLE);
            rewardInfoText.setVisibility(View.VISIBLE);
            endRewardBtn.setVisibility(View.GONE);
            rewardStartLayout.setVisibility(View.GONE);
            rewardDoneLayout.setVisibility(View.GONE);
            addSellPointBtn.setVisibility(View.GONE);

            //悬赏描述（红色字体 ）
            List<String> rewardInfos = rewardBean.getRewardInfos();
            // Only a list of exactly three parts is joined, and only the middle part is coloured
            // #FF3737. For example, with parts "ab", "123" and "c", the span covers indices 2 to
            // 5, so only "123" turns red. Any other list size falls back to the plain reward info
            // text. If that text is also empty, the earlier text is kept.
            if (rewardInfos != null && rewardInfos.size() == 3) {
                String content1 = rewardInfos.get(0);
                String content2 = rewardInfos.get(1);
                String content3 = rewardInfos.get(2);
                String allContent = content1 + content2 + content3;
                SpannableString spannableString = new SpannableString(allContent);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF3737")), content1.length(), content1.length() + content2.length()
                        , Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                rewardInfoText.setText(spannableString);
            } else {
                if (!TextUtils.isEmpty(content)) {
                    rewardInfoText.setText(content);
                }
            }
            //如果有编辑权限则显示：可编辑、未悬赏
            if (isCanEdit) {
                //1、显示编辑按钮
                rewardDetailLayout.setVisibility(View.VISIBLE);
                editSellPointBtn.setVisibility(View.VISIBLE);
                addSellPointBtn.setVisibility(View.GONE);
            } else {
                //2 、不可编辑  隐藏编辑按钮、添加按钮  , 无悬赏不显示卖点
                editSellPointBtn.setVisibility(View.GONE);
                addSellPointBtn.setVisibility(View.GONE);
                rewardDetailLayout.setVisibility(View.GONE);
            }

            houseStaticsText.setVisibility(View.VISIBLE);
        } else if ("jxz".equals(status)) {
            //2、启用了悬赏
            rewardStartLayout.setVisibility(View.VISIBLE);
            publishRewardBtn.setVisibility(View.GONE);
            rewardInfoText.setVisibility(View.GONE);
            rewardDoneLayout.setVisibility(View.GONE);
            editSellPointBtn.setVisibility(View.GONE);

            if (isCanEdit) {
                addSellPointBtn.setVisibility(View.VISIBLE);
                editSellPointBtn.setVisibility(View.GONE);
            }

            // Reads the first two tasks. Task 1 supplies a per-visit reward and a visit count;
            // task 2 supplies a one-off reward whose completion is shown in rewardTitleText.
            List<RentRewardBean.TaskBean> taskList = rewardBean.getTaskList();
            rewardBean.getBrowseNum();

            RentRewardBean.TaskBean taskBean = taskList.get(0);
            RentRewardBean.TaskBean taskBean2 = taskList.get(1);
            String taskDesc1 = taskBean.getTaskDesc();
            String taskDesc2 = taskBean2.getTaskDesc();
            int reward1 = taskBean.getRewardNum();
            int reward2 = taskBean2.getRewardNum();
            int already1 = taskBean.getAlreadyCompleteNum();
            int maxComplete1 = taskBean.getMaxCompleteNum();
            int maxComplete2 = taskBean2.getMaxCompleteNum();
            int already2 = taskBean2.getAlreadyCompleteNum();
            taskDescText1.setText(taskDesc1);
            taskDescText2.setText(taskDesc2);
            // Task 1 is shown as "+N/次" and task 2 as "+N". For example, rewards 5 and 50 show
            // "+5/次" and "+50".
            reward1Text.setText("+" + reward1 + "/次");
            reward2Text.setText("+" + reward2);
            // A task counts as done once the completed count reaches the maximum. For example, 2
            // of 3 shows "(已带看2次)", while 3 of 3 shows "(已完成)".
            if (already1 >= maxComplete1) {
                reward1Progress.setText("(已完成)");
            } else {
                reward1Progress.setText("(已带看" + already1 + "次)");
            }

            if (already2 >= maxComplete2) {
                rewardTitleText.setText("(已完成)");
            } else {
                rewardTitleText.setText("(未完成)");
            }

            //（显示添加描述按钮）
            if (isCanEdit) {
                addSellPointBtn.setVisibility(View.VISIBLE);
            }
            // This branch only ever makes the end button visible. Without cancel rights, the
            // button keeps whatever visibility an earlier call gave it.
            if (isCanCancel) {
                endRewardBtn.setVisibility(View.VISIBLE);
            }
            houseStaticsText.setVisibility(View.GONE);
        } else if ("ywc".equals(status)) {
            //3、完成了悬赏
            String completeUserName = rewardBean.getCompleteUserName();
            String completeUserPhotoStr = rewardBean.getPicture();
            String completeUserOrgName = rewardBean.getCompleteUserOrgTree();
            List<RentRewardBean.TaskBean> taskList = rewardBean.getTaskList();

            rewardDoneLayout.setVisibility(View.VISIBLE);
            endRewardBtn.setVisibility(View.GONE);
            rewardStartLayout.setVisibility(View.GONE);
            publishRewardBtn.setVisibility(View.GONE);
            rewardInfoText.setVisibility(View.GONE);
            editSellPointBtn.setVisibility(View.GONE);
            addSellPointBtn.setVisibility(View.GONE);

            completeUserNameText.setText(completeUserName);
            completeUserOrgText.setText(completeUserOrgName);
            if (taskList.size() > 1) {
                int rewardData = taskList.get(1).getRewardNum();
                rewardNumText.setText("+" + rewardData);
            }
            if (!TextUtils.isEmpty(completeUserPhotoStr)) {
                // Only a non-empty photo URL is loaded, displayed as a circle. Otherwise the
                // previous image stays.
                completeUserPhoto.setImageUri(completeUserPhotoStr).setRoundAsCircle(true).display();
            }
            houseStaticsText.setVisibility(View.GONE);
        }

        //设置房源卖点
        if (!TextUtils.isEmpty(sellPoint)) {
            sellPointText.setText(sellPoint);
        }
    }

    /**
     * Auto-scrolls every 3000 ms. With no pictures (a null list counts as none), both the banner
     * and the indicator are hidden. With one picture, only the indicator is hidden; with more,
     * both show. Each URL is wrapped in a BannerMo, and a page tap opens the big-image screen.
     */
    public void showBanner(final List<String> resPictures) {

        //开启轮播
        banner.setCanLoop(true);
        banner.startTurning(3000);
        // 数据源
        int size = resPictures != null ? resPictures.size() : 0;
        if (size >= 1) {
            if (size == 1) {
                pageIndicator.setVisibility(View.GONE);
            } else {
                banner.setCanLoop(true);
                pageIndicator.setVisibility(View.VISIBLE);
            }
            banner.setOrientation(1);
            banner.setVisibility(View.VISIBLE);
            // Passes the real number of pictures to the indicator so its dot count matches the
            // list size, not the banner's looping pages.
            pageIndicator.setRealCount(size);
            List<BannerMo> bannerMos = new ArrayList<>();
            for (String url : resPictures) {
                BannerMo mo = new BannerMo();
                mo.setImg(url);
                bannerMos.add(mo);
            }
            // Each page gets its own BannerHolder from this creator.
            banner.setPages(new PageHolderCreator<BannerHolder>() {
                @Override
                public BannerHolder createHolder() {
                    return new BannerHolder();
                }
            }, bannerMos, null)
                    .setCoverBottomViewVisible(false)
                    .setPointViewVisible(false)
                    .setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            Bundle bundle = new Bundle();
                            // Sends the whole URL list as a JSON array string, together with the
                            // tapped position, so the viewer opens on the same picture.
                            bundle.putString("imageList", JSON.toJSONString(resPictures));
                            bundle.putInt("clickPage", position);
                            bundle.putBoolean("showSaveAllImage", true);
                            ActivityRouter.open(HouseInfoActivity.this, "zaldevexCustomer://zrhousekeeper/BigImageWithLoadActivity", bundle);

                        }
                    });
        } else {
            pageIndicator.setVisibility(View.GONE);
            banner.setVisibility(View.GONE);
        }


    }

    /**
     * With a null bean, the title and both lists are hidden. Otherwise new adapters are built for
     * the empty rooms and the rented rooms. This method never sets these views back to visible.
     */
    public void showRoommateStatus(RoommateBean roommateBean) {
        if (null == roommateBean) {
            emptyRoomTitle.setVisibility(View.GONE);
            emptyRoomList.setVisibility(View.GONE);
            lesseeList.setVisibility(View.GONE);
            return;
        } else {
            // Each empty-room row shows the first picture, "卧室" + room code, a status name, the
            // price as "¥" + price and "/" + unit, and a summary line.
            emptyRoomList.setAdapter(new BaseQuickAdapter<RoommateBean.EmptyRoom, BaseViewHolder>(R.layout.house_info_activity_layout_2, roommateBean.getEmptyRoomList()) {
                @Override
                protected void convert(BaseViewHolder helper, RoommateBean.EmptyRoom item) {
                    ConstraintLayout roomLayout = helper.getView(R.id.house_info_activity_id);
                    PictureView roomImage = helper.getView(R.id.house_info_activity_id_6);
                    roomImage.setImageUri(item.getFirstPic()).display();
                    helper.setText(R.id.tv_room_name, "卧室" + item.getRoomCode());
                    helper.setText(R.id.house_info_activity_id_10, item.getDisplayStatusName());
                    helper.setText(R.id.house_info_activity_id_8, "¥" + item.getPrice());
                    helper.setText(R.id.price_unit_text_2, "/" + item.getPriceUnit());
                    String toilet = " | 独立卫生间";
                    String balcony = " | 有阳台";

                    // A flag value of exactly 1 adds the segment. For example, size 12, face "南",
                    // toilet 1 and balcony 0 give "12m² | 南 | 独立卫生间".
                    if (item.getHasToilet() != 1) {
                        toilet = "";
                    }
                    if (item.getHasBalcony() != 1) {
                        balcony = "";
                    }
                    helper.setText(R.id.house_info_activity_id_9, item.getSize() + "m² | " + item.getFace() + toilet + balcony);

                    // Tapping a row opens the detail screen of that room, passing the room's own
                    // invNo.
                    roomLayout.setOnClickListener(v -> {
                        VdsAgent.lambdaOnClick(v);
                        Bundle bundle = new Bundle();
                        bundle.putInt("invNo", item.getInvNo());
                        ActivityRouter.open(HouseInfoActivity.this.context, "zaldevexCustomer://zrAppointManagerModule/houseDetail", bundle);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
            });

            lesseeList.setAdapter(new BaseQuickAdapter<RoommateBean.LesseeRoom, BaseViewHolder>(R.layout.house_info_activity_layout_3, roommateBean.getLesseeList()) {
                @Override
                protected void convert(BaseViewHolder helper, RoommateBean.LesseeRoom item) {

                    PictureView pictureView = helper.getView(R.id.house_info_activity_id_7);
                    pictureView.setImageUri(R.drawable.house_info_activity_drawable_5).display();
                    helper.setText(R.id.tv_room_name, "卧室" + item.getRoomCode());


                    // Each count appears only when it is above zero, and the counts are joined
                    // with no separator. For example, 1 male, 2 female and 0 unknown give "1男2女 |
                    // <end date>到期".
                    String maleNum = item.getMaleCount() > 0 ? item.getMaleCount() + "男" : "";
                    String femaleNum = item.getFemaleCount() > 0 ? item.getFemaleCount() + "女" : "";
                    String personNum = item.getUnknownCount() > 0 ? item.getUnknownCount() + "未知" : "";
                    helper.setText(R.id.house_info_activity_id_11, maleNum + femaleNum + personNum + " | " + item.getRentEndDate() + "到期");

                    ConstraintLayout room_layout_lesse = helper.getView(R.id.house_info_activity_id);

                    room_layout_lesse.setOnClickListener(v -> {
                        VdsAgent.lambdaOnClick(v);
                        // Only a room with hasAuthority equal to 1 opens the tenant detail by
                        // cuid. Anything else shows a toast instead.
                        if (item.getHasAuthority() == 1) {
                            Bundle bundle = new Bundle();
                            bundle.putString("uid", item.getCuid());
                            ActivityRouter.open(HouseInfoActivity.this.context, "zaldevexCustomer://zrUserModule/detailPage", bundle);
                        } else {
                            ToastUtils2.showToast("非房源所属管家，不能查看租户详情", 2);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
            });
        }
    }

    public void showHouseChange(HouseLockBean lockBean) {
        // The password state is stored before the early return below, so the lock button works
        // even when the house has no change links.
        sendPwdBtnEnabled = lockBean.isSendPwdBtn();
        sendPwdApplyNo = lockBean.getSendPwdApplyNo();

        lockPwdBtn.setText(lockBean.isSendPwdBtn() ? "为租客下发密码" : "获取电子密码锁");

        // With no links, the method returns early and the list keeps its previous visibility.
        if (null == lockBean.getHouseChangeLinks() || lockBean.getHouseChangeLinks().isEmpty()) {
            return;
        }

        houseChangeList.setVisibility(View.VISIBLE);


        // Shows at most the first three links. For example, with five links only indices 0 to 2
        // are shown, through a subList view of the bean's list.
        houseChangeList.setAdapter(new BaseQuickAdapter<HouseLockBean.HouseChangeLink, BaseViewHolder>(R.layout.house_info_activity_layout,
                lockBean.getHouseChangeLinks().size() > 3 ? lockBean.getHouseChangeLinks().subList(0, 3) : lockBean.getHouseChangeLinks()) {
            @Override
            protected void convert(BaseViewHolder helper, HouseLockBean.HouseChangeLink item) {
                helper.setText(R.id.change_link_text, item.getHouseChangeLink());
                RelativeLayout change_click = helper.getView(R.id.house_info_activity_id_5);
                // Tapping a link opens the change-apply detail for that link's applyNo.
                change_click.setOnClickListener(v -> {
                    VdsAgent.lambdaOnClick(v);
                    RouterNavigator.startChangeApplyDetail(HouseInfoActivity.this, item.getApplyNo());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        });
    }

    /**
     * A null action list leaves the previous list in place. showMoreOpDialog passes the stored
     * list to the popup, and it is still null if this method never ran with actions.
     */
    public void showHouseAction(HouseActionBean bean) {
        if (null == bean.getActions()) {
            return;
        }
        actions = bean.getActions();
    }

    /**
     * Only the first tab's entry is checked before use. On the first call it selects tab 0, shows
     * that tab's watch record and builds the horizontal tab list. Later calls skip the tab setup
     * and only reload the grid with tab 0's data, whichever tab is selected.
     */
    public void showFlowLayout(List<Houseflowbean> data) {
        if (data == null || data.size() == 0 || data.get(0) == null || data.get(0).getDataList() == null) {
            return;
        }
        if (tabAdapter == null) {
            data.get(0).setSelect(true);
            showFlowWatchRecord(data.get(0).getWatchRecord());
            tabAdapter = new CommonTabAdapter(data);
            flowTabRecycler.setLayoutManager(new LinearLayoutManager(getViewContext(), RecyclerView.HORIZONTAL, false));
            flowTabRecycler.setAdapter(tabAdapter);

            // The click listener holds the list from the first call. Tab switches keep reading
            // that list even after later calls pass in new data.
            tabAdapter.setOnItemClickListener(position -> {
                flowAdapter.setList(data.get(position).getDataList());
                showFlowWatchRecord(data.get(position).getWatchRecord());
            });
        }
        if (flowAdapter != null) {
            flowAdapter.setList(data.get(0).getDataList());
        }
    }

    /**
     * A null record hides both the look and the appointment rows. Otherwise each row is shown only
     * when its text is non-empty. A row with empty text keeps its earlier visibility, and each
     * detail button follows isShowDetail.
     */
    public void showFlowWatchRecord(Houseflowbean.WatchRecordBean record) {
        if (record == null) {
            lookLayout.setVisibility(View.GONE);
            appointLayout.setVisibility(View.GONE);
            return;
        }

        if (record.getLook() != null && !TextUtils.isEmpty(record.getLook().getText())) {
            lookLayout.setVisibility(View.VISIBLE);
            lookText.setText(record.getLook().getText());
            lookDetailBtn.setVisibility(record.getLook().isShowDetail() ? View.VISIBLE : View.GONE);
        }

        if (record.getAppoint() != null && !TextUtils.isEmpty(record.getAppoint().getText())) {
            appointLayout.setVisibility(View.VISIBLE);
            appointText.setText(record.getAppoint().getText());
            appointDetailBtn.setVisibility(record.getAppoint().isShowDetail() ? View.VISIBLE : View.GONE);
        }


    }



    /**
     * Both counts must be non-empty, or the whole block is hidden. For example, count "3" and
     * total "12" give "近30天3条，共12条".
     */
    public void refreshHouseCheckRecord(HouseCheckRecordDescBean bean) {
        if (bean == null
                || TextUtils.isEmpty(bean.count)
                || TextUtils.isEmpty(bean.totalCount)) {
            houseCheckLayout.setVisibility(View.GONE);
            return;
        }
        houseCheckLayout.setVisibility(View.VISIBLE);
        houseCheckText.setText(String.format("近30天%1$s条，共%2$s条", bean.count, bean.totalCount));

    }

    /**
     * Same rule and format as the house-check record, using the sub count and total count. For
     * example, "1" and "5" give "近30天1条，共5条".
     */
    public void refreshEmptyCheckRecord(EmptyCheckRecordDescBean mo) {
        if (mo == null
                || TextUtils.isEmpty(mo.getSubCount())
                || TextUtils.isEmpty(mo.getTotalCount())) {
            emptyCheckLayout.setVisibility(View.GONE);
            return;
        }
        emptyCheckLayout.setVisibility(View.VISIBLE);
        emptyCheckText.setText(String.format("近30天%1$s条，共%2$s条", mo.getSubCount(), mo.getTotalCount()));
    }

    @Override
    public EchoItem getDragSuspensionWindowBean() {
        // Describes the floating drag window for this screen, titled "库存详情".
        return new EchoItem(22, "", "库存详情");
    }

    /**
     * Called with the tip that initIntentData requests in scene 1 mode. It reveals the tip layout,
     * which otherwise stays as laid out.
     */
    public void showDescribeHouseTip(CommonDisplayTipsBean bean) {
        describeTipLayout.setVisibility(View.VISIBLE);
        describeTipText.setText(bean.tips);
    }

    /**
     * A null bean returns without touching any view and keeps the previous houseDetail. Otherwise
     * the bean is cached first, so click handlers can read it, and then every basic-info section
     * is filled. Many sections also switch their own visibility based on whether their fields are
     * empty.
     */
    public void showHouseBasicInfo(HouseDetailBean detailBean) {
        if (detailBean == null) {
            return;
        }
        houseDetail = detailBean;
        String ratingAddress = detailBean.getRatingAddress();
        // When isWhole is 0, the room code is appended. For example, address "X" with room code
        // "2" gives "X-2卧". Any other value shows the address alone.
        String address = detailBean.getIsWhole() == 0 ? ratingAddress + "-" + detailBean.getRoomCode() + "卧" : ratingAddress;
        addressText.setText(address);
        priceText.setText("¥" + detailBean.getPrice());
        priceUnitText.setText("/" + detailBean.getPriceUnit());
        sizeText.setText(detailBean.getSize() + "平");

        //待租天数为空或为0时显示户型
        String dzVacancyDay = detailBean.getDzVacancyDay();
        if (TextUtils.isEmpty(dzVacancyDay)) {
            vacancyLayout.setVisibility(View.GONE);
            vacancyLabel.setText("户型");
            vacancyDayValue.setText(detailBean.getLayout());
        } else if (Integer.parseInt(dzVacancyDay) == 0) {
            vacancyLayout.setVisibility(View.GONE);
            vacancyLabel.setText("户型");
            vacancyDayValue.setText(detailBean.getLayout());
        } else {
            vacancyLayout.setVisibility(View.VISIBLE);
            vacancyLabel.setText("待租天数");
            vacancyDayValue.setText(dzVacancyDay + "天");
            layoutText.setText(detailBean.getLayout());
        }

        // Every label is followed by " | ", and then the '|' of the last separator is deleted. For
        // example, ["A","B"] builds "A | B | " (length 8); deleting index 6 leaves "A | B  ". An
        // empty list deletes nothing.
        StringBuilder labels = new StringBuilder();
        if (detailBean.getBaseLabels() != null) {
            for (int i = 0; i < detailBean.getBaseLabels().size(); i++) {
                labels.append(detailBean.getBaseLabels().get(i));
                labels.append(" | ");
            }
            if (labels.length() > 2) {
                labels.deleteCharAt(labels.length() - 2);
            }
        }
        labelsText.setText(labels.toString());

        // The chips are rebuilt on every call. Clearing them first stops a repeated call from
        // adding duplicates. Each chip gets 8 dp of right and top margin.
        bizLabelsLayout.removeAllViews();
        if (detailBean.getBizLabels() != null) {
            for (String bizLabel : detailBean.getBizLabels()) {
                TextView labelView = createBizLabelView(bizLabel);
                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.rightMargin = DensityUtils.dip2px(context, 8.0F);
                params.topMargin = DensityUtils.dip2px(context, 8.0F);
                bizLabelsLayout.addView(labelView, params);
            }
        }

        stateText.setText(detailBean.getHouseStateName());
        // Only the off-shelf flag value 1 shows the expand button, and it starts in its collapsed
        // "展开详情" state.
        if (detailBean.getIsOffShelf() == 1) {
            offShelfBtn.setVisibility(View.VISIBLE);
            offShelfBtn.setText("展开详情");
        } else {
            offShelfBtn.setVisibility(View.GONE);
        }

        String canSignDate = detailBean.getCanSignDate();
        // A sign date that StringUtils.isNull rejects, or that equals "0", is shown as "暂无法计算"
        // instead.
        String canSignDateStr = StringUtils.isNull(canSignDate) || "0".equals(canSignDate) ? "暂无法计算" : canSignDate;
        canSignDateText.setText(canSignDateStr);
        canSignPeriodText.setText(detailBean.getCanSignPeriod());

        // These two codes are cached for the copy, reward, sell-point and end-reward actions.
        houseSourceCode = detailBean.getHouseSourceCode();
        roomCode = detailBean.getRoomCode();
        sourceCodeLabel.setText(String.valueOf(houseSourceCode));
        hireContractText.setText(detailBean.getHireContractCode());
        agentDateRangeText.setText(detailBean.getAgentStartDate() + " 至 " + detailBean.getAgentEndDate());

        if (StringUtils.isNull(detailBean.getEvaluation())) {
            evaluationLayout.setVisibility(View.GONE);
            evaluationText.setVisibility(View.GONE);
        } else {
            evaluationLayout.setVisibility(View.VISIBLE);
            evaluationText.setVisibility(View.VISIBLE);
            evaluationText.setText(detailBean.getEvaluation());
        }

        changeRecordText.setText("近30天" + detailBean.getShelfMonthNum() + "条，共" + detailBean.getShelfTotalNum() + "条");

        // A house state of "202" shows the remaining rent days. Any other state shows the vacancy
        // days, or "不计空置" when there is no vacancy value.
        if ("202".equals(detailBean.getHouseState())) {
            leftRentLabel.setText("剩余租期");
            vacancyDayText.setText(detailBean.getLeftRentDay() + "天");
        } else {
            leftRentLabel.setText("空置天数");
            if (StringUtils.isNull(detailBean.getVacancyDay())) {
                vacancyDayText.setText("不计空置");
            } else {
                vacancyDayText.setText(detailBean.getVacancyDay() + "天");
            }
        }

        // The activity block needs both a name and a title; if either is missing, the block is
        // hidden.
        if (!StringUtils.isNull(detailBean.getActivityName()) && !StringUtils.isNull(detailBean.getActivityTitle())) {
            activityLayout.setVisibility(View.VISIBLE);
            activityNameText.setText(detailBean.getActivityName());
            activityTitleText.setText(detailBean.getActivityTitle());
        } else {
            activityLayout.setVisibility(View.GONE);
        }

        if (StringUtils.isNull(detailBean.getRentContractCode())) {
            rentContractLayout.setVisibility(View.GONE);
        } else {
            rentContractLayout.setVisibility(View.VISIBLE);
            rentContractCodeText.setText(detailBean.getRentContractCode());
            // The copy listener is attached only when there is a rent contract code. Each call
            // replaces the previous listener.
            copyRentContractBtn.setOnClickListener(v -> onCopyRentContractClick(v));
        }

        //首次租赁期
        if (StringUtils.isNull(detailBean.getFirstRentStartDate()) && StringUtils.isNull(detailBean.getLastRentEndDate())) {
            firstRentLayout.setVisibility(View.GONE);
        } else {
            firstRentLayout.setVisibility(View.VISIBLE);
            StringBuilder firstRent = new StringBuilder();
            if (StringUtils.isNull(detailBean.getFirstRentStartDate())) {
                firstRent.append("-");
            } else {
                firstRent.append(detailBean.getFirstRentStartDate());
            }
            firstRent.append(" 至 ");
            if (StringUtils.isNull(detailBean.getLastRentEndDate())) {
                firstRent.append("-");
            } else {
                firstRent.append(detailBean.getLastRentEndDate());
            }
            firstRentText.setText(firstRent.toString());
        }

        //租赁期
        if (StringUtils.isNull(detailBean.getRentStartDate()) && StringUtils.isNull(detailBean.getRentEndDate())) {
            rentDateLayout.setVisibility(View.GONE);
        } else {
            rentDateLayout.setVisibility(View.VISIBLE);
            StringBuilder rentDate = new StringBuilder();
            if (StringUtils.isNull(detailBean.getRentStartDate())) {
                rentDate.append("-");
            } else {
                rentDate.append(detailBean.getRentStartDate());
            }
            rentDate.append(" 至 ");
            if (StringUtils.isNull(detailBean.getRentEndDate())) {
                rentDate.append("-");
            } else {
                rentDate.append(detailBean.getRentEndDate());
            }
            rentDateText.setText(rentDate.toString());
        }

        //空气质量
        airQualityNameText.setText(detailBean.getAirQualityName());
        int greenColor = Color.parseColor("#86ba7b");
        int orangeColor = Color.parseColor("#FF961E");
        // Values 1 and 3 use the orange style and 2 uses the green one; all three show the vacancy
        // days. Any other value uses green and shows "暂无".
        if (detailBean.getAirQuality() == 1) {
            setAirQualityColor(orangeColor, R.drawable.house_info_activity_drawable_4);
            showAirVacancyDays(detailBean);
        } else if (detailBean.getAirQuality() == 2) {
            setAirQualityColor(greenColor, R.drawable.house_info_activity_drawable_3);
            showAirVacancyDays(detailBean);
        } else if (detailBean.getAirQuality() == 3) {
            setAirQualityColor(orangeColor, R.drawable.house_info_activity_drawable_4);
            showAirVacancyDays(detailBean);
        } else {
            setAirQualityColor(greenColor, R.drawable.house_info_activity_drawable_3);
            airVacancyText.setText("暂无");
        }

        if ("Y".equals(detailBean.getJcNeedCheck())) {
            jcNeedCheck = true;
        } else {
            jcNeedCheck = false;
        }

        if (!TextUtils.isEmpty(detailBean.getVerifyCode())) {
            verifyLayout.setVisibility(View.VISIBLE);
            verifyCodeText.setText(detailBean.getVerifyCode());
        } else {
            verifyLayout.setVisibility(View.GONE);
        }
        jcOrderId = detailBean.getJcOrderId();

        // The tip row shows only when the tip text is non-empty. The longer detail text is cached
        // for the toast shown when the row is tapped.
        houseLockTipsLayout.setVisibility(TextUtils.isEmpty(detailBean.getHouseLockTips()) ? View.GONE : View.VISIBLE);
        houseLockTipsText.setText(detailBean.getHouseLockTips());
        lockDetailTips = detailBean.getHouseLockDetailTips();

        //受理日期
        if (TextUtils.isEmpty(detailBean.getAcceptDate())) {
            acceptDateLayout.setVisibility(View.GONE);
        } else {
            acceptDateLayout.setVisibility(View.VISIBLE);
            acceptDateText.setText(detailBean.getAcceptDate());
        }

        if (TextUtils.isEmpty(detailBean.getAirMonitorPeriod())) {
            airMonitorLayout.setVisibility(View.GONE);
        } else {
            airMonitorLayout.setVisibility(View.VISIBLE);
            airMonitorTitle.setText("空检&监察周期");
            // The period is shown as days with a suffix. For example, "7" becomes "7天以内".
            airMonitorPeriodText.setText(detailBean.getAirMonitorPeriod() + "天以内");
        }

        if (TextUtils.isEmpty(detailBean.getLatestConfiger())) {
            configerLayout.setVisibility(View.GONE);
        } else {
            configerLayout.setVisibility(View.VISIBLE);
            latestConfigerText.setText(detailBean.getLatestConfiger());
        }

        // With no group, the text is "暂无". With a group but no manager, the manager part reads
        // "暂无". Otherwise the text is "group（服务管家：name）". The next block applies the same rule to
        // the group and its 收房管家.
        if (TextUtils.isEmpty(detailBean.getRentGroupName())) {
            rentGroupText.setText("暂无");
        } else if (TextUtils.isEmpty(detailBean.getServiceManagerName())) {
            rentGroupText.setText(String.format("%1$s（服务管家：暂无）", detailBean.getRentGroupName()));
        } else {
            rentGroupText.setText(String.format("%1$s（服务管家：%2$s）", detailBean.getRentGroupName(),
                    detailBean.getServiceManagerName()));
        }

        if (TextUtils.isEmpty(detailBean.getGroupName())) {
            groupText.setText("暂无");
        } else if (TextUtils.isEmpty(detailBean.getManagerName())) {
            groupText.setText(String.format("%1$s（收房管家：暂无）", detailBean.getGroupName()));
        } else {
            groupText.setText(String.format("%1$s（收房管家：%2$s）", detailBean.getGroupName(),
                    detailBean.getManagerName()));
        }

        // The same source code and agent period are also written into this second pair of views,
        // separate from sourceCodeLabel and agentDateRangeText above.
        sourceCodeValue.setText(String.valueOf(houseSourceCode));
        agentDateText.setText(detailBean.getAgentStartDate() + " 至 " + detailBean.getAgentEndDate());

        // Made visible when the tips are non-empty. Nothing in this method hides it again.
        if (!TextUtils.isEmpty(detailBean.getCrossProductTips())) {
            crossProductText.setVisibility(View.VISIBLE);
            crossProductText.setText(detailBean.getCrossProductTips());
        }

        //标准地址
        if (TextUtils.isEmpty(detailBean.getStandardAddressCode())) {
            standardAddressLayout.setVisibility(View.GONE);
        } else if ("-".equals(detailBean.getStandardAddressCode())) {
            standardAddressLayout.setVisibility(View.VISIBLE);
            standardAddressText.setText("暂无");
        } else {
            standardAddressLayout.setVisibility(View.VISIBLE);
            standardAddressText.setText(detailBean.getStandardAddressCode());
        }

        //租约
        HouseDetailBean.HireContractInfo hireContractInfo = detailBean.getHireContractInfo();
        // With contract info present, the three no-contract views are hidden. The main and renewal
        // contracts then each fill their own fields and dividers. Most fields are written only
        // when non-empty, so otherwise the earlier text stays. With no contract info, only the
        // placeholder views show.
        if (hireContractInfo != null) {
            hireContractLayout.setVisibility(View.VISIBLE);
            noContractView1.setVisibility(View.GONE);
            noContractView2.setVisibility(View.GONE);
            noContractView3.setVisibility(View.GONE);
            HouseDetailBean.HireContractInfo.HireContract hireContract = hireContractInfo.getHireContract();
            HouseDetailBean.HireContractInfo.RenewalHireContract renewalHireContract = hireContractInfo.getRenewalHireContract();
            if (hireContract != null) {
                hireContractDivider.setVisibility(View.VISIBLE);
                hireContractCode = hireContract.getHireContractCode();
                String hireStartDate = hireContract.getHireStartDate();
                String hireEndDate = hireContract.getHireEndDate();
                String productLineName = hireContract.getProductLineName();
                String trusteeshipTypeName = hireContract.getTrusteeshipTypeName();
                if (!TextUtils.isEmpty(hireContractCode)) {
                    hireContractCodeText.setText(hireContractCode);
                }
                // The main contract period is joined with "至", while the renewal period further
                // down is joined with "-".
                hireDateText.setText(hireStartDate + "至" + hireEndDate);
                if (!TextUtils.isEmpty(productLineName)) {
                    productLineText.setText(productLineName);
                }
                if (!TextUtils.isEmpty(hireContract.getZaldevexVersionName())) {
                    zaldevexVersionText.setText(hireContract.getZaldevexVersionName());
                }
                if (!TextUtils.isEmpty(trusteeshipTypeName)) {
                    trusteeshipText.setText(trusteeshipTypeName);
                }
            } else {
                hireContractDivider.setVisibility(View.GONE);
            }
            if (renewalHireContract != null) {
                renewalDivider.setVisibility(View.VISIBLE);
                renewalHireContractCode = renewalHireContract.getHireContractCode();
                String hireStartDate = renewalHireContract.getHireStartDate();
                String hireEndDate = renewalHireContract.getHireEndDate();
                String productLineName = renewalHireContract.getProductLineName();
                String trusteeshipTypeName = renewalHireContract.getTrusteeshipTypeName();
                if (!TextUtils.isEmpty(renewalHireContractCode)) {
                    renewalContractCodeText.setText(renewalHireContractCode);
                }
                renewalDateText.setText(hireStartDate + "-" + hireEndDate);
                if (!TextUtils.isEmpty(productLineName)) {
                    renewalProductLineText.setText(productLineName);
                }
                if (!TextUtils.isEmpty(renewalHireContract.getZaldevexVersionName())) {
                    renewalZaldevexVersionText.setText(renewalHireContract.getZaldevexVersionName());
                }
                if (!TextUtils.isEmpty(trusteeshipTypeName)) {
                    renewalTrusteeshipText.setText(trusteeshipTypeName);
                }
            } else {
                renewalDivider.setVisibility(View.GONE);
            }
        } else {
            hireContractLayout.setVisibility(View.GONE);
            noContractView1.setVisibility(View.VISIBLE);
            noContractView2.setVisibility(View.VISIBLE);
            noContractView3.setVisibility(View.VISIBLE);
        }
    }

    private void onCopyRentContractClick(View v) {
        // The copy itself is done by the presenter.
        presenter.copyRentContractCode();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Applies one text colour to the four air-quality texts and the same background to both
     * air-quality layouts, so the two panels always match.
     */
    private void setAirQualityColor(int textColor, int backgroundRes) {
        airQualityLayout.setBackgroundResource(backgroundRes);
        airQualityTitle.setTextColor(textColor);
        airQualityNameText.setTextColor(textColor);
        airQualityLabel.setTextColor(textColor);
        airVacancyText.setTextColor(textColor);
        airQualityLayout2.setBackgroundResource(backgroundRes);
    }

    private void showAirVacancyDays(HouseDetailBean bean) {
        // More than 30 days shows "超过30天". Otherwise it shows "days/std天", with everything from
        // the slash on greyed (#66000000). For example, 12 and 30 give "12/30天", with the span
        // covering indices 2 to 6, that is "/30天".
        if (bean.getAirVacancyDay() > 30) {
            airVacancyText.setText("超过30天");
            return;
        }
        String days = "" + bean.getAirVacancyDay();
        String allContent = days + "/" + bean.getStdVacancyDay() + "天";
        int start = days.length();
        int end = allContent.length();
        SpannableString spannableString = new SpannableString(allContent);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#66000000")), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        airVacancyText.setText(spannableString);
    }

    /**
     * Builds one business-label chip in code: 13 sp text, centred, with 10 dp horizontal and 6 dp
     * vertical padding, a fixed colour and a drawable background.
     */
    private TextView createBizLabelView(String label) {
        TextView labelView = new TextView(context);
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0F);
        int verticalPadding = DensityUtils.dip2px(context, 6.0F);
        int horizontalPadding = DensityUtils.dip2px(context, 10.0F);
        labelView.setGravity(Gravity.CENTER);
        labelView.setText(label);
        labelView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        labelView.setTextColor(context.getResources().getColor(R.color.entry_adapter_color_4));
        labelView.setBackgroundResource(R.drawable.house_info_activity_drawable);
        return labelView;
    }

    /**
     * A null bean hides both the section and its card. Otherwise it shows the photo (only when a
     * URL is present), the name, "district - bizcircle", and an info line built from whichever of
     * year, heating type and greening rate are non-empty.
     */
    public void showResblockInfo(ResblockBean bean) {
        if (bean == null) {
            resblockLayout.setVisibility(View.GONE);
            resblockCard.setVisibility(View.GONE);
            return;
        }
        resblockLayout.setVisibility(View.VISIBLE);
        resblockCard.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(bean.getHeadImage())) {
            resblockPhoto.setImageUri(bean.getHeadImage()).display();
        }
        resblockNameText.setText(bean.getResblockName());
        districtText.setText(bean.getDistrictName() + " - " + bean.getBizcircleName());
        List<String> infoParts = new ArrayList<>();
        StringBuilder info = new StringBuilder();
        if (!TextUtils.isEmpty(bean.getBuildEndYear())) {
            infoParts.add(bean.getBuildEndYear());
            infoParts.add("年建 | ");
            info.append(bean.getBuildEndYear());
            info.append("年建 | ");
        }
        if (!TextUtils.isEmpty(bean.getHeatingTypeDesc())) {
            infoParts.add(bean.getHeatingTypeDesc());
            infoParts.add(" | ");
            info.append(bean.getHeatingTypeDesc());
            info.append(" | ");
        }
        if (!TextUtils.isEmpty(bean.getVirescenceRate())) {
            infoParts.add("绿化率");
            infoParts.add(bean.getVirescenceRate());
            info.append("绿化率");
            info.append(bean.getVirescenceRate());
        }
        //去掉末尾的分隔符
        if (info.length() >= 2 && ("" + info.charAt(info.length() - 2)).equals("|")) {
            info.deleteCharAt(info.length() - 1);
            info.deleteCharAt(info.length() - 1);
        }
        resblockInfoText.setText(info.toString());
    }

    public void showResblockInfoPop(List<ResblockIntroduceBean.DataBean> list) {
        // A new popup is created on each call and anchored to backBtn. Keeping it in the field
        // lets onBackPressed dismiss it.
        resblockInfoPop = new ResblockInfoPop(context);
        resblockInfoPop.show(backBtn, "小区介绍", new ResblockIntroduceListAdapter(context, list));
    }

    public void showAroundPop(String title, String content) {
        // Like the residential-block popup: a new instance each time, kept in the field so
        // onBackPressed can close it.
        aroundPop = new HouseDetailAroundPop(this);
        aroundPop.show(backBtn, title, content);
    }

    @Override
    public void onBackPressed() {
        // The back key first closes any open popup. Only when neither popup is showing does it
        // return the result and leave the screen.
        if (resblockInfoPop != null && resblockInfoPop.isShowing()) {
            resblockInfoPop.dismiss();
        } else if (aroundPop != null && aroundPop.isShowing()) {
            aroundPop.dismiss();
        } else {
            finishWithResult();
            super.onBackPressed();
        }
    }

    public boolean isActive() {
        // Reports the screen as usable until it starts finishing.
        return !isFinishing();
    }


    /**
     * The stub is inflated on the first call only; later calls just show the view inflated then.
     * One button in it leaves with the normal result; the other restarts the presenter.
     */
    public void showError() {
        if (errorView != null) {
            errorView.setVisibility(View.VISIBLE);
        } else {
            errorView = errorStub.inflate();
            errorView.findViewById(R.id.house_info_activity_id_2).setOnClickListener(v -> {
                finishWithResult();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            errorView.findViewById(R.id.house_info_activity_id_3).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (null != presenter) {
                        presenter.start();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * Does nothing before the first showError, because there is no view yet.
     */
    public void closeError() {
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
    }

    /**
     * The caller receives result code 1001 with the list position it passed in and the latest
     * reward status. The status is null if no reward data arrived.
     */
    private void finishWithResult() {
        Intent intent = new Intent();
        intent.putExtra("clickPosition", clickPosition);
        intent.putExtra("rewardStatus", rewardStatus);
        setResult(1001, intent);
        finish();
    }

    /**
     * Dispatches by view id for every view registered in initViews9. Several branches read
     * houseDetail, tabAdapter or the cached codes, so they expect the matching data to have
     * loaded.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back_2) {
            finishWithResult();

        } else if (id == R.id.report_btn) {
            presenter.report();

        } else if (id == R.id.share_btn) {

            presenter.showShare(labelsText.getText().toString());

        } else if (id == R.id.call_keeper_btn) {
            presenter.callKeeper();

        } else if (id == R.id.lock_pwd_btn) {
            // Sending a password requires confirmation in a dialog first. Without the send flag,
            // the presenter shows the lock password instead.
            if (sendPwdBtnEnabled) {
                CommonConfirmDialog.newBuilder(this)
                        .hiddenTitle(false)
                        .setTitle("下发密码")
                        .setContent("将按照出房合同签约人的手机号发送密码，密码仍从下架时填写的开始时间计时，最长60天有效")
                        .setCancelText("取消")
                        .setConfirmText("确定")
                        .setConfirmTextColor(ContextCompat.getColor(HouseInfoActivity.this, R.color.entry_adapter_color_3))
                        .setOnConfirmClickListener((view, ifAgree) -> onSendPasswordConfirm(view, ifAgree)).build().show();
            } else {
                presenter.viewLockPassword();
            }


        } else if (id == R.id.more_op_btn) {
            //下拉操作提示 弹框
            if (UserPreferences.getStewardType().contains("管家") || UserPreferences.getStewardType().contains("业务经理")) {
                showMoreOpDialog();
            } else {
                openChangeRecord();
            }

        } else if (id == R.id.look_detail_btn) {
            // Both watch-list buttons pass the cycle days of the currently selected flow tab and
            // the house's invId as a string. They differ only in the type, "look" or "appoint".
            Bundle bundle = new Bundle();
            bundle.putString("type", "look");
            bundle.putInt("days", tabAdapter.getSelectItem().getCycleDay());
            bundle.putString("roomId", String.valueOf(houseDetail.getInvId()));
            ActivityRouter.open(this, "zaldevexCustomer://keeperStockModule/GuestWatchListActivity", bundle);

        } else if (id == R.id.appoint_detail_btn) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "appoint");
            bundle.putInt("days", tabAdapter.getSelectItem().getCycleDay());
            bundle.putString("roomId", String.valueOf(houseDetail.getInvId()));
            ActivityRouter.open(this, "zaldevexCustomer://keeperStockModule/GuestWatchListActivity", bundle);

        } else if (id == R.id.copy_contract_btn) {
            //复制出房合同编码
            presenter.copyContractCode();

        } else if (id == R.id.copy_house_code_btn) {
            //复制房源编码，点击事件
            presenter.copyHouseCode();

        } else if (id == R.id.resblock_link_btn) {
            //查看更多楼盘信息（楼盘图标）
            Bundle bundle = new Bundle();
            // The residential-block id is passed as a string under "loupanId".
            bundle.putString("loupanId", String.valueOf(houseDetail.getResblockId()));
            ActivityRouter.open(getMvpContext(), "zaldevexCustomer://achievement/BuildDetailActivity", bundle);

        } else if (id == R.id.around_traffic_btn) {
            //周边交通
            presenter.showAroundTrafficInfo();

        } else if (id == R.id.change_record_text) {
            openChangeRecord();

        } else if (id == R.id.house_check_text) {
            // A fast second tap is ignored. This branch still records the tap for analytics before
            // returning, while the empty-check branch returns without recording it.
            if (ClickUtils.isFastDoubleClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            openCheckOrderList();

        } else if (id == R.id.empty_check_text) {
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            openEmptyCheckRecord();

        } else if (id == R.id.copy_verify_btn) {
            //复制核实编码

            presenter.copyVerifyCode();

        } else if (id == R.id.house_lock_tips_text) {
            ToastHelper.showToast(lockDetailTips);
        } else if (id == R.id.house_change_btn) {
            // 房屋变更入口无点击操作
        } else if (id == R.id.off_shelf_btn) {
            //下架原因展开
            if (removeStockLayout.getVisibility() == View.VISIBLE) {
                removeStockLayout.setVisibility(View.GONE);
                offShelfBtn.setText("展开详情");
                Drawable rightDrawable = getResources().getDrawable(R.drawable.gain_level_detail_new_activity_drawable);
                rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(),
                        rightDrawable.getMinimumHeight());
                offShelfBtn.setCompoundDrawables(null, null, rightDrawable, null);
            } else {
                presenter.requestRemoveStockDetail();
            }
        } else if (id == R.id.publish_reward_btn) {
            //发布悬赏
            try {
                // The tracking event is sent only when basic info has loaded. The publish screen
                // still opens without it, and its return goes to onActivityResult.
                if (houseDetail != null) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("invNo", houseDetail.getInvId());
                    TrackManager.trackEvent("reward_pub_click", jsonObject);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            Bundle bundle = new Bundle();
            bundle.putString("houseSourceCode", houseSourceCode);
            bundle.putString("roomCode", roomCode);

            ActivityRouter.openForResult(this, "zaldevexCustomer://keeperStockModule/PublishRewardActivity", bundle, publishRewardRequestCode);

        } else if (id == R.id.edit_sell_point_btn) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("invNo", houseDetail.getInvId());
                TrackManager.trackEvent("house_adv_save_click", jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Opens the input dialog with no starting text. An empty entry shows a toast and keeps
            // the dialog open. Otherwise the dialog closes and the sell point is saved under the
            // source code, or under "code_room" when there is a room code. For example, "S1" and
            // "02" give "S1_02".
            InputRemarkDialog dialog = new InputRemarkDialog(this, null);
            dialog.show();
            dialog.setOnConfirmClickListener(new InputRemarkDialog.OnConfirmClickListener() {
                @Override
                public void onConfirmClick(String sellPoint) {
                    if (TextUtils.isEmpty(sellPoint)) {
                        ToastHelper.showToast("房屋卖点不能为空");
                    } else {
                        dialog.dismiss();
                        if (TextUtils.isEmpty(roomCode)) {
                            presenter.changeHouseSellingPoint(houseDetail.getHouseSourceCode(), sellPoint);
                        } else {
                            presenter.changeHouseSellingPoint(houseDetail.getHouseSourceCode() + "_" + roomCode, sellPoint);
                        }
                    }
                }
            });

        } else if (id == R.id.add_sell_point_btn) {
            TrackManager.trackEvent("house_adv_save_click");

            // Same save rule as editing, but the dialog starts with the sell point currently shown
            // in sellPointText.
            InputRemarkDialog dialog = new InputRemarkDialog(this, sellPointText.getText().toString());
            dialog.show();
            dialog.setOnConfirmClickListener(new InputRemarkDialog.OnConfirmClickListener() {
                @Override
                public void onConfirmClick(String sellPoint) {
                    if (TextUtils.isEmpty(sellPoint)) {
                        ToastHelper.showToast("请输入房源卖点");
                    } else {
                        dialog.dismiss();
                        if (TextUtils.isEmpty(roomCode)) {
                            presenter.changeHouseSellingPoint(houseDetail.getHouseSourceCode(), sellPoint);
                        } else {
                            presenter.changeHouseSellingPoint(houseDetail.getHouseSourceCode() + "_" + roomCode, sellPoint);
                        }
                    }
                }
            });


        } else if (id == R.id.end_reward_btn) {

            // The tracking event needs houseDetail, but the confirm dialog opens even without it.
            try {
                if (houseDetail != null) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("invNo", houseDetail.getInvId());
                    TrackManager.trackEvent("reward_end_click", jsonObject);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            showEndRewardDialog();
        } else if (id == R.id.traffic_btn) {
            //上门数据
            Bundle bundle = new Bundle();
            // Both ids are sent as strings, taken from the loaded house detail.
            bundle.putString("roomId", String.valueOf(houseDetail.getInvId()));
            bundle.putString("resblockId", String.valueOf(houseDetail.getResblockId()));
            ActivityRouter.open(this, "zaldevexCustomer://housekeepermanagement/TrafficHouseAnalysisActivity", bundle);
        } else if (id == R.id.copy_hire_contract_btn) {
            //复制出房合同
            if (!TextUtils.isEmpty(hireContractCode)) {
                ClipboardTool.copyText(this, hireContractCode, "复制成功");
            }
        } else if (id == R.id.copy_renewal_contract_btn) {
            //复制续签合同
            if (!TextUtils.isEmpty(renewalHireContractCode)) {
                ClipboardTool.copyText(this, renewalHireContractCode, "复制成功");
            }
        } else if (id == R.id.copy_source_code_btn) {
            //复制房源编码
            if (!TextUtils.isEmpty(houseSourceCode)) {
                ClipboardTool.copyText(this, houseSourceCode, "复制成功");

            }
        }
    }

    /**
     * Searches check orders by the source code, or "code_room" for a single room, with screen type
     * and screen value both set to "1".
     */
    private void openCheckOrderList() {
        Bundle bundle = new Bundle();
        if (TextUtils.isEmpty(houseDetail.getRoomCode())) {
            bundle.putString("searchContent", houseDetail.getHouseSourceCode());
        } else {
            bundle.putString("searchContent", houseDetail.getHouseSourceCode() + "_" + houseDetail.getRoomCode());
        }
        bundle.putString("screenType", "1");
        bundle.putString("screenValue", "1");
        ActivityRouter.open(this, "zaldevexCustomer://keeperStockModule/CheckHouseOrderListActivity", bundle);
    }


    private void openEmptyCheckRecord() {
        // Passes the intent's invNo as a string. A missing extra becomes "-1".
        Bundle bundle = new Bundle();
        bundle.putString("invNo", String.valueOf(invNoValue));
        ActivityRouter.open(this, "zaldevexCustomer://keeperStockModule/CheckEmptyRecordActivity", bundle);
    }

    private void openChangeRecord() {
        // Does nothing until basic info has loaded, because the page is opened by the house source
        // code.
        if (houseDetail == null) {
            return;
        }

        RouterNavigator.startChangeRecordPage(this, houseDetail.getHouseSourceCode());
    }


    /**
     * A new popup is built on each tap. jcNeedCheck decides whether the entry set through
     * setYanFangVisibility shows. The cached actions, the house detail and jcOrderId are passed
     * in, and the popup opens at the bottom centre of the root layout.
     */
    private void showMoreOpDialog() {
        actionPopup = new HouseActionPopup(this);

        if (jcNeedCheck) {
            actionPopup.setYanFangVisibility(View.VISIBLE);
        } else {
            actionPopup.setYanFangVisibility(View.GONE);
        }

        actionPopup.setActions(actions, houseDetail, jcOrderId);
        actionPopup.showAtLocation(rootLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * A null bean collapses the reasons the same way the local collapse in onClick does. Otherwise
     * the reasons expand, the button reads "收起" with the other arrow, the tips show only when
     * non-empty, and the adapter gets the reasons plus the presenter's request params.
     */
    public void showRemoveStockDetail(HouseRemoveStockBean removeBean) {
        if (removeBean == null) {
            removeStockLayout.setVisibility(View.GONE);
            offShelfBtn.setText("展开详情");
            Drawable rightDrawable = getResources().getDrawable(R.drawable.gain_level_detail_new_activity_drawable);
            rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(),
                    rightDrawable.getMinimumHeight());
            offShelfBtn.setCompoundDrawables(null, null, rightDrawable, null);
            return;
        }
        removeStockLayout.setVisibility(View.VISIBLE);
        offShelfBtn.setText("收起");
        Drawable rightDrawable = getResources().getDrawable(R.drawable.gain_level_detail_new_activity_drawable_2);
        rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(),
                rightDrawable.getMinimumHeight());
        offShelfBtn.setCompoundDrawables(null, null, rightDrawable, null);

        if (TextUtils.isEmpty(removeBean.getTips())) {
            removeTipsText.setVisibility(View.GONE);
        } else {
            removeTipsText.setVisibility(View.VISIBLE);
            removeTipsText.setText(removeBean.getTips());
        }

        removeReasonAdapter.setData(removeBean.getReasons());
        removeReasonAdapter.setParams(presenter.getRequestParams());
    }

    /**
     * After a sell point is saved, the edit button gives way to the add button, the reward info
     * and content block are hidden, and the new text is shown.
     */
    public void refreshChangeSellPoint(String sellPoint) {
        //1、刷新房源叙述
        editSellPointBtn.setVisibility(View.GONE);
        addSellPointBtn.setVisibility(View.VISIBLE);
        rewardInfoText.setVisibility(View.GONE);
        sellPointContent.setVisibility(View.GONE);
        sellPointText.setVisibility(View.VISIBLE);
        //2、展示房源卖点
        sellPointText.setText(sellPoint);
    }

    public void refreshHouseStatics(StatisticsDesc statisticsDesc) {
        // A null or empty description leaves the previous statistics text in place.
        if (statisticsDesc != null) {
            String houseStatics = statisticsDesc.getStatisticsDesc();
            if (!TextUtils.isEmpty(houseStatics)) houseStaticsText.setText(houseStatics);
        }
    }

    public void refreshCancelRecord() {
        // Reloads the reward record after a reward is cancelled, so the reward module can be
        // redrawn.
        presenter.getRewardRecord();
    }

    private void showEndRewardDialog() {
        // The builder is created once, but a new dialog is built on each call. Only a confirm with
        // ifAgree true cancels the reward, keyed by the source code, or by "code_room" when there
        // is a room code.
        if (null == confirmDialogBuilder) {
            confirmDialogBuilder = CommonEditDialog.newBuilder(context);
        }
        confirmDialog = confirmDialogBuilder
                .hiddenCancelButton(false)
                .hiddenTitle(true)
                .setContent("是否取消悬赏")
                .setConfirmTextColor(ContextCompat.getColor(context, R.color.entry_adapter_color_3))
                .setConfirmText("结束悬赏")
                .setCancelText("取消")
                .setIsCancelable(true)
                .setCanceledOnTouchOutside(false)
                .setConfirmTextColor(ContextCompat.getColor(context, R.color.entry_adapter_color_3))
                .setOnConfirmClickListener((view, ifAgree) -> {
                    if (ifAgree) {
                        if (TextUtils.isEmpty(roomCode)) {
                            presenter.cancleRecord(houseDetail.getHouseSourceCode());
                        } else {
                            presenter.cancleRecord(houseDetail.getHouseSourceCode() + "_" + roomCode);
                        }
                    }
                }).build();
        confirmDialog.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After publishing, the reward data is always reloaded and the event sent, even if the
        // user backed out of the publish screen.
        if (requestCode == publishRewardRequestCode) {
            presenter.getRewardRecord();
            TrackManager.trackEvent("reward_pub");
        } else if (requestCode == describeRequestCode) {
            // The describe screen's result is passed on to this screen's caller,
            // and this screen closes with it.
            if (resultCode == Activity.RESULT_OK) {
                setResult(RESULT_OK, data);
                finish();
            }
        }
    }

    /**
     * Reads the first two entries of baseDataList, so at least two are expected. Each value is
     * wrapped in an orange font tag, and the two pairs are separated by an em space, e.g. "A
     * <orange>1</orange>&emsp;B  <orange>2</orange>". The dialog and its data request are made
     * only on the first tap; later taps just show it again.
     */
    public void setIncome(RoomIncomeModel model) {
        String point1 = model.baseDataList.get(0).text + "  ";
        String point11 = "<font color=\"#FF961E\">" + model.baseDataList.get(0).value + "</font>&emsp;";
        String point2 = model.baseDataList.get(1).text + "  ";
        String point22 = "<font color=\"#FF961E\">" + model.baseDataList.get(1).value + "</font>";
        incomeText.setText(Html.fromHtml(point1 + point11 + point2 + point22));
        incomeMoreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if(incomeMoreDialog==null){
                    incomeMoreDialog = new RoomIncomeDialog(context);
                    presenter.getRoomIncomeMore();
                }
                incomeMoreDialog.show();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    public void setIncomeMore(RoomIncomeModel model) {
        // Expects incomeMoreDialog to exist already, which is the case only after the first tap of
        // incomeMoreBtn created it.
        incomeMoreDialog.show();
        incomeMoreDialog.setTitle(model.title);
        incomeMoreDialog.setData(model);
    }

    public Context getViewContext() {
        // Returns the activity itself. showFlowLayout uses it as the layout manager's context.
        return this;
    }

    /**
     * 密码锁发送校验
     *
     * @param view          点击的按钮
     * @param ifCancelAgree 是否确认
     */
    private void onSendPasswordConfirm(View view, boolean ifCancelAgree) {
        // Sends the password using the apply number cached by showHouseChange.
        presenter.sendLockPassword(sendPwdApplyNo);
    }

}
