/*
 * Shows a business opportunity's gain-level detail under two top tabs: a keeper-level tab hosted
 * in a fragment, and a system-level tab whose fields are edited through picker popups or a
 * date-selection page. Intent extras supply the owner portrait id, the opportunity number and the
 * editable flag. initDatas asks the presenter for the summary, and choosing the system tab asks
 * for the detail. Every edit stores the chosen value in a field and resends all five editable
 * values through systemGradeDetailSave, so those fields must hold the values last bound from the
 * server. When scrolling passes the fragment's top, a floating copy of the fragment's inner tabs
 * appears, and a listener keeps its style in step with the fragment.
 */
package com.gallera.housekeeperhire.busopp.gainlevel.gainleveldetail;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.ZOTextView;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.R2;
import com.gallera.housekeeperhire.busopp.gainlevel.GainLevelData;
import com.gallera.housekeeperhire.busopp.gainlevel.gainleveldetailnew.GainKeeperGradeFragment;
import com.gallera.housekeeperhire.busopp.gainlevel.gainleveldetailnew.GainTopTabView;
import com.gallera.housekeeperhire.model.RefreshBusoppModel;
import com.gallera.housekeeperhire.model.gainlevel.GainLevelBean;
import com.gallera.housekeeperhire.model.gainlevel.GainLevelSummaryBean;
import com.gallera.housekeeperhire.model.gainlevel.KeeperLevelDetailBean;
import com.gallera.housekeeperhire.model.gainlevel.SystemLevelDetailBean;
import com.gallera.housekeeperhire.view.CanOperateConstraintLayout;
import com.gallera.housekeeperhire.view.SinglePickerPopup;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @des 获客力等级详情
 */
public class GainLevelDetailActivity extends GodActivity<GainLevelDetailPresenter> implements GainLevelDetailContract.GainLevelDetailViewContract {

    /**
     * Tab flags compared with the values that the top tab view passes to switchTab and stored in
     * currentTab; the current one is also forwarded to the newer detail page.
     */
    public static String systemLevelTab = "tab_system_level";
    public static String keeperLevelTab = "tab_keeper_level";

    @BindView(R2.id.fl_keeper_level_parent)
    View mFlKeeperLevelParent;
    @BindView(R2.id.cl_system_level_parent)
    CanOperateConstraintLayout mClSystemLevelParent;
    @BindView(R2.id.tv_is_yidi_value)
    TextView mTvIsYidiValue;
    @BindView(R2.id.ll_gain_level)
    GainTopTabView mLlGainLevel;
    @BindView(R2.id.iv_logo)
    ImageView mIvLogo;
    @BindView(R2.id.tv_five_year_share_income_value)
    TextView mTvFiveYearShareIncomeValue;
    @BindView(R2.id.tv_five_year_decorate_price_value)
    TextView mTvFiveYeatDecoratePriceValue;
    @BindView(R2.id.tv_five_year_out_house_price_value)
    TextView mTvFiveYearOutHousePriceValue;
    @BindView(R2.id.tv_five_year_general_rent_price_value)
    TextView mTvFiveYearGeneralRentPriceValue;
    @BindView(R2.id.tv_out_house_price_value)
    TextView mTvOutHousePriceValue;
    @BindView(R2.id.tv_out_house_price_increase_value)
    TextView mTvOutHousePriceIncreaseValue;
    @BindView(R2.id.tv_general_rent_price_value)
    TextView mTvGeneralRentPriceValue;
    @BindView(R2.id.tv_expected_rent_time_value)
    TextView mTvExpectedRentTimeValue;
    @BindView(R2.id.tv_decorate_level_value)
    TextView mTvDecorateLevelValue;
    @BindView(R2.id.tv_vacant_time_value)
    TextView mTvVacantTimeValue;
    @BindView(R2.id.tv_rent_year_value)
    TextView mTvRentYearValue;
    @BindView(R2.id.tv_tips)
    TextView mTvTips;
    @BindView(R2.id.scroll_view)
    NestedScrollView mScrollView;
    @BindView(R2.id.ll_tab_ceiling)
    LinearLayout mLlTabCeiling;

