package com.gallera.housekeeperhire.busopp.fastrentquotedetail;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.adapter.FastRentHousePicAdapter;
import com.gallera.housekeeperhire.adapter.FastRentIsNotAdapter;
import com.gallera.housekeeperhire.adapter.HeartQuoteDetailButtonAdapter;
import com.gallera.housekeeperhire.adapter.HeartSignYearAdapter;
import com.gallera.housekeeperhire.adapter.PayTypeAdapter;
import com.gallera.housekeeperhire.model.ConfigurationDetailBean;
import com.gallera.housekeeperhire.model.DkPayInfoModel;
import com.gallera.housekeeperhire.model.RefreshBusoppModel;
import com.gallera.housekeeperhire.model.ReceivePriceRangeModel;
import com.gallera.housekeeperhire.model.SurveyConfigSingleChooseModel;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.gallera.housekeeperhire.utils.HousekeeperDialogUtils;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 快速出租报价详情: the quote of a fast-rent house (flow type "fast_rent", product mode "3"). It shows
 * the house and the standard monthly rent, lets the keeper pick the pay way and the sign years
 * (each pay way has its own years) and set the real monthly rent, whose service rate the server
 * works out, and submits the quote or asks for the house upgrade plan through the bottom buttons.
 * It lists the answer's house photos by space and, when the survey asks for an upgrade, whether the
 * house is upgraded (是 / 否, sent with the quote).
 * Callers pass busOppNum, configPlanId, quoteOrderId, quoteOrder and isRenew.
 */
public class FastRentQuoteDetailActivity extends GodActivity<FastRentQuotePresenter> implements FastRentQuoteDetailContract.View2 {
    /** What one tap on the minus or plus sign changes the real monthly rent by; no file gives it. */
    static final int PRICE_STEP = 100;

    TextView mTvHouseAddress;
    TextView mTvTabInfo;
    TextView mTvRentname;
    RecyclerView mRvPayAway;
    RecyclerView mRvOfferyear;
    TextView mTvYzjValue;
    TextView mTvFwflValue;
    EditText mEtSjyzjValue;
    TextView mTvScanPrice;
    RecyclerView mRvPics;
    ImageView mPvZaldevexMall;
    ImageView mPvZaldevexRepair;
    NestedScrollView mNsvRoot;
    LinearLayout mLinBottom;
    TextView mTvUpgradePlan;
    LinearLayout mLlIsnotUpgrade;
    RecyclerView mRvIsnotUpgrade;
    LinearLayout mLlHousePhoto;
    TextView mTvUpgradeTip;
    RecyclerView mRvBottomButtons;
    ImageView mImgReduce;
    ImageView mImgAdd;
    View mClMonthPriceTip;
    TextView mTvMonthPriceTip;

    private String busOppNum;
    private String configPlanId;
    private String quoteOrderId;
    private String quoteOrder;
    private String busOppStatus;
    private boolean isRenew;
    private ConfigurationDetailBean detail;
    private final List<ConfigurationDetailBean.PayTypeList> payTypes = new ArrayList<>();
    private final List<ConfigurationDetailBean.SignYearVo> signYears = new ArrayList<>();
    private PayTypeAdapter payTypeAdapter;
    private HeartSignYearAdapter signYearAdapter;
    private FastRentHousePicAdapter housePicAdapter;
    /** 是 / 否: whether the house is upgraded; the answer's fastRentNeedUpgrade picks one. */
    private final List<SurveyConfigSingleChooseModel> upgradeChoices = new ArrayList<>();
    private FastRentIsNotAdapter upgradeAdapter;
    private int payType;
    private ConfigurationDetailBean.SignYearVo selectedYear;
    private String serviceRate;

    @Override
    public int getLayoutId() {
        return R.layout.hire_activity_fast_rent_quote_detail;
    }

    @Override
    public FastRentQuotePresenter getPresenter() {
        return new FastRentQuotePresenter(this);
    }

    @Override
    public void fetchIntents() {
        busOppNum = getIntent().getStringExtra("busOppNum");
        configPlanId = getIntent().getStringExtra("configPlanId");
        quoteOrderId = getIntent().getStringExtra("quoteOrderId");
        quoteOrder = getIntent().getStringExtra("quoteOrder");
        busOppStatus = getIntent().getStringExtra("busOppStatus");
        isRenew = getIntent().getBooleanExtra("isRenew", false);
    }

