/*
 * Runs a tabbed analysis screen in hire or rent mode, with three or four fragment pages and one
 * shared dropdown of filter conditions above them. Start-up reads the intent extras, wires the
 * views and listeners, logs exposure events and requests the user level; refreshTabView then
 * requests the filter lists, and the first required situation list builds the fragments and the
 * tabs. Each filter button opens the same filterContainer and asks the presenter for a list, which
 * comes back through a refresh method that marks the entry matching that button label's tag.
 * Choosing an entry stores its text and code on the label and posts an EventBus message for the
 * fragments. currentPage, checkFilterPotion, isSituationMode and the open flags together decide
 * which label and which event a click affects.
 */
package com.gallera.management.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.google.android.material.tabs.TabLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.management.R;
import com.gallera.management.adapter.SauronFilterListAdapter;
import com.gallera.management.adapter.SauronSecondPageAdapter;
import com.gallera.management.event.CycleTypeHolder;
import com.gallera.management.event.CycleTypeItem;
import com.gallera.management.event.ShipChannelParams;
import com.gallera.management.event.TrusteeshipCodeHolder;
import com.gallera.management.fragment.ManagementEffectFragment;
import com.gallera.management.fragment.ManagementRenewalFragment;
import com.gallera.management.fragment.ManagementSituationFragment;
import com.gallera.management.fragment.ManagementTransformFragment;
import com.gallera.management.model.SauronFilterModel;
import com.gallera.management.model.SauronTransformFilterModel;
import com.gallera.management.model.UserLevelModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the contract view for SauronFilterPresenter: the presenter is created in getPresenter,
 * and the refresh callbacks below receive its lists. The boolean getters report the mode and the
 * entry source.
 */
public class ManagementLeaderSauronActivity extends GodActivity<SauronFilterPresenter> implements TrafficAnalysisContract.ContractView {

    /**
     * 收房战况
     */
    private static final String SITUATION = "收房战况";

    /**
     * 出房战况
     */
    private static final String SITUATION_OUT = "出房战况";

    /**
     * 收房人效
     */
    private static final String EFFECT = "收房人效";

    /**
     * 出房人效
     */
    private static final String EFFECT_OUT = "出房人效";

    /**
     * 客源转化
     */
    private static final String TRANSFORM = "客源转化";

    /**
     * 新签转化
     */
    private static final String TRANSFORM_NEW = "新签转化";

    /**
     * 续约转化
     */
    private static final String RENEWAL = "续约转化";

    /**
     * Tabs are built by hand in initTabLayout and are not bound to the pager, so onPageSelected
     * selects the matching tab after each swipe, and each tab's click handler moves the pager.
     */
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * The one dropdown shared by every filter button; what it lists depends on which button opened
     * it and which refresh callback filled filterAdapter last.
     */
    private LinearLayout filterContainer;
    /**
     * Both masks only close the dropdown; each is given the same translucent background in
     * findViews.
     */
    private View maskView;
    private View secondMaskView;
    private RecyclerView filterRecyclerView;
    /**
     * One adapter is reused for all filter lists; refresh callbacks swap its data with
     * setNewInstance instead of creating a new adapter.
     */
    private SauronFilterListAdapter filterAdapter;
    private TextView titleText;
    private ImageView backButton;
    /**
     * Rebuilt on every initFragments call; its index order equals the page numbers used by
     * currentPage, switchFilterBar and resetFilterColor.
     */
    private List<Fragment> fragments;
    private LinearLayout overviewLayout;
    /**
     * Shown only on page 0 inside overviewLayout; opens the situation list through
     * getSauronFilterList(false).
     */
    private RelativeLayout situationFilterButton;
    /**
     * Hidden in initViews, but its click listener is still wired in initListeners.
     */
    private RelativeLayout trusteeshipFilterButton;
    /**
     * Shown only on page 1; its listener opens the effect filter list and writes to effectText.
     */
    private RelativeLayout renewalFilterButton;
    private ConstraintLayout transformLayout;
    /**
     * The tag holds the code of the chosen situation condition; it is passed into
     * ManagementSituationFragment and is matched against list codes to mark the checked entry.
     */
    private TextView situationText;
    private ImageView situationArrow;
    /**
     * The tag holds the chosen trusteeship code; it is set to an empty string when the chosen
     * entry's code is null.
     */
    private TextView trusteeshipText;
    private ImageView trusteeshipArrow;
    /**
     * The tag starts as "today" in initDatas and is overwritten by the first checked entry of the
     * required filter list before the effect fragment is created.
     */
    private TextView effectText;
    private ImageView effectArrow;
    //页码
    private int currentPage;
    //客源转化页对应的筛选模块
    private View cycleFilterView;
    /**
     * Hidden at start through setChannelVisibility(View.GONE), together with its label and arrow.
     */
    private View channelFilterView;
    /**
     * Hidden at start in findViews, together with transformTrusteeshipText and its arrow.
     */
    private View trusteeshipFilterView;
    //客源转化页筛选模块中的text；
    private TextView cycleText;
    /**
     * The tag holds the chosen channel code; the required transform list sets it from the first
     * channel entry.
     */
    private TextView channelText;
    //客源转化页第三个筛选按钮
    private TextView transformTrusteeshipText;
    //客源转化页筛选对应的箭头
    private ImageView cycleArrow;
    private ImageView channelArrow;
    /**
     * Arrow for the transform page's trusteeship filter; it is reset together with the cycle and
     * channel arrows in resetFilterColor(2).
     */
    private ImageView trusteeshipTransformArrow;

    // 客源转化页当前打开的筛选：0是周期、1是渠道来源、2是托管模式，-1表示未打开
    private int checkFilterPotion = -1;

    //收房/租为true  出房/租为false
    private boolean hireMode;

    // 是否来自首页
    private boolean fromHomepage;

    // true 表示当前筛选的是态势，false 表示托管模式
    private boolean isSituationMode;

