/*
 * Shows the detail screen for one quote order and turns the server's button codes into navigation,
 * dialogs and presenter calls. Intent extras are first copied into fields, and four child
 * fragments are stacked into one container. initDatas then asks the presenter for the detail.
 * getQuoteDetailResult stores the quote info, result and progress list, feeds each fragment and
 * builds the bottom buttons. A tapped code goes through onClickButton, which either opens a route
 * with a bundle built from the stored fields or calls the presenter, whose callbacks show
 * follow-up dialogs, post a RefreshBusoppModel event, reload the detail or open another page. Many
 * actions read quoteInfo, so they rely on a detail response having arrived.
 */
package com.gallera.housekeeperhire.busopp.survey.quotedetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.gallera.commonlib.ui.dialog.CommonEditDialog;
import com.gallera.commonlib.utils.DialogUtils;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.R2;
import com.gallera.housekeeperhire.adapter.QuoteDetailInfoButtonAdapter;
import com.gallera.housekeeperhire.fragment.quotedetail.QuoteHeadFragment;
import com.gallera.housekeeperhire.fragment.quotedetail.QuoteInfoFragment;
import com.gallera.housekeeperhire.fragment.quotedetail.QuoteResultFragment;
import com.gallera.housekeeperhire.fragment.quotedetail.QuoteSchemeFragment;
import com.gallera.housekeeperhire.measuredistance.MeasureDistanceManager;
import com.gallera.housekeeperhire.model.CheckAgainPriceModel;
import com.gallera.housekeeperhire.model.HireQuoteDetailModel;
import com.gallera.housekeeperhire.model.RefreshBusoppModel;
import com.gallera.housekeeperhire.model.SurveyPriceAgainModel;
import com.gallera.housekeeperhire.model.UpdateLatestMeasureOrderModel;
import com.gallera.housekeeperhire.model.roomtype.SurveyModel;
import com.gallera.housekeeperhire.model.surveymeasure.FinishSurveyDao;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.gallera.housekeeperhire.utils.HousekeeperDialogUtils;
import com.gallera.housekeeperhire.utils.MoreButtonPopup;
import com.gallera.housekeeperhire.view.dialog.AppealDialog;
import com.gallera.housekeeperhire.view.dialog.EditContentDialog;
import com.gallera.housekeeperhire.view.dialog.ReasonInputDialog;
import com.gallera.housekeeperhire.watcher.OnStringClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity bound to QuoteDetailPresenterImpl; it is both the contract's view, receiving every
 * presenter callback, and the OnStringClickListener of the overflow popup, so buttons tapped in
 * the popup reach onClickButton just like grid buttons.
 */
public class QuoteDetailActivity extends GodActivity<QuoteDetailPresenterImpl> implements QuoteDetailContract.QuoteDetailView, OnStringClickListener {

    @BindView(R2.id.header_titles)
    ReformCommonTitles mCommonTitles;
    /**
     * Bottom bar holding the button grid and the more entry; hidden when the detail returns no
     * buttons, and used as the anchor when the overflow popup is shown.
     */
    @BindView(R2.id.ll_bottom)
    LinearLayout mLlBottom;
    /**
     * Grid of at most two buttons, given a new adapter and layout manager on each detail load.
     */
    @BindView(R2.id.rv_button)
    RecyclerView mRvButton;
    /**
     * Visible only when more than two buttons exist; tapping it opens the popup holding the rest.
     */
    @BindView(R2.id.tv_more)
    TextView mTvMore;

    /**
     * 报价单id
     */
    private String quoteOrder;
    /**
     * 商机编号
     */
    private String busOppNum;
    /**
     * 续约状态 1:续约 0:非续约
     */
    private int renewFlag;
    /**
     * 是否已发送续约报告
     */
    private int hasSendReport;
    /**
     * 报价单号
     */
    private String quoteOrderId;
    /**
     * 勘测单id
     */
    private String surveyOrderRecordId;
    /**
     * 勘测记录Id
     */
    private String surveyRecordCode;
    /**
     * 方案ID
     */
    private String configPlanId;
    /**
     * 商机id
     */
    private String busOppId;
    /**
     * 商机状态
     */
    private String busOppStatus;

    /**
     * 是否为轻托管
     */
    private boolean isLightTrust;
    /**
     * 是否为别墅
     */
    private boolean isVilla;
    /**
     * 卫生间数量
     */
    private int toiletCount;
    /**
     * 面积
     */
    private String buildingArea;
    /**
     * 别墅方案中的产品版本号
     */
    private String productVersion;
    /**
     * 是否有有效合同
     */
    private int hasValidContract;

    /**
     * Result section of the last loaded detail; null until a response carries one, and read by
     * openEvaluatePrice for the received price on fast-rent quotes.
     */
    private HireQuoteDetailModel.QuoteResult quoteResult;
    /**
     * Info section of the last loaded detail. It is null before the first response, and the
     * survey, pricing, appeal and quote routes dereference it directly, so they rely on a response
     * having set it.
     */
    private HireQuoteDetailModel.QuoteInfo quoteInfo;
    /**
     * Progress entries from the last detail; the header fragment shows them and jumpToProgress
     * picks its target from the first one or two.
     */
    private List<HireQuoteDetailModel.QuoteProgress> quoteProgressList;
    /**
     * Overflow popup; it receives the buttons beyond the two shown in the grid and reports taps
     * back through onClickButton.
     */
    private MoreButtonPopup morePopup;
    /**
     * Captured in initViews before initFragments starts its transaction on it.
     */
    private FragmentManager fragmentManager;
    /**
     * The four fragments below all live in the container R.id.ll_quote_head_part; they are created
     * once in initFragments and then updated in place on every detail load.
     */
    private QuoteHeadFragment headFragment;
    private QuoteInfoFragment infoFragment;
    private QuoteSchemeFragment schemeFragment;
    private QuoteResultFragment resultFragment;
    /**
     * Kept as a field because rebackQuoteSuccess, called later by the presenter, must dismiss the
     * dialog that started the revoke request.
     */
    private CommonDialog rebackDialog;
    /**
     * Village id from the intent only; the response's village id goes to the scheme fragment but
     * does not replace this value, which update_quote and again_price_one pass on.
     */
    private String villageId;
    /**
     * Raw flow type from the intent; compared with light_trust, villa and fast_rent to pick
     * routes, and passed on in several bundles.
     */
    private String flowType;