    //options相关
    private SinglePickerPopup decoratePop;
    private SinglePickerPopup vacantTimePop;
    private SinglePickerPopup rentYearPop;
    private SinglePickerPopup isYidiPop;

    /**
     * Read once from the intent and passed with every presenter query and save.
     */
    private String busOppNum;
    private String ownerPortraitId;
    private String currentTab;   //当前显示的tab标记
    private String expectRentTimeStr; //预计可收房日期
    private int expectRentTimeEnum;
    private GainKeeperGradeFragment keeperGradeFragment; //管家等级Fragment
    /**
     * decorateType and signYear are 1-based positions in their option lists, with 0 meaning not
     * yet known; vacancyPeriod holds an option id, and notLocal is a 0-based index into the yes/no
     * list.
     */
    private int decorateType;
    private int vacancyPeriod;
    private int signYear;
    private int notLocal;
    /**
     * Stays 0 until the first layout after the summary arrives, so before then any positive scroll
     * shows the floating tab while the keeper tab is current.
     */
    private float tabCeilingOffset; //tab吸顶的滑动距离
    /**
     * Defaults to true when the extra is absent.
     */
    private boolean editable;

    @BindView(R2.id.tv_current_level_tab_ceiling)
    ZOTextView mTvCurrentLevelTabCeiling;
    @BindView(R2.id.v_current_level_tab_ceiling)
    View mViewCurrentLevelTabCeiling;
    @BindView(R2.id.tv_keeper_level_history_tab_ceiling)
    ZOTextView mTvKeeperLevelHistoryTabCeiling;
    @BindView(R2.id.v_keeper_level_history_tab_ceiling)
    View mViewKeeperLevelHistoryTabCeiling;

    /**
     * Inner keeper tab shown as selected, either "tab_current_level" or "tab_history_record"; it
     * is null until the fragment reports a click or the floating tab is tapped, so the first
     * floating tap always goes through.
     */
    private String selectedTab;
    /**
     * Receives the fragment's events: inner tab clicks restyle the floating tab, and an edited
     * keeper grade is pushed into the top header view.
     */
    private GainKeeperGradeFragment.OnGainKeeperGradeListener gradeFragmentListener = new GainKeeperGradeFragment.OnGainKeeperGradeListener() {
        @Override
        public void onTabClick(String selectTabFlag) {
            selectedTab = selectTabFlag;
            // Any flag other than the current-level one is styled as the history tab.
            if ("tab_current_level".equals(selectedTab)) {
                showCurrentTabStyle();
            } else {
                showHistoryTabStyle();
            }
        }

        @Override
        public void onModifyKeeperGrade(KeeperLevelDetailBean keeperLevelDetailBean) {
            //刷新管家等级
            mLlGainLevel.refreshKeeperGrade(keeperLevelDetailBean);
        }
    };

    @Override
    public GainLevelDetailPresenter getPresenter() {
        return new GainLevelDetailPresenter(this);
    }

    @Override
    public void fetchIntents() {
        ownerPortraitId = getIntent().getStringExtra("ownerPortraitId");
        busOppNum = getIntent().getStringExtra("busOppNum");

        // The page always opens on the keeper tab, so initDatas takes its keeper branch and the
        // system detail is not fetched until the user switches tabs.
        currentTab = keeperLevelTab;

        editable = getIntent().getBooleanExtra("isEditable", true);

        mEchoManageUtils.putEchoArgument("商机编号", busOppNum);
    }

