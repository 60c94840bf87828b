/*
 * Shows the revenue grade detail for one business opportunity, with a keeper-grade tab held by an
 * embedded GainKeeperGradeFragment and a system-grade tab filled from the presenter. Intent extras
 * give the opportunity number, owner portrait id and edit flag. initViews builds the views and the
 * fragment, and initDatas then asks the presenter for the grade summary. Presenter callbacks fill
 * the header, the strategy block and the system parameter views, and they cache the values the
 * edit screens need. Edits open other screens for a result; onActivityResult turns their extras
 * into a save request, and a successful save re-queries both the summary and the system detail.
 */
package com.gallera.housekeeperhire.busopp.gainlevel.gainleveldetailnew;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.busopp.gainlevel.GainLevelData;
import com.gallera.housekeeperhire.busopp.gainlevel.gainleveldetail.GainLevelDetailActivity;
import com.gallera.housekeeperhire.databinding.HireActivityGainleveldetailnewBinding;
import com.gallera.housekeeperhire.model.OwnerAgencyEnumFee;
import com.gallera.housekeeperhire.model.RefreshBusoppModel;
import com.gallera.housekeeperhire.model.gainlevel.GainLevelBean;
import com.gallera.housekeeperhire.model.gainlevel.GainLevelSummaryBean;
import com.gallera.housekeeperhire.model.gainlevel.KeeperLevelDetailBean;
import com.gallera.housekeeperhire.model.gainlevel.SystemLevelDetailBean;
import com.gallera.housekeeperhire.model.gainlevel.SystemLevelDetailNewBean;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 收益等级详情
 */
public class GainLevelDetailNewActivity extends GodActivity<GainLevelDetailNewPresenter> implements View.OnClickListener, GainLevelDetailContract.ViewContract {

    /**
     * Set by DataBindingUtil in initViews; every view below is reached through it, so view work
     * can only happen after initViews.
     */
    private HireActivityGainleveldetailnewBinding binding;

    /**
     * Together with ownerPortraitId, this is passed to every presenter query and save call.
     */
    private String busOppNum;
    private String ownerPortraitId;
    private int decorateType;//装修情况
    private int vacancyPeriod; //空置期
    private int signYear; //签约年限
    private int notLocal;// 非本市
    private int expectRentTimeEnum;//期望出租时间
    private String expectRentTimeStr;
    private String rentIsDecrease;//是否接受甲方降租
    /**
     * Cached from the last quote response and sent, along with the fields below, to the parameter
     * modify screen when it opens with modifyType 0.
     */
    private String rentDecreaseCoefficient;//降租系数
    private String vacancyDay;//预计每年空置天数
    private String ownerAgencyFee;//甲方代理服务费，单位：%
    private ArrayList<OwnerAgencyEnumFee> ownerAgencyFeeList = new ArrayList<>();
    private String negotiationToolUrl;
    /**
     * Top of keeperLevelLayout, measured once after layout in queryGradeSummarySuccess; it stays 0
     * until then, so any positive scroll counts as past it.
     */
    private float contentTop;

    /**
     * Read from the isEditable extra and true when that extra is absent; it gates the system view
     * operations and the negotiation tool.
     */
    private boolean editable;
    /**
     * True while rentAdjustText shows all of its lines; updateExpandButton resets it to false
     * whenever the text wraps past one line.
     */
    private boolean expanded = false;

    private GainKeeperGradeFragment gradeFragment;

    /**
     * Holds "tab_current_level" or "tab_history_record" once a tab is clicked; it is null at
     * first, so the first click on either tab always goes through.
     */
    private String currentTab;
    /**
     * Name of the top-level tab currently shown; switchTab changes it, and scrolling, initDatas
     * and the system detail callback read it.
     */
    private String entryType;

    @Override
    public int getLayoutId() {
        return R.layout.hire_activity_gainleveldetailnew;
    }

    @Override
    public GainLevelDetailNewPresenter getPresenter() {
        return new GainLevelDetailNewPresenter(this);
    }

