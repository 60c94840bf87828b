/*
 * Drives a quote detail screen for a surveyed business opportunity. The presenter loads data and
 * calls back into this view to fill the house summary, the three choice lists (pay type, repair
 * fund, sign year) and the detail or no-detail layout. Taps in those lists are written into the
 * presenter, which holds the current choices. The apply and submit buttons check those choices,
 * then open the price-adjustment route or submit the quote, sometimes after an override
 * confirmation. The isRenew extra changes labels, back handling, success routing and whether the
 * decoration permit is fetched, and a FinishSurveyDao event on EventBus closes the screen.
 */
package com.gallera.housekeeperhire.busopp.survey;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.housekeepermeeting.ui.SwipeScrollViewDataLayout;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.adapter.SelectTabAdapter;
import com.gallera.housekeeperhire.adapter.SignYearAdapter;
import com.gallera.housekeeperhire.model.ConfigurationDetailBean;
import com.gallera.housekeeperhire.model.DecorationPermitModel;
import com.gallera.housekeeperhire.model.surveymeasure.FinishSurveyDao;
import com.gallera.housekeeperhire.utils.HouseRoomUtils;
import com.gallera.housekeeperhire.utils.HousekeeperDialogUtils;
import com.gallera.housekeeperhire.utils.QyWebJumper;
import com.gallera.housekeeperhire.view.dialog.DecorationMaterialDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SurveyQuoteDetailActivity extends GodActivity<QuoteEditPresenterImpl> implements View.OnClickListener, QuoteEditContract.QuoteEditView {
    private RelativeLayout contentLayout;
    private LinearLayout decorateLayout;
    private LinearLayout priceChangeLayout;
    private ReformCommonTitles titleBar;
    private TextView houseNameText;
    private TextView houseAddressText;
    private TextView priceText;
    private TextView detailButton;
    private View divider;
    private TextView tipText;
    private RecyclerView payTypeRecycler;
    private TextView repairLabel;
    private RecyclerView repairRecycler;
    private TextView signYearLabel;
    private RecyclerView signYearRecycler;
    private View bottomDivider;
    private TextView applyButton;
    private TextView submitButton;
    private NestedScrollView contentScroll;
    private LinearLayout editLayout;
    private ViewStub stubView;
    private TextView noDetailText;

    private SwipeScrollViewDataLayout refreshLayout;

    private TextView priceChangeText;

    private ZOTextView zoText;
    private SelectTabAdapter payTypeAdapter;
    private SelectTabAdapter repairAdapter;
    /**
     * Read from the intent, then replaced by a non-empty status from getQuoteResult; the submit
     * handler branches on its string value.
     */
    private String busOppStatus;
    /**
     * Read from the intent with default 0; only the value 1 makes the non-renew submit path show
     * the bound-contract dialog instead of submitting.
     */
    private int hasValidContract;

    /**
     * Null until getQuoteResult receives data; the villaFlag and isYunXu bundle values fall back
     * to 0 and false while it is null.
     */
    private ConfigurationDetailBean configDetail;

    /**
     * Kept from decorationPermitSuccess and handed to the decoration dialog when that dialog is
     * first built.
     */
    private DecorationPermitModel decorationPermitModel;

    private DecorationMaterialDialog decorationDialog;

    /**
     * Chosen by the intent extra and never changed afterwards, so renew and non-renew behaviour
     * stays fixed for the life of the screen.
     */
    private boolean isRenew;

    private SignYearAdapter signYearAdapter;

    /**
     * Starts true, is set false by setNoDetail and back to true by setHaveDetail; while false the
     * apply button simply closes the screen.
     */
    private boolean canSubmit = true;

    @Override
    public void fetchIntents() {
        // Missing extras give null status, 0 contract flag and a non-renew screen.
        busOppStatus = getIntent().getStringExtra("busOppStatus");
        hasValidContract = getIntent().getIntExtra("hasValidContract", 0);
        isRenew = getIntent().getBooleanExtra("isRenew", false);
    }

    @Override
    public void decorationPermitSuccess(DecorationPermitModel model) {
        decorationPermitModel = model;
        // The decoration entry is shown only for a non-null model whose permit flag is the string
        // "1"; any other value, or null, hides it.
        if(decorationPermitModel != null && "1".equals(decorationPermitModel.getIsDecorationPermit())){
            decorateLayout.setVisibility(View.VISIBLE);
        }
        else{
            decorateLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_survey_quote_detail;
    }

    @Override
    public QuoteEditPresenterImpl getPresenter() {
        return new QuoteEditPresenterImpl(this);
    }

    @Override
    public void initDatas() {
        mPresenter.initData();
    }

    @Override
    public void onBackPressed() {
        // On a renew screen in edit mode, the screen closes through the FinishSurveyDao event,
        // which reaches onFinish here and any other registered subscriber; otherwise only this
        // activity finishes. A non-renew screen opens the opportunity detail route and does not
        // finish here.
        if(isRenew){
            if(mPresenter.getIsEdit()){
                EventBus.getDefault().post(new FinishSurveyDao(true));
            }
            else{
                finish();
            }
        }
        else{
            ActivityRouter.open(this, "zaldevexCustomer://zrBusOPPModule/busOppDetailPage");
        }
    }

    @Override
    public void initViews() {
        // Registration must come before any FinishSurveyDao can be posted, and it is paired with
        // the unregister in onDestroy.
        EventBus.getDefault().register(this);
        decorateLayout = findViewById(R.id.ll_decorate);
        zoText = findViewById(R.id.zo_text);
        contentLayout = findViewById(R.id.fl_content);
        priceChangeLayout = findViewById(R.id.ll_price_change);
        priceChangeText = findViewById(R.id.tv_price_change);
        titleBar = findViewById(R.id.title);
        houseNameText = findViewById(R.id.tv_title);
        houseAddressText = findViewById(R.id.tv_address);
        priceText = findViewById(R.id.tv_money);
        detailButton = findViewById(R.id.tv_check_detail);
        divider = findViewById(R.id.divider);
        tipText = findViewById(R.id.tv_title_payway);
        payTypeRecycler = findViewById(R.id.rv_pay_type);
        repairLabel = findViewById(R.id.tv_title_repair);
        repairRecycler = findViewById(R.id.rv_type);
        signYearLabel = findViewById(R.id.tv_title_year);
        signYearRecycler = findViewById(R.id.rv_year);
        bottomDivider = findViewById(R.id.divider1);
        applyButton = findViewById(R.id.tv_apply);
        submitButton = findViewById(R.id.tv_sumbit);
        contentScroll = findViewById(R.id.cl_content);
        editLayout = findViewById(R.id.ll_input_info);
        stubView = findViewById(R.id.stub_no_detail);

        refreshLayout = findViewById(R.id.refreshLayout);
        // Load-more is off; pull-to-refresh reruns presenter.initData, the same load that
        // initDatas starts.
        refreshLayout.setCanLoadMore(false);
        refreshLayout.setOnRefreshListener(this::refreshData);

        applyButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        detailButton.setOnClickListener(this);
        decorateLayout.setOnClickListener(this);
        // The title back arrow goes through onBackPressed, so it follows the same renew and edit
        // branching as the system back key.
        titleBar.setOnLeftClickListener(this::onBackClick);
    }

    /**
     * 下拉刷新
     */
    private void refreshData(){
        mPresenter.initData();
    }

    /**
     * 返回按钮
     */
    private void onBackClick(View v){
        onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public Intent getExtraData() {
        return getIntent();
    }

    @Override
    public void initHouseInfo(String houseName, String houseAddress, String outPrice, String signCost, String finalSignCost) {
        houseNameText.setText(houseName);
        houseAddressText.setText(houseAddress);
        String priceStr;
        // The summary is built by concatenation, for example outPrice "3000" and signCost "500" on
        // a non-renew screen give "出房价3000元  |  收房预估成本 500元". The final-cost segment is appended
        // only when finalSignCost is non-empty.
        if(isRenew){
            priceStr = "出房价" + outPrice + "元  |  标准装修配置成本 " + signCost + "元";
            if(!HousekeeperUtils.isEmpty(finalSignCost)){
                priceStr += "  |  最终装修配置成本" + finalSignCost + "元";
            }
        }
        else{
            priceStr = "出房价" + outPrice + "元  |  收房预估成本 " + signCost + "元";
            if(!HousekeeperUtils.isEmpty(finalSignCost)){
                priceStr += "  |  最终收房预估成本" + finalSignCost + "元";
            }
        }

        priceText.setText(priceStr);
    }

    @Override
    public void initPayRecycle(List<ConfigurationDetailBean.PayTypeList> data, int defaultPayType) {

        //设置默认的支付方式
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getPayType() == defaultPayType) {
                data.get(i).setCheck(true);
                mPresenter.setPayAway(data.get(i));
                break;
            }
        }

        payTypeAdapter = new SelectTabAdapter(this, data);
        // The sign year is reset to an empty SignYearVo before the new pay way is stored and the
        // year list requested, so a year picked under the previous pay way is not kept.
        payTypeAdapter.setOnItemClickListener((view, holder, position) -> {
            payTypeAdapter.selectItem(position);
            mPresenter.setYearStr(new ConfigurationDetailBean.SignYearVo());
            mPresenter.setPayAway(data.get(position));
            mPresenter.getYearList();
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        payTypeRecycler.setLayoutManager(layoutManager);
        payTypeRecycler.setAdapter(payTypeAdapter);
    }

    @Override
    public void initRepairRecycle(List<String> data) {
        // The repair options are plain strings, wrapped as unchecked PayTypeList items so the same
        // SelectTabAdapter can show them.
        List<ConfigurationDetailBean.PayTypeList> repairList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            ConfigurationDetailBean.PayTypeList payTypeList = new ConfigurationDetailBean.PayTypeList();
            payTypeList.setCheck(false);
            payTypeList.setPayTypeDesc(data.get(i));
            repairList.add(payTypeList);
        }

        repairAdapter = new SelectTabAdapter(this, repairList);
        repairAdapter.setOnItemClickListener((view, holder, position) -> {
            repairAdapter.selectItem(position);
            // The check state is read back after selectItem. If the tapped item ended unchecked,
            // the presenter's repair value becomes empty, and the apply and submit checks then
            // show the repair-fund toast.
            if (repairList.get(position).isCheck()) {
                mPresenter.setRepairValue(repairList.get(position).getPayTypeDesc());
            } else {
                mPresenter.setRepairValue("");
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        repairRecycler.setLayoutManager(layoutManager);
        repairRecycler.setAdapter(repairAdapter);
    }

    @Override
    public void initEdit(boolean isReadOnly) {
        // The input section is shown only when isReadOnly is true and hidden otherwise.
        if (isReadOnly) {
            editLayout.setVisibility(View.VISIBLE);
        } else {
            editLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void gotoSubmitSuc(String mssage, int approvalResult) {
        // The renew path always routes to the approval result page with type 0 and finishes. The
        // non-renew path acts only on approvalResult 3, which opens the success page and finishes,
        // or 2, which opens the web jump and keeps this screen; any other value does nothing.
        if(isRenew){
            //提交续住报价成功
            Bundle bundle = new Bundle();
            bundle.putInt("type", 0);
            bundle.putString("desc", mssage);
            bundle.putBoolean("isRenew", true);
            ActivityRouter.open(this, "zaldevexCustomer://zrUserModule/HireFastRentApproveResultActivity", bundle);
            finish();
        }
        else{
            //提交报价成功后需要跳转至成功页面
            if (approvalResult == 3) {
                Bundle b = new Bundle();
                b.putInt("type", 0);
                b.putString("desc", mssage);
                b.putString("busOppStatus", busOppStatus);
                b.putString("quoteOrder", mPresenter.getDetailBean().getQuoteOrder());
                b.putString("busOppNum", mPresenter.getBusOppNum());
                // Falls back to 0 when no quote result has been stored yet.
                b.putInt("villaFlag", configDetail != null ? configDetail.getBusOppType() : 0);
                ActivityRouter.open(SurveyQuoteDetailActivity.this, "zaldevexCustomer://zrBusOPPModule/NewSurveyCommonSuccessActivity", b);
                finish();
            } else if (approvalResult == 2) {
                //跳转到企业微信页面
                QyWebJumper.jumpQyWeb(this, mPresenter.getBusOppNum(), mPresenter.getDetailBean().getQuoteOrder(), "", "1", "");
            }
        }

    }

    @Override
    public void setRefresh(boolean isRefresh) {
        refreshLayout.setRefreshing(isRefresh);
    }

    @Override
    public void addSignYear(ConfigurationDetailBean.SignYearVo signYearVo) {
        // Does nothing until initSignYearRecycle has created the adapter. The new plan goes in at
        // index 0 and is selected and pushed to the presenter, then the list is handed back to the
        // adapter.
        if(signYearAdapter != null){
            signYearList.add(0, signYearVo);
            signYearAdapter.selectItem(0);
            mPresenter.setYearStr(signYearList.get(0));
            signYearAdapter.updata(signYearList);
        }
    }

    @Override
    public void getQuoteResult(ConfigurationDetailBean data) {
        // A null result returns before any view or configDetail changes, so the previous content
        // stays as it was.
        if (null == data) {
            //返回了成功 但是没有数据
            return;
        }
        contentLayout.setVisibility(View.VISIBLE);
        configDetail = data;
        // The detail button is hidden when renewBusOppType is 1; that same condition sets isYunXu
        // in the apply bundle.
        detailButton.setVisibility(configDetail.getRenewBusOppType() == 1 ? View.GONE : View.VISIBLE);
        if (!HousekeeperUtils.isEmpty(configDetail.getBusOppStatus())) {
            busOppStatus = configDetail.getBusOppStatus();
        }
        String changeInfo =  data.getPriceChangeInfo();
        if(!HousekeeperUtils.isEmpty(changeInfo)){
            priceChangeText.setText(changeInfo);
            priceChangeLayout.setVisibility(View.VISIBLE);
        }
        else{
            priceChangeLayout.setVisibility(View.GONE);
        }

        // Only non-renew quotes request the decoration permit, and its answer arrives in
        // decorationPermitSuccess; on renew screens the decorate layout keeps its layout-file
        // visibility.
        if(!isRenew){
            mPresenter.decorationPermit(configDetail.getQuoteOrder());
        }
    }

    @Override
    public void finishActivivy() {
        // Posting the event instead of calling finish() also closes other screens subscribed to
        // FinishSurveyDao.
        EventBus.getDefault().post(new FinishSurveyDao(true));
    }

    /**
     * Replaced by every initSignYearRecycle call; the add-year duplicate check and the item click
     * handler read this field, so they act on the latest list.
     */
    private List<ConfigurationDetailBean.SignYearVo> signYearList;
    @Override
    public void initSignYearRecycle(List<ConfigurationDetailBean.SignYearVo> data) {
        this.signYearList = data;
        // The adapter, with the edit and renew flags it is given, is built once, on the first
        // call; later calls only pass the new list to updata.
        if (signYearAdapter == null) {
            signYearAdapter = new SignYearAdapter(this, signYearList, mPresenter.getIsEdit(), isRenew);
            signYearAdapter.setOnAddYearClickListener(v -> {
                String year = signYearAdapter.getYear();
                String month = signYearAdapter.getMonth();
                boolean hasYear = false;
                // Duplicates are found by comparing string forms, for example year "2" and month
                // "6" from the adapter match an entry with signYear 2 and signMonth 6, which gives
                // the toast instead of a presenter.addYear call.
                for (ConfigurationDetailBean.SignYearVo signYearVo:
                        signYearList) {
                    if (String.valueOf(signYearVo.getSignYear()).equals(year)
                            && String.valueOf(signYearVo.getSignMonth()).equals(month)) {
                        hasYear = true;
                        break;
                    }
                }
                if (!hasYear) {
                    mPresenter.addYear(signYearAdapter.getYear(), signYearAdapter.getMonth());
                } else {
                    ToastHelper.showToast("已有相同签约年限方案，请勿重复选择哦~");
                }
            });
            signYearAdapter.setOnItemClickListener((view, holder, position) -> {
                // Tapping flips the tapped item and clears every other one, so at most one plan is
                // checked and a second tap on it deselects it.
                for (int i = 0; i < signYearList.size(); i++) {
                    if (i == position) {
                        signYearList.get(i).setCheck(!signYearList.get(i).isCheck());
                    } else {
                        signYearList.get(i).setCheck(false);
                    }

                }
                // A deselected plan stores an empty SignYearVo in the presenter, which makes the
                // year checks in onClick fail with the sign-year toast.
                if (signYearList.get(position).isCheck()) {
                    mPresenter.setYearStr(signYearList.get(position));
                } else {
                    mPresenter.setYearStr(new ConfigurationDetailBean.SignYearVo());
                }
                signYearAdapter.notifyDataSetChanged();
            });
            signYearRecycler.setLayoutManager(new LinearLayoutManager(this));
            signYearRecycler.setAdapter(signYearAdapter);
        } else {
            signYearAdapter.updata(signYearList);
        }
    }

    @Override
    public void setHaveDetail(boolean isReadOnly) {
        // Restores the back arrow and submitting for the detail state, undoing what setNoDetail
        // changes.
        titleBar.showLeftButton(true);
        divider.setVisibility(View.VISIBLE);
        canSubmit = true;
        //只读分支处理
        if (isReadOnly) {
            editLayout.setVisibility(View.VISIBLE);
        } else {
            // On non-read-only screens the pay and repair click listeners are removed, so those
            // choices can no longer be changed, and repair item 0 is selected.
            if (payTypeAdapter != null && payTypeAdapter.getMthisDatas() != null) {
                payTypeAdapter.setOnItemClickListener(null);
            }
            if (repairAdapter != null) {
                repairAdapter.setOnItemClickListener(null);
            }
            //如果单选框没有被选中添加一个选中
            if (repairAdapter != null && repairAdapter.getMthisDatas() != null) {
                repairAdapter.selectItem(0);
            }
        }
        applyButton.setText("申请调价");
        submitButton.setVisibility(View.VISIBLE);
        // The submit label depends only on isRenew; the submit handler follows the matching renew
        // or non-renew path.
        if(isRenew){
            submitButton.setText("提交报价");
        }
        else{
            submitButton.setText("去签约");
        }

        titleBar.setMiddleTitle("报价详情");
        contentScroll.setVisibility(View.VISIBLE);
        if (stubView != null) {
            stubView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setNoDetail(String mssage, boolean isReadOnly) {
        // In the no-detail state the back arrow is hidden and the apply button, relabelled to
        // return to the opportunity detail, just finishes because canSubmit is false.
        titleBar.hideLeftButton(true);
        divider.setVisibility(View.GONE);
        canSubmit = false;
        if (isReadOnly) {
            editLayout.setVisibility(View.VISIBLE);
        }
        applyButton.setText("返回商机详情");
        submitButton.setVisibility(View.GONE);
        submitButton.setText("发送实勘报告");
        titleBar.setMiddleTitle("提交报价");
        if (stubView != null) {
            // The first call inflates the stub; later calls, and setHaveDetail, set the
            // visibility of the inflated view.
            stubView.setVisibility(View.VISIBLE);
        }
        // The no-detail text view exists only once the stub has been inflated, so it is looked up
        // after the stub is made visible.
        noDetailText = findViewById(R.id.tv_no_detail);
        noDetailText.setText(mssage);
        contentScroll.setVisibility(View.GONE);
    }


    @Override
    protected void onDestroy() {
        // Unregistering here pairs with the registration in initViews, so the destroyed activity
        // no longer receives FinishSurveyDao.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Click handling is chosen by view id for the four views given this listener in initViews.
        int i = v.getId();
        if (i == R.id.tv_apply) {
            // Without detail data the apply button works as a back button and skips all checks.
            if (!canSubmit) {
                finish();
                return;
            }
            // The checks run in the order pay type, repair fund, sign year, and only the first
            // failure shows its toast; a year string of "0" counts as not chosen.
            if (HousekeeperUtils.isEmpty(mPresenter.getPayTypeStr())) {
                ToastHelper.showToast("请选择付款方式");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            if (HousekeeperUtils.isEmpty(mPresenter.getRepairValue())) {
                ToastHelper.showToast("请选择维修基金");
                return;
            }

            if (HousekeeperUtils.isEmpty(mPresenter.getYearStr()) || "0".equals(mPresenter.getYearStr())) {
                ToastHelper.showToast("请选择签约年限");
                return;
            }
            if (canSubmit) {
                // The presenter's detail bean goes to the next screen as a JSON string, or as an
                // empty string when there is no bean.
                Gson gson = new Gson();
                String detailBeanStr = "";
                if (mPresenter.getDetailBean() != null) {
                    detailBeanStr = gson.toJson(mPresenter.getDetailBean());
                }

                Bundle b = new Bundle();
                b.putString("payTypeStr", mPresenter.getPayTypeStr());
                b.putString("repairValue", mPresenter.getRepairValue());
                b.putString("yearStr", mPresenter.getYearStr());
                b.putInt("payType", mPresenter.getPayType());
                b.putString("signPrice", mPresenter.getSignPrice());
                b.putString("assetsProfitRate", mPresenter.getAssetsProfitRate());
                b.putString("vacancyPeriod", mPresenter.getVacancyPeriod());
                b.putString("receiveEvaluateId", mPresenter.getReceiveEvaluateId());
                b.putString("busOppNum", mPresenter.getBusOppNum());
                b.putString("yearMoreDetailList", mPresenter.getSignYearVo());
                b.putString("detailBean", detailBeanStr);
                b.putString("busOppStatus", busOppStatus);
                b.putBoolean("isOtherScheme", mPresenter.getIsOtherScheme());
                b.putString("signMonth", mPresenter.getSignMonth());
                b.putString("receivePrice", mPresenter.getReceivePrice());
                b.putBoolean("isRenew", isRenew);
                // True only when a quote result exists and its renewBusOppType is 1.
                b.putBoolean("isYunXu", (configDetail != null && configDetail.getRenewBusOppType() == 1));
                b.putInt("villaFlag", configDetail != null ? configDetail.getBusOppType() : 0);
                ActivityRouter.open(this, "zaldevexCustomer://zrRenewBusOppModule/SurveyApplyReadjustPricesActivity", b);
            } else {
                finish();
            }

        } else if (i == R.id.tv_sumbit) {

            if (HousekeeperUtils.isEmpty(mPresenter.getPayTypeStr())) {
                ToastHelper.showToast("请选择付款方式");
                return;
            }

            if (HousekeeperUtils.isEmpty(mPresenter.getRepairValue())) {
                ToastHelper.showToast("请选择维修基金");
                return;
            }

            if (HousekeeperUtils.isEmpty(mPresenter.getYearStr()) || "0".equals(mPresenter.getYearStr())) {
                ToastHelper.showToast("请选择签约年限");
                return;
            }
            // For renew, or for non-renew status "9" or "10" with no bound contract, a chosen sign
            // year above 0 first asks for override confirmation; otherwise the quote is submitted
            // directly. Status "4" or "11" goes to handleToqy, and any other status does nothing.
            if (canSubmit) {
                if (isRenew) {
                    int year = configDetail.getChosenSignYear();
                    if (year > 0) {
                        showOverrideDialog(year);
                    } else {
                        mPresenter.submitQuote();
                    }
                } else {
                    if ("4".equals(busOppStatus) || "11".equals(busOppStatus)) {
                        HousekeeperDialogUtils.handleToqy(this, busOppStatus);
                    } else if ("9".equals(busOppStatus) || "10".equals(busOppStatus)) {//去签约

                        if (1 == hasValidContract) {
                            HousekeeperDialogUtils.hasBindContractDialog(this);
                        } else {
                            int year = configDetail.getChosenSignYear();
                            if (year > 0) {
                                showOverrideDialog(year);
                            } else {
                                mPresenter.submitQuote();
                            }
                        }
                    }
                }

            }

        } else if (i == R.id.tv_check_detail) {
            // The detail bean is serialized only to decide whether to open the detail page; the
            // page itself receives just the quoteOrderId.
            Gson gson = new Gson();
            String detailBeanStr = "";
            if (mPresenter.getDetailBean() != null) {
                detailBeanStr = gson.toJson(mPresenter.getDetailBean());
            }

            //获取不到商机详情时不跳转
            if (HousekeeperUtils.isEmpty(detailBeanStr)) {
                return;
            }
            Bundle b = new Bundle();
            b.putBoolean("mIsNet", true);
            b.putBoolean("isRenew", isRenew);
            b.putString("quoteOrderId", configDetail.getQuoteOrderId());
            ActivityRouter.open(this, "zaldevexCustomer://zrRenewBusOppModule/SurveyHireAndCostDetailActivity", b);
        } else if (i == R.id.ll_decorate) {
            // The dialog is built and given data on the first tap only; later taps show that same
            // dialog with its first data, even if the permit model has been replaced since.
            if (decorationDialog == null) {
                decorationDialog = new DecorationMaterialDialog(this);
                decorationDialog.setData(decorationPermitModel, configDetail.getQuoteOrder());
            }
            decorationDialog.show();
        }
    }

    /**
     * 提交二次签约的时候，之前签约方案将会被目标方案覆盖弹窗
     * @param year 之前选择的签约年限
     */
    private void showOverrideDialog(int year){
        // The previous plan's year is shown through HouseRoomUtils.getYearStr. Cancel only closes
        // the dialog, while confirm closes it and submits the quote.
        String content = "之前您选择的“" + HouseRoomUtils.getYearStr(year) + "年方案”将被覆盖哦，后续将无法作为签约使用，是否确认选择新方案？";
        CommonDialog dialog = new CommonDialog(this);
        dialog.setContent(content);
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
                mPresenter.submitQuote();
            }
        });

        dialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinish(FinishSurveyDao dao) {
        // Runs on the main thread and finishes only for a non-null event whose isFinish is true.
        if(dao != null && dao.isFinish){
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent is ignored. Only request code 5 with RESULT_OK forwards the returned
        // position, default 0, to the sign-year adapter.
        if(data == null){
            return;
        }
        if(requestCode == 5 && resultCode == RESULT_OK){
            signYearAdapter.notifyDialog(data.getIntExtra("position", 0));
        }
    }
}