    @Override
    public void initViews() {

        initPopups();
        // When not editable, the system layout is told it cannot be operated, and a click on it
        // only shows a not-editable toast and reports the click for tracking.
        mClSystemLevelParent.setCanOperated(editable);
        if (!editable) {
            mClSystemLevelParent.setOnClickListener(view -> {
                ToastUtils2.showToastShort("当前不可编辑");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
        // The fragment commit allows state loss and runs asynchronously. The listener is set right
        // after it, before the fragment can report any tab click.
        keeperGradeFragment = GainKeeperGradeFragment.Companion.newInstance(busOppNum, editable, "0");
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.fl_keeper_level_parent, keeperGradeFragment);
        transaction.commitAllowingStateLoss();
        keeperGradeFragment.setMOnGainKeeperGradeListener(gradeFragmentListener);

        // Top tab clicks go to switchTab; setCurrentTab marks the initial keeper tab in the
        // header.
        mLlGainLevel.setMOnTabClickListener(this::switchTab);
        mLlGainLevel.setCurrentTab(currentTab);

        // Every scroll change re-evaluates whether the floating tab is shown.
        mScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> updateTabCeiling(v, scrollX, scrollY, oldScrollX, oldScrollY));
    }

    /**
     * Records the tab, then shows one container and hides the other. The keeper path resets the
     * fragment to its current-level tab. The system path re-queries the detail on every switch, so
     * its fields reflect the server each time. An unknown flag changes only currentTab.
     */
    private void switchTab(String selectTabFlag) {
        this.currentTab = selectTabFlag;
        if (keeperLevelTab.equals(selectTabFlag)) {
            mFlKeeperLevelParent.setVisibility(View.VISIBLE);
            mClSystemLevelParent.setVisibility(View.GONE);
            mIvLogo.setVisibility(View.GONE);
            keeperGradeFragment.showCurrentLevelTab();
        } else if (systemLevelTab.equals(selectTabFlag)) {
            mFlKeeperLevelParent.setVisibility(View.GONE);
            mClSystemLevelParent.setVisibility(View.VISIBLE);
            mIvLogo.setVisibility(View.VISIBLE);
            mPresenter.querySystemGradeDetail(ownerPortraitId, busOppNum);
        }
    }

    /**
     * Visible only while scrolled strictly past the offset on the keeper tab; with an offset of
     * 600, scrollY 601 shows it and 600 hides it. switchTab does not touch this view, so a tab
     * change takes effect on the next scroll event.
     */
    private void updateTabCeiling(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        //判断是否显示吸顶Tab
        if (scrollY > tabCeilingOffset) {
            if (keeperLevelTab.equals(currentTab)) {
                mLlTabCeiling.setVisibility(View.VISIBLE);
            } else {
                mLlTabCeiling.setVisibility(View.GONE);
            }
        } else {
            mLlTabCeiling.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hire_ljconfirm_gain_level_detail;
    }

    @Override
    public void initDatas() {
        // The summary is requested on every call, and both branches log the same event with an
        // enter type chosen from the current tab.
        mPresenter.queryGradeSummary(ownerPortraitId, busOppNum);
        if (systemLevelTab.equals(currentTab)) {
            keeperGradeFragment.showCurrentLevelTab();
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("enterType", "System");
                TrackManager.trackEvent("BusGradeDetail", jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (keeperLevelTab.equals(currentTab)) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("enterType", "Keeper");
                TrackManager.trackEvent("BusGradeDetail", jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds four single-choice pickers; each confirm callback receives the chosen position and
     * maps it back to a stored value.
     */
    private void initPopups() {
        //装修程度
        decoratePop = new SinglePickerPopup();
        decoratePop.init(this);
        decoratePop.setPopTitle("装修程度");
        decoratePop.setPopList(GainLevelData.getDecorateLevelData());
        decoratePop.setOnConfirmPopListener(this::onDecorateLevelConfirmed);
        //空置时间
        vacantTimePop = new SinglePickerPopup();
        vacantTimePop.init(this);
        vacantTimePop.setPopTitle("空置时长");
        List<String> vacantTimeStringList = new ArrayList<>();
        // The picker shows names from getVacantTimeData(true), and the confirm handler reads the
        // same list again to turn a position into an id, so both reads must return the same order.
        for (GainLevelBean gainLevelBean : GainLevelData.getVacantTimeData(true)) {
            vacantTimeStringList.add(gainLevelBean.getName());
        }
        vacantTimePop.setPopList(vacantTimeStringList);
        vacantTimePop.setOnConfirmPopListener(this::onVacantTimeConfirmed);
        //出租年限
        rentYearPop = new SinglePickerPopup();
        rentYearPop.init(this);
        rentYearPop.setPopTitle("出租年限");
        rentYearPop.setPopList(GainLevelData.getRentYearData());
        rentYearPop.setOnConfirmPopListener(this::onRentYearConfirmed);

        //外地房
        isYidiPop = new SinglePickerPopup();
        isYidiPop.init(this);
        isYidiPop.setPopTitle("是否异地");
        isYidiPop.setPopList(GainLevelData.getIsYidiData());
        isYidiPop.setOnConfirmPopListener(this::onIsYidiConfirmed);
    }

    /**
     * Position 0 stores 1, which bindSystemLevelDetail turns back into list index 0. The label
     * changes before the server replies, and the save sends every current field, not only this
     * one.
     */
    private void onDecorateLevelConfirmed(int position) {
        decorateType = position + 1;
        mTvDecorateLevelValue.setText(GainLevelData.getDecorateLevelData().get(position));
        mPresenter.systemGradeDetailSave(ownerPortraitId, busOppNum, expectRentTimeStr, decorateType, vacancyPeriod, signYear, notLocal);
        decoratePop.hidePop();
    }

    private void onVacantTimeConfirmed(int position) {
        // Stores the option's id, not its position, because binding matches by id against the full
        // vacant-time list.
        vacancyPeriod = GainLevelData.getVacantTimeData(true).get(position).getId();
        mTvVacantTimeValue.setText(GainLevelData.getVacantTimeData(true).get(position).getName());
        mPresenter.systemGradeDetailSave(ownerPortraitId, busOppNum, expectRentTimeStr, decorateType, vacancyPeriod, signYear, notLocal);
        vacantTimePop.hidePop();
    }

    private void onRentYearConfirmed(int position) {
        // Same 1-based rule as the decorate type: position 2 stores 3.
        signYear = position + 1;
        mTvRentYearValue.setText(GainLevelData.getRentYearData().get(position));
        mPresenter.systemGradeDetailSave(ownerPortraitId, busOppNum, expectRentTimeStr, decorateType, vacancyPeriod, signYear, notLocal);
        rentYearPop.hidePop();
    }

    private void onIsYidiConfirmed(int position) {
        // Kept 0-based, so it indexes the yes/no list directly here and when bound.
        notLocal = position;
        mTvIsYidiValue.setText(GainLevelData.getIsYidiData().get(notLocal));
        mPresenter.systemGradeDetailSave(ownerPortraitId, busOppNum, expectRentTimeStr, decorateType, vacancyPeriod, signYear, notLocal);
        isYidiPop.hidePop();
    }

    @Override
    public void queryGradeSummarySuccess(GainLevelSummaryBean bean) {
        // A null summary is ignored, which also leaves the floating tab offset at 0.
        if (bean == null) {
            return;
        }
        mLlGainLevel.setData(bean);
        //新增布局监听，获得tab吸顶偏移量
        mFlKeeperLevelParent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mFlKeeperLevelParent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                tabCeilingOffset = mFlKeeperLevelParent.getTop();
            }
        });
    }

    @Override
    public void querySystemGradeDetailSuccess(SystemLevelDetailBean bean) {
        // A null detail leaves all fields and labels at their previous values.
        if (bean == null) {
            return;
        }
        // The detail response switches the page to the system-level layout while that tab is current.
        if (systemLevelTab.equals(currentTab)) {
            mClSystemLevelParent.setVisibility(View.VISIBLE);
            mIvLogo.setVisibility(View.VISIBLE);
            mFlKeeperLevelParent.setVisibility(View.GONE);
        }

        // These price and formula texts are set only here; a save reply rebinds only the fields
        // handled by bindSystemLevelDetail and the header grade.
        mTvFiveYearShareIncomeValue.setText(bean.getDecoratePriceHigherThanStr()); //5年分成差价
        mTvTips.setText(bean.getDecoratePriceFormula());  //tips计算公式
        mTvFiveYearOutHousePriceValue.setText(bean.getRentPriceStr()); //5年出房帐面价格
        mTvFiveYeatDecoratePriceValue.setText(bean.getDecoratePrice());  //5年装修差价
        mTvFiveYearGeneralRentPriceValue.setText(bean.getSimpleRentPriceStr()); //5年普租帐面价格
        mTvOutHousePriceValue.setText(bean.getRentPriceStr()); //出房计算逻辑
        mTvGeneralRentPriceValue.setText(bean.getSimpleRentPriceStr()); //普出计算逻辑
        bindSystemLevelDetail(bean);
    }

    @Override
    public void systemGradeDetailSaveSuccess(SystemLevelDetailBean systemLevelDetailBean) {
        if (systemLevelDetailBean == null) {
            return;
        }
        // Grade type "1" leaves this page for the newer detail page; any other value keeps the
        // user here.
        if ("1".equals(systemLevelDetailBean.getGradeType())) {
            //跳转新的等级详情页面
            EventBus.getDefault().post(new RefreshBusoppModel(true));
            Bundle bundle = new Bundle();
            bundle.putString("ownerPortraitId", ownerPortraitId);
            bundle.putString("busOppNum", busOppNum);
            bundle.putString("currentTab", currentTab);
            ActivityRouter.open(mContext, "zaldevexCustomer://zrBusOPPModule/HireGainLevelDetailNewActivity", bundle);
            finish();
        } else {
            //刷新上方级别
            mLlGainLevel.refreshSysGrade(systemLevelDetailBean);
            bindSystemLevelDetail(systemLevelDetailBean);
        }
    }

    /**
     * Copies the server values into the fields that later saves send, and maps each value to a
     * label.
     */
    private void bindSystemLevelDetail(SystemLevelDetailBean bean) {
        mTvOutHousePriceIncreaseValue.setText(bean.getRentPriceHigherStr()); //出房较普租上涨
        expectRentTimeStr = bean.getExpectRentTimeStr();  //预计可收房日期

        //预计可收房日期
        expectRentTimeEnum = bean.getExpectRentTimeEnum();
        // There is no break, so the last matching id wins. If no id matches, the label keeps its
        // previous text.
        for (GainLevelBean gainLevelBean : GainLevelData.getExpectedRentTimeData()) {
            if (gainLevelBean.getId() == expectRentTimeEnum) {
                mTvExpectedRentTimeValue.setText(gainLevelBean.getName());
            }
        }
        //装修程度
        decorateType = bean.getDecorateType();
        // A value of 0 or below shows the not-available text; for example, 3 shows the third
        // decorate entry.
        if (decorateType > 0) {
            mTvDecorateLevelValue.setText(GainLevelData.getDecorateLevelData().get(decorateType - 1));
        } else {
            mTvDecorateLevelValue.setText("暂未获取到");
        }
        //空置时长
        vacancyPeriod = bean.getVacancyPeriod();
        // Matches against the full vacant-time list rather than the picker's list, so a server
        // value missing from the picker can still be shown.
        for (GainLevelBean gainLevelBean : GainLevelData.getVacantTimeAllData()) {
            if (gainLevelBean.getId() == vacancyPeriod) {
                mTvVacantTimeValue.setText(gainLevelBean.getName());
            }
        }
        //出租年限
        signYear = bean.getSignYear();
        if (signYear > 0) {
            mTvRentYearValue.setText(GainLevelData.getRentYearData().get(signYear - 1));
        } else {
            mTvRentYearValue.setText("暂未获取到");
        }
        //外地房非本城市
        notLocal = bean.getNotLocal();
        // notLocal is used as a list index with no range check.
        mTvIsYidiValue.setText(GainLevelData.getIsYidiData().get(notLocal));
    }

    @OnClick({R2.id.tv_out_house_price_increase_value, R2.id.tv_expected_rent_time_value, R2.id.tv_decorate_level_value,
            R2.id.tv_vacant_time_value, R2.id.tv_rent_year_value, R2.id.tv_is_yidi_value, R2.id.ll_current_level_tab_ceiling,
            R2.id.ll_keeper_level_history_tab_ceiling})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_expected_rent_time_value) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "预计可收房日期");
            bundle.putString("expectedRentTimeStr", expectRentTimeStr);
            // Request code 1 is the one handled in onActivityResult, and the current date string
            // is passed so the picker page can start from it.
            ActivityRouter.openForResult(mContext, "zaldevexCustomer://zrBusOPPModule/HireGainLevelExpectedRentTimeSeleceActivity", bundle, 1);
        } else if (id == R.id.tv_decorate_level_value) {
            // Each popup is created in initPopups, and it is shown anchored to its own value
            // label.
            if (decoratePop != null) {
                decoratePop.showPop(mTvDecorateLevelValue);
            }
        } else if (id == R.id.tv_vacant_time_value) {
            if (vacantTimePop != null) {
                vacantTimePop.showPop(mTvVacantTimeValue);
            }
        } else if (id == R.id.tv_rent_year_value) {
            if (rentYearPop != null) {
                rentYearPop.showPop(mTvRentYearValue);
            }
        } else if (id == R.id.tv_is_yidi_value) {
            if (isYidiPop != null) {
                isYidiPop.showPop(mTvIsYidiValue);
            }
        } else if (id == R.id.ll_current_level_tab_ceiling) {
            // Tapping the already-selected current tab only reports the click for tracking.
            // Otherwise the selection is stored, the fragment switches its own tab, and the
            // floating tab is restyled.
            if ("tab_current_level".equals(selectedTab)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            selectedTab = "tab_current_level";
            keeperGradeFragment.onClickCurrentLevelTab();
            showCurrentTabStyle();
        } else if (id == R.id.ll_keeper_level_history_tab_ceiling) {
            // Tapping the history tab when it is already selected returns without reporting the
            // click.
            if ("tab_history_record".equals(selectedTab)) {
                return;
            }
            selectedTab = "tab_history_record";
            keeperGradeFragment.onClickHistoryTab();
            showHistoryTabStyle();
        }
    }