    /**
     * Copies every extra into fields once; later code reads only these fields, and only
     * quoteOrderId and surveyRecordCode may later be filled from a detail response.
     */
    @Override
    public void fetchIntents() {
        // A missing flowType leaves both flags below false, so the default routes are used.
        flowType = getIntent().getStringExtra("flowType");
        isLightTrust = "light_trust".equals(flowType);
        isVilla = "villa".equals(flowType);
        productVersion = getIntent().getStringExtra("productVersion");
        configPlanId = getIntent().getStringExtra("configPlanId");
        quoteOrder = getIntent().getStringExtra("quoteOrder");
        quoteOrderId = getIntent().getStringExtra("quoteOrderId");
        busOppNum = getIntent().getStringExtra("busOppNum");
        surveyRecordCode = getIntent().getStringExtra("surveyRecordCode");
        surveyOrderRecordId = getIntent().getStringExtra("surveyOrderRecordId");
        busOppStatus = getIntent().getStringExtra("busOppStatus");
        busOppId = getIntent().getStringExtra("busOppId");
        buildingArea = getIntent().getStringExtra("buildingArea");
        villageId = getIntent().getStringExtra("villageId");
        // The renew flag is read under the key isRenew; missing int extras default to 0, which the
        // code treats as not renewing.
        renewFlag = getIntent().getIntExtra("isRenew",0);
        hasValidContract = getIntent().getIntExtra("hasValidContract", 0);
        toiletCount = getIntent().getIntExtra("toiletCount", 0);
    }

    @Override
    public void initViews() {
        // The popup is created and wired before the fragments, and its click listener is this
        // activity, so popup taps reach onClickButton.
        morePopup = new MoreButtonPopup();
        morePopup.initPop(this);
        morePopup.setOnClickButtonListener(this);
        fragmentManager = getSupportFragmentManager();
        mCommonTitles.setMiddleTitle("报价单详情");
        // Back on the title bar closes the screen and then records the click for analytics
        // tracking.
        mCommonTitles.setOnLeftClickListener(view -> finishOnClick(view));
        initFragments();
    }