    @Override
    public void fetchIntents() {
        super.fetchIntents();
        ownerPortraitId = getIntent().getStringExtra("ownerPortraitId");
        busOppNum = getIntent().getStringExtra("busOppNum");
        // The entry tab is always the keeper tab here, so the header starts on it and initDatas
        // takes its keeper branch.
        entryType = GainLevelDetailActivity.keeperLevelTab;

        editable = getIntent().getBooleanExtra("isEditable", true);
        mEchoManageUtils.putEchoArgument("商机编号", busOppNum);
    }

    @Override
    public void initViews() {
        super.initViews();
        // The binding must exist before bindListeners and setCanOperated run, since both read its
        // views.
        binding = DataBindingUtil.setContentView(this, R.layout.hire_activity_gainleveldetailnew);
        bindListeners();

        binding.systemLevelView.setCanOperated(editable);
        // When editing is off, a tap on the system view only shows a toast and records the click
        // for analytics.
        if (!editable) {
            binding.systemLevelView.setOnClickListener(view -> {
                ToastUtils2.showToastShort("当前不可编辑");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }

        // The fragment goes into fl_keeper_level_parent; commitAllowingStateLoss avoids the
        // exception a plain commit throws once the activity state has been saved.
        gradeFragment = GainKeeperGradeFragment.Companion.newInstance(busOppNum, editable, "1");
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction  adds = fragmentManager.beginTransaction()
                .add(R.id.fl_keeper_level_parent, gradeFragment);
        adds.commitAllowingStateLoss();
        binding.gradeHeaderView.setMOnTabClickListener(tab -> switchTab(tab));
        binding.gradeHeaderView.setCurrentTab(entryType);
        // The fragment reports its own tab changes and keeper grade edits back through
        // gradeTabListener, which keeps this activity's tab styling and header in step.
        gradeFragment.setMOnGainKeeperGradeListener(gradeTabListener);
    }

    /**
     * Stores the tab name first, so scroll handling and the detail callback see it. The keeper tab
     * hides the system views and resets the fragment to its current-level tab; the system tab does
     * the reverse and fetches data. Other names only change entryType.
     */
    private void switchTab(String tabName) {
        entryType = tabName;
        if (GainLevelDetailActivity.keeperLevelTab.equals(tabName)) {
            binding.keeperLevelLayout.setVisibility(View.VISIBLE);
            binding.systemLevelView.setVisibility(View.GONE);
            binding.systemLevelDetailLayout.setVisibility(View.GONE);
            gradeFragment.showCurrentLevelTab();
        }else if (GainLevelDetailActivity.systemLevelTab.equals(tabName)){
            binding.keeperLevelLayout.setVisibility(View.GONE);
            binding.systemLevelView.setVisibility(View.VISIBLE);
            binding.systemLevelDetailLayout.setVisibility(View.VISIBLE);
            // System detail is fetched again on every switch to this tab, so edits made elsewhere
            // show up.
            mPresenter.querySystemGradeDetailNew(ownerPortraitId, busOppNum);
        }
    }

    private void bindListeners() {
        // The cast picks NestedScrollView's own listener type out of the overloaded setters, so
        // the lambda receives a NestedScrollView.
        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY));
        binding.currentTabLayout.setOnClickListener(this);
        binding.historyTabLayout.setOnClickListener(this);
        binding.negotiationToolLayout.setOnClickListener(this);
        binding.modifyQuoteLayout.setOnClickListener(this);
        binding.modifyHouseStatusLayout.setOnClickListener(this);
        binding.modifyRentTimeLayout.setOnClickListener(this);
        binding.rentAdjustLayout.setOnClickListener(this);
        binding.rentAdjustExpandText.setOnClickListener(this);
    }