    /**
     * The selected label becomes bold at size 18 in the second color, and the other becomes normal
     * at size 16 in the first color. INVISIBLE keeps the hidden indicator's space, so the layout
     * does not shift.
     */
    private void showHistoryTabStyle() {
        mTvKeeperLevelHistoryTabCeiling.setTextColor(getResources().getColor(R.color.gain_level_detail_activity_color_2));
        mTvKeeperLevelHistoryTabCeiling.setTypeface(null, Typeface.BOLD);
        mTvKeeperLevelHistoryTabCeiling.setTextSize(18);

        mTvCurrentLevelTabCeiling.setTextColor(getResources().getColor(R.color.gain_level_detail_activity_color));
        mTvCurrentLevelTabCeiling.setTypeface(null, Typeface.NORMAL);
        mTvCurrentLevelTabCeiling.setTextSize(16);

        mViewCurrentLevelTabCeiling.setVisibility(View.INVISIBLE);
        mViewKeeperLevelHistoryTabCeiling.setVisibility(View.VISIBLE);
    }

    private void showCurrentTabStyle() {
        mTvCurrentLevelTabCeiling.setTextColor(getResources().getColor(R.color.gain_level_detail_activity_color_2));
        mTvCurrentLevelTabCeiling.setTypeface(null, Typeface.BOLD);
        mTvCurrentLevelTabCeiling.setTextSize(18);

        mTvKeeperLevelHistoryTabCeiling.setTextColor(getResources().getColor(R.color.gain_level_detail_activity_color));
        mTvKeeperLevelHistoryTabCeiling.setTypeface(null, Typeface.NORMAL);
        mTvKeeperLevelHistoryTabCeiling.setTextSize(16);

        mViewCurrentLevelTabCeiling.setVisibility(View.VISIBLE);
        mViewKeeperLevelHistoryTabCeiling.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results that carry data are used. Request code 1 saves the returned date at once
        // along with the other current values. The date label is rewritten only when the save
        // reply is bound.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 1:
                    expectRentTimeStr = data.getStringExtra("expectedRentTimeStr");
                    mPresenter.systemGradeDetailSave(ownerPortraitId, busOppNum, expectRentTimeStr, decorateType, vacancyPeriod, signYear, notLocal);
                    break;
                // Any other request code is ignored.
                default:
            }
        }
    }
}