    @Override
    public void initViews() {
        payTypeAdapter = new PayTypeAdapter(payTypes);
        payTypeAdapter.setOnItemClickListener((adapter, view, position) -> selectPayType(position));
        mRvPayAway.setLayoutManager(new GridLayoutManager(this, 3));
        mRvPayAway.setAdapter(payTypeAdapter);

        signYearAdapter = new HeartSignYearAdapter(signYears);
        signYearAdapter.setOnItemClickListener((adapter, view, position) -> selectSignYear(position));
        mRvOfferyear.setLayoutManager(new GridLayoutManager(this, 3));
        mRvOfferyear.setAdapter(signYearAdapter);

        mEtSjyzjValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                requestServiceRate();
            }
        });
        housePicAdapter = new FastRentHousePicAdapter(new ArrayList<>(), this);
        mRvPics.setLayoutManager(new LinearLayoutManager(this));
        mRvPics.setAdapter(housePicAdapter);

        upgradeAdapter = new FastRentIsNotAdapter(upgradeChoices);
        upgradeAdapter.setOnItemClickListener((adapter, view, position) -> selectUpgrade(position));
        mRvIsnotUpgrade.setLayoutManager(new GridLayoutManager(this, 2));
        mRvIsnotUpgrade.setAdapter(upgradeAdapter);

        mClMonthPriceTip.setVisibility(View.GONE);
        mLlIsnotUpgrade.setVisibility(View.GONE);
    }

    private void selectUpgrade(int position) {
        for (int i = 0; i < upgradeChoices.size(); i++) {
            upgradeChoices.get(i).setSelect(i == position);
        }
        upgradeAdapter.notifyDataSetChanged();
    }

    /** The answer's fastRentNeedUpgrade (1 upgrade, -1 none), or -1 when the keeper chose 否. */
    private int needUpgrade() {
        return upgradeChoices.isEmpty() || upgradeChoices.get(0).isSelect() ? detail.getFastRentNeedUpgrade() : -1;
    }

    @Override
    public void initDatas() {
        mPresenter.getQuotePrice(busOppNum, configPlanId, quoteOrderId, isRenew, false);
        mPresenter.getSuggestedMonthRenCms();
    }

    @Override
    public void getQuotePriceSuccess(ConfigurationDetailBean bean) {
        if (bean == null) {
            return;
        }
        detail = bean;
        if (HousekeeperUtils.isEmpty(quoteOrder)) {
            quoteOrder = bean.getQuoteOrder();
        }
        mTvHouseAddress.setText(bean.getHouseAddr());
        mTvTabInfo.setText(bean.getHouseInfo());
        mTvRentname.setText(bean.getProductVersionName());
        mTvYzjValue.setText(bean.getRentPrice());
        mEtSjyzjValue.setText(HousekeeperUtils.isEmpty(bean.getRealRentPrice()) ? bean.getRentPrice() : bean.getRealRentPrice());
        serviceRate = bean.getServiceRate();
        mTvFwflValue.setText(serviceRate);
        mPvZaldevexMall.setVisibility(HousekeeperUtils.isEmpty(bean.getShopUrl()) ? View.GONE : View.VISIBLE);
        mPvZaldevexRepair.setVisibility(HousekeeperUtils.isEmpty(bean.getZaldevexHomeRepairPictureUrl()) ? View.GONE : View.VISIBLE);
        mLlHousePhoto.setVisibility(CollectionUtils.isEmpty(bean.getHouseSpaces()) ? View.GONE : View.VISIBLE);
        housePicAdapter.setNewInstance(bean.getHouseSpaces());
        upgradeChoices.clear();
        if (bean.getFastRentNeedUpgrade() == 1) {
            mLlIsnotUpgrade.setVisibility(View.VISIBLE);
            mTvUpgradeTip.setText(bean.getFastRentNeedUpgradeTip());
            upgradeChoices.add(new SurveyConfigSingleChooseModel("是", true));
            upgradeChoices.add(new SurveyConfigSingleChooseModel("否", false));
        } else {
            mLlIsnotUpgrade.setVisibility(View.GONE);
        }
        upgradeAdapter.notifyDataSetChanged();

        payTypes.clear();
        if (bean.getPayTypeVoList() != null) {
            payTypes.addAll(bean.getPayTypeVoList());
        }
        int chosen = 0;
        for (int i = 0; i < payTypes.size(); i++) {
            if (payTypes.get(i).getPayType() == bean.getPayType()) {
                chosen = i;
            }
        }
        if (!payTypes.isEmpty()) {
            selectPayType(chosen);
        }
        bindBottomButtons(bean.getFastRentBottomButton());
    }

    private void selectPayType(int position) {
        for (int i = 0; i < payTypes.size(); i++) {
            payTypes.get(i).setCheck(i == position);
        }
        payTypeAdapter.notifyDataSetChanged();
        payType = payTypes.get(position).getPayType();
        // each pay way has its own sign years
        mPresenter.getYearList(payType, quoteOrderId, detail, isRenew);
    }

    @Override
    public void getYearListSuccess(List<ConfigurationDetailBean.SignYearVo> list) {
        signYears.clear();
        if (list != null) {
            signYears.addAll(list);
        }
        selectedYear = null;
        int chosen = 0;
        for (int i = 0; i < signYears.size(); i++) {
            if (signYears.get(i).getSignYear() == detail.getChosenSignYear()) {
                chosen = i;
            }
        }
        if (signYears.isEmpty()) {
            signYearAdapter.notifyDataSetChanged();
        } else {
            selectSignYear(chosen);
        }
    }

    private void selectSignYear(int position) {
        for (int i = 0; i < signYears.size(); i++) {
            signYears.get(i).setCheck(i == position);
        }
        signYearAdapter.notifyDataSetChanged();
        selectedYear = signYears.get(position);
        requestServiceRate();
    }

    /** The service rate follows the real monthly rent and the sign years. */
    private void requestServiceRate() {
        if (detail == null || selectedYear == null || realPrice() == null) {
            return;
        }
        mPresenter.getQuoteServiceRate(detail.getQuoteOrder(), realPrice(), String.valueOf(selectedYear.getSignYear()), signYears, isRenew);
    }

    /** The real monthly rent the keeper entered, or null when it is no whole number. */
    private String realPrice() {
        String text = mEtSjyzjValue.getText().toString().trim();
        try {
            return String.valueOf(Integer.parseInt(text));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public void setServiceRate(ConfigurationDetailBean.SignYearVo.YearMoreDetailList yearMoreDetailList) {
        if (yearMoreDetailList == null) {
            return;
        }
        serviceRate = yearMoreDetailList.getServiceRate();
        mTvFwflValue.setText(HousekeeperUtils.isEmpty(yearMoreDetailList.getServiceRateShow())
                ? serviceRate : yearMoreDetailList.getServiceRateShow());
    }

    @Override
    public void receivePriceRangeSuccess(ReceivePriceRangeModel model) {
        mTvScanPrice.setText(model.getBaseReceivePrice());
    }

    @Override
    public void getSuggestedMonthRenCmsSuccess(DkPayInfoModel model) {
        if (model == null || HousekeeperUtils.isEmpty(model.getContent())) {
            mClMonthPriceTip.setVisibility(View.GONE);
            return;
        }
        mClMonthPriceTip.setVisibility(View.VISIBLE);
        mTvMonthPriceTip.setText(model.getContent());
    }

    private void bindBottomButtons(List<ConfigurationDetailBean.QuoteButton> buttons) {
        if (CollectionUtils.isEmpty(buttons)) {
            mRvBottomButtons.setVisibility(View.GONE);
            return;
        }
        mRvBottomButtons.setVisibility(View.VISIBLE);
        mRvBottomButtons.setLayoutManager(new GridLayoutManager(this, buttons.size()));
        HeartQuoteDetailButtonAdapter buttonAdapter = new HeartQuoteDetailButtonAdapter(buttons);
        buttonAdapter.setOnClickButtonListener(this::onBottomButtonClick);
        mRvBottomButtons.setAdapter(buttonAdapter);
    }

    private void onBottomButtonClick(ConfigurationDetailBean.QuoteButton button) {
        if (button == null || button.getCode() == null) {
            return;
        }
        switch (button.getCode()) {
            case ConfigurationDetailBean.QuoteButton.QuoteButtonCode.APPLY_PRICE:
                if (checkInput()) {
                    mPresenter.submitQuote(detail, busOppNum, payType, detail.getCurrentRepairFund(), selectedYear.getReceiveEvaluateId(),
                            selectedYear.getBaseReceivePrice(), String.valueOf(selectedYear.getSignYear()), String.valueOf(selectedYear.getSignMonth()),
                            String.valueOf(selectedYear.getVacancyPeriodFirstYear()), selectedYear.getAssetsProfitRate(), selectedYear, false,
                            null, isRenew, needUpgrade(), 0, "", Integer.parseInt(realPrice()), serviceRate);
                }
                break;
            case ConfigurationDetailBean.QuoteButton.QuoteButtonCode.MAKE_HOUSE_UPGRADE_PLAN:
                if (checkInput()) {
                    mPresenter.upgradeScheme(detail, busOppNum, payType, detail.getCurrentRepairFund(), selectedYear.getReceiveEvaluateId(),
                            selectedYear.getBaseReceivePrice(), String.valueOf(selectedYear.getSignYear()), String.valueOf(selectedYear.getSignMonth()),
                            String.valueOf(selectedYear.getVacancyPeriodFirstYear()), selectedYear.getAssetsProfitRate(), selectedYear, false,
                            null, isRenew, 1, 0, "", Integer.parseInt(realPrice()), serviceRate);
                }
                break;
            default:
                break;
        }
    }

    private boolean checkInput() {
        if (detail == null) {
            return false;
        }
        if (CollectionUtils.isEmpty(payTypes)) {
            ToastHelper.showToast("请选择付款方式");
            return false;
        }
        if (selectedYear == null) {
            ToastHelper.showToast("请选择签约年限");
            return false;
        }
        if (realPrice() == null) {
            ToastHelper.showToast("请输入实际月租金");
            return false;
        }
        return true;
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.img_reduce || id == R.id.img_add) {
            String price = realPrice();
            int value = price == null ? 0 : Integer.parseInt(price);
            value = id == R.id.img_add ? value + PRICE_STEP : Math.max(0, value - PRICE_STEP);
            mEtSjyzjValue.setText(String.valueOf(value));
        } else if (id == R.id.pv_zaldevex_mall && detail != null) {
            HousekeeperDialogUtils.jumpToOldH5(this, detail.getShopUrl());
        } else if (id == R.id.pv_zaldevex_repair && detail != null) {
            HousekeeperDialogUtils.jumpToOldH5(this, detail.getZaldevexHomeRepairPictureUrl());
        } else if (id == R.id.on_click_31 && detail != null) {
            CommonDialog dialog = new CommonDialog(this);
            dialog.setTitle(detail.getInputRuleExampleTitle());
            dialog.setContent(detail.getInputRuleExampleTip());
            dialog.setSingleBottom(true);
            dialog.setRightButton("知道啦");
            dialog.show();
        }
    }

    @Override
    public void gotoSubmitSuc(String result, int approvalStatus) {
        EventBus.getDefault().post(new RefreshBusoppModel(true));
        // status 3 opens the approval result, as the other quote details do
        if (approvalStatus == 3) {
            Bundle bundle = new Bundle();
            bundle.putString("desc", result);
            bundle.putString("busOppStatus", busOppStatus);
            bundle.putString("quoteOrder", quoteOrder);
            bundle.putString("busOppNum", busOppNum);
            if (isRenew) {
                ActivityRouter.open(this, "zaldevexCustomer://zrUserModule/HireFastRentApproveResultActivity", bundle);
            } else {
                ActivityRouter.open(this, "zaldevexCustomer://zrBusOPPModule/NewSurveyCommonSuccessActivity", bundle);
            }
        } else if (!HousekeeperUtils.isEmpty(result)) {
            ToastHelper.showToast(result);
        }
        finish();
    }

    @Override
    public void upgradeSchemeSuccess() {
        ToastHelper.showToast("已提交房屋升级方案");
        mPresenter.getQuotePrice(busOppNum, configPlanId, quoteOrderId, isRenew, false);
    }

    @Override
    public void finishActivivy() {
        finish();
    }
}
