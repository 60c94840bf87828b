/*
 * Hosts an inventory screen with paged content and a filter bar. Each filter opens a popup, and
 * each confirmed choice becomes a label on the bar and an EventBus event that the pages can react
 * to. initViews binds the views, reads the group code and name from the intent or UserPreferences,
 * builds the ViewPager from pageFragments with one custom tab per fragment, wires the click
 * listeners and then builds the eight popups. The presenter answers the requests made in initDatas
 * through the refresh and responseProductType callbacks, which fill the popup adapters, the paired
 * Selected and Original lists, and filterModel. Per-filter open flags and resetFilterStyle keep
 * each label and arrow in step with its popup.
 */
package com.gallera.management.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.google.android.material.tabs.TabLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.pop.ActionPopupWindow;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.commonlib.utils.NumberUtils;
import com.gallera.management.R;
import com.gallera.management.adapter.RangeFilterView;
import com.gallera.management.adapter.SauronSecondPageAdapter;
import com.gallera.management.adapter.SingleFilterView;
import com.gallera.management.adapter.UnderlineFilterView;
import com.gallera.management.event.ProductFilter;
import com.gallera.management.event.ProductVersionFilter;
import com.gallera.management.event.ReasonFilter;
import com.gallera.management.event.ReasonListHolder;
import com.gallera.management.event.TimeRangeFilter;
import com.gallera.management.event.TrusteeshipFilter;
import com.gallera.management.event.TrusteeshipModeFilter;
import com.gallera.management.event.TrusteeshipQuery;
import com.gallera.management.fragment.ManagementInventoryFragment;
import com.gallera.management.model.SauronFilterModel;
import com.gallera.management.model.UnderlineFilterBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 经营库存
 */
public class ManagementInventoryActivity extends GodActivity<FilterPresenter> implements FilterContract.View2 {
    private ImageView backButton;
    private TextView titleText;
    private TextView groupNameText;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private LinearLayout analysisPanel;
    private ImageView searchIcon;
    private ImageView helpIcon;

    private RelativeLayout productTypeContainer;
    private TextView productTypeText;
    private ImageView productTypeArrow;

    private RelativeLayout trusteeshipDropdownContainer;
    private TextView trusteeshipDropdownText;
    private ImageView trusteeshipDropdownArrow;

    private RelativeLayout trusteeshipContainer;
    private TextView trusteeshipText;
    private ImageView trusteeshipArrow;

    private LinearLayout productVersionContainer;
    private TextView productVersionText;
    private ImageView productVersionArrow;

    private TextView modeText;
    private ImageView modeArrow;

    private LinearLayout timeRangeContainer;
    private TextView timeRangeText;
    private ImageView timeRangeIcon;
    private ImageView timeRangeArrow;

    private TextView categoryText;
    private ImageView categoryArrow;

    private LinearLayout offShelfPanel;
    private TextView offShelfText;
    private ImageView offShelfArrow;

    private TextView trusteeshipModeText;
    private ImageView trusteeshipModeArrow;

    private View divider;
    private RelativeLayout modeContainer;
    private RelativeLayout categoryContainer;
    private RelativeLayout offShelfContainer;
    private RelativeLayout trusteeshipModeContainer;

    /**
     * Set only in onPageSelected. It chooses the module value sent with the exposure event there:
     * 0 gives inventoryAnalysis and 1 gives offShelfInventory.
     */
    private int currentTabIndex = 0; // 当前页签索引
    /**
     * Both come from the viewGroupName and viewGroupCode intent extras when present, otherwise
     * from UserPreferences. groupCode goes to the page fragment and groupName to the header label.
     */
    private String groupName;
    private String groupCode;
    /**
     * Stays null until refreshTimeFilterList delivers a model. After that it holds the last
     * confirmed time-range conditions and slide bounds, which the time-range cancel restores into
     * the view.
     */
    private SauronFilterModel filterModel;
    /**
     * Also returned by getPageSources, and mapped to "home" or "operate" as the frompage value in
     * the JSON tracking payloads.
     */
    private boolean fromHomepage;       //是否从首页跳转过来的 false = 经营 true = 首页

    /**
     * Drives both the tab count in initTabs and the offscreen page limit, so tabs and pages stay
     * one-to-one.
     */
    private List<Fragment> pageFragments; // Fragment列表

    //筛选弹窗展开状态
    private boolean productTypeOpen;
    /**
     * Shared by trusteeshipContainer and trusteeshipDropdownContainer, which both show
     * trusteeshipPopup. A tap on either one flips the same flag.
     */
    private boolean trusteeshipOpen;
    private boolean productVersionOpen;
    private boolean timeRangeOpen;
    private boolean categoryFilterOpen;
    private boolean modeFilterOpen;
    private boolean offShelfFilterOpen;
    private boolean offShelfSelected;

    private boolean trusteeshipModeOpen;

    private ActionPopupWindow productTypePopup;
    private SingleFilterView productTypeAdapter;
    /**
     * Selected is the list as last confirmed, and it is what cancel pushes back into the adapter.
     * Original is the list as delivered, whose checked flags reset rewrites. Both stay null until
     * responseProductType receives a non-empty list.
     */
    private List<SauronFilterModel.ConditionsBean> productTypeSelected;
    private List<SauronFilterModel.ConditionsBean> productTypeOriginal;

    private ActionPopupWindow trusteeshipPopup;
    private SingleFilterView trusteeshipAdapter;
    /**
     * Filled from the same incoming list as the mode, category and trusteeship-mode pairs. Until a
     * confirm or reset replaces a Selected list with deep copies, all eight lists share the same
     * item objects, so a flag change on one item is seen through all of them.
     */
    private List<SauronFilterModel.ConditionsBean> trusteeshipSelected;
    private List<SauronFilterModel.ConditionsBean> trusteeshipOriginal;

    private ActionPopupWindow productVersionPopup;
    private UnderlineFilterView productVersionAdapter;
    /**
     * Two-level data. Each bean has its own select flag and a list of options with their own
     * flags. Confirm collects option ids, not bean ids.
     */
    private List<UnderlineFilterBean> productVersionSelected;
    private List<UnderlineFilterBean> productVersionOriginal;

    private ActionPopupWindow timeRangePopup;
    /**
     * The single view in the time-range popup. Its min, max and slide state are copied into
     * filterModel on confirm and restored from it on cancel.
     */
    private RangeFilterView rangeFilterView;

    private ActionPopupWindow modePopup;
    private SingleFilterView modeAdapter;
    /**
     * Same Selected and Original roles as the product-type pair, filled by
     * refreshTrusteeshipFilterList.
     */
    private List<SauronFilterModel.ConditionsBean> modeSelected;
    private List<SauronFilterModel.ConditionsBean> modeOriginal;


    private ActionPopupWindow categoryPopup;
    private SingleFilterView categoryAdapter;
    /**
     * Same roles again, also filled by refreshTrusteeshipFilterList from the shared list.
     */
    private List<SauronFilterModel.ConditionsBean> categorySelected;
    private List<SauronFilterModel.ConditionsBean> categoryOriginal;

    private ActionPopupWindow offShelfPopup;
    private UnderlineFilterView offShelfReasonAdapter;
    /**
     * Null until refreshUnderlineFilterList receives a non-empty list. The reason list is the
     * confirmed state that cancel restores. The Original list is the one whose flags reset
     * rewrites.
     */
    private List<UnderlineFilterBean> offShelfReasonList;
    private List<UnderlineFilterBean> offShelfReasonOriginal;

    private ActionPopupWindow trusteeshipModePopup;
    private SingleFilterView trusteeshipModeAdapter;
    /**
     * Filled by refreshTrusteeshipFilterList like the other single-choice pairs. Its confirm posts
     * TrusteeshipModeFilter.
     */
    private List<SauronFilterModel.ConditionsBean> trusteeshipModeSelected;
    private List<SauronFilterModel.ConditionsBean> trusteeshipModeOriginal;