    private void finishOnClick(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Runs after the views are set up and sends the first detail request, answered in
     * getQuoteDetailResult; the same request with the same three stored values is sent again after
     * successful cancels, revokes and updates, and by refresh.
     */
    @Override
    public void initDatas() {
        //查询报价单详情
        mPresenter.getQuoteDetail(quoteOrder, busOppNum,renewFlag);
    }

    /**
     * Creates a presenter holding this activity as its view, so its results arrive in the callback
     * methods below.
     */
    @Override
    public QuoteDetailPresenterImpl getPresenter() {
        return new QuoteDetailPresenterImpl(this);
    }

    /**
     * 初始化子Fragment
     */
    private void initFragments() {
        // All four fragments go into one container in a single transaction, in this order: head,
        // scheme, result, info.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // On recreation the manager has already restored earlier fragments into this container;
        // removing them first keeps the screen from showing two copies of each section.
        for (Fragment restored : fragmentManager.getFragments()) {
            if (restored.getId() == R.id.ll_quote_head_part) {
                transaction.remove(restored);
            }
        }
        // The head, scheme and result fragments get intent values at creation; values known only
        // after loading, such as a back-filled quoteOrderId, are pushed to them later through
        // setters.
        headFragment = QuoteHeadFragment.getNewInstance(quoteOrderId, quoteOrder,renewFlag,flowType);
        transaction.add(R.id.ll_quote_head_part, headFragment);
        // renewFlag is reduced to a boolean here, so any value other than 1 counts as not
        // renewing.
        schemeFragment = QuoteSchemeFragment.getNewInstance(surveyOrderRecordId, surveyRecordCode, renewFlag == 1,quoteOrderId,quoteOrder,busOppNum,toiletCount,buildingArea,productVersion,isVilla);
        transaction.add(R.id.ll_quote_head_part, schemeFragment);
        resultFragment = QuoteResultFragment.getNewInstance(renewFlag == 1,quoteOrderId);
        transaction.add(R.id.ll_quote_head_part, resultFragment);
        infoFragment = new QuoteInfoFragment();
        transaction.add(R.id.ll_quote_head_part, infoFragment);
        // Committing while allowing state loss avoids an exception if state was already saved; in
        // that case the transaction may not survive a restore.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_quote_info;
    }

    @Override
    public boolean isRegistEvent() {
        // Opts this activity into event registration by the base class, which onFinish needs in
        // order to receive FinishSurveyDao events.
        return true;
    }

    @OnClick({R2.id.tv_more})
    public void onViewClicked(View view) {
         // The popup is anchored to the bottom bar rather than to the more label itself.
         if (view.getId() == R.id.tv_more) {
            morePopup.show(mLlBottom);
        } 
    }

    /**
     * 获取报价单详情
     *
     */
    @Override
    public void getQuoteDetailResult(HireQuoteDetailModel model) {
        // A null response is ignored, leaving the screen and the stored fields unchanged.
        if (model == null) {
            return;
        }
        //报价单标题
        quoteProgressList = model.getQuoteProgressList();
        // The header is updated before any null check, so it receives whatever list the model
        // holds, possibly null.
        headFragment.setQuoteHeaderInfo(quoteProgressList);

        quoteResult = model.getQuoteResult();
        quoteInfo = model.getQuoteInfo();
        // hasSendReport is set only here; before the first load it stays 0, which
        // openContractOrReport reads as no report sent.
        hasSendReport = model.getHasSendReport();
        if (quoteResult != null) {
            // The flow type shown with the result prefers the one in quoteInfo and falls back to
            // the intent value when quoteInfo is absent.
            resultFragment.setQuoteResult(quoteResult,quoteInfo != null ? quoteInfo.getFlowType() : flowType);

        }
       
        if (quoteInfo != null) {
            infoFragment.setQuoteDetail(quoteInfo);

            schemeFragment.setConfigPlanId(quoteInfo.getConfigPlanId());
            schemeFragment.setRenewBusOppExploreId(quoteInfo.getRenewExploreId());
            schemeFragment.setVillageId(quoteInfo.getVillageId());
            schemeFragment.setFlowType(quoteInfo.getFlowType());
            // Intent values win: quoteOrderId and surveyRecordCode are taken from the response
            // only when the screen was opened without them, and once filled they are kept for
            // later loads.
            if (HousekeeperUtils.isEmpty(quoteOrderId)) {
                quoteOrderId = quoteInfo.getQuoteId();
            }
            if (HousekeeperUtils.isEmpty(surveyRecordCode)) {
                surveyRecordCode = quoteInfo.getSurveyRecordCode();
            }
            schemeFragment.setSurveyRecordId(surveyRecordCode);

        }

        HireQuoteDetailModel.QuoteProject quoteScheme = model.getQuoteProject();
        if (quoteScheme != null) {
            schemeFragment.setQuoteScheme(quoteScheme);
        }

        // These three run even when quoteInfo is null, so the fragments always get the current
        // quoteOrderId, possibly the intent's empty value.
        headFragment.setQuoteOrderId(quoteOrderId);
        resultFragment.setQuoteOrderId(quoteOrderId);
        schemeFragment.setQuoteOrderId(quoteOrderId);
        // The model's button list is passed on unchanged; setupButtons then reverses it in place.
        setupButtons(model.getButtonList());
    }

    /**
     * 跳转至进程界面
     */
    private void jumpToProgress() {
        // -1 means no target; the method returns without navigating unless a rule below assigns a
        // type.
        int type = -1;
        String url = "";
        // With two or more entries only the first two are read, and type 3 yields to the other
        // entry: [3, 1] gives 1, [2, 3] gives 2, and [1, 2] gives no target. The url is read only
        // when there is exactly one entry.
        if (quoteProgressList != null && quoteProgressList.size() > 1) {
            int progressOne = quoteProgressList.get(0).getProgressJumpType();
            int progressTwo = quoteProgressList.get(1).getProgressJumpType();
            if (progressOne == 3) {
                type = progressTwo;
            } else {
                if (progressTwo == 3) {
                    type = progressOne;
                }
            }

        } else {
            if (quoteProgressList != null && quoteProgressList.size() > 0) {
                type = quoteProgressList.get(0).getProgressJumpType();
                url = quoteProgressList.get(0).getAppealRecordUrl();
            }
        }
        if (type == -1) {
            return;
        }
        // Types 1 and 4 open progress screens keyed by quoteOrder, type 2 one keyed by
        // quoteOrderId and flowType, and type 3 the web page at the progress url; other values do
        // nothing.
        switch (type) {
            case 1:
                //设计申请中
                Bundle scheduleBundle = new Bundle();

                scheduleBundle.putString("quoteOrderId",quoteOrderId);
                scheduleBundle.putString("quoteOrder",quoteOrder);
                // The renew state goes out as isXuyue for types 1 and 2 but as isRenew for type 4.
                scheduleBundle.putBoolean("isXuyue",renewFlag==1?true:false);
                ActivityRouter.open(QuoteDetailActivity.this,"zaldevexCustomer://zrRenewBusOppModule/SurveyPriceScheduelActivity",scheduleBundle);
                break;
            case 2:
                //调价申请中
                Bundle adjustmentBundle = new Bundle();
                adjustmentBundle.putString("quoteOrderId",quoteOrderId);
                adjustmentBundle.putBoolean("isXuyue",renewFlag==1?true:false);
                adjustmentBundle.putString("flowType",flowType);
                ActivityRouter.open(QuoteDetailActivity.this,"zaldevexCustomer://zrRenewBusOppModule/PriceAdjustmentProgressActivity",adjustmentBundle);
                break;
            case 3:
                //申诉中
                openWebPage(url);
                break;
            case 4:
                //查看进程
                Bundle bundle = new Bundle();
                bundle.putString("quoteOrder",quoteOrder);
                bundle.putBoolean("isRenew",renewFlag==1?true:false);
                ActivityRouter.open(QuoteDetailActivity.this,"zaldevexCustomer://zrBusOPPModule/QuoteProgressActivity",bundle);
                break;
            default:
                break;
        }
    }

    /**
     * 打开原生Web页面
     * @param url
     */
    private void openWebPage(String url) {
        // Opens the shared web container with an empty title, sharing and right text turned off,
        // and back navigation inside the web view enabled.
        Bundle bundle = new Bundle();
        bundle.putString("title", "");
        bundle.putString("url",url);
        bundle.putBoolean("isShowShare",false);
        bundle.putString("shareContent","");
        bundle.putString("shareImg","");
        bundle.putBoolean("isBackMain",false);
        bundle.putBoolean("showRightText",false);
        bundle.putBoolean("hideLeftBack",false);
        bundle.putBoolean("isWebViewGoBack",true);
        ActivityRouter.open(QuoteDetailActivity.this,"zaldevexCustomer://zrWJSFuctionsModule/mainPage",bundle);
    }

    /**
     * 删除报价单
     */
    @Override
    public void deleteQuoteSuccess() {
        // Called after a successful deleteQuote; the screen closes because the quote no longer
        // exists.
        ToastHelper.showToast("删除报价单成功");
        finish();
    }

    /**
     * 实时改单重新公寓价之后是否已经调整
     * @param surveyPriceAgainModel
     */
    @Override
    public void gotoSurvey(SurveyPriceAgainModel surveyPriceAgainModel) {
        // Null responses are ignored. dialogFlag 1 shows a notice first; any other value,
        // including null, goes straight to the new survey screen.
        if (surveyPriceAgainModel == null) {
            return;
        }
        if("1".equals(surveyPriceAgainModel.getDialogFlag())){
            showSurveyDialog(surveyPriceAgainModel);
        } else {
            gotoNewSurvey(surveyPriceAgainModel);
        }
    }

    /**
     * 撤销申请成功
     */
    @Override
    public void rebackQuoteSuccess() {
        // rebackDialog is the one stored by showBackOutDialog, the only place a revoke request is
        // sent from this screen; after closing it the detail is reloaded to show the new state.
        rebackDialog.dismiss();
        mPresenter.getQuoteDetail(quoteOrder, busOppNum,renewFlag);
    }

    /**
     * Public reload using the stored identifiers, the same request as initDatas.
     */
    public void refresh() {
        mPresenter.getQuoteDetail(quoteOrder, busOppNum,renewFlag);
    }

    /**
     * 显示重新调用公寓价弹窗
     *
     */
    private void showSurveyDialog(SurveyPriceAgainModel surveyPriceAgainModel) {
        // Single-button notice whose title and content come from the response; what the button
        // does is decided by handleSurveyDialog.
        CommonDialog dialog = new CommonDialog(this);
        dialog.setTitle(surveyPriceAgainModel.getDialogTitle());
        dialog.setContent(surveyPriceAgainModel.getDialogContent());
        dialog.setSingleBottom(true);
        dialog.setRightButton("知道啦");
        dialog.setOnSingleClickDialogListener(() -> handleSurveyDialog(surveyPriceAgainModel, dialog));
        dialog.show();
    }

    private void handleSurveyDialog(SurveyPriceAgainModel surveyPriceAgainModel, CommonDialog dialog) {
        // dialogType 2 makes the notice informational only; any other type, including null, closes
        // it and continues to the survey screen.
        if ("2".equals(surveyPriceAgainModel.getDialogType())) {
            dialog.dismiss();
        } else {
            dialog.dismiss();
            gotoNewSurvey(surveyPriceAgainModel);
        }
    }

    /**
     * Builds the survey bundle mostly from the price-again response, adding this screen's order
     * ids and intent values.
     */
    private void gotoNewSurvey(SurveyPriceAgainModel surveyPriceAgainModel) {
        Bundle bundle = new Bundle();
        bundle.putString("surveyRecordCode", surveyPriceAgainModel.getSurveyRecordCode());
        bundle.putString("surveyOrderRecordId", surveyOrderRecordId);
        // A config plan id of 0 is sent as an empty string, so 0 becomes "" while 57 becomes "57".
        bundle.putString("configPlanId", surveyPriceAgainModel.getConfigPlanId() == 0 ? "" : String.valueOf(surveyPriceAgainModel.getConfigPlanId()));
        bundle.putString("quoteOrderId", quoteOrderId);
        bundle.putString("quoteOrder", quoteOrder);
        bundle.putInt("beforeRoomNum", surveyPriceAgainModel.getBedroomNum());
        bundle.putString("beforeHouseTypeCode", surveyPriceAgainModel.getBeforeHouseTypeCode());
        bundle.putBoolean("isJumpConfig", true);
        // The room model starts from the response; a non-empty bedroom count in quoteInfo then
        // overrides its bedroom value, so quoteInfo must already be loaded.
        SurveyModel surveyModel = SurveyModel.getBeforeRoomTypeModel(surveyPriceAgainModel, true);
        if (!HousekeeperUtils.isEmpty(quoteInfo.getBedroomNum())) {
            surveyModel.setBedroom(Integer.parseInt(quoteInfo.getBedroomNum()));
        }
        surveyModel.setBusOppStatus(busOppStatus);
        surveyModel.setHasValidContract(hasValidContract);
        surveyModel.setToiletCount(toiletCount);
        surveyModel.setBuildingArea(buildingArea);
        bundle.putSerializable("beforeRoomTypeModel", surveyModel);
        bundle.putString("flowType",flowType);
        // Both branches open the same route; isLockArea is added only for non-renew quotes when
        // the measuring mode is not OnlyHand.
        if (renewFlag == 1 || "OnlyHand".equals(MeasureDistanceManager.getInstance().getCurrentModel())) {
            ActivityRouter.open(QuoteDetailActivity.this,"zaldevexCustomer://zrRenewBusOppModule/NewSurveyActivity",bundle);
        } else {
            bundle.putBoolean("isLockArea", true);
            ActivityRouter.open(QuoteDetailActivity.this,"zaldevexCustomer://zrRenewBusOppModule/NewSurveyActivity",bundle);
        }
    }

    /**
     * 设置详情底部按钮
     *
     * @param buttonList
     */
    private void setupButtons(List<HireQuoteDetailModel.Button> buttonList) {
        // No buttons hides the whole bottom bar, including the more entry.
        if (CollectionUtils.isEmpty(buttonList)) {
            mLlBottom.setVisibility(View.GONE);
            return;
        } else {
            mLlBottom.setVisibility(View.VISIBLE);
        }

        // The list is reversed in place, changing the model's own list. Server order [A, B, C, D]
        // becomes [D, C, B, A]; the grid shows the last two, [B, A], and the popup gets [D, C].
        Collections.reverse(buttonList);
        List<HireQuoteDetailModel.Button> showButton;
        // The shown list is a subList view of the reversed list, not a copy.
        if (buttonList.size() > 2) {
            showButton = buttonList.subList(buttonList.size() - 2, buttonList.size());
        } else {
            showButton = buttonList;
        }
        QuoteDetailInfoButtonAdapter buttonAdapter = new QuoteDetailInfoButtonAdapter(showButton);
        // The handler reads from the same showButton list the adapter was built with, so positions
        // line up.
        buttonAdapter.setOnItemClickListener((adapter, view, position) -> onButtonItemClick(showButton, adapter, view, position));
        // One button fills a single-column grid; two or more use two columns.
        if (buttonList.size() > 1) {
            mRvButton.setLayoutManager(new GridLayoutManager(this, 2));
        } else {
            mRvButton.setLayoutManager(new GridLayoutManager(this, 1));
        }
        mRvButton.setAdapter(buttonAdapter);
        mTvMore.setVisibility(buttonList.size() > 2 ? View.VISIBLE : View.GONE);
        // The popup gets a view of every entry before the last two, or null when nothing
        // overflows.
        morePopup.setList(buttonList.size() > 2 ? buttonList.subList(0, buttonList.size() - 2) : null);
    }

    private void onButtonItemClick(List<HireQuoteDetailModel.Button> showButton, BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the shown list of at most two items; popup taps reach onClickButton
        // directly instead.
        HireQuoteDetailModel.Button button = showButton.get(position);
        onClickButton(button.getCode());
    }

    /**
     * 显示修改单据提示
     */
    private void showModifyConfirm() {
        // Confirmation with both buttons that cannot be dismissed by touching outside; only a
        // confirm click proceeds, through onModifyConfirm.
        CommonEditDialog.newBuilder(this).hiddenCancelButton(false)
                .hiddenTitle(false)
                .setTitle("重要提醒")
                .setContent("本次修改操作会直接覆盖之前的报价单信息哦，确认要修改吗  ？")
                .setConfirmText("确认").setCancelText("我再想想")
                .setConfirmTextColor(ContextCompat.getColor(this, R.color.clause_color))
                .setCanceledOnTouchOutside(false)
                .setOnConfirmClickListener((view, isConfirmClick) -> onModifyConfirm(view, isConfirmClick))
                .build().show();
    }

    private void onModifyConfirm(View view, boolean isConfirmClick) {
        // Confirm opens the survey with a full reset and a price re-fetch, without jumping to the
        // config page.
        if (isConfirmClick) {
            gotoSurvey(false, true, true);
        }
    }

    /**
     * 重新调用公寓价
     */
    public void gotoSurvey(boolean isJumpConfig, boolean isResetAll, boolean isGetPriceAgain) {
        // Same as the four-argument form with the price-again popup turned off.
        gotoSurvey(isJumpConfig, isResetAll, isGetPriceAgain, false);
    }

    /**
     * 重新调用公寓价
     *
     * @param isJumpConfig      是否自动跳转配置页面
     * @param isResetAll        是否清空配置
     * @param isGetPriceAgain   是否实时改单重新调入公寓价
     * @param isNeedPopGetPrice 是否显示实时改单重新调入公寓价
     */
    public void gotoSurvey(boolean isJumpConfig, boolean isResetAll, boolean isGetPriceAgain, boolean isNeedPopGetPrice) {
        // Reads quoteInfo for the explore id, the order status and the room model, so it needs a
        // loaded detail.
        Bundle bundle = new Bundle();
        bundle.putString("renewBusOppExploreId", quoteInfo.getRenewExploreId());
        bundle.putBoolean("isJumpConfig", isJumpConfig);
        bundle.putString("surveyRecordCode", surveyRecordCode);
        bundle.putString("surveyOrderRecordId", surveyOrderRecordId);
        // isXuyue is always true from here, whatever renewFlag is; within this class the method is
        // reached only when renewFlag is not 0.
        bundle.putBoolean("isXuyue", true);
        bundle.putString("quoteOrderId", quoteOrderId);
        bundle.putString("quoteOrder", quoteOrder);
        bundle.putBoolean("isNeedPopGetPrice", isNeedPopGetPrice);
        // Order statuses 9, 10 and 11 set isShowBaojia false; every other status sets it true.
        if (quoteInfo.getOrderStatus() == 10 || quoteInfo.getOrderStatus() == 11 || quoteInfo.getOrderStatus() == 9) {

            bundle.putBoolean("isShowBaojia", false);
        }else{
            bundle.putBoolean("isShowBaojia", true);
        }
        bundle.putBoolean("isGetPriceAgain", isGetPriceAgain);
        // isResetAll goes to the room model builder together with quoteInfo; the intent's toilet
        // count and contract flag, busOppId and busOppNum are then added.
        SurveyModel surveyModel = SurveyModel.getBeforeRoomTypeModel(quoteInfo, isResetAll);
        surveyModel.setToiletCount(toiletCount);
        surveyModel.setHasValidContract(hasValidContract);
        surveyModel.setBusOppId(busOppId);
        surveyModel.setBusOppNum(busOppNum);

        bundle.putSerializable("beforeRoomTypeModel", surveyModel);
        bundle.putString("flowType",this.flowType);
        // As in gotoNewSurvey, isLockArea is set only outside renew and OnlyHand mode.
        if (renewFlag == 1 || "OnlyHand".equals(MeasureDistanceManager.getInstance().getCurrentModel())) {
            ActivityRouter.open(this, "zaldevexCustomer://zrRenewBusOppModule/NewSurveyActivity", bundle);
        } else {
            bundle.putBoolean("isLockArea", true);
            ActivityRouter.open(this, "zaldevexCustomer://zrRenewBusOppModule/NewSurveyActivity", bundle);
        }
    }

    /**
     * Single dispatcher for every button code, whether it comes from the grid or the popup;
     * unknown codes fall to default and do nothing.
     */
    @Override
    public void onClickButton(String identifyCode) {
        // An empty code does nothing and leaves the popup as it was.
        if (HousekeeperUtils.isEmpty(identifyCode)) {
            return;
        }
        // The popup is closed first so that an action started from it does not leave it open over
        // the next screen or dialog.
        morePopup.dissmiss();
        switch (identifyCode) {
            case "cancel_measure":
                // The reason dialog closes before the cancel request is sent; cancelMeasureSuccess
                // then shows a toast and reloads.
                ReasonInputDialog reasonInputDialog = new ReasonInputDialog(this);
                reasonInputDialog.setOnClickDialogListener(cancelReason -> {
                    reasonInputDialog.dismiss();
                    mPresenter.cancelMeasure(quoteOrder, cancelReason, renewFlag == 1);
                });
                reasonInputDialog.show();
                break;
            case "cancel_house_upgrade_plan":
                // Fetches reason options first; getCancelReasonSuccess shows the dialog that
                // finally calls cancelMeasure with the same arguments.
                mPresenter.getCancelReason();
                break;
            case "again_price_one":
                // The answer arrives in checkIsCanQuotationOrderSuccess.
                mPresenter.checkIsCanQuotationOrder(busOppNum);
                break;
            case "again_price":
                TrackManager.trackEvent("DetailsQuoteAgain");
                // Non-renew quotes re-fetch the price at once with ids from quoteInfo; any
                // non-zero renewFlag asks for confirmation and then opens the survey with a full
                // reset.
                if (renewFlag == 0) {
                    mPresenter.getPriceAgain(quoteInfo.getConfigPlanId(), quoteInfo.getStandardId(), quoteInfo.getVillageId(), busOppId);
                } else {
                    showModifyConfirm();
                }
                break;
            case "update_quote":
                CommonDialog dialog = new CommonDialog(this);
                dialog.setContent("本次修改操作会需要重新走报价流程，确认要修改吗？");
                dialog.setLeftButton("我再想想");
                dialog.setRightButton("确认");
                dialog.setOnClickDialogListener(new CommonDialog.OnDialogClickListener() {
                    @Override
                    public void onClickLeft() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onClickRight() {
                        // Renew quotes reset the survey and ask for the price-again popup without
                        // re-fetching the price; others open the config change screen with the
                        // intent's configPlanId and villageId.
                        if (renewFlag == 1) {
                                gotoSurvey(false, true, false, true);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("configPlanId", configPlanId);
                            bundle.putString("quoteOrderId", quoteOrderId);
                            bundle.putString("busOppNum", busOppNum);
                            bundle.putString("busOppStatus", busOppStatus);
                            bundle.putInt("hasValidContract", hasValidContract);
                            bundle.putString("villageId", villageId);
                            bundle.putBoolean("toChangeConfig", true);
                            // renewFlag is already known not to be 1 here, so the lock depends
                            // only on the measuring mode.
                            if (renewFlag != 1 && !"OnlyHand".equals(MeasureDistanceManager.getInstance().getCurrentModel())) {
                                bundle.putBoolean("isLockArea", true);
                            }
                            ActivityRouter.open(QuoteDetailActivity.this, "zaldevexCustomer://zrBusOPPModule/HireChangeConfigInfoActivity", bundle);
                        }
                        dialog.dismiss();

                    }
                });
                dialog.show();
                break;
            case "go_sign":

                TrackManager.trackEvent("DetailsSignContract");
                // renewFlag 0 signs according to busOppStatus; any other value goes through the
                // renew report check first.
                if(renewFlag==0){
                    handleSign();
                }else{
                    openContractOrReport();

                }
                break;
            // Both revoke codes share one dialog whose text and presenter call depend on the code.
            case "back_out":
                TrackManager.trackEvent("DetailsDischargePetition1");
                showBackOutDialog(identifyCode);
                break;
            case "back_out_price_apply":
                TrackManager.trackEvent("DetailsDischargePetition2");
                showBackOutDialog(identifyCode);
                break;
            case "look_progress":

                TrackManager.trackEvent("DetailsViewProgress");
                jumpToProgress();
                break;
            case "delete_quote":
                TrackManager.trackEvent("DetailsDeleteQuotation");
                confirmDeleteQuote();
                break;
            case "choose_other_project":
                TrackManager.trackEvent("DetailsChooseAnotherOption");
                chooseOtherScheme();
                break;
            case "look_quote":

                TrackManager.trackEvent("DetailsViewQuote");
                openSurveyQuote(false);
                break;
            case "make_rental_plan":

                TrackManager.trackEvent("DetailsProductionPlan");
                openEvaluatePrice();
                break;
            // Records a tracking event with the flow type and page as JSON properties; a JSON
            // failure is only printed and the check still runs, answered in
            // checkLatestMeasureOrderSuccess.
            case "update_villa_quote":
                try {
                    JSONObject object = new JSONObject();
                    object.put("pattern",flowType);
                    object.put("page","QuoteOrderDetails");
                    TrackManager.trackEvent("DetailsChooseAnotherOption",object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                mPresenter.checkLatestMeasureOrder(quoteOrder);
                break;
            case "cost_appeal":
                TrackManager.trackEvent("DetailsCostComplaint");
                openCostAppeal();
                break;
            case "apply_price":
                TrackManager.trackEvent("DetailsAdjustPrice");
                applyPrice();
                break;
            // Both codes open the same design order screen with the intent's configPlanId.
            case "order_measure":
            case "make_house_upgrade_plan":
                Bundle bundle = new Bundle();
                bundle.putString("configPlanId",configPlanId);
                bundle.putString("flowType",this.flowType);
                bundle.putString("busOppNum", busOppNum);
                bundle.putBoolean("isRenew",renewFlag==1?true:false);
                ActivityRouter.open(QuoteDetailActivity.this,"zaldevexCustomer://zrBusOPPModule/HireNewDesignOrderActivity",bundle);
                break;
            case "sync_house_upgrade_plan":
                // Success opens the busOppDetailPage route rather than reloading this screen.
                mPresenter.upgradeScheme(quoteOrderId,quoteOrder,busOppNum,2);
                break;
            case "update_measure":
                // offerUpdateSuccess decides between reloading here and leaving for the
                // busOppDetailPage route.
                mPresenter.offerUpdate(quoteOrderId);
                break;
            case "back_out_design_apply":
                confirmBackOutApply(quoteOrder);
                break;
            case "make_renew_report":
                TrackManager.trackEvent("YzReportMakingPriceDetails");
                // Same bundle as openRenewReport, opened directly without the report-sent check.
                Bundle bundles = new Bundle();
                bundles.putString("quoteOrderId",quoteOrderId);
                bundles.putString("busOppNum",busOppNum);
                bundles.putString("quoteOrder",quoteOrder);
                ActivityRouter.open(mContext,"zaldevexCustomer://zrUserModule/HireRenewReportActivity",bundles);
                break;
            default:
                break;
        }
    }

    /**
     * 确认撤销设计申请
     */
    private void confirmBackOutApply(String quoteOrder) {

        // The listener overrides only onClickRight, so only the revoke button sends the request; a
        // success comes back through cancelQuoteOrderApplySuccess.
        DialogUtils.showBottomTwoButtonDialog(mContext, "提示", "撤销申请后，设计申请和标准价定价申请将被取消，是否撤销申请？", "关闭", "撤销申请", 0, 0, new CommonDialog.OnDialogClickListener() {
            @Override
            public void onClickRight() {
                mPresenter.cancelQuoteOrderApply(quoteOrder);
            }
        });
    }

    /**
     * 按商机状态进入签约
     */
    private void handleSign() {
        // busOppStatus 4 and 11 use one signing helper, and 10 another that also takes the
        // contract flag and order numbers; any other status does nothing.
        if ("4".equals(busOppStatus) || "11".equals(busOppStatus)) {
                HousekeeperDialogUtils.handleToqy(this, busOppStatus);
        } else if ("10".equals(busOppStatus)) {
                HousekeeperDialogUtils.handleToqyByDqyStatus(this, hasValidContract, "1", busOppNum, quoteOrder, "");
        }
    }

    /**
     * Kept so cancelMeasureSuccess can close it; only the reason-list path sets it, while
     * cancel_measure uses its own dialog.
     */
    private EditContentDialog cancelReasonDialog;

    /**
     * 获取取消原因成功后弹窗提交原因
     *
     * @param reasons
     */
    @Override
    public void getCancelReasonSuccess(List<String> reasons) {
        // Reasons become selectable options, with input limited to 100 characters and a toast
        // string and hint for the reason text.
        EditContentDialog.EditContentDialogBuilder builder = new EditContentDialog.EditContentDialogBuilder();
        builder.setTitle("取消设计师量房订单")
                .setRightButton("确认取消")
            .setLeftButton("继续量房")
            .setList(reasons)
            .setOnDialogClickListener(cancelReason -> cancelMeasureWithReason(cancelReason))
            .setToastStr("请填写取消原因")
            .setMaxInputNum(100)
            .setHintStr("请填写取消原因");
        cancelReasonDialog = builder.create(mContext);
        cancelReasonDialog.show();
    }

    /**
     * Used by the reason-list dialog, which stays open until cancelMeasureSuccess closes it.
     */
    private void cancelMeasureWithReason(String cancelReason) {
        mPresenter.cancelMeasure(quoteOrder, cancelReason, renewFlag == 1);
    }

    /**
     * 取消设计师量房成功,刷新详情页面UI
     */
    @Override
    public void cancelMeasureSuccess() {
        // Closes the reason-list dialog if it is still showing, tells other screens to refresh
        // through a RefreshBusoppModel event, and reloads this detail.
        ToastHelper.showToast("取消设计师量房成功");
        if (cancelReasonDialog != null && cancelReasonDialog.isShowing()) {
            cancelReasonDialog.dismiss();
        }
        EventBus.getDefault().post(new RefreshBusoppModel(true));
        mPresenter.getQuoteDetail(quoteOrder, busOppNum,renewFlag);
    }

    /**
     * 同步方案
     */
    @Override
    public void upgradeSchemeSuccess() {
        // Leaves for the busOppDetailPage route without finishing this screen.
        ActivityRouter.open(mContext,"zaldevexCustomer://zrBusOPPModule/busOppDetailPage");
    }

    /**
     * 去签约
     */
    private void openContractOrReport() {
        // hasSendReport 0, which is also its value before any load, blocks signing with a prompt
        // whose right button opens the renew report screen; any other value opens the contract
        // record screen.
        if (hasSendReport == 0) {
            CommonDialog dialog = new CommonDialog(mContext);
            dialog.setContent("还没有制作续约报告给业主，请先发送续约报告给业主再签约哦～");
            dialog.setLeftButton("取消");
            dialog.setRightButton("去制作");
            dialog.setOnClickDialogListener(new CommonDialog.OnDialogClickListener() {
                @Override
                public void onClickLeft() {
                    TrackManager.trackEvent("YzReportMakingCancel");
                    dialog.dismiss();
                }

                @Override
                public void onClickRight() {
                    TrackManager.trackEvent("YzReportMaking");
                    dialog.dismiss();
                    openRenewReport();
                }
            });
            dialog.show();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("busOppNum", busOppNum);
            bundle.putString("quoteOrder",quoteOrder);
            ActivityRouter.open(mContext,"zaldevexCustomer://zrUserModule/HireRenewContractRecordActivity",bundle);
        }
    }

    /**
     * 续约报告
     */
    private void openRenewReport() {
        Bundle bundle = new Bundle();
        bundle.putString("quoteOrderId",quoteOrderId);
        bundle.putString("quoteOrder",quoteOrder);
        bundle.putString("busOppNum",busOppNum);
        ActivityRouter.open(mContext,"zaldevexCustomer://zrUserModule/HireRenewReportActivity",bundle);
    }

    /**
     * 提示撤销申请弹窗
     *
     * @param identifyCode
     */
    private void showBackOutDialog(String identifyCode) {
        // A new dialog replaces the field on each call; an unknown code leaves the content unset
        // and the right button does nothing.
        rebackDialog = new CommonDialog(this);
        if ("back_out_price_apply".equals(identifyCode)) {
            rebackDialog.setContent("撤销申请后，调价申请将会失效，审批无法继续，是否撤销申请？");
        } else if("back_out".equals(identifyCode)){
            rebackDialog.setContent("撤销申请后，标准价定价申请将被取消，是否撤销申请？");
        }

        rebackDialog.setLeftButton("不撤销啦");
        rebackDialog.setRightButton("撤销申请");
        rebackDialog.setOnClickDialogListener(new CommonDialog.OnDialogClickListener() {
            @Override
            public void onClickLeft() {
                rebackDialog.dismiss();
            }

            @Override
            public void onClickRight() {
                // The price-adjustment revoke sends quoteOrderId, while the standard revoke sends
                // quoteOrder.
                if ("back_out_price_apply".equals(identifyCode)) {
                    mPresenter.rebackQuote2(quoteOrderId, renewFlag);
                } else if ("back_out".equals(identifyCode)) {
                    mPresenter.rebackQuote(quoteOrder, renewFlag);
                }

            }
        });
        rebackDialog.show();
    }

    /**
     * 跳转出房方案定价
     */
    private void openEvaluatePrice() {
        // Fast-rent quotes open the fast-rent pricing screen with the received price from
        // quoteResult; others open the standard pricing screen with isHeart taken from the
        // light_trust flag.
        boolean isFastRent = quoteInfo.isFastRent();
        Bundle bundle = new Bundle();
        bundle.putString("quoteOrderId",quoteOrderId);
        if (isFastRent) {
            bundle.putString("realReceivePrice",quoteResult.getRealReceivePrice());
            ActivityRouter.open(QuoteDetailActivity.this,"zaldevexCustomer://ownerReportModule/SceneFastRentEvaluatePriceActivityUrl",bundle);
        } else {
            bundle.putBoolean("isHeart",isLightTrust);
            ActivityRouter.open(QuoteDetailActivity.this,"zaldevexCustomer://ownerReportModule/sceneEvaluatePrice",bundle);
        }
    }

    /**
     * 选择其他方案
     */
    private void chooseOtherScheme() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isOtherScheme", true);
        bundle.putString("quoteOrderId", quoteOrderId);
        bundle.putString("busOppNum", busOppNum);
        bundle.putString("configPlanId", quoteInfo.getConfigPlanId());
        bundle.putString("busOppStatus", busOppStatus);
        bundle.putInt("hasValidContract", hasValidContract);
        bundle.putBoolean("isRenew", renewFlag == 1);
        bundle.putString("quoteOrder",quoteOrder);
        // light_trust and villa quotes share one detail screen, fast_rent has its own, and all
        // others use the survey quote detail in edit mode, not as a list.
        if (isLightTrust || "villa".equals(flowType)) {
            ActivityRouter.open(QuoteDetailActivity.this, "zaldevexCustomer://zrBusOPPModule/HireHeartQuoteDetailActivity", bundle);
        } else {
            //flowType为“fast_rent”时进入快租报价详情
            if ("fast_rent".equals(flowType)) {
                ActivityRouter.open(QuoteDetailActivity.this, "zaldevexCustomer://zrUserModule/FastRentQuoteDetailActivity", bundle);
            } else {
                bundle.putBoolean("isEdit", true);
                bundle.putBoolean("isList", false);
                ActivityRouter.open(QuoteDetailActivity.this, "zaldevexCustomer://zrRenewBusOppModule/SurveyQuoteDetailActivity", bundle);
            }

        }
    }

    /**
     * 调价申请
     */
    private void applyPrice() {
        Bundle bundle = new Bundle();
        bundle.putString("busOppNum", busOppNum);
        bundle.putString("configPlanId", quoteInfo.getConfigPlanId());
        bundle.putString("quoteOrderId", quoteOrderId);
        bundle.putString("busOppStatus", busOppStatus);
        bundle.putInt("hasValidContract", hasValidContract);
        bundle.putBoolean("isRenew", renewFlag==1);
        bundle.putString("quoteOrder",quoteOrder);
        // Unlike chooseOtherScheme, only light_trust goes to the shared screen here; villa quotes
        // fall through to the survey quote detail.
        if (isLightTrust) {
            ActivityRouter.open(QuoteDetailActivity.this, "zaldevexCustomer://zrBusOPPModule/HireHeartQuoteDetailActivity", bundle);
        } else {
            if ("fast_rent".equals(flowType)) {
                ActivityRouter.open(QuoteDetailActivity.this, "zaldevexCustomer://zrUserModule/FastRentQuoteDetailActivity", bundle);
            } else {
                bundle.putBoolean("isEdit", true);
                bundle.putBoolean("isList", false);
                ActivityRouter.open(QuoteDetailActivity.this, "zaldevexCustomer://zrRenewBusOppModule/SurveyQuoteDetailActivity", bundle);
            }
        }
    }

    /**
     * 跳转成本申诉页面
     */
    private void openCostAppeal() {
        // Non-renew quotes with an appeal url open it as a web page with the title hidden; renew
        // quotes, or quotes without a url, use the appeal dialog.
        if (renewFlag != 1 && !HousekeeperUtils.isEmpty(quoteInfo.getAppealUrl())) {
            //有申诉地址时直接跳转H5
            Bundle bundle = new Bundle();
            bundle.putString("title", "");
            bundle.putString("url", quoteInfo.getAppealUrl());
            bundle.putBoolean("isShowShare", false);
            bundle.putString("shareContent", "");
            bundle.putString("shareImg", "");
            bundle.putBoolean("isBackMain", false);
            bundle.putBoolean("showRightText", false);
            bundle.putBoolean("hideLeftBack", false);
            bundle.putBoolean("isWebViewGoBack", true);
            bundle.putBoolean("isHideTitle", true);
            ActivityRouter.open(QuoteDetailActivity.this, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);

        } else {
            AppealDialog dialog = new AppealDialog(this, quoteOrder, true,renewFlag==1?true:false);
            dialog.show();
        }
    }

    /**
     * 查看报价
     */
    private void openSurveyQuote(boolean isModifyPriceProposal) {
        Bundle bundle = new Bundle();
        bundle.putString("busOppStatus", busOppStatus);
        bundle.putInt("hasValidContract", hasValidContract);
        bundle.putString("busOppNum", busOppNum);
        bundle.putString("configPlanId", quoteInfo.getConfigPlanId());
        bundle.putString("quoteOrderId", quoteOrderId);
        bundle.putString("quoteOrder", quoteOrder);
        bundle.putBoolean("isRenew", renewFlag == 1);
        // Routing matches chooseOtherScheme, except that isModifyPriceProposal is passed to the
        // shared screen and the survey quote detail opens with isList true.
        if (isLightTrust || "villa".equals(flowType)) {
            bundle.putBoolean("isModifyPriceProposal", isModifyPriceProposal);
            ActivityRouter.open(QuoteDetailActivity.this, "zaldevexCustomer://zrBusOPPModule/HireHeartQuoteDetailActivity", bundle);
        } else {
            if ("fast_rent".equals(flowType)) {
                ActivityRouter.open(QuoteDetailActivity.this, "zaldevexCustomer://zrUserModule/FastRentQuoteDetailActivity", bundle);
            } else {
                bundle.putBoolean("isEdit", true);
                bundle.putBoolean("isList", true);
                ActivityRouter.open(QuoteDetailActivity.this, "zaldevexCustomer://zrRenewBusOppModule/SurveyQuoteDetailActivity", bundle);
            }
        }
    }

    /**
     * 删除报价
     */
    private void confirmDeleteQuote() {
        // Deletion is keyed by quoteOrderId, which may be the response's id if the intent had
        // none; the dialog closes right after the request is sent, and deleteQuoteSuccess closes
        // the screen.
        CommonDialog dialog = new CommonDialog(this);
        dialog.setContent("删除报价单后，该报价单将消失，是否确认删除？");
        dialog.setLeftButton("取消");
        dialog.setRightButton("确认删除");
        dialog.setOnClickDialogListener(new CommonDialog.OnDialogClickListener() {
            @Override
            public void onClickLeft() {
                dialog.dismiss();
            }

            @Override
            public void onClickRight() {
                mPresenter.deleteQuote(quoteOrderId);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the default handling every result is also handed to the scheme fragment, which is
        // null only before initViews.
        if (schemeFragment != null) {
            schemeFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Delivered on the main thread; closes this screen when a FinishSurveyDao with isFinish set is
     * posted, and ignores null or unset events.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinish(FinishSurveyDao finishSurveyDao) {
        if (finishSurveyDao != null && finishSurveyDao.isFinish) {
            finish();
        }
    }




    @Override
    public void offerUpdateSuccess(UpdateLatestMeasureOrderModel updateLatestMeasureOrderModel) {
        // priceType 1 refreshes other screens, shows a toast and reloads here; any other value
        // leaves for the busOppDetailPage route.
        if (updateLatestMeasureOrderModel==null) {
            return;
        }
        if (updateLatestMeasureOrderModel.getPriceType()==1) {
            EventBus.getDefault().post(new RefreshBusoppModel(true));
            ToastHelper.showToast("更新至设计师报价成功");
            mPresenter.getQuoteDetail(quoteOrder, busOppNum,renewFlag);
        } else {
            //否则跳转商机详情页
            ActivityRouter.open(mContext,"zaldevexCustomer://zrBusOPPModule/busOppDetailPage");

        }
    }






    @Override
    public void checkLatestMeasureOrderSuccess(UpdateLatestMeasureOrderModel.TipInfo tipInfo) {
        // tipsType values other than 0, 1 and 2 do nothing. Type 2 asks first and, on confirm,
        // calls updateLatestMeasureOrder, whose answer arrives in updateLatestMeasureOrderSuccess.
        if (tipInfo==null  ) {
            return;
        }
        //tipsType(0:可以更新 无弹窗 1:不能更新 toast 2:弹窗)
        if (tipInfo.getTipsType()==1) {
                ToastHelper.showToast("该报价单状态无法修改");
            } else if (tipInfo.getTipsType()==2) {
                CommonDialog dialog = new CommonDialog(mContext);
                dialog.setContent(tipInfo.getContent());
                dialog.setLeftButton("取消");
                dialog.setRightButton("确认");
                dialog.setOnClickDialogListener(new CommonDialog.OnDialogClickListener() {
                    @Override
                    public void onClickLeft() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onClickRight() {
                        dialog.dismiss();
                        mPresenter.updateLatestMeasureOrder(quoteOrder);
                    }
                });
                dialog.show();
            } else if (tipInfo.getTipsType()==0) {
                //进入更新
            openSurveyQuote(true);

            }

    }


    @Override
    public void updateLatestMeasureOrderSuccess(UpdateLatestMeasureOrderModel updateLatestMeasureOrderModel) {
        // priceType 1 posts a refresh event and opens the quote detail with isModifyPriceProposal
        // true; other values open the busOppDetailPage route.
        if (updateLatestMeasureOrderModel==null) {
            return;
        }
        if (updateLatestMeasureOrderModel.getPriceType()==1) {
            //跳转报价详情页
            EventBus.getDefault().post(new RefreshBusoppModel(true));
            openSurveyQuote(true);
        } else {
            //否则跳转商机详情页
            ActivityRouter.open(mContext,"zaldevexCustomer://zrBusOPPModule/busOppDetailPage");
        }
    }

    @Override
    public void cancelQuoteOrderApplySuccess() {
        // Other screens are told to refresh before this one reloads.
        EventBus.getDefault().post(new RefreshBusoppModel(true));
        mPresenter.getQuoteDetail(quoteOrder, busOppNum,renewFlag);
    }


    @Override
    public void checkIsCanQuotationOrderSuccess(CheckAgainPriceModel  checkAgainPriceModel) {
        if (checkAgainPriceModel==null) {
            return;
        }
        // Status 1 opens product version selection with the intent's ids; otherwise the response's
        // title and content are shown in a dialog where only the right button has a label and no
        // listener is set.
        if (checkAgainPriceModel.getStatus()==1) {
            Bundle bundle = new Bundle();
            bundle.putString("villageId",villageId);
            bundle.putString("surveyRecordCode",surveyRecordCode);
            bundle.putString("busOppNum", busOppNum);
            bundle.putInt("hasValidContract", hasValidContract);
            bundle.putString("busOppStatus", busOppStatus);
            ActivityRouter.open(mContext,"zaldevexCustomer://zrUserModule/SelectProductVersionActivity", bundle);

        } else {

            DialogUtils.showBottomTwoButtonDialog(mContext, checkAgainPriceModel.getTitle(), checkAgainPriceModel.getContent(), "","知道啦", 0, 0, null);
        }
    }
}