    /**
     * Toggle flags for the page 0 and page 1 buttons: a tap opens when the flag is false and
     * closes when it is true. clearFilterOpenState clears all three after a pick or a mask tap.
     */
    private boolean situationFilterOpen;
    private boolean trusteeshipFilterOpen;
    private boolean renewalFilterOpen;

    /**
     * Read from the intent and possibly null or empty, which is treated as the whole view; the
     * four known codes choose the tracking pagetype and which tab initTabLayout hides.
     */
    private String busType;

    //分公司名称
    private TextView groupNameText;
    /**
     * 是否是扩展组织
     */
    private boolean isExpandOrg = false;

    /**
     * Layout inflated by the base activity for this screen.
     */
    @Override
    public int getLayoutId() {
        return R.layout.management_leader_sauron_activity;
    }

    /**
     * Order matters: findViews must run before initListeners and initFilterAdapter, because both
     * dereference the found views. getPersonLevel comes last and starts the request chain that
     * continues in refreshTabView.
     */
    @Override
    public void initViews() {
        // Both flags default to false when the extra is missing, which means rent mode entered
        // from outside the homepage.
        hireMode = getIntent().getBooleanExtra("isHire", false);
        fromHomepage = getIntent().getBooleanExtra("isFromHomepage", false);
        busType = getIntent().getStringExtra("zaldevexBusType");
        // 获取view
        findViews();
        // 添加事件
        initListeners();

        initFilterAdapter();
        JSONObject jsonObject = new JSONObject();
        // The branch name is shown only when it is non-empty and the homepage flag in preferences
        // is false; otherwise the view is removed from layout with GONE.
        if (!TextUtils.isEmpty(UserPreferences.getOrganizationGroupName()) &&
                !UserPreferences.getOrganizationbFlagManagementisHome()) {
            groupNameText.setVisibility(View.VISIBLE);
            groupNameText.setText(UserPreferences.getOrganizationGroupName());
        } else {
            groupNameText.setVisibility(View.GONE);
        }
        // The page 0 trusteeship button is hidden from the start, so only the situation filter is
        // reachable there.
        trusteeshipFilterButton.setVisibility(View.GONE);
        // The page-view event carries a title that follows the mode and a parentpage that follows
        // the entry source.
        try {
            if (hireMode) {
                jsonObject.put("title", "收房分析");
            } else {
                jsonObject.put("title", "出房分析");
            }
            if (fromHomepage) {
                jsonObject.put("parentpage", "homepage");
            } else {
                jsonObject.put("parentpage", "jingyingpage");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TrackManager.trackEvent("Saulou_leaderpage_view", jsonObject);
        // Only the user level is requested here; the filter lists, and through them the fragments
        // and tabs, are requested from refreshTabView.
        mPresenter.getPersonLevel();
        try {
            JSONObject jsonObject1 = new JSONObject();
            jsonObject1.put("module", "wholePage");
            jsonObject1.put("frompage", fromHomepage ? "home" : "operate");
            // Maps busType to pagetype: empty or null gives "whole", and for example
            // "CUSTOMER_RENEWAL" gives "renew"; an unknown non-empty code adds no pagetype key at
            // all.
            if (TextUtils.isEmpty(busType)) {
                jsonObject1.put("pagetype", "whole");
            } else if ("OWNER_NEW_SIGN".equals(busType)) {
                jsonObject1.put("pagetype", "newHire");
            } else if ("OWNER_RENEWAL".equals(busType)) {
                jsonObject1.put("pagetype", "ownerRenew");
            } else if ("CUSTOMER_NEW_SIGN".equals(busType)) {
                jsonObject1.put("pagetype", "newRent");
            } else if ("CUSTOMER_RENEWAL".equals(busType)) {
                jsonObject1.put("pagetype", "renew");
            }
            // The event name follows the mode; this whole-page event and the overview event below
            // share that name and differ only in their module value.
            TrackManager.trackEvent(hireMode ? "houseHireAnalysisExposure" : "houseRentAnalysisExposure", jsonObject1);


            // Second exposure event for the overview module, which is page 0 as the screen opens;
            // the same pagetype mapping is repeated.
            JSONObject jsonObject2 = new JSONObject();
            jsonObject2.put("frompage", fromHomepage ? "home" : "operate");
            jsonObject2.put("module", hireMode ? "houseHireOverview" : "houseRentOverview");
            if (TextUtils.isEmpty(busType)) {
                jsonObject2.put("pagetype", "whole");
            } else if ("OWNER_NEW_SIGN".equals(busType)) {
                jsonObject2.put("pagetype", "newHire");
            } else if ("OWNER_RENEWAL".equals(busType)) {
                jsonObject2.put("pagetype", "ownerRenew");
            } else if ("CUSTOMER_NEW_SIGN".equals(busType)) {
                jsonObject2.put("pagetype", "newRent");
            } else if ("CUSTOMER_RENEWAL".equals(busType)) {
                jsonObject2.put("pagetype", "renew");
            }
            TrackManager.trackEvent(hireMode ? "houseHireAnalysisExposure" : "houseRentAnalysisExposure", jsonObject2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Gives effectText a default tag and sets the title by mode; the labels are filled later by
     * the filter callbacks.
     */
    @Override
    public void initDatas() {
        super.initDatas();
        effectText.setTag("today");
        if (hireMode) {
            titleText.setText("收房分析");
        } else {
            titleText.setText("出房分析");
        }
    }

    /**
     * Creates the presenter with this activity as its view.
     */
    @Override
    public SauronFilterPresenter getPresenter() {
        return new SauronFilterPresenter(this);
    }

    /**
     * 刷新筛选列表
     */
    @Override
    public void refreshSauronFilterList(boolean isRequire, List<SauronFilterModel.ConditionsBean> list) {
        // Does nothing until initFilterAdapter has run, which happens in initViews.
        if (filterAdapter != null) {
            if (isRequire) {
                // Required path, the first load: the first checked entry sets both the situation
                // and the effect label, so both pages start on the same condition. For example,
                // with [A unchecked, B checked] both tags become B's code. initFragments is called
                // only here, so fragments and tabs appear only if some entry arrives checked.
                for (int k = 0; k < list.size(); k++) {
                    if (list.get(k).isChecked()) {
                        situationText.setText(list.get(k).getText());
                        situationText.setTag(list.get(k).getCode());
                        effectText.setText(list.get(k).getText());
                        effectText.setTag(list.get(k).getCode());
                        initFragments();
                        break;
                    }
                }
            } else {
                // Dropdown path: every entry is unchecked, then only the entry whose code equals
                // the current page's label tag is checked (page 0 situationText, page 1
                // effectText). On other pages nothing is checked, and the break leaves duplicate
                // codes checked only once.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setChecked(false);
                }
                for (int j = 0; j < list.size(); j++) {
                    if (currentPage == 0 && situationText != null && situationText.getTag() != null) {
                        if (situationText.getTag().equals(list.get(j).getCode())) {
                            list.get(j).setChecked(true);
                            break;
                        }
                    }
                    if (currentPage == 1 && effectText != null && effectText.getTag() != null) {
                        if (effectText.getTag().equals(list.get(j).getCode())) {
                            list.get(j).setChecked(true);
                            break;
                        }
                    }
                }
            }
            // The adapter is notified and then given the new list, which replaces what the
            // dropdown showed before.
            filterAdapter.notifyDataSetChanged();
            filterAdapter.setNewInstance(list);
        }
    }

    /**
     * The transform list carries three lists at once: cycle, channel and trusteeship. The required
     * call seeds the page 2 labels and posts a sticky ShipChannelParams marked as first, with an
     * empty trusteeship code; EventBus keeps a sticky event for subscribers that register later.
     * Later calls refill the dropdown for whichever filter checkFilterPotion names.
     */
    @Override
    public void refreshSauronTransformFilterList(boolean isRequire, final SauronTransformFilterModel sauronTransformFilterModel) {
        if (sauronTransformFilterModel == null) {
            return;
        }

        List<SauronFilterModel.ConditionsBean> channelTypeList = sauronTransformFilterModel.getChannelTypeList();
        List<SauronFilterModel.ConditionsBean> cycleList = sauronTransformFilterModel.getCycleTypeList();
        List<SauronFilterModel.ConditionsBean> trusteeshipTypeList = sauronTransformFilterModel.getTrusteeshipTypeList();

        if (isRequire) {
            // Fallback codes are used when a list is empty; the label text then stays as the
            // layout defines it while the event still carries the fallback.
            String cycle = "recently_seven_day";
            if (cycleList.size() > 0) {
                final String cycleText = cycleList.get(0).getText();
                cycle = cycleList.get(0).getCode();
                this.cycleText.setText(cycleText);
                this.cycleText.setTag(cycle);
            }

            String channel = "all";
            if (channelTypeList.size() > 0) {
                channel = channelTypeList.get(0).getCode();
                final String channelText = channelTypeList.get(0).getText();
                this.channelText.setText(channelText);
                this.channelText.setTag(channel);
            }

            if (trusteeshipTypeList != null && trusteeshipTypeList.size() > 0) {
                final String trusteeshipText = trusteeshipTypeList.get(0).getText();
                final String trusteeshipCode = trusteeshipTypeList.get(0).getCode();
                // A "全部" entry is shown as "托管模式", so the button reads as the filter's name rather
                // than the value; the tag still holds the entry's real code.
                if ("全部".equals(trusteeshipText)) {
                    this.transformTrusteeshipText.setText("托管模式");
                } else {
                    transformTrusteeshipText.setText(trusteeshipText);
                }
                this.transformTrusteeshipText.setTag(trusteeshipCode);
            }

            //首次查询之后通知各fragment
            EventBus.getDefault().postSticky(new ShipChannelParams(true, cycle, channel, ""));
            // With at most four pages, a limit of 3 keeps every created page alive, so pages that
            // are not visible stay in memory while filters change.
            viewPager.setOffscreenPageLimit(3);
        } else {

            // checkFilterPotion picks which list to show: 0 cycle, 1 channel, 2 trusteeship; -1
            // leaves the adapter untouched.
            if (checkFilterPotion == 0) {
                for (int i = 0; i < cycleList.size(); i++) {
                    cycleList.get(i).setChecked(false);
                }
                for (int j = 0; j < cycleList.size(); j++) {
                    if (cycleText.getTag() != null && cycleText.getTag().equals(cycleList.get(j).getCode())) {
                        cycleList.get(j).setChecked(true);
                        break;
                    }
                }
                filterAdapter.notifyDataSetChanged();
                filterAdapter.setNewInstance(cycleList);

            } else if (checkFilterPotion == 1) {
                for (int i = 0; i < channelTypeList.size(); i++) {
                    channelTypeList.get(i).setChecked(false);
                }
                for (int j = 0; j < channelTypeList.size(); j++) {
                    if (channelText.getTag() != null && channelText.getTag().equals(channelTypeList.get(j).getCode())) {
                        channelTypeList.get(j).setChecked(true);
                        break;
                    }
                }
                filterAdapter.notifyDataSetChanged();
                filterAdapter.setNewInstance(channelTypeList);
            } else if (checkFilterPotion == 2) {
                // A null trusteeship list returns early, and the dropdown keeps its previous
                // content.
                if (trusteeshipTypeList == null) {
                    return;
                }
                //筛选模式，设置筛选内容，刷新adapter
                for (int i = 0; i < trusteeshipTypeList.size(); i++) {
                    trusteeshipTypeList.get(i).setChecked(false);
                }
                for (int j = 0; j < trusteeshipTypeList.size(); j++) {
                    if (transformTrusteeshipText.getTag() != null && transformTrusteeshipText.getTag().equals(trusteeshipTypeList.get(j).getCode())) {
                        trusteeshipTypeList.get(j).setChecked(true);
                        break;
                    }
                }
                filterAdapter.notifyDataSetChanged();
                filterAdapter.setNewInstance(trusteeshipTypeList);
            }
        }

    }

    /**
     * Reports whether the screen was opened from the homepage, as read from the intent.
     */
    @Override
    public boolean getPageSources() {
        return fromHomepage;
    }

    /**
     * Reports the mode chosen by the "isHire" extra.
     */
    @Override
    public boolean isHire() {
        return hireMode;
    }

    /**
     * Always true, for the base activity's status bar handling.
     */
    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    /**
     * Always true, for the base activity's watermark option.
     */
    @Override
    public boolean isShowWaterText() {
        return true;
    }

    /**
     * Ignores a null list, an empty list or a null first entry; otherwise it works like the
     * situation refresh, but keyed on trusteeshipText's tag.
     */
    @Override
    public void refreshTrusteeshipFilterList(boolean isRequire, List<SauronFilterModel.ConditionsBean> list) {
        if (list != null && list.size() != 0 && list.get(0) != null) {
            if (filterAdapter != null) {
                if (isRequire) {
                    // The first entry is forced to checked, so the loop always stops at index 0.
                    // For example, ["全部", X] sets the label to "托管模式" and the tag to the first
                    // entry's code, or "" if that code is null.
                    list.get(0).setChecked(true);
                    for (int k = 0; k < list.size(); k++) {
                        if (list.get(k).isChecked()) {
                            if ("全部".equals(list.get(k).getText())) {
                                trusteeshipText.setText("托管模式");
                            } else {
                                trusteeshipText.setText(list.get(k).getText());
                            }
                            if (list.get(k).getCode() == null) {
                                trusteeshipText.setTag("");
                            } else {
                                trusteeshipText.setTag(list.get(k).getCode());
                            }
                            break;
                        }
                    }
                } else {
                    // Dropdown path: this expects trusteeshipText's tag to have been set by the
                    // required call, then checks only the first entry whose code equals it.
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setChecked(false);
                    }
                    for (int j = 0; j < list.size(); j++) {
                        if (trusteeshipText.getTag().equals(list.get(j).getCode())) {
                            list.get(j).setChecked(true);
                            break;
                        }
                    }
                }
                filterAdapter.notifyDataSetChanged();
                filterAdapter.setNewInstance(list);
            }
        }
    }

    /**
     * isExpandOrg must be set before the lists are requested, because initFragments, reached
     * through refreshSauronFilterList, reads it to decide whether hire mode gets a renewal page. A
     * null model counts as not expanded.
     */
    @Override
    public void refreshTabView(UserLevelModel userLevelModel) {
        if (userLevelModel != null) {
            if ("EXPAND".equals(userLevelModel.getOrgType())) {
                isExpandOrg = true;
            } else {
                isExpandOrg = false;
            }
        } else {
            isExpandOrg = false;
        }
        mPresenter.getSauronTransformFilterList(true);
        mPresenter.getSauronFilterList(true);
        if (!hireMode) {
            // The trusteeship list is requested only in rent mode; in hire mode trusteeshipText
            // keeps its layout text and has no tag.
            mPresenter.getTrusteeshipFilterList(hireMode, true);
        }
    }

    /**
     * 设置客源转化页渠道筛选的可见性
     */
    public void setChannelVisibility(int gone) {
        // Despite its name, the parameter is any View visibility constant, applied to the label,
        // the arrow and the clickable container together.
        channelText.setVisibility(gone);
        channelArrow.setVisibility(gone);
        channelFilterView.setVisibility(gone);
    }

    /*******************************
     * 内部方法
     *******************************/


    /**
     * 设置adapter
     */
    private void initFilterAdapter() {
        // The two colours are handed to the adapter at creation; the same colour ids are used
        // elsewhere for the highlighted and the normal state of filter labels.
        filterRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        filterAdapter = new SauronFilterListAdapter(ContextCompat.getColor(mContext, R.color.decoration_progress_adapter_color_4),
                ContextCompat.getColor(mContext, R.color.renew_gain_level_detail_activity_color));
        filterRecyclerView.setAdapter(filterAdapter);
        // A disabled entry only shows a toast, so the dropdown stays open and no label changes.
        // Any other pick closes the dropdown, restores colours, stores text and code on the label
        // for the current page and posts an event the fragments can react to.
        filterAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 点击筛选的条件
            SauronFilterModel.ConditionsBean itemData = filterAdapter.getData().get(position);
            final String code = itemData.getCode();
            final String text = itemData.getText();
            boolean disabled = itemData.isDisabled();
            if (disabled) {
                ToastHelper.showToast("此数据为T+1数据,今日数据请选择\"今日\"查看");
            } else {
                filterContainer.setVisibility(View.GONE);
                resetFilterColor(currentPage);
                // Page 0 routes by isSituationMode (situation or trusteeship), page 1 always
                // updates effect, and page 2 routes by checkFilterPotion; on page 3 no label
                // changes.
                if (currentPage == 0) {
                    // 筛选态势
                    if (isSituationMode) {
                        situationText.setText(text);
                        situationText.setTag(code);
                        EventBus.getDefault().post(new CycleTypeItem(code));
                    } else {
                        if ("全部".equals(itemData.getText())) {
                            trusteeshipText.setText("托管模式");
                        } else {
                            trusteeshipText.setText(itemData.getText());
                        }
                        trusteeshipText.setTag(itemData.getCode());
                        EventBus.getDefault().post(new TrusteeshipCodeHolder(code));
                    }
                } else if (currentPage == 1) {
                    // 人效
                    effectText.setText(text);
                    effectText.setTag(code);
                    EventBus.getDefault().post(new CycleTypeHolder(code));
                } else if (currentPage == 2) {
                    // In each ShipChannelParams only the changed field is non-null, and the first
                    // flag is false, unlike the initial sticky post. Any checkFilterPotion other
                    // than 0 or 1, including -1, falls into the trusteeship branch.
                    if (checkFilterPotion == 0) {
                        cycleText.setText(itemData.getText());
                        this.cycleText.setTag(itemData.getCode());
                        EventBus.getDefault().post(new ShipChannelParams(false, code, null, null));
                    } else if (checkFilterPotion == 1) {
                        channelText.setText(itemData.getText());
                        this.channelText.setTag(itemData.getCode());
                        EventBus.getDefault().post(new ShipChannelParams(false, null, code, null));
                    } else {
                        if ("全部".equals(itemData.getText())) {
                            transformTrusteeshipText.setText("托管模式");
                        } else {
                            transformTrusteeshipText.setText(itemData.getText());
                        }
                        transformTrusteeshipText.setTag(itemData.getCode());
                        EventBus.getDefault().post(new ShipChannelParams(false, null, null, code));
                    }
                }
                // Clearing the open state means the next tap on any filter button opens it instead
                // of closing it.
                clearFilterOpenState();
            }
        });
    }

    /**
     * 根据标签位置设置标签布局
     */
    private View createTabView(int tabIndex) {
        // The view is inflated without a parent. Labels follow the mode: index 2 reads 新签转化 in
        // hire mode and 客源转化 in rent mode, index 3 is always 续约转化, and other indexes keep the
        // layout text.
        final View tagView = LayoutInflater.from(this).inflate(R.layout.management_leader_sauron_activity_2, null);
        TextView tagText = tagView.findViewById(R.id.item_sauron_tab_layout_new_tag);
        switch (tabIndex) {
            case 0:
                if (hireMode) {
                    tagText.setText(SITUATION);
                } else {
                    tagText.setText(SITUATION_OUT);
                }
                break;
            case 1:
                if (hireMode) {
                    tagText.setText(EFFECT);
                } else {
                    tagText.setText(EFFECT_OUT);
                }
                break;
            case 2:
                if (hireMode) {
                    tagText.setText(TRANSFORM_NEW);
                } else {
                    tagText.setText(TRANSFORM);
                }
                break;
            case 3:
                tagText.setText(RENEWAL);
                break;
            default:
                break;
        }
        return tagView;
    }

    /**
     * 初始化tabLayout
     */
    private void initTabLayout() {
        // Existing tabs are removed first, so this can rerun whenever initFragments rebuilds the
        // pages; one tab is made for each fragment.
        tabLayout.removeAllTabs();
        for (int i = 0; i < fragments.size(); i++) {
            TabLayout.Tab newTab = tabLayout.newTab();
            newTab.setCustomView(createTabView(i));
            final LinearLayout tabView = newTab.view;
            // The index stored as the tab's tag is read back in the click handler to pick the
            // tracking event and the pager position; the tracking events fire only in hire mode.
            tabView.setTag(i);
            tabView.setBackgroundColor(ContextCompat.getColor(this, R.color.reform_common_titles_color_4));
            tabView.setOnClickListener(v -> {
                if (hireMode) {
                    if ((Integer) v.getTag() == 0) {
                        TrackManager.trackEvent("Saulou_leaderpage_sfzk_view");
                    } else if ((Integer) v.getTag() == 1) {
                        TrackManager.trackEvent("Saulou_leaderpage_sfrx_view");
                    } else if ((Integer) v.getTag() == 2) {
                        TrackManager.trackEvent("Saulou_leaderpage_xqzh_view");
                    } else if ((Integer) v.getTag() == 3) {
                        TrackManager.trackEvent("Saulou_leaderpage_xyzh_view");
                    }
                }
                int position = (Integer) v.getTag();
                // If the pager is missing, only the click is tracked and nothing moves.
                if (viewPager == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Moving the pager fires onPageSelected, which selects the tab and switches the
                // filter bar, so the tab click does not do that itself.
                viewPager.setCurrentItem(position);
                filterContainer.setVisibility(View.GONE);

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            tabLayout.addTab(newTab);
        }
        // Renewal business types hide the transform tab (index 2), and new-sign types hide the
        // renewal tab (index 3). For example, hire mode in an expanded organisation has only 3
        // tabs, so the count check skips the index 3 case.
        if (("CUSTOMER_RENEWAL".equals(busType) || "OWNER_RENEWAL".equals(busType)) && tabLayout.getTabCount() > 2) {
            tabLayout.getTabAt(2).view.setVisibility(View.GONE);
        }
        if (("OWNER_NEW_SIGN".equals(busType) || "CUSTOMER_NEW_SIGN".equals(busType)) && tabLayout.getTabCount() > 3) {
            tabLayout.getTabAt(3).view.setVisibility(View.GONE);
        }
        // Tab 0 is styled as selected by hand; the custom view is expected to be a RelativeLayout
        // with the text as child 0 and the indicator as child 1, the same layout onTabSelected
        // assumes.
        RelativeLayout relativeLayout = (RelativeLayout) tabLayout.getTabAt(0).getCustomView();
        ((TextView) relativeLayout.getChildAt(0)).setTextColor(Color.parseColor("#ff5719"));
        relativeLayout.getChildAt(1).setVisibility(View.VISIBLE);
        ((TextView) relativeLayout.getChildAt(0)).getPaint().setFakeBoldText(true);
    }

    /**
     * 设置对应fragment
     */
    private void initFragments() {
        // Reads the situation and effect tags, which refreshSauronFilterList sets just before the
        // call. This gives four pages in rent mode, four in hire mode, and three in hire mode for
        // an expanded organisation.
        fragments = new ArrayList<>();
        fragments.add(ManagementSituationFragment.newInstance(hireMode, fromHomepage, (String) situationText.getTag(), busType));
        fragments.add(ManagementEffectFragment.newInstance(hireMode, fromHomepage, (String) effectText.getTag()));
        fragments.add(ManagementTransformFragment.newInstance(hireMode));
        if (hireMode) {
            if (!isExpandOrg) {
                fragments.add(ManagementRenewalFragment.newInstance(true));
            }
        } else {
            fragments.add(ManagementRenewalFragment.newInstance(false));
        }
        // A fresh pager adapter is created each time, replacing any previous set of pages.
        SauronSecondPageAdapter adapter = new SauronSecondPageAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // 重新设置tabLayout
        initTabLayout();
    }

    /**
     * 设置第一排筛选
     */
    private void switchFilterBar(int page) {
        // Chooses which filter row is visible for a page: 0 shows the overview row, 1 the effect
        // button, 2 the transform row, and 3 shows none.
        switch (page) {
            case 0:
                overviewLayout.setVisibility(View.VISIBLE);
                renewalFilterButton.setVisibility(View.GONE);
                transformLayout.setVisibility(View.GONE);
                break;
            case 1:
                overviewLayout.setVisibility(View.GONE);
                renewalFilterButton.setVisibility(View.VISIBLE);
                transformLayout.setVisibility(View.GONE);
                break;
            case 2:
                overviewLayout.setVisibility(View.GONE);
                renewalFilterButton.setVisibility(View.GONE);
                transformLayout.setVisibility(View.VISIBLE);
                break;
            case 3:
                overviewLayout.setVisibility(View.GONE);
                renewalFilterButton.setVisibility(View.GONE);
                transformLayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * 重置筛选按钮的颜色和箭头
     */
    private void resetFilterColor(int index) {
        // The index is a page number: restores normal text colour and the closed arrow for that
        // page's filter controls. Page 3 and unknown values change nothing.
        switch (index) {
            case 0:
                situationText.setTextColor(ContextCompat.getColor(this, R.color.renew_gain_level_detail_activity_color));
                situationArrow.setBackgroundResource(R.drawable.demotion_details_activity_drawable);
                trusteeshipText.setTextColor(ContextCompat.getColor(this, R.color.renew_gain_level_detail_activity_color));
                trusteeshipArrow.setBackgroundResource(R.drawable.demotion_details_activity_drawable);
                break;
            case 1:
                effectText.setTextColor(ContextCompat.getColor(this, R.color.renew_gain_level_detail_activity_color));
                effectArrow.setBackgroundResource(R.drawable.demotion_details_activity_drawable);
                break;
            case 2:
                cycleText.setTextColor(ContextCompat.getColor(this, R.color.renew_gain_level_detail_activity_color));
                channelText.setTextColor(ContextCompat.getColor(this, R.color.renew_gain_level_detail_activity_color));
                transformTrusteeshipText.setTextColor(ContextCompat.getColor(this, R.color.renew_gain_level_detail_activity_color));
                cycleArrow.setBackgroundResource(R.drawable.demotion_details_activity_drawable);
                channelArrow.setBackgroundResource(R.drawable.demotion_details_activity_drawable);
                trusteeshipTransformArrow.setBackgroundResource(R.drawable.demotion_details_activity_drawable);
                break;
            default:
                break;
        }
    }

    /**
     * 重置筛选条件的选中状态
     */
    private void resetFilterChecked() {
        // Unchecks only the list currently in the adapter, so stale ticks do not show while a new
        // list is requested.
        if (filterAdapter != null) {
            List<SauronFilterModel.ConditionsBean> list = filterAdapter.getData();
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setChecked(false);
            }
            filterAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 关闭页面
     */
    private void onBackClick(View v) {
        // Finishes the activity first and then reports the click to tracking.
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 获取view
     */
    private void findViews() {
        // All ids come from the activity layout; every field here must be found before any
        // listener or adapter touches it.
        tabLayout = findViewById(R.id.act_sauron_tab_layout);
        viewPager = findViewById(R.id.act_sauron_view_pager);
        filterContainer = findViewById(R.id.act_sauron_filter_container);
        maskView = findViewById(R.id.act_sauron_mask);
        secondMaskView = findViewById(R.id.act_sauron_second_mask);
        filterRecyclerView = findViewById(R.id.act_sauron_filter_list);
        titleText = findViewById(R.id.act_sauron_title_text);
        backButton = findViewById(R.id.act_sauron_back_button);
        groupNameText = findViewById(R.id.act_sauron_group_tv);
        overviewLayout = findViewById(R.id.act_sauron_overview_layout);
        situationFilterButton = findViewById(R.id.act_sauron_situation_filter_button);
        trusteeshipFilterButton = findViewById(R.id.act_sauron_trusteeship_filter_button);
        renewalFilterButton = findViewById(R.id.act_sauron_renewal_filter_button);
        transformLayout = findViewById(R.id.act_sauron_transform_layout);
        situationText = findViewById(R.id.act_sauron_situation_text);
        situationArrow = findViewById(R.id.act_sauron_situation_arrow);
        trusteeshipText = findViewById(R.id.act_sauron_trusteeship_text);
        trusteeshipArrow = findViewById(R.id.act_sauron_trusteeship_arrow);
        effectText = findViewById(R.id.act_sauron_effect_text);
        effectArrow = findViewById(R.id.act_sauron_effect_arrow);
        //客源转化页对应的筛选模块
        cycleFilterView = findViewById(R.id.ll_cycle_filter);
        channelFilterView = findViewById(R.id.ll_channel_filter);
        //客源转化页托管模式筛选模块
        trusteeshipFilterView = findViewById(R.id.ll_trusteeship_filter);
        //客源转化页筛选模块中的text； cycleText是周期文本， channelText是渠道来源文本.
        cycleText = findViewById(R.id.act_sauron_transform_cycle);
        channelText = findViewById(R.id.act_sauron_transform_channel);
        transformTrusteeshipText = findViewById(R.id.act_sauron_transform_trusteeship_text);
        //客源转化页筛选对应的箭头
        cycleArrow = findViewById(R.id.act_sauron_transform_cycle_arrow);
        channelArrow = findViewById(R.id.act_sauron_transform_channel_arrow);
        trusteeshipTransformArrow = findViewById(R.id.act_sauron_transform_trusteeship_arrow);
        //处理蒙层颜色
        maskView.setBackgroundColor(Color.parseColor("#7f000000"));
        secondMaskView.setBackgroundColor(Color.parseColor("#7f000000"));
        //客源转化页默认隐藏掉托管模式
        trusteeshipFilterView.setVisibility(View.GONE);
        transformTrusteeshipText.setVisibility(View.GONE);
        trusteeshipTransformArrow.setVisibility(View.GONE);
        //客源转化页默认隐藏渠道来源
        setChannelVisibility(View.GONE);

    }


    /**
     * 添加事件
     */
    private void initListeners() {
        // 点击back
        backButton.setOnClickListener(this::onBackClick);

        // 点击态势筛选按钮
        situationFilterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The situation button toggles: a tap while the trusteeship list is open first
                // restores page 0 colours and closes that state, then opens or closes the
                // situation list.
                VdsAgent.onClick(this, v);
                // 重置其他筛选项
                if (trusteeshipFilterOpen) {
                    resetFilterColor(0);
                    trusteeshipFilterOpen = false;
                }
                // Opening sets isSituationMode so that a pick from the list updates situationText
                // rather than trusteeshipText.
                if (!situationFilterOpen) {
                    situationFilterOpen = true;
                    isSituationMode = true;
                    // 将所有状态置为false
                    resetFilterChecked();
                    // 显示列表
                    filterContainer.setVisibility(View.VISIBLE);
                    // 获取表格数据
                    mPresenter.getSauronFilterList(false);
                    // The label and arrow switch to the highlighted colour and open arrow while
                    // the list is shown.
                    situationText.setTextColor(ContextCompat.getColor(ManagementLeaderSauronActivity.this, R.color.decoration_progress_adapter_color_4));
                    situationArrow.setBackgroundResource(R.drawable.management_leader_sauron_activity_drawable);
                } else {
                    // Closing clears isSituationMode as well, so a later pick on page 0 would
                    // route to trusteeship unless a button reopens it.
                    situationFilterOpen = false;
                    isSituationMode = false;
                    resetFilterColor(0);
                    filterContainer.setVisibility(View.GONE);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // 点击托管筛选按钮
        trusteeshipFilterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // 重置其他筛选项
                if (situationFilterOpen) {
                    // Mirrors the situation button: an open situation list is closed before the
                    // trusteeship list toggles.
                    resetFilterColor(0);
                    situationFilterOpen = false;
                }
                if (!trusteeshipFilterOpen) {
                    trusteeshipFilterOpen = true;
                    isSituationMode = false;
                    resetFilterChecked();
                    filterContainer.setVisibility(View.VISIBLE);

                    // Requested with the current mode and false, so the reply refills the dropdown
                    // instead of seeding labels.
                    mPresenter.getTrusteeshipFilterList(hireMode, false);

                    trusteeshipText.setTextColor(ContextCompat.getColor(ManagementLeaderSauronActivity.this, R.color.decoration_progress_adapter_color_4));
                    trusteeshipArrow.setBackgroundResource(R.drawable.management_leader_sauron_activity_drawable);
                } else {
                    trusteeshipFilterOpen = false;
                    // Closing restores isSituationMode to true, the opposite of the situation
                    // button's close.
                    isSituationMode = true;
                    resetFilterColor(0);
                    filterContainer.setVisibility(View.GONE);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // 点击人效筛选按钮
        renewalFilterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The page 1 button has no rival filter to close, so it only toggles
                // renewalFilterOpen and fetches the same situation list used on page 0.
                if (!renewalFilterOpen) {
                    renewalFilterOpen = true;
                    resetFilterChecked();
                    filterContainer.setVisibility(View.VISIBLE);
                    mPresenter.getSauronFilterList(false);
                    effectText.setTextColor(ContextCompat.getColor(ManagementLeaderSauronActivity.this, R.color.decoration_progress_adapter_color_4));
                    effectArrow.setBackgroundResource(R.drawable.management_leader_sauron_activity_drawable);
                } else {
                    renewalFilterOpen = false;
                    resetFilterColor(1);
                    filterContainer.setVisibility(View.GONE);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // 客源转化页周期筛选事件
        cycleFilterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Tapping the open filter again closes the dropdown and sets checkFilterPotion
                // back to -1; tapping while another transform filter is open switches to this one.
                if (checkFilterPotion == 0) {
                    resetFilterColor(2);
                    filterContainer.setVisibility(View.GONE);
                    checkFilterPotion = -1;
                } else {
                    resetFilterColor(2);
                    TrackManager.trackEvent("Saulou_leaderpage_xqzh_sjsxclick");
                    // 重置其他筛选
                    resetFilterChecked();
                    // The false request makes refreshSauronTransformFilterList refill the dropdown
                    // with the list that checkFilterPotion names.
                    mPresenter.getSauronTransformFilterList(false);
                    filterContainer.setVisibility(View.VISIBLE);
                    checkFilterPotion = 0;//点击筛选的是周期
                    cycleText.setTextColor(ContextCompat.getColor(ManagementLeaderSauronActivity.this, R.color.decoration_progress_adapter_color_4));
                    cycleArrow.setBackgroundResource(R.drawable.management_leader_sauron_activity_drawable);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        channelFilterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Channel filter toggle; it uses the same close and switch rules as the cycle
                // filter, with position 1.
                if (checkFilterPotion == 1) {
                    resetFilterColor(2);
                    checkFilterPotion = -1;
                    filterContainer.setVisibility(View.GONE);
                } else {
                    resetFilterColor(2);
                    TrackManager.trackEvent("Saulou_leaderpage_xqzh_qdclick");
                    mPresenter.getSauronTransformFilterList(false);
                    filterContainer.setVisibility(View.VISIBLE);
                    channelText.setTextColor(ContextCompat.getColor(ManagementLeaderSauronActivity.this, R.color.decoration_progress_adapter_color_4));
                    channelArrow.setBackgroundResource(R.drawable.management_leader_sauron_activity_drawable);
                    // isSituationMode is cleared here, though page 2 picks route only by
                    // checkFilterPotion.
                    isSituationMode = false;
                    checkFilterPotion = 1;//点击筛选的是渠道来源
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        //客源转化页托管模式筛选事件
        trusteeshipFilterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Trusteeship toggle on the transform page, position 2; its pick posts only a
                // trusteeship code.
                if (checkFilterPotion == 2) {
                    resetFilterColor(2);
                    checkFilterPotion = -1;
                    filterContainer.setVisibility(View.GONE);
                } else {
                    resetFilterColor(2);
                    TrackManager.trackEvent("Saulou_leaderpage_xqzh_tgmsclick");
                    mPresenter.getSauronTransformFilterList(false);
                    filterContainer.setVisibility(View.VISIBLE);
                    transformTrusteeshipText.setTextColor(ContextCompat.getColor(ManagementLeaderSauronActivity.this, R.color.decoration_progress_adapter_color_4));
                    trusteeshipTransformArrow.setBackgroundResource(R.drawable.management_leader_sauron_activity_drawable);
                    isSituationMode = false;
                    checkFilterPotion = 2;//点击筛选的是托管模式
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 点击mask
        maskView.setOnClickListener(this::onMaskClick);
        // The second mask behaves exactly like the first.
        secondMaskView.setOnClickListener(this::onSecondMaskClick);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only custom views that are a RelativeLayout are styled: text in the highlight
                // colour and bold, indicator child shown.
                View view = tab.getCustomView();
                if (view != null && view instanceof RelativeLayout) {
                    RelativeLayout customView = (RelativeLayout) view;
                    ((TextView) customView.getChildAt(0)).getPaint().setFakeBoldText(true);
                    if (customView.getChildAt(0) != null && customView.getChildAt(0) instanceof TextView) {
                        ((TextView) customView.getChildAt(0)).setTextColor(Color.parseColor("#ff5719"));
                    }
                    if (customView.getChildAt(1) != null && customView.getChildAt(1) instanceof View) {
                        customView.getChildAt(1).setVisibility(View.VISIBLE);
                    }
                }
                // Reports the tab selection to the tracking helper.
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Undoes the selected style: text size 15, not bold, normal colour, indicator
                // INVISIBLE so it keeps its space.
                View view = tab.getCustomView();
                if (view != null && view instanceof RelativeLayout) {
                    RelativeLayout customView = (RelativeLayout) view;
                    if (customView.getChildAt(0) != null && customView.getChildAt(0) instanceof TextView) {
                        ((TextView) customView.getChildAt(0)).setTextSize(15);
                        ((TextView) customView.getChildAt(0)).getPaint().setFakeBoldText(false);
                        ((TextView) customView.getChildAt(0)).setTextColor((getResources().getColor(R.color.renew_gain_level_detail_activity_color)));
                    }
                    if (customView.getChildAt(1) != null && customView.getChildAt(1) instanceof View) {
                        customView.getChildAt(1).setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // currentPage is updated before the null check, so filter clicks follow the new
                // page even when no tab exists at that index.
                currentPage = position;
                if (tabLayout == null || tabLayout.getTabAt(position) == null) {
                    return;
                }
                // Selecting the tab runs onTabSelected and onTabUnselected, which keeps the tab
                // styling in step with swipes.
                tabLayout.getTabAt(position).select();
                switchFilterBar(position);
                // Restores the colours of the page being entered; the previous page's highlighted
                // controls keep their state.
                resetFilterColor(position);
                try {
                    JSONObject jsonObject2 = new JSONObject();
                    jsonObject2.put("frompage", fromHomepage ? "home" : "operate");
                    // The module name follows the page number; for example, page 1 in rent mode
                    // gives "houseRentStaffEfficiency", and an unknown page adds no module.
                    switch (currentPage) {
                        case 0:
                            jsonObject2.put("module", hireMode ? "houseHireOverview" : "houseRentOverview");
                            break;
                        case 1:
                            jsonObject2.put("module", hireMode ? "houseHireStaffEfficiency" : "houseRentStaffEfficiency");
                            break;
                        case 2:
                            jsonObject2.put("module", hireMode ? "houseHireSignTransform" : "houseRentCustomerTransform");
                            break;
                        case 3:
                            jsonObject2.put("module", hireMode ? "houseHireRenewTransform" : "houseRentRenewTransform");
                            break;
                        default:
                            break;
                    }

                    if (TextUtils.isEmpty(busType)) {
                        jsonObject2.put("pagetype", "whole");
                    } else if ("OWNER_NEW_SIGN".equals(busType)) {
                        jsonObject2.put("pagetype", "newHire");
                    } else if ("OWNER_RENEWAL".equals(busType)) {
                        jsonObject2.put("pagetype", "ownerRenew");
                    } else if ("CUSTOMER_NEW_SIGN".equals(busType)) {
                        jsonObject2.put("pagetype", "newRent");
                    } else if ("CUSTOMER_RENEWAL".equals(busType)) {
                        jsonObject2.put("pagetype", "renew");
                    }
                    TrackManager.trackEvent(hireMode ? "houseHireAnalysisExposure" : "houseRentAnalysisExposure", jsonObject2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Closes the dropdown and resets the current page's colours. The open flags and
     * checkFilterPotion are cleared as well.
     */
    private void onMaskClick(View v) {
        filterContainer.setVisibility(View.GONE);
        resetFilterColor(currentPage);
        clearFilterOpenState();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Same as onMaskClick, for the second mask.
     */
    private void onSecondMaskClick(View v) {
        filterContainer.setVisibility(View.GONE);
        resetFilterColor(currentPage);
        clearFilterOpenState();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Resets every toggle flag and the transform position, but does not hide the dropdown or
     * restore colours; callers do both.
     */
    private void clearFilterOpenState() {
        situationFilterOpen = false;
        trusteeshipFilterOpen = false;
        renewalFilterOpen = false;
        checkFilterPotion = -1;
    }
}