    @Override
    public boolean isShowWaterText() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.management_inventory_activity;
    }

    @Override
    public void initViews() {
        // Read before bindViews and initViewPager, because the page fragment built in
        // initViewPager receives this value.
        fromHomepage = getIntent().getBooleanExtra("isFromHomepage", false);
        // Must run first. Every later step in this method reads views that it looks up.
        bindViews();
        // 检查传递的参数
        if (getIntent().hasExtra("viewGroupCode")) {
            // hasExtra is checked, not the value, so an extra that is present but holds null still
            // overrides the preference.
            groupCode = getIntent().getStringExtra("viewGroupCode");
        } else {
            groupCode = UserPreferences.getOrganizationGroupCode();
        }

        if (getIntent().hasExtra("viewGroupName")) {
            groupName = getIntent().getStringExtra("viewGroupName");
        } else {
            groupName = UserPreferences.getOrganizationGroupName();
        }


        // The header label is hidden when there is no name, or when the UserPreferences flag is
        // set, whatever the intent carried.
        if (TextUtils.isEmpty(groupName) || UserPreferences.getOrganizationbFlagManagementisHome()) {
            groupNameText.setVisibility(View.GONE);
        } else {
            groupNameText.setVisibility(View.VISIBLE);
            groupNameText.setText(groupName);
        }

        // initViewPager has to come before initTabs, which makes one tab for each entry in
        // pageFragments.
        initViewPager();
        initTabs();
        // The listeners only read the popup fields when a click happens. That is why the popups
        // can be created afterwards in initPopups.
        bindListeners();

        initPopups(); // 初始化弹窗

        // 设置默认选中的页签
        int defaultTab = getIntent().getIntExtra("defaultTab", -1);
        // This runs after bindListeners, so the page-change listener is already registered when
        // the page is switched. The default of -1 or any value outside 0 to 1 leaves the first
        // page in place.
        if (defaultTab >= 0 && defaultTab < 2) { // 只有两个页签，索引0-1
            viewPager.setCurrentItem(defaultTab);
        }

        // Sends two exposure events with the same name: one for the whole page and one for the
        // first module. A JSONException only prints a stack trace and skips whatever puts and
        // sends remain.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("frompage", fromHomepage ? "home" : "operate");
            jsonObject.put("module", "wholePage");
            TrackManager.trackEvent("operateInventoryAnalysisExposure", jsonObject);

            JSONObject object = new JSONObject();
            object.put("frompage", fromHomepage ? "home" : "operate");
            object.put("module", "inventoryAnalysis");
            TrackManager.trackEvent("operateInventoryAnalysisExposure", object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // Results arrive later through the refresh and responseProductType callbacks. Until a
        // callback delivers a non-empty list, the matching Selected and Original fields stay null,
        // and that popup's confirm only closes it while its reset does nothing.
        mPresenter.getAnalysisFilterList();
        mPresenter.requestProductType();
        mPresenter.getUnderlineFilterList();
        titleText.setText("经营库存");
    }

    /**
     * Builds each popup, its adapter and its listener once. The adapters stay empty until the
     * presenter callbacks call setData. No init method here reads state from another popup at
     * build time, so their order does not matter.
     */
    private void initPopups() {
        initTrusteeshipPopup();
        initProductTypePopup();
        initTrusteeshipModePopup();
        initModePopup();
        initCategoryPopup();
        initProductVersionPopup();
        initTimeRangePopup();
        initOffShelfPopup();
    }

    /**
     * Builds the off-shelf reason popup, a two-level UnderlineFilterView. Its confirm joins the
     * ids of every checked option into one comma-separated string.
     */
    private void initOffShelfPopup() {
        offShelfReasonAdapter = new UnderlineFilterView(getMvpContext());
        // The popup height is 80% of the screen height, truncated to int. For example, a
        // 2000-pixel screen gives 1600. The other popups use the same sizing.
        offShelfPopup = new ActionPopupWindow(getMvpContext(), true, (int) (DensityUtils.getScreenHeight(this) * 0.8), false);
        List<View> views2 = new ArrayList<>();
        views2.add(offShelfReasonAdapter.initView()); // 使用 initView() 获取视图
        offShelfPopup.setViews(views2);
        offShelfPopup.setOnConfirmClickListener(new ActionPopupWindow.ActionListener() {
            @Override
            public void onConfirmClick() {

                // The list is null until the reasons arrive. In that case confirm only restores
                // the idle style. Type 3 also restyles the trusteeship-mode label.
                if (offShelfReasonList == null) {
                    offShelfFilterOpen = false;
                    resetFilterStyle(3);
                    return;
                }
                StringBuilder sb = new StringBuilder();
                StringBuilder sbName = new StringBuilder();
                // clear empties the old list object before the field is replaced.
                // offShelfReasonOriginal is a separate ArrayList, so its entries remain.
                offShelfReasonList.clear();
                // Taking a deep copy means later taps inside the popup cannot change the confirmed
                // state that cancel restores.
                offShelfReasonList = deepCopy(offShelfReasonAdapter.getConfirmData());

                // Only options under a selected bean count, and a selected bean with null options
                // is skipped. A checked option named "全部" adds its bean's classify name to the
                // label instead of its own name, but its id is still added.
                for (UnderlineFilterBean bean : offShelfReasonList) {
                    if (bean.isSelect()) {
                        if (bean.getOptions() == null) {
                            continue;
                        }

                        for (int i = 0; i < bean.getOptions().size(); i++) {
                            if (bean.getOptions().get(i).isSelect()) {
                                sb.append(bean.getOptions().get(i).getId() + ",");

                                if ("全部".equals(bean.getOptions().get(i).getName())) {
                                    sbName.append(bean.getClassifyName() + ",");
                                } else {
                                    sbName.append(bean.getOptions().get(i).getName() + ",");
                                }
                            }
                        }
                    }
                }

                String ids;
                String names;

                // Trims the single trailing comma. For example, options with ids 3 and 5 build
                // "3,5," and become "3,5". When nothing is checked, both strings stay empty.
                if (sb.toString().contains(",")) {
                    ids = sb.substring(0, sb.length() - 1);
                } else {
                    ids = sb.toString();
                }

                if (sbName.toString().contains(",")) {
                    names = sbName.substring(0, sbName.length() - 1);
                } else {
                    names = sbName.toString();
                }

                // Labels longer than 7 characters are cut to 7 characters plus "...". For example,
                // "ab,cd,ef" (8 characters) shows as "ab,cd,e...". An empty name string restores
                // the "下架原因" placeholder.
                if (TextUtils.isEmpty(sbName)) {
                    offShelfText.setText("下架原因");
                } else {
                    if (names.length() > 7) {
                        offShelfText.setText(names.substring(0, 7) + "...");
                    } else {
                        offShelfText.setText(names);
                    }
                }

                // The event carries only the id string, which is empty when nothing is checked.
                EventBus.getDefault().post(new ReasonListHolder(ids));
                // Returns the label to its idle colour and arrow, and clears the open flag so the
                // next tap on the container opens the popup again.
                offShelfText.setTextColor(ContextCompat.getColor(mContext, R.color.renew_gain_level_detail_activity_color));
                offShelfArrow.setBackgroundResource(R.drawable.management_inventory_activity_drawable);
                offShelfFilterOpen = false;
            }

            @Override
            public void onResetClick() {

                // There is nothing to reset before the reasons have arrived.
                if (offShelfReasonOriginal == null) {
                    return;
                }
                // Marks only the first top-level entry as selected and the rest as not selected.
                // The flags on the nested options are not changed here.
                for (int i = 0; i < offShelfReasonOriginal.size(); i++) {
                    if (i == 0) {
                        offShelfReasonOriginal.get(i).setSelect(true);
                    } else {
                        offShelfReasonOriginal.get(i).setSelect(false);
                    }
                }

                // The adapter is asked to redraw rather than handed new data. The new flags
                // therefore appear only through items it shares with offShelfReasonOriginal, and
                // refreshUnderlineFilterList gave both of them the same items.
                offShelfReasonAdapter.notifyView();
                // The working list is copied again from the adapter's data. A cancel that follows
                // then keeps the reset state instead of reverting to the earlier confirm.
                offShelfReasonList.clear();
                offShelfReasonList = deepCopy(offShelfReasonAdapter.getConfirmData());
            }

            @Override
            public void onCancelClick() {
                // Pushes the last confirmed list back into the adapter, which discards unconfirmed
                // taps. It then closes the popup and restores the idle style.
                offShelfReasonAdapter.setData(offShelfReasonList);
                offShelfPopup.dismiss();
                resetFilterStyle(3);
                offShelfFilterOpen = false;
            }
        });

    }

    /**
     * Builds the time-range popup. Its confirm turns the chosen min and max into a label and a
     * TimeRangeFilter event, and stores them in filterModel.
     */
    private void initTimeRangePopup() {
        rangeFilterView = new RangeFilterView(getMvpContext());
        timeRangePopup = new ActionPopupWindow(getMvpContext(), true, (int) (DensityUtils.getScreenHeight(this) * 0.8), false);
        timeRangePopup.setOnConfirmClickListener(new ActionPopupWindow.ActionListener() {
            @Override
            public void onConfirmClick() {

                boolean isFilter = false;

                // filterModel stays null until refreshTimeFilterList runs. Without it the label is
                // left unchanged, but the event is still posted with isFilter false.
                if (filterModel != null && filterModel.getConditions() != null) {
                    // The conditions are replaced in place on filterModel's own list, which
                    // refreshTimeFilterList created as a separate ArrayList.
                    filterModel.getConditions().clear();
                    filterModel.getConditions().addAll(rangeFilterView.getConfirmData());
                    // When both bounds are empty, no filter applies and the "空置天数" placeholder
                    // comes back. Any bound that is set makes isFilter true.
                    if (NumberUtils.isEmpty(rangeFilterView.getMinValue()) && NumberUtils.isEmpty(rangeFilterView.getMaxValue())) {
                        timeRangeText.setText("空置天数");
                    } else {
                        isFilter = true;
                        if (NumberUtils.isEmpty(rangeFilterView.getMaxValue())) {
                            // With only a minimum, the label shows min minus 1, then the unit,
                            // then "以上". For example, a min of "31" gives 30 followed by the unit.
                            // Integer.parseInt needs the min string to be a decimal integer.
                            int min = Integer.parseInt(rangeFilterView.getMinValue()) - 1;
                            timeRangeText.setText(min + filterModel.getUnit() + "以上");
                        } else {
                            // With a maximum set, the label is min, a dash and max, followed by
                            // the unit. For example, 10 and 30 give "10-30" plus the unit.
                            timeRangeText.setText(rangeFilterView.getMinValue() + "-" + rangeFilterView.getMaxValue() + filterModel.getUnit());
                        }
                    }

                    // Slide bounds are saved only when the range came from the slider, so that
                    // cancel can put them back through setCancelData.
                    if (rangeFilterView.isSlide()) {
                        filterModel.setSlideMin(rangeFilterView.getMinValue());
                        filterModel.setSlideMax(rangeFilterView.getMaxValue());
                    }
                    timeRangeText.setTextColor(ContextCompat.getColor(mContext, R.color.renew_gain_level_detail_activity_color));
                    timeRangeArrow.setBackgroundResource(R.drawable.management_inventory_activity_drawable);
                }

                // Sent on every confirm, even when filterModel is null, and carries the raw min
                // and max strings.
                EventBus.getDefault().post(new TimeRangeFilter(rangeFilterView.getMinValue(), rangeFilterView.getMaxValue(), isFilter));
                timeRangeOpen = false;
            }

            @Override
            public void onResetClick() {
                // Clears only the view. Nothing is stored or posted until confirm.
                if (rangeFilterView != null) {
                    rangeFilterView.resetSelectData();
                }
            }

            @Override
            public void onCancelClick() {
                // Rebuilds the view from the last confirmed conditions and slide values held in
                // filterModel. This needs refreshTimeFilterList to have set filterModel first.
                rangeFilterView.setCancelData(filterModel.getConditions(), filterModel.getSlideMin(), filterModel.getSlideMax(), filterModel.isSlide());
                timeRangeText.setTextColor(ContextCompat.getColor(mContext, R.color.renew_gain_level_detail_activity_color));
                timeRangeArrow.setBackgroundResource(R.drawable.management_inventory_activity_drawable);
                timeRangeOpen = false;
            }
        });

        List<View> views2 = new ArrayList<>();
        views2.add(rangeFilterView.initView()); // 使用 initView() 获取视图
        timeRangePopup.setViews(views2);

    }

    /**
     * Builds the mode popup. It offers a single choice from the list that also feeds the
     * trusteeship popup, and its confirm posts TrusteeshipQuery.
     */
    private void initModePopup() {
        modeAdapter = new SingleFilterView(getMvpContext());
        modePopup = new ActionPopupWindow(getMvpContext(), true, (int) (DensityUtils.getScreenHeight(this) * 0.8), false);
        List<View> views2 = new ArrayList<>();
        views2.add(modeAdapter.initView()); // 使用 initView() 获取视图
        modePopup.setViews(views2);
        modePopup.setOnConfirmClickListener(new ActionPopupWindow.ActionListener() {
            @Override
            public void onConfirmClick() {

                // modeSelected is null until refreshTrusteeshipFilterList runs. Type 1 also
                // restyles the product-version label.
                if (modeSelected == null) {
                    modeFilterOpen = false;
                    resetFilterStyle(1);
                    return;
                }
                modeSelected.clear();
                modeSelected = deepCopy(modeAdapter.getConfirmData());
                boolean isFilter = false;

                String name = "";
                String cid = "";

                // Takes the first checked entry. If none is checked, name stays empty, which is
                // not "全部", so isFilter becomes true and the label is set to an empty string.
                for (SauronFilterModel.ConditionsBean bean : modeSelected) {
                    if (bean.isChecked()) {
                        name = bean.getText();
                        cid = bean.getCode();
                        break;
                    }
                }
                modeFilterOpen = false;


                // The "全部" entry means no filter and restores the "托管模式" placeholder, but its code
                // is still sent as cid.
                if ("全部".equals(name)) {
                    modeText.setText("托管模式");
                } else {
                    isFilter = true;
                    // Long names are shortened. For example, a 9-character name shows its first 7
                    // characters followed by "...".
                    if (name.length() > 7) {
                        modeText.setText(name.substring(0, 7) + "...");
                    } else {
                        modeText.setText(name);
                    }
                }

                modeText.setTextColor(ContextCompat.getColor(mContext, R.color.renew_gain_level_detail_activity_color));
                modeArrow.setBackgroundResource(R.drawable.management_inventory_activity_drawable);
                EventBus.getDefault().post(new TrusteeshipQuery(cid, isFilter));
            }

            @Override
            public void onResetClick() {
                if (modeOriginal == null) {
                    return;
                }
                // The first entry becomes the checked one and every other entry is unchecked.
                for (int i = 0; i < modeOriginal.size(); i++) {
                    if (i == 0) {
                        modeOriginal.get(i).setChecked(true);
                    } else {
                        modeOriginal.get(i).setChecked(false);
                    }
                }

                // modeOriginal and trusteeshipOriginal were filled from the same list, so they
                // hold the same item objects. The flags just set are therefore visible through
                // trusteeshipOriginal too. modeSelected becomes an independent copy.
                modeAdapter.setData(trusteeshipOriginal);
                modeSelected.clear();
                modeSelected = deepCopy(trusteeshipOriginal);
            }

            @Override
            public void onCancelClick() {
                // Restores the last confirmed mode list into the adapter, closes the popup, and
                // returns the label to its idle style.
                modeAdapter.setData(modeSelected);
                modePopup.dismiss();
                modeText.setTextColor(ContextCompat.getColor(mContext, R.color.renew_gain_level_detail_activity_color));
                modeArrow.setBackgroundResource(R.drawable.management_inventory_activity_drawable);
                modeFilterOpen = false;
            }
        });
    }

    /**
     * Builds the category popup, a single choice from the shared trusteeship list. Its confirm
     * posts ReasonFilter.
     */
    private void initCategoryPopup() {
        categoryAdapter = new SingleFilterView(getMvpContext());
        categoryPopup = new ActionPopupWindow(getMvpContext(), true, (int) (DensityUtils.getScreenHeight(this) * 0.8), false);
        List<View> views2 = new ArrayList<>();
        views2.add(categoryAdapter.initView()); // 使用 initView() 获取视图
        categoryPopup.setViews(views2);
        categoryPopup.setOnConfirmClickListener(new ActionPopupWindow.ActionListener() {
            @Override
            public void onConfirmClick() {
                // No resetFilterStyle case covers the category label, so the idle colour and arrow
                // are applied inline here.
                if (categorySelected == null) {
                    categoryFilterOpen = false;
                    categoryText.setTextColor(ContextCompat.getColor(mContext, R.color.renew_gain_level_detail_activity_color));
                    categoryArrow.setBackgroundResource(R.drawable.management_inventory_activity_drawable);
                    return;
                }
                categorySelected.clear();
                categorySelected = deepCopy(categoryAdapter.getConfirmData());
                boolean isFilter = false;
                String name = "";
                String cid = "";
                for (SauronFilterModel.ConditionsBean bean : categorySelected) {
                    if (bean.isChecked()) {
                        name = bean.getText();
                        cid = bean.getCode();
                        break;
                    }
                }
                categoryFilterOpen = false;
                // A "全部" choice sets the label text to "托管模式" and sends that entry's code with
                // isFilter false.
                if ("全部".equals(name)) {
                    categoryText.setText("托管模式");
                } else {
                    isFilter = true;
                    if (name.length() > 7) {
                        categoryText.setText(name.substring(0, 7) + "...");
                    } else {
                        categoryText.setText(name);
                    }
                }

                categoryText.setTextColor(ContextCompat.getColor(mContext, R.color.renew_gain_level_detail_activity_color));
                categoryArrow.setBackgroundResource(R.drawable.management_inventory_activity_drawable);
                EventBus.getDefault().post(new ReasonFilter(cid, isFilter));
            }

            @Override
            public void onResetClick() {
                if (categoryOriginal == null) {
                    return;
                }
                // Checks only the first entry. Because the items are shared, the trusteeship, mode
                // and trusteeship-mode Original lists see the same flags.
                for (int i = 0; i < categoryOriginal.size(); i++) {
                    if (i == 0) {
                        categoryOriginal.get(i).setChecked(true);
                    } else {
                        categoryOriginal.get(i).setChecked(false);
                    }
                }

                // The adapter is given categoryOriginal itself, while categorySelected becomes an
                // independent deep copy.
                categoryAdapter.setData(categoryOriginal);
                categorySelected.clear();
                categorySelected = deepCopy(categoryOriginal);
            }

            @Override
            public void onCancelClick() {
                // Reverts the adapter to the last confirmed category list and clears the open
                // flag.
                categoryAdapter.setData(categorySelected);
                categoryPopup.dismiss();
                categoryText.setTextColor(ContextCompat.getColor(mContext, R.color.renew_gain_level_detail_activity_color));
                categoryArrow.setBackgroundResource(R.drawable.management_inventory_activity_drawable);
                categoryFilterOpen = false;
            }
        });
    }

    /**
     * Builds the trusteeship popup, which both trusteeship containers show. Its confirm writes the
     * result to the dropdown label and posts TrusteeshipFilter.
     */
    private void initTrusteeshipPopup() {
        trusteeshipAdapter = new SingleFilterView(getMvpContext());
        trusteeshipPopup = new ActionPopupWindow(getMvpContext(), true, (int) (DensityUtils.getScreenHeight(this) * 0.8), false);
        List<View> views2 = new ArrayList<>();
        views2.add(trusteeshipAdapter.initView()); // 使用 initView() 获取视图
        trusteeshipPopup.setViews(views2);
        trusteeshipPopup.setOnConfirmClickListener(new ActionPopupWindow.ActionListener() {
            @Override
            public void onConfirmClick() {
                // Null until refreshTrusteeshipFilterList. Type 0 restyles only the dropdown label
                // and arrow.
                if (trusteeshipSelected == null) {
                    trusteeshipOpen = false;
                    resetFilterStyle(0);
                    return;
                }
                trusteeshipSelected.clear();
                trusteeshipSelected = deepCopy(trusteeshipAdapter.getConfirmData());
                boolean isFilter = false;
                String name = "";
                String cid = "";
                for (SauronFilterModel.ConditionsBean bean : trusteeshipSelected) {
                    if (bean.isChecked()) {
                        name = bean.getText();
                        cid = bean.getCode();
                        break;
                    }
                }
                trusteeshipOpen = false;

                // The "全部" entry restores the "托管模式" placeholder with isFilter false. Any other
                // name, including an empty one, counts as a filter.
                if ("全部".equals(name)) {
                    trusteeshipDropdownText.setText("托管模式");
                } else {
                    isFilter = true;
                    if (name.length() > 7) {
                        trusteeshipDropdownText.setText(name.substring(0, 7) + "...");
                    } else {
                        trusteeshipDropdownText.setText(name);
                    }
                }

                trusteeshipDropdownText.setTextColor(ContextCompat.getColor(mContext, R.color.renew_gain_level_detail_activity_color));
                trusteeshipDropdownArrow.setBackgroundResource(R.drawable.management_inventory_activity_drawable);
                EventBus.getDefault().post(new TrusteeshipFilter(cid, isFilter));
            }

            @Override
            public void onResetClick() {
                if (trusteeshipOriginal == null) {
                    return;
                }
                // The first entry becomes the checked one. The mode, category and trusteeship-mode
                // Original lists hold these same objects, so they change too.
                for (int i = 0; i < trusteeshipOriginal.size(); i++) {
                    if (i == 0) {
                        trusteeshipOriginal.get(i).setChecked(true);
                    } else {
                        trusteeshipOriginal.get(i).setChecked(false);
                    }
                }
                // The adapter receives the Original list itself, and the confirmed list becomes a
                // deep copy.
                trusteeshipAdapter.setData(trusteeshipOriginal);
                trusteeshipSelected.clear();
                trusteeshipSelected = deepCopy(trusteeshipOriginal);
            }

            @Override
            public void onCancelClick() {
                // Pushes the last confirmed trusteeship list back into the adapter before closing.
                trusteeshipAdapter.setData(trusteeshipSelected);
                trusteeshipPopup.dismiss();
                trusteeshipDropdownText.setTextColor(ContextCompat.getColor(mContext, R.color.renew_gain_level_detail_activity_color));
                trusteeshipDropdownArrow.setBackgroundResource(R.drawable.management_inventory_activity_drawable);
                trusteeshipOpen = false;
            }
        });

    }

    /**
     * Builds the product-type popup, fed by responseProductType rather than the shared trusteeship
     * list. Its confirm posts ProductFilter.
     */
    private void initProductTypePopup() {
        productTypeAdapter = new SingleFilterView(getMvpContext());
        productTypePopup = new ActionPopupWindow(getMvpContext(), true, (int) (DensityUtils.getScreenHeight(this) * 0.8), false);
        List<View> views2 = new ArrayList<>();
        views2.add(productTypeAdapter.initView()); // 使用 initView() 获取视图
        productTypePopup.setViews(views2);
        productTypePopup.setOnConfirmClickListener(new ActionPopupWindow.ActionListener() {
            @Override
            public void onConfirmClick() {
                // Null until responseProductType receives a non-empty list. Type 4 restyles only
                // the product-type label.
                if (productTypeSelected == null) {
                    productTypeOpen = false;
                    resetFilterStyle(4);
                    return;
                }
                productTypeSelected.clear();
                productTypeSelected = deepCopy(productTypeAdapter.getConfirmData());
                boolean isFilter = false;
                String name = "";
                String cid = "";
                for (SauronFilterModel.ConditionsBean bean : productTypeSelected) {
                    if (bean.isChecked()) {
                        name = bean.getText();
                        cid = bean.getCode();
                        break;
                    }
                }
                productTypeOpen = false;

                // "全部" restores the "产品类型" placeholder. Any other checked name is shown, shortened
                // past 7 characters, and marks isFilter true.
                if ("全部".equals(name)) {
                    productTypeText.setText("产品类型");
                } else {
                    isFilter = true;
                    if (name.length() > 7) {
                        productTypeText.setText(name.substring(0, 7) + "...");
                    } else {
                        productTypeText.setText(name);
                    }
                }

                productTypeText.setTextColor(ContextCompat.getColor(mContext, R.color.renew_gain_level_detail_activity_color));
                productTypeArrow.setBackgroundResource(R.drawable.management_inventory_activity_drawable);
                EventBus.getDefault().post(new ProductFilter(cid, isFilter));
            }

            @Override
            public void onResetClick() {
                if (productTypeOriginal == null) {
                    return;
                }
                // The first entry becomes the checked one and the others are unchecked.
                for (int i = 0; i < productTypeOriginal.size(); i++) {
                    if (i == 0) {
                        productTypeOriginal.get(i).setChecked(true);
                    } else {
                        productTypeOriginal.get(i).setChecked(false);
                    }
                }
                // The adapter gets productTypeOriginal itself, and productTypeSelected becomes an
                // independent deep copy.
                productTypeAdapter.setData(productTypeOriginal);
                productTypeSelected.clear();
                productTypeSelected = deepCopy(productTypeOriginal);
            }

            @Override
            public void onCancelClick() {
                // Reverts the adapter to the last confirmed list, which discards unconfirmed taps.
                productTypeAdapter.setData(productTypeSelected);
                productTypePopup.dismiss();
                productTypeText.setTextColor(ContextCompat.getColor(mContext, R.color.renew_gain_level_detail_activity_color));
                productTypeArrow.setBackgroundResource(R.drawable.management_inventory_activity_drawable);
                productTypeOpen = false;
            }
        });
    }

    /**
     * Builds the product-version popup. It has the same two-level structure and id joining as the
     * off-shelf popup, but posts ProductVersionFilter together with an isFilter flag.
     */
    private void initProductVersionPopup() {
        productVersionAdapter = new UnderlineFilterView(getMvpContext());
        productVersionPopup = new ActionPopupWindow(getMvpContext(), true, (int) (DensityUtils.getScreenHeight(this) * 0.8), false);

        List<View> views2 = new ArrayList<>();
        views2.add(productVersionAdapter.initView()); // 使用 initView() 获取视图
        productVersionPopup.setViews(views2);

        productVersionPopup.setOnConfirmClickListener(new ActionPopupWindow.ActionListener() {
            @Override
            public void onConfirmClick() {

                StringBuilder sb = new StringBuilder();
                StringBuilder sbName = new StringBuilder();
                // Null until refreshProductFilterList. Type 1 also restyles the mode label.
                if (productVersionSelected == null) {
                    productVersionOpen = false;
                    resetFilterStyle(1);
                    return;
                }
                productVersionSelected.clear();
                productVersionSelected = deepCopy(productVersionAdapter.getConfirmData());

                // Collects ids and names exactly as the off-shelf confirm does. A checked "全部"
                // option contributes its bean's classify name.
                for (UnderlineFilterBean bean : productVersionSelected) {
                    if (bean.isSelect()) {
                        if (bean.getOptions() == null) {
                            continue;
                        }

                        for (int i = 0; i < bean.getOptions().size(); i++) {
                            if (bean.getOptions().get(i).isSelect()) {
                                sb.append(bean.getOptions().get(i).getId() + ",");

                                if ("全部".equals(bean.getOptions().get(i).getName())) {
                                    sbName.append(bean.getClassifyName() + ",");
                                } else {
                                    sbName.append(bean.getOptions().get(i).getName() + ",");
                                }
                            }
                        }
                    }
                }

                // Starts true and turns false only when no name was collected. For example, a
                // selected bean with no checked option leaves both strings empty, so the flag is
                // false and the "产品版本" placeholder returns.
                boolean isFilter = true;
                String ids;
                String names;

                if (sb.toString().contains(",")) {
                    ids = sb.substring(0, sb.length() - 1);
                } else {
                    ids = sb.toString();
                }

                if (sbName.toString().contains(",")) {
                    names = sbName.substring(0, sbName.length() - 1);
                } else {
                    names = sbName.toString();
                }

                productVersionOpen = false;
                if (TextUtils.isEmpty(sbName)) {
                    productVersionText.setText("产品版本");
                    isFilter = false;
                } else {
                    if (names.length() > 7) {
                        productVersionText.setText(names.substring(0, 7) + "...");
                    } else {
                        productVersionText.setText(names);
                    }
                }

                productVersionText.setTextColor(ContextCompat.getColor(mContext, R.color.renew_gain_level_detail_activity_color));
                productVersionArrow.setBackgroundResource(R.drawable.management_inventory_activity_drawable);
                EventBus.getDefault().post(new ProductVersionFilter(ids, isFilter));
            }

            @Override
            public void onResetClick() {
                if (productVersionOriginal == null) {
                    return;
                }
                // Only the top-level entries' flags change: the first is selected and the rest are
                // not.
                for (int i = 0; i < productVersionOriginal.size(); i++) {
                    if (i == 0) {
                        productVersionOriginal.get(i).setSelect(true);
                    } else {
                        productVersionOriginal.get(i).setSelect(false);
                    }
                }
                // Unlike the off-shelf reset, this one hands the adapter productVersionOriginal
                // and makes the working list a deep copy of it.
                productVersionAdapter.setData(productVersionOriginal);
                productVersionSelected.clear();
                productVersionSelected = deepCopy(productVersionOriginal);
            }

            @Override
            public void onCancelClick() {
                // Reverts to the last confirmed version list and closes the popup.
                productVersionAdapter.setData(productVersionSelected);
                productVersionPopup.dismiss();
                productVersionText.setTextColor(ContextCompat.getColor(mContext, R.color.renew_gain_level_detail_activity_color));
                productVersionArrow.setBackgroundResource(R.drawable.management_inventory_activity_drawable);
                productVersionOpen = false;
            }
        });
    }

    /**
     * Builds the trusteeship-mode popup, a single choice from the shared trusteeship list. Its
     * confirm posts TrusteeshipModeFilter.
     */
    private void initTrusteeshipModePopup() {
        trusteeshipModeAdapter = new SingleFilterView(getMvpContext());
        trusteeshipModePopup = new ActionPopupWindow(getMvpContext(), true, (int) (DensityUtils.getScreenHeight(this) * 0.8), false);
        List<View> views2 = new ArrayList<>();
        views2.add(trusteeshipModeAdapter.initView()); // 使用 initView() 获取视图
        trusteeshipModePopup.setViews(views2);
        trusteeshipModePopup.setOnConfirmClickListener(new ActionPopupWindow.ActionListener() {
            @Override
            public void onConfirmClick() {
                // Null until refreshTrusteeshipFilterList. Type 3 also restyles the off-shelf
                // label.
                if (trusteeshipModeSelected == null) {
                    trusteeshipModeOpen = false;
                    resetFilterStyle(3);
                    return;
                }
                trusteeshipModeSelected.clear();
                trusteeshipModeSelected = deepCopy(trusteeshipModeAdapter.getConfirmData());
                boolean isFilter = false;
                String name = "";
                String cid = "";
                for (SauronFilterModel.ConditionsBean bean : trusteeshipModeSelected) {
                    if (bean.isChecked()) {
                        name = bean.getText();
                        cid = bean.getCode();
                        break;
                    }
                }
                trusteeshipModeOpen = false;

                // A "全部" choice restores "托管模式" with isFilter false. Otherwise the name is shown,
                // cut to 7 characters plus "..." when longer.
                if ("全部".equals(name)) {
                    trusteeshipModeText.setText("托管模式");
                } else {
                    isFilter = true;
                    if (name.length() > 7) {
                        trusteeshipModeText.setText(name.substring(0, 7) + "...");
                    } else {
                        trusteeshipModeText.setText(name);
                    }
                }

                trusteeshipModeText.setTextColor(ContextCompat.getColor(mContext, R.color.renew_gain_level_detail_activity_color));
                trusteeshipModeArrow.setBackgroundResource(R.drawable.management_inventory_activity_drawable);
                EventBus.getDefault().post(new TrusteeshipModeFilter(cid, isFilter));
            }

            @Override
            public void onResetClick() {
                if (trusteeshipModeOriginal == null) {
                    return;
                }
                // Checks the first entry and unchecks the rest, on items shared with the other
                // Original lists.
                for (int i = 0; i < trusteeshipModeOriginal.size(); i++) {
                    if (i == 0) {
                        trusteeshipModeOriginal.get(i).setChecked(true);
                    } else {
                        trusteeshipModeOriginal.get(i).setChecked(false);
                    }
                }
                // The adapter receives the Original list itself, and the confirmed list becomes a
                // copy.
                trusteeshipModeAdapter.setData(trusteeshipModeOriginal);
                trusteeshipModeSelected.clear();
                trusteeshipModeSelected = deepCopy(trusteeshipModeOriginal);
            }

            @Override
            public void onCancelClick() {
                // Restores the last confirmed list into the adapter and clears the open flag.
                trusteeshipModeAdapter.setData(trusteeshipModeSelected);
                trusteeshipModePopup.dismiss();

                trusteeshipModeText.setTextColor(ContextCompat.getColor(mContext, R.color.renew_gain_level_detail_activity_color));
                trusteeshipModeArrow.setBackgroundResource(R.drawable.management_inventory_activity_drawable);
                trusteeshipModeOpen = false;
            }
        });

    }

    /**
     * Copies each item by writing it to a byte array with Java serialization and reading it back,
     * so nested objects are copied too. Every object the items reach must be Serializable. Null
     * returns null, and an empty list returns a new empty list. Any exception prints a stack trace
     * and returns an empty list, dropping the partial result. For example, three items give three
     * new objects in the same order.
     */
    public <E extends Serializable> List<E> deepCopy(List<E> src) {
        if (src == null) {
            return null;
        } else if (src.size() == 0) {
            return new ArrayList<E>();
        } else {
            try {
                List<E> result = new ArrayList<>();
                for (E item : src) {
                    ByteArrayOutputStream byteArrayOutputStreamOutput = new ByteArrayOutputStream();
                    ObjectOutputStream outputStream = new ObjectOutputStream(byteArrayOutputStreamOutput);
                    outputStream.writeObject(item);
                    ByteArrayInputStream bin = new ByteArrayInputStream(byteArrayOutputStreamOutput.toByteArray());
                    ObjectInputStream in = new ObjectInputStream(bin);
                    // An unchecked cast. readObject returns a copy of the same runtime class that
                    // was written.
                    E myNewObject = (E) in.readObject();
                    result.add(myNewObject);
                }
                return result;
            } catch (Exception e) {
                e.printStackTrace();
                return new ArrayList<>();
            }
        }
    }

    /**
     * Inflated with a null root, so the layout params of its root are not resolved against a
     * parent. Positions other than 0 and 1 keep the layout's own text.
     */
    private View createTabView(int position) {
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.management_inventory_activity_2, null);
        TextView tabText = view.findViewById(R.id.tvTitle);
        switch (position) {
            case 0:
                tabText.setText("库存分析");
                break;
            case 1:
                tabText.setText("下架库存");
                break;

        }

        return view;
    }

    private void initTabs() {
        // Clearing first means a repeated call rebuilds the tabs instead of adding to them.
        tabLayout.removeAllTabs();

        for (int i = 0; i < pageFragments.size(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(createTabView(i));
            // tab.view is typed here as a LinearLayout. Its tag stores the tab index, which
            // onTabClick reads back.
            LinearLayout linearLayout = tab.view;
            linearLayout.setTag(i);
            linearLayout.setBackgroundColor(ContextCompat.getColor(ManagementInventoryActivity.this, R.color.reform_common_titles_color_4));
            // Tab taps go through onTabClick, which moves the ViewPager. The page-change listener
            // then selects the tab and updates the panels.
            linearLayout.setOnClickListener(v -> onTabClick(v));
            tabLayout.addTab(tab);
        }

        // Tab 0 gets the selected look by hand, because the selection listener is added later in
        // bindListeners. The casts expect the custom view's root to be a RelativeLayout with a
        // TextView as child 0 and an indicator as child 1.
        RelativeLayout customView = (RelativeLayout) tabLayout.getTabAt(0).getCustomView();
        TextView textView = (TextView) customView.getChildAt(0);
        textView.setTextColor(getResources().getColor(R.color.entry_adapter_color_3));
        customView.getChildAt(1).setVisibility(View.VISIBLE);
        textView.getPaint().setFakeBoldText(true);
    }

    private void onTabClick(View v) {
        // The tag was stored as an Integer in initTabs and is unboxed here.
        int index = (int) v.getTag();
        // The click is recorded for tracking on both paths, including when there is no pager.
        if (viewPager == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        viewPager.setCurrentItem(index);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Looks up every view and sets the placeholder labels. timeRangeIcon and timeRangeArrow both
     * come from R.id.timeRangeIcon, so arrow drawable changes appear on that same view.
     */
    private void bindViews() {
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        analysisPanel = findViewById(R.id.analysisPanel);
        searchIcon = findViewById(R.id.searchIcon);
        helpIcon = findViewById(R.id.helpIcon);
        titleText = findViewById(R.id.titleText);
        backButton = findViewById(R.id.backButton);
        groupNameText = findViewById(R.id.groupNameText);

        trusteeshipContainer = findViewById(R.id.trusteeshipContainer);
        trusteeshipText = findViewById(R.id.trusteeshipText);
        trusteeshipArrow = findViewById(R.id.trusteeshipArrow);

        productVersionContainer = findViewById(R.id.productVersionContainer);
        productVersionText = findViewById(R.id.productVersionText);
        productVersionArrow = findViewById(R.id.productVersionArrow);

        modeText = findViewById(R.id.modeText);
        modeArrow = findViewById(R.id.modeArrow);

        timeRangeContainer = findViewById(R.id.timeRangeContainer);
        timeRangeText = findViewById(R.id.timeRangeText);
        timeRangeIcon = findViewById(R.id.timeRangeIcon);

        categoryText = findViewById(R.id.categoryText);
        categoryArrow = findViewById(R.id.categoryArrow);

        offShelfPanel = findViewById(R.id.offShelfPanel);
        productVersionText = findViewById(R.id.productVersionText);
        productVersionArrow = findViewById(R.id.productVersionArrow);

        timeRangeText = findViewById(R.id.timeRangeText);
        timeRangeArrow = findViewById(R.id.timeRangeIcon);

        offShelfContainer = findViewById(R.id.offShelfContainer);
        divider = findViewById(R.id.divider);
        modeContainer = findViewById(R.id.modeContainer);
        categoryContainer = findViewById(R.id.categoryContainer);
        trusteeshipModeContainer = findViewById(R.id.trusteeshipModeContainer);

        offShelfText = findViewById(R.id.offShelfText);
        trusteeshipModeText = findViewById(R.id.trusteeshipModeText);

        offShelfArrow = findViewById(R.id.offShelfArrow);
        trusteeshipModeArrow = findViewById(R.id.trusteeshipModeArrow);

        // These placeholders match the texts that the confirm handlers restore when no filter is
        // chosen.
        productVersionText.setText("产品版本");
        timeRangeText.setText("空置天数");
        offShelfText.setText("下架原因");
        trusteeshipModeText.setText("托管模式");

        analysisPanel = findViewById(R.id.analysisPanel);

        trusteeshipDropdownText = findViewById(R.id.trusteeshipDropdownText);
        trusteeshipDropdownArrow = findViewById(R.id.trusteeshipDropdownArrow);
        trusteeshipDropdownContainer = findViewById(R.id.trusteeshipDropdownContainer);


        productTypeText = findViewById(R.id.productTypeText);
        productTypeArrow = findViewById(R.id.productTypeArrow);
        productTypeContainer = findViewById(R.id.productTypeContainer);

        trusteeshipDropdownText.setText("托管模式");
        productTypeText.setText("产品类型");
    }

    /**
     * Creates a single page fragment built from fromHomepage and groupCode, so both must be set
     * before this runs.
     */
    private void initViewPager() {
        pageFragments = new ArrayList<>();

        pageFragments.add(ManagementInventoryFragment.newInstance(fromHomepage, groupCode));

        // 设置ViewPager适配器
        SauronSecondPageAdapter adapter = new SauronSecondPageAdapter(getSupportFragmentManager(), 1, pageFragments);
        // The tabs read pageFragments afterwards, so the adapter and the tab strip share one list.
        viewPager.setAdapter(adapter);

        // 预加载所有页面
        viewPager.setOffscreenPageLimit(pageFragments.size());
    }

    /**
     * Tab 0 shows analysisPanel and tab 1 shows offShelfPanel. Both hide the trusteeship,
     * product-version and time-range containers. Any other index leaves visibility unchanged.
     */
    private void updatePanels(int tabIndex) {
        switch (tabIndex) {
            case 0: // 库存分析
                analysisPanel.setVisibility(View.VISIBLE);
                trusteeshipContainer.setVisibility(View.GONE);
                productVersionContainer.setVisibility(View.GONE);
                timeRangeContainer.setVisibility(View.GONE);
                offShelfPanel.setVisibility(View.GONE);

                break;
            case 1: // 下架库存
                analysisPanel.setVisibility(View.GONE);
                trusteeshipContainer.setVisibility(View.GONE);
                productVersionContainer.setVisibility(View.GONE);
                timeRangeContainer.setVisibility(View.GONE);
                offShelfPanel.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Restores the idle colour and arrow: 0 for the trusteeship dropdown, 1 for product version
     * and mode, 2 for time range, 3 for off-shelf and trusteeship mode, 4 for product type. It
     * leaves the open flags to the caller.
     */
    private void resetFilterStyle(int type) {
        switch (type) {
            case 0:
                trusteeshipDropdownText.setTextColor(ContextCompat.getColor(mContext, R.color.renew_gain_level_detail_activity_color));
                trusteeshipDropdownArrow.setBackgroundResource(R.drawable.management_inventory_activity_drawable);

                break;
            // A single case restyles two labels. Closing either one also restyles the other.
            case 1:
                productVersionText.setTextColor(ContextCompat.getColor(mContext, R.color.renew_gain_level_detail_activity_color));
                productVersionArrow.setBackgroundResource(R.drawable.management_inventory_activity_drawable);

                modeText.setTextColor(ContextCompat.getColor(mContext, R.color.renew_gain_level_detail_activity_color));
                modeArrow.setBackgroundResource(R.drawable.management_inventory_activity_drawable);

                break;
            case 2:
                timeRangeText.setTextColor(ContextCompat.getColor(mContext, R.color.renew_gain_level_detail_activity_color));
                timeRangeArrow.setBackgroundResource(R.drawable.management_inventory_activity_drawable);
                break;
            case 3:
                offShelfText.setTextColor(ContextCompat.getColor(mContext, R.color.renew_gain_level_detail_activity_color));
                trusteeshipModeText.setTextColor(ContextCompat.getColor(mContext, R.color.renew_gain_level_detail_activity_color));

                offShelfArrow.setBackgroundResource(R.drawable.management_inventory_activity_drawable);
                trusteeshipModeArrow.setBackgroundResource(R.drawable.management_inventory_activity_drawable);
                break;
            case 4:
                productTypeText.setTextColor(ContextCompat.getColor(mContext, R.color.renew_gain_level_detail_activity_color));
                productTypeArrow.setBackgroundResource(R.drawable.management_inventory_activity_drawable);
                break;
        }
    }

    /**
     * Finishes the activity and then records the click.
     */
    private void onBackClick(View v) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Each filter container flips its own open flag. Opening highlights the label and arrow and
     * shows the popup below an anchor. Closing clears the flag and restores the style through
     * resetFilterStyle, and these handlers call no dismiss.
     */
    private void bindListeners() {

        backButton.setOnClickListener(v -> onBackClick(v));

        trusteeshipContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // VdsAgent.onClick and the SensorsDataAutoTrackHelper call that closes each
                // handler are click-tracking hooks.
                VdsAgent.onClick(this, v);
                if (!trusteeshipOpen) {
                    trusteeshipOpen = true;
                    trusteeshipText.setTextColor(ContextCompat.getColor(mContext, R.color.entry_adapter_color_3));
                    trusteeshipArrow.setBackgroundResource(R.drawable.demotion_details_activity_drawable_2);
                    // Anchored below trusteeshipText. The dropdown container anchors the same
                    // popup below trusteeshipDropdownText.
                    trusteeshipPopup.showAsDropDown(trusteeshipText);
                } else {
                    trusteeshipOpen = false;
                    resetFilterStyle(0);
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        trusteeshipDropdownContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Shares trusteeshipOpen and trusteeshipPopup with trusteeshipContainer. Opening
                // from one container and then tapping the other takes the close branch.
                if (!trusteeshipOpen) {
                    trusteeshipOpen = true;
                    trusteeshipDropdownText.setTextColor(ContextCompat.getColor(mContext, R.color.entry_adapter_color_3));
                    trusteeshipDropdownArrow.setBackgroundResource(R.drawable.demotion_details_activity_drawable_2);
                    trusteeshipPopup.showAsDropDown(trusteeshipDropdownText);
                } else {
                    trusteeshipOpen = false;
                    resetFilterStyle(0);
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        productTypeContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (!productTypeOpen) {
                    productTypeOpen = true;
                    productTypeText.setTextColor(ContextCompat.getColor(mContext, R.color.entry_adapter_color_3));
                    productTypeArrow.setBackgroundResource(R.drawable.demotion_details_activity_drawable_2);
                    // Anchored below the label, not the whole container.
                    productTypePopup.showAsDropDown(productTypeText);
                } else {
                    productTypeOpen = false;
                    resetFilterStyle(4);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        productVersionContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (!productVersionOpen) {
                    productVersionOpen = true;
                    productVersionText.setTextColor(ContextCompat.getColor(mContext, R.color.entry_adapter_color_3));
                    productVersionArrow.setBackgroundResource(R.drawable.demotion_details_activity_drawable_2);
                    // The close path uses type 1, which also restyles the mode label.
                    productVersionPopup.showAsDropDown(productVersionText);
                } else {
                    productVersionOpen = false;
                    resetFilterStyle(1);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        modeContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (!modeFilterOpen) {
                    modeFilterOpen = true;
                    modeText.setTextColor(ContextCompat.getColor(mContext, R.color.entry_adapter_color_3));
                    modeArrow.setBackgroundResource(R.drawable.demotion_details_activity_drawable_2);
                    modePopup.showAsDropDown(modeText);
                } else {
                    modeFilterOpen = false;
                    // Closing with type 1 also restyles the product-version label.
                    resetFilterStyle(1);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        timeRangeContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);

                // If the category flag is set, it is cleared before the time range toggles, so
                // both are not marked open at once.
                if (categoryFilterOpen) {
                    resetFilterStyle(2);
                    categoryFilterOpen = false;
                }

                if (!timeRangeOpen) {
                    timeRangeOpen = true;
                    timeRangeText.setTextColor(ContextCompat.getColor(mContext, R.color.entry_adapter_color_3));
                    timeRangeArrow.setBackgroundResource(R.drawable.demotion_details_activity_drawable_2);
                    // Anchored to the whole container rather than the label.
                    timeRangePopup.showAsDropDown(timeRangeContainer);
                } else {
                    timeRangeOpen = false;
                    resetFilterStyle(2);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        categoryContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);

                // An open time range is restyled and marked closed before the category filter
                // toggles.
                if (timeRangeOpen) {
                    resetFilterStyle(2);
                    timeRangeOpen = false;
                }

                if (!categoryFilterOpen) {
                    categoryFilterOpen = true;
                    categoryText.setTextColor(ContextCompat.getColor(mContext, R.color.entry_adapter_color_3));
                    categoryArrow.setBackgroundResource(R.drawable.demotion_details_activity_drawable_2);
                    categoryPopup.showAsDropDown(categoryContainer);
                } else {
                    categoryFilterOpen = false;
                    resetFilterStyle(2);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        offShelfContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);

                // An open category flag is cleared before the off-shelf filter toggles.
                if (categoryFilterOpen) {
                    resetFilterStyle(3);
                    categoryFilterOpen = false;
                }

                if (!offShelfFilterOpen) {
                    offShelfFilterOpen = true;
                    offShelfSelected = true;
                    offShelfText.setTextColor(ContextCompat.getColor(mContext, R.color.entry_adapter_color_3));
                    offShelfArrow.setBackgroundResource(R.drawable.demotion_details_activity_drawable_2);
                    offShelfPopup.showAsDropDown(offShelfContainer);
                } else {
                    offShelfFilterOpen = false;
                    resetFilterStyle(3);
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        trusteeshipModeContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);

                // An open off-shelf filter is restyled and marked closed before the
                // trusteeship-mode filter toggles.
                if (offShelfFilterOpen) {
                    resetFilterStyle(3);
                    offShelfFilterOpen = false;
                }

                if (!trusteeshipModeOpen) {
                    trusteeshipModeOpen = true;
                    trusteeshipModeText.setTextColor(ContextCompat.getColor(mContext, R.color.entry_adapter_color_3));
                    trusteeshipModeArrow.setBackgroundResource(R.drawable.demotion_details_activity_drawable_2);
                    trusteeshipModePopup.showAsDropDown(trusteeshipModeContainer);
                } else {
                    trusteeshipModeOpen = false;

                    resetFilterStyle(3);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // 页签切换监听
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Bolds and colours the title in child 0 and shows the indicator in child 1. The
                // first cast runs before the instanceof check below, so child 0 must already be a
                // TextView.
                View view = tab.getCustomView();
                if (view != null && view instanceof RelativeLayout) {
                    RelativeLayout relativeLayout = (RelativeLayout) view;
                    TextView textView = (TextView) relativeLayout.getChildAt(0);
                    textView.getPaint().setFakeBoldText(true);


                    if (relativeLayout.getChildAt(0) != null && relativeLayout.getChildAt(0) instanceof TextView) {
                        TextView titleTextView = (TextView) relativeLayout.getChildAt(0);
                        titleTextView.setTextColor(getResources().getColor(R.color.entry_adapter_color_3));
                    }
                    if (relativeLayout.getChildAt(1) != null && relativeLayout.getChildAt(1) instanceof View) {
                        View childAt = relativeLayout.getChildAt(1);
                        childAt.setVisibility(View.VISIBLE);
                    }
                }

                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                // Sets the text size to 15, removes bold and greys the title. The indicator
                // becomes INVISIBLE rather than GONE, so the tab keeps its layout.
                View view = tab.getCustomView();
                if (view != null && view instanceof RelativeLayout) {
                    RelativeLayout relativeLayout = (RelativeLayout) view;
                    if (relativeLayout.getChildAt(0) != null && relativeLayout.getChildAt(0) instanceof TextView) {
                        TextView titleTextView = (TextView) relativeLayout.getChildAt(0);
                        titleTextView.setTextSize(15);
                        titleTextView.getPaint().setFakeBoldText(false);
                        titleTextView.setTextColor(getResources().getColor(R.color.renew_gain_level_detail_activity_color));
                    }
                    if (relativeLayout.getChildAt(1) != null && relativeLayout.getChildAt(1) instanceof View) {
                        View childAt = relativeLayout.getChildAt(1);
                        childAt.setVisibility(View.INVISIBLE);
                    }
                }


            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // ViewPager滑动监听
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Keeps the tab, the panels and the tracking in step with the pager. A swipe selects
            // the matching tab, which triggers the styling in onTabSelected.
            @Override
            public void onPageSelected(int position) {
                currentTabIndex = position;
                tabLayout.getTabAt(position).select();
                updatePanels(position);

                // Sends a page-specific event, then the shared exposure event with a per-page
                // module. A position outside 0 to 1 sends the exposure event with only frompage.
                if (position == 0) {
                    TrackManager.trackEvent("kucunzonglan");
                } else if (position == 1) {
                    TrackManager.trackEvent("kucunjiegou");
                }

                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("frompage", fromHomepage ? "home" : "operate");
                    switch (currentTabIndex) {
                        case 0:
                            jsonObject.put("module", "inventoryAnalysis");
                            break;
                        case 1:
                            jsonObject.put("module", "offShelfInventory");
                            break;
                    }

                    TrackManager.trackEvent("operateInventoryAnalysisExposure", jsonObject);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public FilterPresenter getPresenter() {
        return new FilterPresenter(this);
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    @Override
    public boolean getPageSources() {
        // Reports whether the screen was opened from the home page, based on the isFromHomepage
        // extra.
        return fromHomepage;
    }

    @Override
    public void refreshUnderlineFilterList(List<UnderlineFilterBean> list) {
        // Null or empty lists are ignored, so any earlier reason data stays in place.
        if (list == null || list.size() == 0) {
            return;
        }

        // Both lists are new ArrayLists holding the same item objects, and the adapter gets the
        // incoming list itself. Flags that reset sets on offShelfReasonOriginal are therefore on
        // the objects the adapter was given.
        offShelfReasonList = new ArrayList<>();
        offShelfReasonOriginal = new ArrayList<>();

        offShelfReasonList.addAll(list);
        offShelfReasonOriginal.addAll(list);
        offShelfReasonAdapter.setData(list);
    }

    @Override
    public void refreshTimeFilterList(SauronFilterModel model) {
        // A null model leaves filterModel as it was, null on the first call.
        if (model == null) {
            return;
        }

        // Builds a fresh model in which the incoming max seeds slideMax. The conditions go into a
        // new list, so the clear and addAll in the time-range confirm leave the incoming model's
        // list alone. The view receives the incoming conditions and bounds directly.
        filterModel = new SauronFilterModel();
        filterModel.setMinValue(model.getMinValue());
        filterModel.setSlideMax(model.getMaxValue());
        filterModel.setUnit(model.getUnit());
        List<SauronFilterModel.ConditionsBean> data = new ArrayList<>();
        data.addAll(model.getConditions());
        filterModel.setConditions(data);
        rangeFilterView.setData(model.getConditions(), model.getMinValue(), model.getMaxValue(), model.getUnit());
    }

    @Override
    public void refreshProductFilterList(List<UnderlineFilterBean> list) {
        // Ignored when null or empty, which leaves the product-version lists null if nothing
        // arrived before.
        if (list == null || list.size() == 0) {
            return;
        }

        // The two new lists share the same items, and the adapter gets the incoming list itself.
        productVersionSelected = new ArrayList<>();
        productVersionOriginal = new ArrayList<>();

        productVersionSelected.addAll(list);
        productVersionOriginal.addAll(list);
        productVersionAdapter.setData(list);
    }

    @Override
    public void refreshTrusteeshipFilterList(List<SauronFilterModel.ConditionsBean> list) {
        // Null or empty input leaves all four single-choice popups without data.
        if (list == null || list.size() == 0) {
            return;
        }

        // One incoming list feeds four popups. Each Selected and Original pair holds the same item
        // objects as every other pair until a confirm or reset swaps in deep copies.
        trusteeshipSelected = new ArrayList<>();
        trusteeshipOriginal = new ArrayList<>();

        trusteeshipSelected.addAll(list);
        trusteeshipOriginal.addAll(list);
        // trusteeshipAdapter receives the incoming list itself. The mode, category and
        // trusteeship-mode adapters below each receive their own deep copy.
        trusteeshipAdapter.setData(list);

        modeSelected = new ArrayList<>();
        modeOriginal = new ArrayList<>();

        modeSelected.addAll(list);
        modeOriginal.addAll(list);
        modeAdapter.setData(deepCopy(list));

        categorySelected = new ArrayList<>();
        categoryOriginal = new ArrayList<>();

        categorySelected.addAll(list);
        categoryOriginal.addAll(list);
        categoryAdapter.setData(deepCopy(list));

        trusteeshipModeSelected = new ArrayList<>();
        trusteeshipModeOriginal = new ArrayList<>();

        trusteeshipModeSelected.addAll(list);
        trusteeshipModeOriginal.addAll(list);
        trusteeshipModeAdapter.setData(deepCopy(list));

    }

    @Override
    public void responseProductType(List<SauronFilterModel.ConditionsBean> list) {
        // Ignored when null or empty, so productTypeSelected stays null and confirm only restyles
        // the label.
        if (list == null || list.size() == 0) {
            return;
        }
        // Uses the same pattern as the trusteeship lists, only for product type. The adapter
        // receives the incoming list itself.
        productTypeSelected = new ArrayList<>();
        productTypeOriginal = new ArrayList<>();
        productTypeSelected.addAll(list);
        productTypeOriginal.addAll(list);
        productTypeAdapter.setData(list);
    }
}