    /**
     * The sticky tab bar shows only while the keeper tab is current and the scroll is past
     * contentTop. For example, with contentTop 600, scrollY 650 on the keeper tab shows it, while
     * scrollY 500, or any scroll on the system tab, hides it.
     */
    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY > contentTop) {
            if (GainLevelDetailActivity.keeperLevelTab.equals(entryType)) {
                binding.stickyTabLayout.setVisibility(View.VISIBLE);
            }else {
                binding.stickyTabLayout.setVisibility(View.GONE);
            }

        }else {
            binding.stickyTabLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // The summary is always requested; system detail is requested only through switchTab or
        // after a save.
        mPresenter.queryGradeSummary(ownerPortraitId, busOppNum);
        // Sends one BusGradeDetail event tagged with the entry tab. A JSONException is only
        // printed, so a failed tracking call never stops the screen from loading.
        if (GainLevelDetailActivity.systemLevelTab.equals(entryType)) {
            gradeFragment.showCurrentLevelTab();
            try {
                JSONObject track = new JSONObject();
                track.put("enterType", "System");
                TrackManager.trackEvent("BusGradeDetail", track);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else if (GainLevelDetailActivity.keeperLevelTab.equals(entryType)) {
            try {
                JSONObject track = new JSONObject();
                track.put("enterType", "Keeper");
                TrackManager.trackEvent("BusGradeDetail", track);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void queryGradeSummarySuccess(GainLevelSummaryBean bean) {
        // A null summary is ignored and leaves the views as they were.
        if (bean == null) {
            return;
        }

        binding.gradeHeaderView.setData(bean);

        // The whole strategy block hides only when both the owner type and the strategy content
        // are empty; each of the two rows is then shown or hidden on its own.
        if (HousekeeperUtils.isEmpty(bean.getOwnerType()) && HousekeeperUtils.isEmpty(bean.getStrategyContent())) {
            binding.ownerStrategyLayout.setVisibility(View.GONE);
        }else {
            binding.ownerStrategyLayout.setVisibility(View.VISIBLE);
        }

        if (HousekeeperUtils.isEmpty(bean.getOwnerType())) {
            binding.ownerTypeLabel.setVisibility(View.GONE);
            binding.ownerTypeText.setVisibility(View.GONE);
        }else {
            binding.ownerTypeLabel.setVisibility(View.VISIBLE);
            binding.ownerTypeText.setVisibility(View.VISIBLE);
            binding.ownerTypeText.setText(bean.getOwnerType());
        }

        if (HousekeeperUtils.isEmpty(bean.getStrategyContent())) {
            binding.strategyLabel.setVisibility(View.GONE);
            binding.strategyContentText.setVisibility(View.GONE);
        }else {
            binding.strategyLabel.setVisibility(View.VISIBLE);
            binding.strategyContentText.setVisibility(View.VISIBLE);
            binding.strategyContentText.setText(bean.getStrategyContent());
        }

        // The URL is kept for the negotiation tool click. An empty URL hides the whole tool row,
        // while empty content hides just its text.
        negotiationToolUrl = bean.getNegotiationToolUrl();
        if (HousekeeperUtils.isEmpty(negotiationToolUrl)) {
            binding.negotiationToolLayout.setVisibility(View.GONE);
        }else {
            binding.negotiationToolLayout.setVisibility(View.VISIBLE);
            if (HousekeeperUtils.isEmpty(bean.getNegotiationToolContent())) {
                binding.negotiationToolContentText.setVisibility(View.GONE);
            }else {
                binding.negotiationToolContentText.setVisibility(View.VISIBLE);
                binding.negotiationToolContentText.setText(bean.getNegotiationToolContent());
            }
        }
        // Measures the keeper layout's top after the next layout pass. The listener removes itself
        // first, so it runs once per summary response.
        binding.keeperLevelLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.keeperLevelLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                contentTop = binding.keeperLevelLayout.getTop();
            }
        });
    }


    @Override
    public void querySystemGradeDetailNewSuccess(SystemLevelDetailNewBean bean) {
        if (bean == null) {
            return;
        }
        // Shows the system views and hides the keeper layout while the system tab is current.
        if (GainLevelDetailActivity.systemLevelTab.equals(entryType)) {
            binding.systemLevelView.setVisibility(View.VISIBLE);
            binding.systemLevelDetailLayout.setVisibility(View.VISIBLE);
            binding.keeperLevelLayout.setVisibility(View.GONE);
        }

        // The quote section is filled only when present; otherwise these views and the cached
        // quote fields keep their earlier values.
        if (bean.getQuoteProjectAdap() != null) {
            binding.shortRevenueTitleText.setText(bean.getQuoteProjectAdap().getShortRevenueTitle());
            binding.shortRevenueRateText.setText(bean.getQuoteProjectAdap().getShortRevenueRate());
            binding.shortRevenueFormulaText.setText(bean.getQuoteProjectAdap().getShortRevenueFormula());
            binding.shareMonthRentText.setText(bean.getQuoteProjectAdap().getShareMonthRent());
            binding.monthRentText.setText(bean.getQuoteProjectAdap().getMonthRent());

            binding.longRevenueTitleText.setText(bean.getQuoteProjectAdap().getLongRevenueTitle());
            binding.longRevenueRateText.setText(bean.getQuoteProjectAdap().getLongRevenueRate());
            binding.longRevenueFormulaText.setText(bean.getQuoteProjectAdap().getLongRevenueFormula());
            binding.allPeriodTotalRentText.setText(bean.getQuoteProjectAdap().getAllPeriodTotalRent());
            binding.totalRentText.setText(bean.getQuoteProjectAdap().getTotalRent());

            binding.rentPriceText.setText(bean.getQuoteProjectAdap().getRentPriceStr());
            binding.decoratePriceText.setText(bean.getQuoteProjectAdap().getDecoratePrice());
            binding.simpleRentPriceText.setText(bean.getQuoteProjectAdap().getSimpleRentPriceStr());
            if (bean.getQuoteProjectAdap().getSimpleRentPriceAdjust() != null) {
                binding.rentAdjustText.setVisibility(View.VISIBLE);
                // Max lines are lifted before the text is set, so getLineCount reports the fully
                // wrapped text. post defers updateExpandButton until after layout, when that count
                // is valid.
                binding.rentAdjustText.setMaxLines(Integer.MAX_VALUE);
                binding.rentAdjustText.setText(bean.getQuoteProjectAdap().getSimpleRentPriceAdjust().getText());
                if (HousekeeperUtils.isEmpty(bean.getQuoteProjectAdap().getSimpleRentPriceAdjust().getButtonName())) {
                    binding.rentAdjustLayout.setVisibility(View.GONE);
                }else {
                    binding.rentAdjustLayout.setVisibility(View.VISIBLE);
                    binding.rentAdjustButtonText.setText(bean.getQuoteProjectAdap().getSimpleRentPriceAdjust().getButtonName());
                }
                binding.rentAdjustText.post(() -> updateExpandButton());
            }else {
                binding.rentAdjustText.setVisibility(View.GONE);
                binding.rentAdjustLayout.setVisibility(View.GONE);
            }

            // "1" shows 是, any other non-empty value shows 否, and empty shows the
            // not-yet-available text.
            rentIsDecrease = bean.getQuoteProjectAdap().getRentIsDecrease();
            if (HousekeeperUtils.isEmpty(rentIsDecrease)) {
                binding.rentIsDecreaseText.setText("暂未获取到");
            }else {
                binding.rentIsDecreaseText.setText("1".equals(rentIsDecrease) ? "是" : "否");
            }
            // The coefficient row shows unless the flag is empty or "0". For example, "1" shows it
            // and "0" hides it; a coefficient of "5" then reads "5%".
            if (!HousekeeperUtils.isEmpty(rentIsDecrease) && !"0".equals(rentIsDecrease)) {
                binding.rentDecreaseCoefficientLabel.setVisibility(View.VISIBLE);
                binding.rentDecreaseCoefficientText.setVisibility(View.VISIBLE);
            }else {
                binding.rentDecreaseCoefficientLabel.setVisibility(View.GONE);
                binding.rentDecreaseCoefficientText.setVisibility(View.GONE);
            }
            rentDecreaseCoefficient = bean.getQuoteProjectAdap().getRentDecreaseCoefficient();
            if (HousekeeperUtils.isEmpty(rentDecreaseCoefficient)) {
                binding.rentDecreaseCoefficientText.setText("暂未获取到");
            }else {
                binding.rentDecreaseCoefficientText.setText(rentDecreaseCoefficient + "%");
            }

            vacancyDay = bean.getQuoteProjectAdap().getVacancyDay();
            if (HousekeeperUtils.isEmpty(vacancyDay)) {
                binding.vacancyDayText.setText("暂未获取到");
            }else {
                binding.vacancyDayText.setText(vacancyDay + "天/年");
            }

            ownerAgencyFee = bean.getQuoteProjectAdap().getOwnerAgencyFee();
            if (HousekeeperUtils.isEmpty(ownerAgencyFee)) {
                binding.ownerAgencyFeeText.setText("暂未获取到");
            }else {
                binding.ownerAgencyFeeText.setText(ownerAgencyFee + "%月租金");
            }

            // The fee option list is replaced only by a non-empty one; an empty or null list
            // leaves the previous options for the modify bundle.
            if (!CollectionUtils.isEmpty(bean.getQuoteProjectAdap().getOwnerAgencyFeeEnumList())) {
                ownerAgencyFeeList.clear();
                ownerAgencyFeeList.addAll(bean.getQuoteProjectAdap().getOwnerAgencyFeeEnumList());
            }
        }

        if (bean.getHouseStatusAdap() != null) {
            decorateType = bean.getHouseStatusAdap().getDecorateType();
            // decorateType is 1-based against the decorate level list: 2 reads get(1), the second
            // entry, and 0 or less shows the placeholder.
            if (decorateType > 0) {
                binding.decorateLevelText.setText(GainLevelData.getDecorateLevelData().get(decorateType - 1));
            }else {
                binding.decorateLevelText.setText("暂未获取到");
            }

            vacancyPeriod = bean.getHouseStatusAdap().getVacancyPeriod();
            // Matches the vacancy list by id, and the last match wins. If no id matches, the text
            // keeps its earlier value while the field still updates.
            for (GainLevelBean bean1 : GainLevelData.getVacantTimeAllData()) {
                if (bean1.getId() == vacancyPeriod) {
                    binding.vacancyPeriodText.setText(bean1.getName());
                }
            }

            signYear = bean.getHouseStatusAdap().getSignYear();
            if (signYear > 0) {
                // signYear is also 1-based: 1 reads get(0), and 0 or less shows the placeholder.
                binding.signYearText.setText(GainLevelData.getRentYearData().get(signYear - 1));
            }else {
                binding.signYearText.setText("暂未获取到");
            }

            notLocal = bean.getHouseStatusAdap().getNotLocal();
            // notLocal is used directly as a 0-based index, so 0 reads get(0) and 1 reads get(1).
            binding.notLocalText.setText(GainLevelData.getIsYidiData().get(notLocal));
        }

        if (bean.getTimeAdap() != null) {
            expectRentTimeEnum = bean.getTimeAdap().getExpectRentTimeEnum();
            // The text form is cached because it, not the enum, is sent to the expected rent time
            // screen.
            expectRentTimeStr = bean.getTimeAdap().getExpectRentTimeStr();
            // Same id matching as the vacancy list: the last match sets the text, and no match
            // leaves it unchanged.
            for (GainLevelBean bean1 : GainLevelData.getExpectedRentTimeData()) {
                if (bean1.getId() == expectRentTimeEnum) {
                    binding.expectRentTimeText.setText(bean1.getName());
                }
            }
        }
    }

    /**
     * Called after layout, with the text still unlimited. If it wraps past one line, the expand
     * button shows as collapsed and expanded resets; a single line hides the button. Either way
     * the text is then clamped to one line, so a three-line note shows one line plus 展开.
     */
    private void updateExpandButton() {
        if (binding.rentAdjustText.getLineCount() > 1) {
            expanded = false;
            binding.rentAdjustExpandText.setVisibility(View.VISIBLE);
            binding.rentAdjustExpandText.setText("展开");
            binding.rentAdjustExpandText.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.gain_level_detail_new_activity_drawable_3), null);
        }else {
            binding.rentAdjustExpandText.setVisibility(View.GONE);
        }
        binding.rentAdjustText.setMaxLines(1);
    }

    /**
     * A null result is ignored. Otherwise a refresh event goes out on EventBus, the header's
     * system grade is updated from the result, and both summary and detail are fetched again, so
     * every view reflects the saved values.
     */
    @Override
    public void systemGradeDetailSaveNewSuccess(SystemLevelDetailBean bean) {
        if (bean == null) {
            return;
        }
        EventBus.getDefault().post(new RefreshBusoppModel(true));
        binding.gradeHeaderView.refreshSysGrade(bean);
        mPresenter.queryGradeSummary(ownerPortraitId, busOppNum);
        mPresenter.querySystemGradeDetailNew(ownerPortraitId, busOppNum);

    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; ids not listed below do nothing.
        int i = v.getId();
        if (i == R.id.on_click_8) {
            // A click on the tab already selected is ignored, apart from the analytics record in
            // this branch; otherwise the fragment is told first and the tab styling follows.
            if ("tab_current_level".equals(currentTab)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            currentTab = "tab_current_level";
            gradeFragment.onClickCurrentLevelTab();
            selectCurrentTab();
        } else if (i == R.id.on_click_9) {
            if ("tab_history_record".equals(currentTab)) {
                return;
            }
            currentTab = "tab_history_record";
            gradeFragment.onClickHistoryTab();
            selectHistoryTab();
        } else if (i == R.id.layout_negotiation_tool) {
            // When editable, an empty URL makes the click do nothing; when not editable, it only
            // shows a toast.
            if (editable) {
                if (!HousekeeperUtils.isEmpty(negotiationToolUrl)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", negotiationToolUrl);
                    ActivityRouter.open(mContext, "zaldevexCustomer://zrWJSFuctionsModule/mainPage",bundle);
                }
            }else {
                ToastUtils2.showToast("当前不可编辑");
            }

        } else if (i == R.id.row_four) {
            // Request 200 carries the current expected rent time text; its result is saved with
            // modifyType 2.
            Bundle bundle = new Bundle();
            bundle.putString("title", "修改增益等级参数");
            bundle.putString("expectedRentTimeStr", expectRentTimeStr);
            ActivityRouter.openForResult(mContext, "zaldevexCustomer://zrBusOPPModule/HireGainLevelExpectedRentTimeSeleceActivity", bundle, 200);

        } else if (i == R.id.detail_text54) {
            // modifyType 1 edits the house status, sending the cached integer codes under the keys
            // the result later returns.
            Bundle bundle = new Bundle();
            bundle.putInt("modifyType", 1);
            bundle.putInt("decorateLevel", decorateType);
            bundle.putInt("vacantTime", vacancyPeriod);
            bundle.putInt("rentYear", signYear);
            bundle.putInt("isYidi", notLocal);
            ActivityRouter.openForResult(mContext, "zaldevexCustomer://zrBusOPPModule/HireGainLevelParameterModifyActivity", bundle, 100);

        } else if (i == R.id.detail_text48) {
            // modifyType 0 edits the quote parameters; the fee option list goes along as a
            // Serializable ArrayList.
            Bundle bundle = new Bundle();
            bundle.putInt("modifyType", 0);
            bundle.putString("rentIsDecrease", rentIsDecrease);
            bundle.putString("rentDecreaseCoefficient", rentDecreaseCoefficient);
            bundle.putString("vacancyDay", vacancyDay);
            bundle.putString("ownerAgencyFee", ownerAgencyFee);
            bundle.putSerializable("ownerAgencyEnumFeeList", ownerAgencyFeeList);
            ActivityRouter.openForResult(mContext, "zaldevexCustomer://zrBusOPPModule/HireGainLevelParameterModifyActivity", bundle, 100);

        } else if (i == R.id.linear_block_three) {
            // Request 300's result triggers only a detail re-query; no save is made here.
            Bundle bundle = new Bundle();
            bundle.putString("busOppNum", busOppNum);
            ActivityRouter.openForResult(mContext, "zaldevexCustomer://zrBusOPPModule/GainLevelGeneralRentModifyActivity", bundle, 300);

        } else if (i == R.id.detail_text22) {
            // Toggles between the full text with 收起 and one line with 展开, swapping the arrow
            // drawable to match.
            if (!expanded) {
                expanded = true;
                binding.rentAdjustText.setMaxLines(Integer.MAX_VALUE);
                binding.rentAdjustExpandText.setText("收起");
                binding.rentAdjustExpandText.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.gain_level_detail_new_activity_drawable_2), null);
            } else {
                expanded = false;
                binding.rentAdjustText.setMaxLines(1);
                binding.rentAdjustExpandText.setText("展开");
                binding.rentAdjustExpandText.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.gain_level_detail_new_activity_drawable), null);
            }
        }
    }

    /**
     * The selected tab gets bold 18sp text in color_2, and the other gets normal 16sp text.
     * INVISIBLE keeps the hidden indicator's space, so the tabs do not shift.
     */
    private void selectHistoryTab() {
        binding.historyTabText.setTextColor(getResources().getColor(R.color.gain_level_detail_activity_color_2));
        binding.historyTabText.setTypeface(null, Typeface.BOLD);
        binding.historyTabText.setTextSize(18);

        binding.currentTabText.setTextColor(getResources().getColor(R.color.gain_level_detail_activity_color));
        binding.currentTabText.setTypeface(null, Typeface.NORMAL);
        binding.currentTabText.setTextSize(16);
        binding.currentTabIndicator.setVisibility(View.INVISIBLE);
        binding.historyTabIndicator.setVisibility(View.VISIBLE);
    }

    private void selectCurrentTab() {
        binding.currentTabText.setTextColor(getResources().getColor(R.color.gain_level_detail_activity_color_2));
        binding.currentTabText.setTypeface(null, Typeface.BOLD);
        binding.currentTabText.setTextSize(18);

        binding.historyTabText.setTextColor(getResources().getColor(R.color.gain_level_detail_activity_color));
        binding.historyTabText.setTypeface(null, Typeface.NORMAL);
        binding.historyTabText.setTextSize(16);

        binding.currentTabIndicator.setVisibility(View.VISIBLE);
        binding.historyTabIndicator.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, or results without data, are ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 100) {
                // A missing modifyType extra reads as 0 and is handled as a quote edit.
                int modifyType = data.getIntExtra("modifyType", 0);
                if (modifyType == 0) {
                    // Only the changed section is built; the other two arguments go to the
                    // presenter as null.
                    SystemLevelDetailNewBean.QuoteProjectAdap quoteProjectAdap = new SystemLevelDetailNewBean.QuoteProjectAdap();
                    quoteProjectAdap.setRentIsDecrease(data.getStringExtra("rentIsDecrease"));
                    quoteProjectAdap.setRentDecreaseCoefficient(data.getStringExtra("rentDecreaseCoefficient"));
                    quoteProjectAdap.setVacancyDay(data.getStringExtra("vacancyDay"));
                    quoteProjectAdap.setOwnerAgencyFee(data.getStringExtra("ownerAgencyFee"));
                    mPresenter.systemGradeDetailSaveNew(ownerPortraitId, busOppNum, modifyType, quoteProjectAdap, null, null);
                }else if (modifyType == 1) {
                    SystemLevelDetailNewBean.HouseStatusAdap houseStatusAdap = new SystemLevelDetailNewBean.HouseStatusAdap();
                    // Missing integer extras default to 0, the same value the display treats as
                    // not yet available.
                    houseStatusAdap.setDecorateType(data.getIntExtra("decorateLevel", 0));
                    houseStatusAdap.setVacancyPeriod(data.getIntExtra("vacantTime", 0));
                    houseStatusAdap.setSignYear(data.getIntExtra("rentYear", 0));
                    houseStatusAdap.setNotLocal(data.getIntExtra("isYidi", 0));
                    mPresenter.systemGradeDetailSaveNew(ownerPortraitId, busOppNum, modifyType, null, houseStatusAdap, null);
                }
            }else if (requestCode == 200){
                // Expected rent time changes are saved under modifyType 2, with only the text form
                // set.
                SystemLevelDetailNewBean.TimeAdap timeAdap = new SystemLevelDetailNewBean.TimeAdap();
                timeAdap.setExpectRentTimeStr(data.getStringExtra("expectedRentTimeStr"));
                mPresenter.systemGradeDetailSaveNew(ownerPortraitId, busOppNum, 2, null, null, timeAdap);

            }else if (requestCode == 300) {
                mPresenter.querySystemGradeDetailNew(ownerPortraitId, busOppNum);
            }
        }
    }

    /**
     * Created as a field, so it exists before initViews hands it to the fragment.
     */
    private GainKeeperGradeFragment.OnGainKeeperGradeListener gradeTabListener = new GainKeeperGradeFragment.OnGainKeeperGradeListener() {
        @Override
        public void onTabClick(String type) {
            // Tab clicks made inside the fragment update currentTab too, so a later click on this
            // activity's own tab for the same tab is ignored.
            currentTab = type;
            if ("tab_current_level".equals(currentTab)) {
                selectCurrentTab();
            }else {
                selectHistoryTab();
            }
        }

        @Override
        public void onModifyKeeperGrade(KeeperLevelDetailBean data) {
            // A keeper grade edit refreshes only the header; no query is made.
            binding.gradeHeaderView.refreshKeeperGrade(data);
        }
    };
}
