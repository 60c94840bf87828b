/*
 * A screen fragment that lists one measured region's configuration items and lets the user fill
 * them in. The items are text and number fields, dropdowns, counters and photo lists. The fragment
 * keeps two views of the same item objects: configList holds every item, and visibleList holds
 * those with isHide 0 that the adapter shows. Each value change adjusts the filled and total
 * counters in measureTitles and pushes them to the parent fragment. Items marked as referenced by
 * rules trigger JavaScript rule checks, which can show or hide dependent items. getSelecRegionInfo
 * turns the current state into a RegionInfo for submission.
 */
package com.gallera.housekeeperhire.fragment.surveyconfiguration.configbody;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.dialog.TitleDescDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.adapter.SurveyConfigurationBodyAdapter;
import com.gallera.housekeeperhire.busopp.measureconfiguration.configuration.ConfigurationFragment;
import com.gallera.housekeeperhire.busopp.survey.ChangeConfigInfoActivity;
import com.gallera.housekeeperhire.busopp.survey.NewSurveyActivity;
import com.gallera.housekeeperhire.fragment.surveyconfiguration.surveyconfigform.SurveyConfigurationNextFragment;
import com.gallera.housekeeperhire.measuredistance.MeasureDistanceManager;
import com.gallera.housekeeperhire.model.ConfigCode;
import com.gallera.commonlib.bean.ImageBean;
import com.gallera.housekeeperhire.model.MeasureDistanceModel;
import com.gallera.housekeeperhire.model.MeasurePic;
import com.gallera.housekeeperhire.model.SurveyMeasurePicsModel;
import com.gallera.housekeeperhire.model.SurveyMeasureTitlesModel;
import com.gallera.housekeeperhire.model.surveyconfig.ConfigParamModel;
import com.gallera.housekeeperhire.model.surveyconfig.ConfigurationInfo;
import com.gallera.housekeeperhire.model.surveyconfig.ConfigurationModel;
import com.gallera.housekeeperhire.model.surveyconfig.RegionInfo;
import com.gallera.housekeeperhire.model.surveymeasure.OtherFunction;
import com.gallera.housekeeperhire.utils.HouseRoomUtils;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.gallera.housekeeperhire.view.dialog.GuidanceTipDialog;
import com.gallera.housekeeperhire.view.MeasureCompassPopup;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.datacenter.remote.responsebody.UploadPictureResponse;
import com.zaldevex.datacenter.util.OkhttpUploadModel;
import com.zaldevex.datacenter.util.UrlUtils;
import com.zaldevex.router.activityrouter.ActivityRouter;
import com.renrato.jsevaluator.JsEvaluator;
import com.renrato.jsevaluator.interfaces.JsCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the presenter's view; option lookups requested through mPresenter come back through
 * getQueryOptionsSuccess.
 */
public class SurveyConfigurationBodyFragment extends GodFragment<SurveyConfigurationBodyPresenter> implements SurveyConfigurationBodyContract.View2 {

    /**
     * Bound by ButterKnife from the layout; also serves as the anchor view for every dropdown
     * popup and for closing the soft keyboard.
     */
    @BindView(R.id.rv_body)
    RecyclerView mRvBody;
    /**
     * Created only in setupAdapter, and stays null when no region was given, so public methods
     * called from outside check it before use.
     */
    private SurveyConfigurationBodyAdapter adapter;
    private TitleDescDialog titleDialog;//标题说明文档
    private GuidanceTipDialog ruleDialog; // 引导提示框
    /**
     * The same list object as currentRegion's configuration list, hidden items included; positions
     * passed to refreshLinkedRules and setAnnualValue index into this list, not into visibleList.
     */
    private ArrayList<ConfigurationModel.ConfigurationInfo> configList;//配置信息列表
    /**
     * Holds the very objects taken from configList, not copies, so writing a value through either
     * list changes both; adapter positions index into this list.
     */
    private ArrayList<ConfigurationModel.ConfigurationInfo> visibleList;//用于显示的集合
    /**
     * Its allNum and checkedNum counters are changed in place throughout this class and shown by
     * the parent through refreshLeftNum.
     */
    private SurveyMeasureTitlesModel measureTitles;//量尺的类型
    private ConfigurationModel.RegionInfo currentRegion;//当前的区域
    private boolean hasGroup;//是否有集体
    /**
     * Written by dropDown before its bounds checks and read later by onOptionPicked, so a
     * confirmed option always goes to the row tapped most recently.
     */
    private int selectedIndex = 0;//选中下拉框的位置

    private String busOppNum;
    private String surveyRecordCode;
    private ConfigurationModel.ConfigurationInfo otherFunctionArea;//其他功能区的域
    private String configPlanId;//配置方案Id
    private String villageId;//小区Id
    /**
     * First filled in setMeasureRegion with the values as loaded; getSelecRegionInfo replaces its
     * list with the edited values.
     */
    private RegionInfo regionResult;//返回区域的综合信息
    /**
     * Keyed by config code, so each dropdown popup is built and filled once and then reused on
     * later taps.
     */
    private HashMap<String, MeasureCompassPopup> popupMap = new HashMap<>();
    /**
     * Chooses the input mode written for automatic items: "1" when true, "0" when false.
     */
    private boolean autoMeasure;//是否是自动获取

    /**
     * Created lazily by showProgress and dismissed by messageHandler once a row refresh message
     * arrives.
     */
    private ProgressDialog progressDialog;//上传图片的转圈
    private String readOnlyTips;//只读的Tips
    /**
     * Passed to the presenter's option query; it is only read from a
     * SurveyConfigurationNextFragment parent and otherwise stays false.
     */
    private boolean renewalMode;

    /**
     * The two codes travel in the arguments Bundle, but the titles and region are set straight on
     * the instance. They must be in place before initViews runs setupAdapter, which reads
     * currentRegion.
     */
    public static SurveyConfigurationBodyFragment newInstance(SurveyMeasureTitlesModel titlesModel, ConfigurationModel.RegionInfo region, String busOppNum, String surveyRecordCode) {
        SurveyConfigurationBodyFragment fragment = new SurveyConfigurationBodyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("busOppNum", busOppNum);
        bundle.putString("surveyRecordCode", surveyRecordCode);
        fragment.setArguments(bundle);
        fragment.setMeasureRegion(titlesModel, region);
        return fragment;
    }

    /**
     * Creates a presenter bound to this fragment as its view.
     */
    @Override
    public SurveyConfigurationBodyPresenter getPresenter() {
        return new SurveyConfigurationBodyPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_configuration_body;
    }

    /**
     * Reads back the two keys written by newInstance; either is null if it was never put.
     */
    @Override
    public void fetchIntents(Bundle bundle) {
        busOppNum = bundle.getString("busOppNum");
        surveyRecordCode = bundle.getString("surveyRecordCode");
    }

    /**
     * Copies flags from whichever parent type hosts the fragment before the adapter is built,
     * because setupAdapter and the adapter read them. Under a ConfigurationFragment only the plan
     * and village ids are set, and the rest keep their defaults (false or null).
     */
    @Override
    public void initViews(View parentView) {
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null) {
            if (parentFragment instanceof SurveyConfigurationNextFragment) {
                hasGroup = ((SurveyConfigurationNextFragment) parentFragment).isHasGroup();
                configPlanId = ((SurveyConfigurationNextFragment) parentFragment).getConfigPlanId();
                villageId = ((SurveyConfigurationNextFragment) parentFragment).getVillageId();
                autoMeasure = ((SurveyConfigurationNextFragment) parentFragment).isShowAutoMeasure();
                readOnlyTips = ((SurveyConfigurationNextFragment) parentFragment).getReadOnlyTips();
                renewalMode = ((SurveyConfigurationNextFragment)parentFragment).isXuyue();
            } else if (parentFragment instanceof ConfigurationFragment) {
                configPlanId = ((ConfigurationFragment) parentFragment).getConfigPlanId();
                villageId = ((ConfigurationFragment) parentFragment).getVillageId();
            }
        }
        // Must come after the parent flags are read above, since readOnlyTips, autoMeasure and
        // hasGroup are passed into the adapter here.
        setupAdapter();
        titleDialog = new TitleDescDialog(mContext);
        ruleDialog = new GuidanceTipDialog(mContext);
    }

    /**
     * With a null region only the titles are kept: currentRegion and regionResult stay null,
     * setupAdapter builds nothing and getSelecRegionInfo returns null.
     */
    private void setMeasureRegion(SurveyMeasureTitlesModel titlesModel, ConfigurationModel.RegionInfo region) {
        measureTitles = titlesModel;
        if (region == null) {
            return;
        }
        currentRegion = region;
        regionResult = new RegionInfo();
        // Snapshots the loaded values into the submission type, so regionResult already holds data
        // if nothing is ever made visible.
        ArrayList<ConfigurationModel.ConfigurationInfo> configurationList = region.getConfigurationList();
        ArrayList<ConfigurationInfo> configurationInfos = new ArrayList<>();
        regionResult.setFillNum(region.getFillNum());
        regionResult.setId(region.getId());
        regionResult.setRoomCode(region.getRoomCode());
        regionResult.setTotalNum(region.getTotalNum());

        // Null entries in the region's list are skipped, so the snapshot can be shorter than the
        // source list.
        if (configurationList != null && configurationList.size() != 0) {
            //设置新数据返回到服务器上去
            for (ConfigurationModel.ConfigurationInfo info : configurationList) {
                if (info == null) {
                    continue;
                }
                ConfigurationInfo configurationInfo = new ConfigurationInfo();
                configurationInfo.setNeedSys(info.getNeedSys());
                configurationInfo.setConfigCode(info.getConfigCode());
                configurationInfo.setConfigValue(info.getConfigValue());

                //其他功能区面积已填写但录入方式为空时，录入方式都置为0
                if (info.getConfigCode().equals("otherZoneArea") && !HousekeeperUtils.isEmpty(info.getConfigValue()) && HousekeeperUtils.isEmpty(info.getConfigInputMode())) {
                    String[] split = info.getConfigValue().split(",");
                    StringBuilder stringBuilder = new StringBuilder();
                    for (String s : split) {
                        if (!HousekeeperUtils.isEmpty(s)) {
                            stringBuilder.append("0");
                            stringBuilder.append(",");
                        }
                    }
                    String newStr = stringBuilder.toString();
                    // Drops the trailing comma left by the loop above.
                    configurationInfo.setConfigInputMode(newStr.substring(0, newStr.length() - 1));
                } else {
                    configurationInfo.setConfigInputMode(info.getConfigInputMode());
                }

                // The value name is copied only when present, so an empty name stays unset in the
                // result.
                if (!HousekeeperUtils.isEmpty(info.getConfigValueName())) {
                    configurationInfo.setConfigValueName(info.getConfigValueName());
                }
                configurationInfos.add(configurationInfo);
            }
        }
        regionResult.setConfigurationList(configurationInfos);
    }

    /**
     * Ties each popup's confirm event to onOptionPicked with that same popup, so the right window
     * gets hidden afterwards.
     */
    private void initPopup(MeasureCompassPopup popup) {
        popup.init(getActivity());
        popup.setOnConfirmPopListener(select -> onOptionPicked(popup, select));
    }

    /**
     * Applies the picked option index to the row stored in selectedIndex. Nothing happens when the
     * titles, the row or the item are missing.
     */
    private void onOptionPicked(MeasureCompassPopup popWindow, int select) {
        if (measureTitles == null) {
            return;
        }
        if (visibleList == null || visibleList.size() <= selectedIndex) {
            return;
        }
        ConfigurationModel.ConfigurationInfo model = visibleList.get(selectedIndex);

        if (model == null) {
            return;
        }

        //如果原来的值为空，选择后数量加1
        String configValue = model.getConfigValue();

        // The old value was captured before the overwrite, so it can be compared with the new
        // code; an index outside the option list leaves the value unchanged.
        if (model.getDropdownOptionList() != null) {
            if (select >= 0 && select < model.getDropdownOptionList().size()) {
                ConfigurationModel.DropdownOption dropdownOption = model.getDropdownOptionList().get(select);
                model.setConfigValue(dropdownOption.getCode());
                // Only type 6 items also store the option's description as their display name.
                if (model.getConfigType() == 6) {
                    model.setConfigValueName(dropdownOption.getDesc());
                }
                adapter.notifyItemChanged(selectedIndex);
                // The parent is told that data changed only when the picked code differs from the
                // old value; picking the current option again does not mark it.
                if (!dropdownOption.getCode().equals(configValue)) {
                    if (getParentFragment() != null && getParentFragment() instanceof SurveyConfigurationNextFragment) {
                        ((SurveyConfigurationNextFragment) getParentFragment()).setChang(true);
                    }
                }
            }
        }
        // Counts the item as newly filled when its value was empty before this pick, then pushes
        // the counters to the parent.
        if (HousekeeperUtils.isEmpty(configValue)) {
            measureTitles.setCheckedNum(measureTitles.getCheckedNum() + 1);
            refreshLeftNum();
        }

        // hasControl is set by findConfigByCode when another item's rule refers to this one, so
        // only such items start a re-check of dependent rules.
        if (model.isHasControl()) {
            refreshLinkedRules(model);
        }


        popWindow.hidePop();
    }

    /**
     * Passed into the adapter's constructor in setupAdapter, so it has to be set before initViews
     * for the adapter to see it.
     */
    public void setOtherFunctionArea(ConfigurationModel.ConfigurationInfo otherFunctionArea) {
        this.otherFunctionArea = otherFunctionArea;
    }

    /**
     * Builds visibleList from configList and wires every adapter callback. Photo items (type 5)
     * get a tile list of an optional sample tile first, then one tile per stored URL, then an add
     * tile while there is room and editing is allowed. For example, with a sample, the value "a,b"
     * and a maximum of 3, the list is sample, a, b; its size 3 is not below 3, so no add tile is
     * added.
     */
    private void setupAdapter() {
        if (currentRegion == null) {
            return;
        }
        configList = currentRegion.getConfigurationList();
        visibleList = new ArrayList<>();

        //遍历配置信息，isHide为0的放入显示集合中
        boolean isEditable = true;
        // Editing stays enabled unless a SurveyConfigurationNextFragment parent says otherwise.
        if (getParentFragment() != null && getParentFragment() instanceof SurveyConfigurationNextFragment) {
            isEditable = ((SurveyConfigurationNextFragment) getParentFragment()).isEditable();
        }

        for (ConfigurationModel.ConfigurationInfo info : configList) {
            if (info == null) {
                continue;
            }

            //isHide为0时可见
            if (info.isHide() == 0) {
                // Items whose isHide is 0 go into visibleList; type 5 rows also get their picture
                // tiles built here.
                if (info.getConfigType() == 5) {
                    ArrayList<MeasurePic> listPic = new ArrayList<>();
                    if (!HousekeeperUtils.isEmpty(info.getPictureExamplesUrl())) {
                        MeasurePic pic1 = new MeasurePic();
                        pic1.setSl(true);
                        pic1.setNetUrl(info.getPictureExamplesUrl());
                        listPic.add(pic1);
                    }
                    if (!HousekeeperUtils.isEmpty(info.getConfigValue())) {
                        String[] split = info.getConfigValue().split(",");
                        for (String path : split) {
                            MeasurePic pic = new MeasurePic();
                            pic.setNetUrl(path);
                            listPic.add(pic);
                        }
                    }

                    // The sample tile counts toward the maximum, so a row with a sample can show
                    // one fewer real picture before the add tile disappears.
                    if (listPic.size() < info.getPictureMaxSize() && isEditable) {
                        MeasurePic pic = new MeasurePic();
                        pic.setAdd(true);
                        listPic.add(pic);
                    }
                    info.setListPic(listPic);
                }
                visibleList.add(info);
            } else {//不可见的图片项需要清空掉
                // Hidden photo items lose their stored URLs, and their tiles are reset to the
                // sample plus an add tile, so an item that is shown again later starts empty.
                if (info != null && info.getConfigType() == 5) {
                    info.setConfigValue("");
                    ArrayList<MeasurePic> listPic = new ArrayList<>();


                    if (!HousekeeperUtils.isEmpty(info.getPictureExamplesUrl())) {
                        MeasurePic pic1 = new MeasurePic();
                        pic1.setSl(true);
                        pic1.setNetUrl(info.getPictureExamplesUrl());
                        listPic.add(pic1);
                    }

                    if (isEditable) {
                        MeasurePic pic = new MeasurePic();
                        pic.setAdd(true);
                        listPic.add(pic);
                    }

                    info.setListPic(listPic);
                }
            }
        }

        // The adapter receives visibleList itself, so later insertions and removals in
        // setAnnualValue only need a data-set refresh.
        adapter = new SurveyConfigurationBodyAdapter(getContext(), visibleList, otherFunctionArea);
        adapter.setReadOnlyTips(readOnlyTips);
        // The mall entry is set only when both its link and its picture are present.
        if (!HousekeeperUtils.isEmpty(measureTitles.getZaldevexMallUrl()) && !HousekeeperUtils.isEmpty(measureTitles.getZaldevexMallPictureUrl())) {
            adapter.setZaldevexMallInfo(measureTitles.getZaldevexMallUrl(), measureTitles.getZaldevexMallPictureUrl());
        }
        if (!HousekeeperUtils.isEmpty(measureTitles.getZaldevexHomeRepairPictureUrl())) {
            adapter.setZaldevexHomeRepairInfo(measureTitles.getZaldevexHomeRepairPictureUrl());
        }
        adapter.setBusOppNum(busOppNum);
        adapter.setSurveyRecordCode(surveyRecordCode);
        adapter.setModelName(measureTitles.getName());
        adapter.setIsCanMeasureDistance(autoMeasure);
        adapter.setHasGroup(hasGroup);
        adapter.setEditable(isEditable);
        // Every edit, popup, dialog and picture action from the rows comes back through this
        // listener; positions are indexes into visibleList.
        adapter.setOnSelectItemListener(new SurveyConfigurationBodyAdapter.OnConfigChangeListener() {
            // Handles a typed or auto-measured value for one row. It adjusts the filled counter,
            // stores the value and input mode, re-checks dependent rules and, for numeric fields,
            // validates the value with a script.
            @Override
            public void change(int position, String configValue1) {

                if (measureTitles == null || visibleList == null || visibleList.size() <= position) {
                    return;
                }

                ConfigurationModel.ConfigurationInfo model = visibleList.get(position);

                if (model == null) {
                    return;
                }

                //如果原来的值不为空，现在为空则总数减1
                //如果原来的值为空，现在不为空的话则数量加1
                if (!HousekeeperUtils.isEmpty(model.getConfigValue()) && (HousekeeperUtils.isEmpty(configValue1) || "0".equals(configValue1) && model.getConfigType() == 4)) {
                    measureTitles.setCheckedNum(measureTitles.getCheckedNum() - 1);
                    refreshLeftNum();
                } else if ((HousekeeperUtils.isEmpty(model.getConfigValue()) || "0".equals(model.getConfigValue()) && model.getConfigType() == 4) && !HousekeeperUtils.isEmpty(configValue1)) {
                    measureTitles.setCheckedNum(measureTitles.getCheckedNum() + 1);
                    refreshLeftNum();
                }

                //改变数据的值
                if (!HousekeeperUtils.isEmpty(model.getConfigValue()) && !model.getConfigValue().equals(configValue1)) {
                    model.setConfigValue(configValue1);
                    // For items flagged automatic, the input mode records whether auto measurement
                    // is on: "1" if it is, "0" if not.
                    if (autoMeasure && model.getIsAutomatic() != null && 1 == model.getIsAutomatic()) {
                        model.setConfigInputMode("1");
                    } else if (!autoMeasure && model.getIsAutomatic() != null && 1 == model.getIsAutomatic()) {
                        model.setConfigInputMode("0");
                    }

                    if (getParentFragment() != null && getParentFragment() instanceof SurveyConfigurationNextFragment) {
                        ((SurveyConfigurationNextFragment) getParentFragment()).setChang(true);
                    }
                } else if (HousekeeperUtils.isEmpty(model.getConfigValue()) && !HousekeeperUtils.isEmpty(configValue1)) {
                    model.setConfigValue(configValue1);
                    if (autoMeasure && model.getIsAutomatic() != null && 1 == model.getIsAutomatic()) {
                        model.setConfigInputMode("1");
                    } else if (!autoMeasure && model.getIsAutomatic() != null && 1 == model.getIsAutomatic()) {
                        model.setConfigInputMode("0");
                    }

                    if (getParentFragment() != null && getParentFragment() instanceof SurveyConfigurationNextFragment) {
                        ((SurveyConfigurationNextFragment) getParentFragment()).setChang(true);
                    }
                }

                //刷新约束的数据
                if (model.isHasControl()) {
                    refreshLinkedRules(model);
                }


                //如果不为空就需要算规则了
                String dataScale = model.getDataScale();
                if (!HousekeeperUtils.isEmpty(dataScale) && model.getConfigType() == 2 && !HousekeeperUtils.isEmpty(configValue1)) {
                    //int，decimal动表达式的验证
                    if (("int".equals(model.getDataType()) || "decimal".equals(model.getDataType()))) {
                        // replaceAll treats the config code as a regular expression and replaces
                        // every occurrence of it.
                        dataScale = dataScale.replaceAll(model.getConfigCode(), configValue1);
                        evaluateScript(dataScale, (new VerifyCallback() {
                            @Override
                            public void onVarifyResult(boolean result) {
                                setTipShown(result);
                            }

                            // A false result turns on the tip text, and only this row is redrawn.
                            private void setTipShown(boolean result) {
                                model.setShowTipText(!result);
                                adapter.notifyItemChanged(position);
                            }
                        }));
                    }
                }
            }

            // Opens the option popup for a dropdown row. The first time, it builds the popup and
            // then gets options either from the item or from the presenter. Later taps reuse the
            // cached popup, with the current value preselected.
            @Override
            public void dropDown(int position) {
                // Hides the keyboard first so it does not cover the popup.
                HouseRoomUtils.closeSoftInput(mContext, mRvBody);
                selectedIndex = position;
                if (visibleList == null || visibleList.size() <= position) {
                    return;
                }
                ConfigurationModel.ConfigurationInfo model = visibleList.get(position);
                if (model == null) {
                    return;
                }

                if (!popupMap.containsKey(model.getConfigCode())) {
                    final MeasureCompassPopup popup = new MeasureCompassPopup();
                    // The popup's rule type comes from the item name: names containing the bedroom
                    // orientation text get 2, names containing the house orientation text get 1,
                    // and all others keep the popup's default.
                    if (model.getConfigName().contains("卧室朝向")) {
                        popup.setRuleType(2);
                    } else if (model.getConfigName().contains("房屋朝向")) {
                        popup.setRuleType(1);
                    }
                    if (getParentFragment() != null && getParentFragment() instanceof SurveyConfigurationNextFragment) {
                        popup.setHasGroup(((SurveyConfigurationNextFragment) getParentFragment()).isHasGroup());
                    }
                    initPopup(popup);
                    popup.setPopTitle(model.getConfigName());
                    List<String> popList = new ArrayList<>();
                    ArrayList<ConfigurationModel.DropdownOption> dropdownOptionList = model.getDropdownOptionList();
                    // With local options the popup is bound at once. Otherwise the presenter
                    // fetches them and getQueryOptionsSuccess binds it. The popup enters popupMap
                    // only inside bindPopup, so a fetch that never succeeds leaves no cache entry
                    // and the next tap tries again.
                    if (!CollectionUtils.isEmpty(dropdownOptionList)) {
                        for (ConfigurationModel.DropdownOption dropdownOption : dropdownOptionList) {
                            // Options with no description are left out of the visible labels but
                            // stay in the option list that onOptionPicked indexes.
                            if (dropdownOption == null || HousekeeperUtils.isEmpty(dropdownOption.getDesc())) {
                                continue;
                            }
                            popList.add(dropdownOption.getDesc());
                        }
                        bindPopup(model, popup, dropdownOptionList, popList);
                    } else {
                        mPresenter.getQueryOptions(renewalMode, popup, model, popList, model.getConfigCode(), currentRegion.getId(), configPlanId, villageId);
                    }
                } else {

                    // When the stored value has no matching option description, the popup opens
                    // with nothing selected.
                    MeasureCompassPopup popup = popupMap.get(model.getConfigCode());
                    if (popup != null) {
                        if (!HousekeeperUtils.isEmpty(model.getConfigValue())) {
                            String descStr = findOptionDesc(model.getConfigValue(), model.getDropdownOptionList());
                            if (!HousekeeperUtils.isEmpty(descStr)) {
                                popup.setSelect(descStr, mRvBody);
                            } else {
                                popup.showPop(mRvBody);
                            }
                        } else {
                            popup.showPop(mRvBody);
                        }

                    }
                }
            }


            // Shows the structured guidance dialog when the item has a guidance entity, and falls
            // back to a plain title-and-help dialog otherwise.
            @Override
            public void showRuleDialog(ConfigurationModel.ConfigurationInfo info) {
                if (info == null) {
                    return;
                }
                if (info.getConfigGuidanceTipEntity() != null) {
                    if (ruleDialog != null) {
                        String guidanceCode = info.getConfigGuidanceTipEntity().getGuidanceCode();
                        // The tracking event is sent only for a non-empty guidance code; a JSON
                        // error is only printed, and the dialog is still shown.
                        if (!HousekeeperUtils.isEmpty(guidanceCode)) {
                            try {
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("GuidanceCode", guidanceCode);
                                jsonObject.put("GuidanceType", "PeiZhi");
                                TrackManager.trackEvent("SfSurveyGuidance", jsonObject);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        ruleDialog.setData(info.getConfigGuidanceTipEntity());
                        ruleDialog.show();
                    }
                } else {
                    showTipDialog(info.getConfigName(), info.getConfigHelpText());
                }
            }

            // Lets the adapter change both counters in one step. For example, num 1, allnum 1 and
            // addOrPlus false lower the filled and total counts by one each before the parent is
            // refreshed.
            @Override
            public void addOrPlusNum(int num, int allnum, boolean addOrPlus) {
                if (measureTitles == null) {
                    return;
                }
                if (addOrPlus) {
                    measureTitles.setCheckedNum(measureTitles.getCheckedNum() + num);
                    measureTitles.setAllNum(measureTitles.getAllNum() + allnum);
                } else {
                    measureTitles.setCheckedNum(measureTitles.getCheckedNum() - num);
                    measureTitles.setAllNum(measureTitles.getAllNum() - allnum);
                }

                refreshLeftNum();
            }

            // Checks one row of the nested other-area list against the area item's dataScale
            // formula and sets that row's tip flag. Empty input or a null item skips the check.
            @Override
            public void changeOtherFuction(int position, String currentStr, ConfigurationModel.ConfigurationInfo info) {
                //进行表达式的计算
                if (info == null || HousekeeperUtils.isEmpty(currentStr)) {
                    return;
                }
                String formula = info.getDataScale();

                // As in change, replaceAll swaps every match of the config code for the entered
                // text before the script runs.
                formula = formula.replaceAll(info.getConfigCode(), currentStr);
                evaluateScript(formula, (new VerifyCallback() {
                    @Override
                    public void onVarifyResult(boolean result) {
                        setTipArea(result);
                    }

                    private void setTipArea(boolean result) {
                        adapter.getOtherFuctionAdapter().setTipArea(position, result);
                    }
                }));
            }

            // Forwards to the outer method of the same name, which asks the host activity.
            @Override
            public void showConnectBlueDialog() {
                SurveyConfigurationBodyFragment.this.showConnectBlueDialog();
            }

            // All four picture callbacks check picEnabled, so the user cannot delete, re-upload,
            // preview or add while an upload is running.
            @Override
            public void onDeletePic(int parentPosition, int childPosition) {
                if (measureTitles == null) {
                    return;
                }
                if (!picEnabled) {
                    return;
                }
                deletePicAt(parentPosition, childPosition);
            }

            // picEnabled is cleared before uploading and set again on the no-work, success and
            // failure paths of uploadPics.
            @Override
            public void onReUpload(int parentPosition, int childPosition) {

                if (!picEnabled) {
                    return;
                }

                picEnabled = false;
                uploadPicAt(parentPosition, childPosition);
            }

            @Override
            public void onJumpBigPic(int parentPosition, int childPosition) {
                if (!picEnabled) {
                    return;
                }
                openBigPics(parentPosition, childPosition);
            }

            // Records the row and sets waitForPicResult so the picker result in onActivityResult
            // with code 101 goes to this row exactly once.
            @Override
            public void onAddPic(int parentPosition, int childPosition) {
                if (!picEnabled) {
                    return;
                }
                waitForPicResult = true;
                picRowIndex = parentPosition;
                openPicPicker(childPosition);
            }
        });
        // Picture actions are enabled only after the adapter is attached; until then picEnabled
        // keeps its false default.
        mRvBody.setAdapter(adapter);
        picEnabled = true;
    }

    /**
     * Re-uploads one tile by wrapping it in a one-item list; childPosition becomes the start index
     * where the upload results are written back.
     */
    private void uploadPicAt(int parentPosition, int childPosition) {
        showProgress();
        if (visibleList.size() <= parentPosition) {
            return;
        }
        List<MeasurePic> listPic = visibleList.get(parentPosition).getListPic();
        if (listPic == null || listPic.size() <= childPosition) {
            return;
        }
        MeasurePic measurePic = listPic.get(childPosition);
        if (measurePic == null) {
            return;
        }
        List<MeasurePic> list = new ArrayList<>();
        list.add(measurePic);
        uploadPics(list, childPosition, parentPosition);
    }

    /**
     * Opens the full-screen viewer with only the real pictures of one row; sample and add tiles
     * are left out, and the start index is moved back by one when a sample tile leads the list.
     */
    private void openBigPics(int parentPosition, int childPosition) {
        Bundle bundle = new Bundle();
        ArrayList<SurveyMeasurePicsModel> pics = new ArrayList<>();
        int picIndex = childPosition;
        if (visibleList.size() > parentPosition) {
            ConfigurationModel.ConfigurationInfo info = visibleList.get(parentPosition);
            SurveyMeasurePicsModel model = new SurveyMeasurePicsModel();
            model.setPicTitle(info.getConfigName());
            ArrayList<MeasurePic> picList = new ArrayList<>();
            for (MeasurePic listPic : info.getListPic()) {
                if (!listPic.isSl() && !listPic.isAdd()) {
                    picList.add(listPic);
                }
            }
            // For example, the tiles sample, a, b, add with childPosition 2 give the picture list
            // a, b and a start index of 1.
            if (childPosition > 0 && !info.getListPic().isEmpty() && info.getListPic().get(0).isSl()) {
                picIndex--;
            }
            model.setMaxNum(picList.size());
            model.setMeasurePicList(picList);
            model.setRoomCode("");
            pics.add(model);
        }
        bundle.putSerializable("pics", pics);
        // Only one group is passed, so its position is always 0.
        bundle.putInt("parentPosition", 0);
        bundle.putInt("childPosition", picIndex);
        ActivityRouter.open(mContext, "zaldevexCustomer://zrBusOPPModule/HireSurveyMeasureBigPicsActivity", bundle);
    }

    /**
     * Removes one tile and keeps an add tile at the end. When the last real picture goes and the
     * removed tile had a URL, checkedNum drops by one. Afterwards the item's value is rebuilt from
     * the remaining URLs.
     */
    private void deletePicAt(int parentPosition, int childPosition) {
        if (visibleList.size() > parentPosition) {
            ArrayList<MeasurePic> listPic = visibleList.get(parentPosition).getListPic();
            String pictureExamplesUrl = visibleList.get(parentPosition).getPictureExamplesUrl();
            if (listPic.size() > childPosition) {
                String netUrl = listPic.get(childPosition).getNetUrl();
                listPic.remove(childPosition);
                // With a sample, a list of size 1 holds only the sample. For example, removing "a"
                // from sample, a leaves sample, so the count drops by one and an add tile is
                // appended.
                if (listPic.size() == 1 && !HousekeeperUtils.isEmpty(pictureExamplesUrl)) {
                    if (!HousekeeperUtils.isEmpty(netUrl)) {
                        measureTitles.setCheckedNum(measureTitles.getCheckedNum() - 1);
                        refreshLeftNum();
                    }


                    MeasurePic pic = new MeasurePic();
                    pic.setAdd(true);
                    listPic.add(pic);
                } else if (!HousekeeperUtils.isEmpty(pictureExamplesUrl)) {
                    // Sample, add after removal means no real pictures are left, so the count
                    // drops by one; if the last tile is a picture, room was freed and an add tile
                    // is appended.
                    if (listPic.size() == 2 && listPic.get(listPic.size() - 1).isAdd()) {
                        if (!HousekeeperUtils.isEmpty(netUrl)) {
                            measureTitles.setCheckedNum(measureTitles.getCheckedNum() - 1);
                            refreshLeftNum();
                        }
                    } else if (!listPic.get(listPic.size() - 1).isAdd()) {
                        MeasurePic pic = new MeasurePic();
                        pic.setAdd(true);
                        listPic.add(pic);
                    }
                } else if (listPic.size() == 0 && HousekeeperUtils.isEmpty(pictureExamplesUrl)) {
                    if (!HousekeeperUtils.isEmpty(netUrl)) {
                        measureTitles.setCheckedNum(measureTitles.getCheckedNum() - 1);
                        refreshLeftNum();
                    }

                    MeasurePic pic = new MeasurePic();
                    pic.setAdd(true);
                    listPic.add(pic);
                } else if (HousekeeperUtils.isEmpty(pictureExamplesUrl)) {
                    // Without a sample, a single add tile left means the pictures are gone;
                    // otherwise an add tile is appended if the last tile is still a picture.
                    if (listPic.size() == 1 && listPic.get(listPic.size() - 1).isAdd()) {
                        if (!HousekeeperUtils.isEmpty(netUrl)) {
                            measureTitles.setCheckedNum(measureTitles.getCheckedNum() - 1);
                            refreshLeftNum();
                        }
                    } else if (!listPic.get(listPic.size() - 1).isAdd()) {
                        MeasurePic pic = new MeasurePic();
                        pic.setAdd(true);
                        listPic.add(pic);
                    }
                }
                visibleList.get(parentPosition).setListPic(listPic);

                // Joins the remaining non-sample URLs with commas into the item's value; for
                // example, the tiles sample, a, b give "a,b", and no pictures give "".
                String picPaths = "";
                for (MeasurePic measurePic : listPic) {
                    if (!HousekeeperUtils.isEmpty(measurePic.getNetUrl()) && !measurePic.isSl()) {
                        picPaths += measurePic.getNetUrl() + ",";
                    }
                }
                if (!HousekeeperUtils.isEmpty(picPaths)) {
                    picPaths = picPaths.substring(0, picPaths.length() - 1);
                }
                visibleList.get(parentPosition).setConfigValue(picPaths);

                adapter.notifyItemChanged(parentPosition);
            }
        }
    }

    /**
     * The pick limit is the maximum minus childPosition plus one. For example, a maximum of 3 with
     * the add tile at child 2 allows 2 more pictures. Request code 101 is the one onActivityResult
     * handles.
     */
    private void openPicPicker(int childPosition) {
        Bundle bundle = new Bundle();
        bundle.putInt("POSITION", childPosition);
        if (visibleList.size() > picRowIndex) {
            bundle.putInt("MAXPICKNUM", visibleList.get(picRowIndex).getPictureMaxSize() - childPosition + 1);
            ActivityRouter.openForResult(mContext, "zaldevexCustomer://zrhousekeeper/PickLocalPhotoActivity", bundle, 101);
        }
    }

    /**
     * The row in visibleList that the pending photo pick and its upload apply to.
     */
    private int picRowIndex;

    /**
     * Gates all picture actions; false while an upload is in progress or before the adapter
     * exists.
     */
    private boolean picEnabled = false;

    /**
     * Set by onAddPic and cleared on the first matching result, so an unexpected code 101 result
     * is ignored.
     */
    private boolean waitForPicResult = false;

    /**
     * Uploads only tiles that have a local path but no network URL; sample tiles and null entries
     * are skipped. When nothing is left to send, actions are re-enabled and the row refresh
     * message is posted at once, which also dismisses the progress dialog.
     */
    private void uploadPics(List<MeasurePic> measurePics, int picPosition, int parentPosition) {
        List<String> paths = new ArrayList<>();
        for (MeasurePic path : measurePics) {
            if (path == null) {
                continue;
            }
            if (path.isSl()) {
                continue;
            }
            if (!HousekeeperUtils.isEmpty(path.getLocalUrl()) && HousekeeperUtils.isEmpty(path.getNetUrl())) {
                paths.add(path.getLocalUrl());
            }
        }
        if (paths.size() == 0) {
            picEnabled = true;
            // Message what 1 with the row index makes messageHandler redraw that row and dismiss
            // the progress dialog.
            Message message = new Message();
            message.obj = parentPosition;
            message.what = 1;
            messageHandler.sendMessage(message);
            return;
        }
        LogUtils2.i("compress", "------上传--------");
        OkhttpUploadModel.newUploadFile(UrlUtils.SIMPLE_UPLOAD_URL, "UPLOAD_APP_ID_PLACEHOLDER", OkhttpUploadModel.UploadType.TYPE_PUBLIC, paths, new OkhttpUploadModel.UploadCallback() {
            // An I/O failure takes the same path as an empty response: the tiles are cleared and a
            // failure toast is shown.
            @Override
            public void onFailure(IOException e) {
                e.printStackTrace();
                onUploadFailed(measurePics, picPosition, parentPosition);
            }

            @Override
            public void onResponse(UploadPictureResponse uploadPictureResponse) {
                boolean flag = true;
                // A null response, null data or an empty data list all count as a failed upload.
                if (uploadPictureResponse == null || uploadPictureResponse.data == null || (uploadPictureResponse.data.size() <= 0)) {
                    flag = false;
                }
                LogUtils2.i("compress", "------上传成功--------");
                if (flag) {
                    onUploadSucceeded(measurePics, picPosition, uploadPictureResponse.data, parentPosition);
                } else {
                    onUploadFailed(measurePics, picPosition, parentPosition);
                }
            }
        }, true, 1024);
    }

    /**
     * 上传成功
     */
    private void onUploadSucceeded(List<MeasurePic> measurePics, int picPosition, List<UploadPictureResponse.UploadPictureBean> data, int parentPosition) {
        // The number of uploaded files must match the number of results, since results are matched
        // to tiles by offset from picPosition; any mismatch is treated as a failure.
        if (measurePics == null || measurePics.size() == 0 || data == null || data.size() == 0 || measurePics.size() != data.size()) {
            onUploadFailed(measurePics, picPosition, parentPosition);
            return;
        }
        MeasurePic measurePic = measurePics.get(0);
        if (measurePic == null) {
            return;
        }
        if (measureTitles == null) {
            return;
        }

        if (visibleList.size() <= parentPosition) {
            return;
        }

        ConfigurationModel.ConfigurationInfo info = visibleList.get(parentPosition);
        if (info == null) {
            return;
        }
        ArrayList<MeasurePic> picList = info.getListPic();
        if (picList == null || picList.size() == 0) {
            return;
        }

        // Checked before the new URLs are written, so the filled counter rises only when the row
        // had no uploaded picture before this upload.
        boolean oldPicExists = false;
        for (MeasurePic listPic : picList) {
            if (listPic != null && !listPic.isSl()) {
                if (!HousekeeperUtils.isEmpty(listPic.getNetUrl())) {
                    oldPicExists = true;
                    break;
                }
            }
        }

        // Result i goes to tile picPosition + i. For example, picPosition 2 with two results fills
        // tiles 2 and 3; results past the end of the list are skipped.
        for (int i = 0; i < data.size(); i++) {
            UploadPictureResponse.UploadPictureBean bean = data.get(i);
            int position = picPosition + i;
            if (picList.size() <= position) {
                continue;
            }

            MeasurePic pic = picList.get(position);
            if (pic == null) {
                continue;
            }
            pic.setAdd(false);
            pic.setSl(false);
            // A result with no URL leaves the tile with an empty URL and marks the first uploaded
            // tile as unsuccessful.
            if (bean == null || HousekeeperUtils.isEmpty(bean.getUrl())) {
                pic.setNetUrl("");
                measurePic.setSuccess(false);
            } else {
                pic.setNetUrl(bean.getUrl());
                measurePic.setSuccess(true);
                if (!oldPicExists) {//原来没有图片时，上传成功才加一
                    measureTitles.setCheckedNum(measureTitles.getCheckedNum() + 1);
                    // The counter refresh goes through messageHandler rather than calling
                    // refreshLeftNum directly from the upload callback.
                    messageHandler.sendEmptyMessage(0);
                    // Several pictures can be uploaded at once, but the row counts as filled only
                    // once.
                    oldPicExists = true;//可以上传多张，但是只加一
                }
            }
        }

        //每个item需要保存上传的图片
        visibleList.get(parentPosition).setListPic(picList);

        // Rebuilds the item's comma-joined value from all non-sample URLs, as deletePicAt does.
        String picPaths = "";
        for (MeasurePic measurePic1 : picList) {
            if (!HousekeeperUtils.isEmpty(measurePic1.getNetUrl()) && !measurePic1.isSl()) {
                picPaths += measurePic1.getNetUrl() + ",";
            }
        }
        if (!HousekeeperUtils.isEmpty(picPaths)) {
            picPaths = picPaths.substring(0, picPaths.length() - 1);
        }
        visibleList.get(parentPosition).setConfigValue(picPaths);
        picEnabled = true;
        Message message = new Message();
        message.obj = parentPosition;
        message.what = 1;
        messageHandler.sendMessage(message);
    }

    /**
     * Shows the failure toast, then clears the URLs of the tiles that were being uploaded, so they
     * are left without a network URL and can be uploaded again. Actions are re-enabled and the row
     * is redrawn.
     */
    private void onUploadFailed(List<MeasurePic> measurePics, int picPosition, int parentPosition) {
        ToastUtils2.showToast("上传失败，请到网络较好的地方再重新上传~");
        if (measurePics == null || measurePics.size() == 0) {
            return;
        }

        MeasurePic measurePic = measurePics.get(0);
        if (measurePic == null) {
            return;
        }
        if (visibleList.size() <= parentPosition) {
            return;
        }
        ConfigurationModel.ConfigurationInfo info = visibleList.get(parentPosition);
        if (info == null) {
            return;
        }

        ArrayList<MeasurePic> picList = info.getListPic();
        if (picList == null || picList.size() == 0) {
            return;
        }

        for (int i = 0; i < measurePics.size(); i++) {
            int position = picPosition + i;
            if (picList.size() > position) {
                picList.get(position).setNetUrl("");
                picList.get(position).setAdd(false);
                picList.get(position).setSl(false);
            }
            // Only the first tile of the upload batch has its success flag cleared, once per loop
            // pass.
            measurePic.setSuccess(false);
        }
        visibleList.get(parentPosition).setListPic(picList);
        picEnabled = true;
        Message message = new Message();
        message.obj = parentPosition;
        message.what = 1;
        messageHandler.sendMessage(message);
    }

    /**
     * Stores the fetched options on the item so later lookups by findOptionDesc and onOptionPicked
     * see them, then adds their labels and binds the popup.
     */
    @Override
    public void getQueryOptionsSuccess(MeasureCompassPopup popup, ConfigurationModel.ConfigurationInfo model, List<String> popList, ArrayList<ConfigurationModel.DropdownOption> infolist) {
        model.setDropdownOptionList(infolist);
        for (ConfigurationModel.DropdownOption dropdownOption : infolist) {
            if (dropdownOption == null || HousekeeperUtils.isEmpty(dropdownOption.getDesc())) {
                continue;
            }
            popList.add(dropdownOption.getDesc());
        }
        bindPopup(model, popup, infolist, popList);
    }

    /**
     * Sets the labels, opens the popup either preselected on the current value's description or
     * plain, and caches it by config code for later taps.
     */
    private void bindPopup(ConfigurationModel.ConfigurationInfo model, MeasureCompassPopup popup, ArrayList<ConfigurationModel.DropdownOption> infolist, List<String> popList) {
        popup.setPopList(popList);

        if (!HousekeeperUtils.isEmpty(model.getConfigValue())) {
            popup.setSelect(findOptionDesc(model.getConfigValue(), infolist), mRvBody);
        } else {
            popup.showPop(mRvBody);
        }
        popupMap.put(model.getConfigCode(), popup);
    }

    /**
     * Returns the description of the first option whose code equals the value; it returns null for
     * an empty list, an empty value or no match.
     */
    private String findOptionDesc(String configValue, List<ConfigurationModel.DropdownOption> orgList) {
        if (CollectionUtils.isEmpty(orgList)) {
            return null;
        }
        for (ConfigurationModel.DropdownOption dropdownOption : orgList) {
            if (dropdownOption == null) {
                continue;
            }
            if (!HousekeeperUtils.isEmpty(configValue) && configValue.equals(dropdownOption.getCode())) {
                return dropdownOption.getDesc();
            }

        }
        return null;
    }

    /**
     * Counts visible items in configList from 0 up to and including position. setAnnualValue calls
     * it while the item is still hidden, so the item itself is not counted and the result is its
     * insertion index. For example, items A visible, B hidden, C visible at position 1 give 1.
     */
    private int visibleIndexOf(int position) {
        if (configList != null && configList.size() != 0) {//统计到position为止可见项的数量
            int returnPosition = 0;
            for (int i = 0; i <= position; i++) {
                if (configList.size() > i) {
                    ConfigurationModel.ConfigurationInfo config = configList.get(i);
                    if (config != null && config.isHide() == 0) {
                        returnPosition++;
                    }
                }
            }
            return returnPosition;
        }
        return 0;
    }

    /**
     * 数据联动
     */
    private void refreshLinkedRules(ConfigurationModel.ConfigurationInfo info) {

        // Re-checks every item in configList whose variable list names the changed item's code as
        // a parameter; each match is verified by script and then shown or hidden.
        if (info == null) {
            return;
        }

        String configCode = info.getConfigCode();//被其他规则引用的配置code

        if (measureTitles == null) {
            return;
        }

        //遍历配置，规则中引用了这个code的配置项需要重新验证
        for (int i = 0; i < configList.size(); i++) {
            ConfigurationModel.ConfigurationInfo model = configList.get(i);
            if (model == null) {
                continue;
            }
            // The configList index is captured for the asynchronous callback, which works with
            // configList positions.
            final int position = i;
            String configRule = model.getConfigRule();
            String configVariable = model.getConfigVariable();

            boolean isContains = false;
            if (!HousekeeperUtils.isEmpty(configRule) && !HousekeeperUtils.isEmpty(configVariable)) {
                // The variable JSON is parsed again on every change; items with no rule or no
                // variables are never checked.
                List<ConfigParamModel> configParamModels = com.alibaba.fastjson.JSONObject.parseArray(configVariable, ConfigParamModel.class);
                if (configParamModels != null && configParamModels.size() > 0) {
                    for (ConfigParamModel configParamModel : configParamModels) {
                        if (configParamModel == null) {
                            continue;
                        }
                        if (configCode.equals(configParamModel.getPara())) {
                            isContains = true;
                            break;
                        }
                    }
                }
            }
            if (isContains) {
                verifyRule(model, new VerifyCallback() {
                    @Override
                    public void onVarifyResult(boolean result) {
                        setAnnualValue(position, model, result);
                    }
                });
            }
        }
    }

    /**
     * A true result shows the item if it is not visible yet: it gets a default value, is inserted
     * at its place among the visible rows, and raises the total count. A false result clears a
     * visible item, removes it and lowers the counts by what it held.
     */
    private void setAnnualValue(int position, ConfigurationModel.ConfigurationInfo model, boolean result) {
        if (result) {
            boolean showFlag = false;
            for (int i = 0; i < visibleList.size(); i++) {
                ConfigurationModel.ConfigurationInfo visibleInfo = visibleList.get(i);
                if (visibleInfo == null) {
                    continue;
                }
                if (configList.size() > position && !HousekeeperUtils.isEmpty(configList.get(position).getConfigCode()) && configList.get(position).getConfigCode().equals(visibleInfo.getConfigCode())) {
                    showFlag = true;
                    break;
                }
            }

            if (!showFlag) {
                // Counters default to "0", which does not count as filled. otherZonesCount
                // defaults to "1" and counts as filled, and together with the later increment its
                // total rises by two. It also clears the stored other-area value.
                if (model.getConfigType() == 4) {
                    if (!"otherZonesCount".equals(model.getConfigCode())) {
                        model.setConfigValue("0");
                    } else {
                        model.setConfigValue("1");
                        measureTitles.setCheckedNum(measureTitles.getCheckedNum() + 1);
                        measureTitles.setAllNum(measureTitles.getAllNum() + 1);

                        ConfigurationModel.ConfigurationInfo otherFuctionArea = adapter.getOtherFunctionArea();
                        if (otherFuctionArea != null) {
                            otherFuctionArea.setConfigValue("");
                        }
                    }
                } else {
                    model.setConfigValue("");
                }
                // Inserted before setHide(0) so visibleIndexOf does not count the item itself.
                visibleList.add(visibleIndexOf(position), model);
                model.setHide(0);
                adapter.notifyDataSetChanged();

                measureTitles.setAllNum(measureTitles.getAllNum() + 1);
                refreshLeftNum();
            }

        } else {
            int findPosition = -1;
            String configValue = "";
            String configCode = "";
            int configType = 0;
            //如果已经显示了，就把原来的数据清空，就隐藏
            for (int i = 0; i < visibleList.size(); i++) {
                // Finds the visible row with the same code as the configList item and saves its
                // old value and type for the counter update below.
                ConfigurationModel.ConfigurationInfo visibleInfo = visibleList.get(i);
                if (visibleInfo == null) {
                    continue;
                }
                if (configList.size() > position && configList.get(position) != null && !HousekeeperUtils.isEmpty(configList.get(position).getConfigCode()) && configList.get(position).getConfigCode().equals(visibleInfo.getConfigCode())) {

                    configValue = visibleInfo.getConfigValue();
                    configType = visibleInfo.getConfigType();
                    configCode = visibleInfo.getConfigCode();
                    findPosition = i;
                    // Both writes here hit the same object, so the later configList write remains:
                    // otherZonesCount ends as "" and other counters as "0".
                    if (visibleInfo.getConfigType() == 4) {
                        visibleInfo.setConfigValue("0");
                        if ("otherZonesCount".equals(model.getConfigCode())) {
                            configList.get(position).setConfigValue("");
                        } else {
                            configList.get(position).setConfigValue("0");
                        }
                    } else {
                        configList.get(position).setConfigValue("");
                        // A hidden photo item's tiles are reset to the sample, if any, plus an add
                        // tile.
                        if (configList.get(position).getConfigType() == 5) {
                            ArrayList<MeasurePic> listPic = new ArrayList<>();
                            if (!HousekeeperUtils.isEmpty(configList.get(position).getPictureExamplesUrl())) {
                                MeasurePic pic1 = new MeasurePic();
                                pic1.setSl(true);
                                pic1.setNetUrl(configList.get(position).getPictureExamplesUrl());
                                listPic.add(pic1);
                            }
                            MeasurePic pic = new MeasurePic();
                            pic.setAdd(true);
                            listPic.add(pic);

                            configList.get(position).setListPic(listPic);
                        }


                        visibleInfo.setConfigValue("");
                        if (visibleInfo.getConfigType() == 5) {
                            ArrayList<MeasurePic> listPic = new ArrayList<>();
                            if (!HousekeeperUtils.isEmpty(visibleInfo.getPictureExamplesUrl())) {
                                MeasurePic pic1 = new MeasurePic();
                                pic1.setSl(true);
                                pic1.setNetUrl(visibleInfo.getPictureExamplesUrl());
                                listPic.add(pic1);
                            }
                            MeasurePic pic = new MeasurePic();
                            pic.setAdd(true);
                            listPic.add(pic);

                            visibleInfo.setListPic(listPic);
                        }
                        // Distance-measured number items are reset to single entry, with their
                        // check flag and width, height and area cleared.
                        if (visibleInfo.getConfigType() == 2 && visibleInfo.getMeasureDistanceModel() != null) {
                            visibleInfo.setSingle(true);
                            MeasureDistanceModel measureDistanceModel = visibleInfo.getMeasureDistanceModel();
                            measureDistanceModel.setCheck(false);
                            measureDistanceModel.setWidth("");
                            measureDistanceModel.setArea("");
                            measureDistanceModel.setHeight("");
                            visibleInfo.setMeasureDistanceModel(measureDistanceModel);
                        }
                    }
                    //只有一个需要清空的数据
                    configList.get(position).setHide(1);
                    // Only the first matching row is cleared; the loop stops here.
                    visibleList.get(i).setHide(1);
                    break;
                }
            }

            if (findPosition != -1) {
                if (visibleList.size() > findPosition) {
                    visibleList.remove(findPosition);
                    adapter.notifyDataSetChanged();
                    // The total drops by one; the filled count drops only when the old value
                    // counted as filled, meaning a non-empty value for counters other than "0".
                    measureTitles.setAllNum(measureTitles.getAllNum() - 1);
                    if (configType == 4 && !HousekeeperUtils.isEmpty(configValue) && !"0".equals(configValue)) {
                        measureTitles.setCheckedNum(measureTitles.getCheckedNum() - 1);
                    } else if (configType != 4 && !HousekeeperUtils.isEmpty(configValue)) {
                        measureTitles.setCheckedNum(measureTitles.getCheckedNum() - 1);
                    }
                }
                //如果是其他功能区的数量，则移除其他功能区，并扣减总数和已填写面积的数量
                if ("otherZonesCount".equals(configCode)) {
                    // Hiding the other-area counter removes all nested area entries; the total
                    // drops by their number and the filled count by the number of entries that had
                    // an area.
                    if (adapter.getOtherFuctionAdapter() != null) {
                        List<OtherFunction> datas = adapter.getOtherFuctionAdapter().getDatas();
                        if (datas != null && datas.size() > 0) {
                            adapter.removeAllOtherKey();
                            measureTitles.setAllNum(measureTitles.getAllNum() - datas.size());

                            int tempNum = 0;
                            for (OtherFunction function : datas) {
                                if (!HousekeeperUtils.isEmpty(function.getRoomArea())) {
                                    tempNum++;
                                }
                            }
                            measureTitles.setCheckedNum(measureTitles.getCheckedNum() - tempNum);
                        }
                        ConfigurationModel.ConfigurationInfo otherFuctionArea = adapter.getOtherFunctionArea();
                        if (otherFuctionArea != null) {
                            otherFuctionArea.setConfigValue("");
                        }
                    }
                }
                // Runs once after all counter changes so the parent shows the final numbers.
                refreshLeftNum();
            }
        }
    }

    /**
     * 规则验证结果的回调
     */
    private interface VerifyCallback {
        /**
         * Called only when the script result is exactly "true" or "false"; any other result or an
         * error leaves it uncalled.
         */
        void onVarifyResult(boolean result);
    }

    /**
     * Builds a script from the item's rule by replacing each variable name with the current value
     * of the item it refers to. For example, a rule "x==1" with variable x pointing to an item
     * whose value is "1" becomes "1==1". Empty values become "null" for types 1, 2 and 3 and "0"
     * for counters.
     */
    private void verifyRule(ConfigurationModel.ConfigurationInfo confiInfo, VerifyCallback callback) {
        //实体类为空时不予规则验证
        if (confiInfo == null) {
            return;
        }
        String configRule = confiInfo.getConfigRule();
        String configVariable = confiInfo.getConfigVariable();
        List<ConfigParamModel> configParamModels = com.alibaba.fastjson.JSONObject.parseArray(configVariable, ConfigParamModel.class);
        if (configParamModels != null && configParamModels.size() > 0) {
            for (ConfigParamModel configParamModel : configParamModels) {
                if (configParamModel == null) {
                    continue;
                }
                String ruleCode = configParamModel.getName();

                // findConfigByCode also marks the referenced item with hasControl, which is how
                // later edits to it start refreshLinkedRules.
                ConfigurationModel.ConfigurationInfo dbConfigurationInfo = findConfigByCode(configParamModel.getPara());

                if (dbConfigurationInfo == null) {
                    continue;
                }
                String configValue = dbConfigurationInfo.getConfigValue();
                if (HousekeeperUtils.isEmpty(configValue)) {
                    if (1 == dbConfigurationInfo.getConfigType() || 3 == dbConfigurationInfo.getConfigType() || 2 == dbConfigurationInfo.getConfigType()) {
                        configValue = "null";
                    } else if (HousekeeperUtils.isEmpty(configValue) && 4 == dbConfigurationInfo.getConfigType()) {
                        configValue = "0";
                    }
                }

                if (!HousekeeperUtils.isEmpty(configRule)) {
                    // replace here is literal and replaces every occurrence, so a variable name
                    // that also appears inside another name is replaced there too.
                    configRule = configRule.replace(ruleCode, configValue);
                }
            }
        }

        evaluateScript(configRule, callback);
    }

    /**
     * Returns "" instead of null when no region was given.
     */
    public String getRegionId() {
        if (currentRegion == null) {
            return "";
        }
        return currentRegion.getId();
    }

    /**
     * Marks every displayed item whose code appears in the list with its error tip and scrolls to
     * the first one. When a code repeats, its last tip wins because later map entries overwrite
     * earlier ones.
     */
    public void setShowTips(List<ConfigCode> configCodes) {
        if (CollectionUtils.isEmpty(configCodes)) {
            return;
        }
        if (adapter == null || CollectionUtils.isEmpty(adapter.getDataList())) {
            return;
        }
        //构造数据
        Map<String, String> tipMsgMap = new HashMap<>();
        for (ConfigCode configCode : configCodes) {
            if (configCode == null || HousekeeperUtils.isEmpty(configCode.getCode())) {
                continue;
            }
            tipMsgMap.put(configCode.getCode(), configCode.getErrTip());
        }

        List<ConfigurationModel.ConfigurationInfo> dataList = adapter.getDataList();
        int position = -1;
        for (int i = 0; i < dataList.size(); i++) {
            ConfigurationModel.ConfigurationInfo info = dataList.get(i);
            if (info == null || HousekeeperUtils.isEmpty(info.getConfigCode())) {
                continue;
            }
            if (tipMsgMap.containsKey(info.getConfigCode())) {
                info.setShowTipText(true);
                info.setTip(tipMsgMap.get(info.getConfigCode()));
                if (position == -1) {
                    position = i;
                }
            }
        }
        adapter.notifyDataSetChanged();
        if (position != -1) {
            mRvBody.smoothScrollToPosition(position);
        }
    }

    /**
     * Updates the flag and, when the adapter already exists, the adapter too, so calls both before
     * and after setupAdapter take effect.
     */
    public void setShowAutoMeasure(boolean showAutoMeasure) {
        autoMeasure = showAutoMeasure;
        if (adapter != null) {
            adapter.setIsCanMeasureDistance(autoMeasure);
        }
    }

    /**
     * Created on first use, shared by all script checks, and destroyed in onDestroy.
     */
    private JsEvaluator jsEvaluator;

    @Override
    public void onDestroy() {
        if (jsEvaluator != null) {
            jsEvaluator.destroy();
            jsEvaluator = null;
        }
        super.onDestroy();
    }

    /**
     * Runs a JavaScript expression and maps the text result to the callback. Only "true" and
     * "false" reach it; an error shows a generic toast and calls nothing.
     */
    private void evaluateScript(String smallTemplate, final VerifyCallback callback) {
        if (jsEvaluator == null) {
            jsEvaluator = new JsEvaluator(getContext());
        }
        JsEvaluator mEvaluator = jsEvaluator;
        mEvaluator.evaluate(smallTemplate, new JsCallback() {
            @Override
            public void onResult(String result) {
                if ("true".equals(result) && callback != null) {
                    callback.onVarifyResult(true);
                } else if ("false".equals(result) && callback != null) {
                    callback.onVarifyResult(false);
                }
            }

            @Override
            public void onError(String errorMessage) {
                ToastHelper.showToast("evaluate Error");
            }
        });
    }

    /**
     * 根据code找实体类
     */
    private ConfigurationModel.ConfigurationInfo findConfigByCode(String configCode) {
        // Returns the first item with the code, or null; a null code throws, because equals is
        // called on it.
        for (int i = 0; i < configList.size(); i++) {
            ConfigurationModel.ConfigurationInfo dbConfigurationInfo = configList.get(i);
            if (dbConfigurationInfo == null) {
                continue;
            }
            if (configCode.equals(dbConfigurationInfo.getConfigCode())) {
                dbConfigurationInfo.setHasControl(true);
                return dbConfigurationInfo;
            }
        }
        return null;
    }

    /**
     * 更新总数和完成数量
     */
    private void refreshLeftNum() {
        // Sends total, filled and titles position to whichever parent type is present; other
        // parents get nothing.
        if (measureTitles == null) {
            return;
        }
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof SurveyConfigurationNextFragment) {
            ((SurveyConfigurationNextFragment) getParentFragment()).setLeftNum(measureTitles.getAllNum(), measureTitles.getCheckedNum(), measureTitles.getPosition());
        } else if (parentFragment instanceof ConfigurationFragment) {
            ((ConfigurationFragment) getParentFragment()).setLeftNum(measureTitles.getAllNum(), measureTitles.getCheckedNum(), measureTitles.getPosition());
        }
    }


    /**
     * The dialog is created in initViews, so this does nothing if that has not run.
     */
    private void showTipDialog(String title, String str) {
        if (titleDialog != null) {
            titleDialog.setTitle(title);
            titleDialog.setDesc(str);
            titleDialog.show();
        }
    }

    /**
     * Builds the submission. Visible items come first, in display order. The other-area value is
     * placed right after otherZonesCount, or at the end when that item is not visible. Then every
     * hidden item is added with empty values. The counts are written only when something is
     * visible.
     */
    public RegionInfo getSelecRegionInfo() {

        List<ConfigurationInfo> configurationInfos = new ArrayList<>();

        //因为可见的数据集合是重新生成的，需要遍历出它的数据，然后把配置的数据替换成集合中的数据
        if (visibleList != null && visibleList.size() > 0) {
            int otherZonesCoutIndex = -1;
            for (int i = 0; i < visibleList.size(); i++) {
                ConfigurationModel.ConfigurationInfo visibleInfo = visibleList.get(i);

                ConfigurationInfo configurationInfo = new ConfigurationInfo();
                if (visibleInfo != null) {
                    configurationInfo.setNeedSys(visibleInfo.getNeedSys());
                    configurationInfo.setConfigCode(visibleInfo.getConfigCode());
                    configurationInfo.setConfigInputMode(visibleInfo.getConfigInputMode());

                    if (!HousekeeperUtils.isEmpty(visibleInfo.getConfigValueName())) {
                        configurationInfo.setConfigValueName(visibleInfo.getConfigValueName());
                    }
                    configurationInfo.setConfigValue(visibleInfo.getConfigValue());
                    configurationInfos.add(configurationInfo);

                    if (!HousekeeperUtils.isEmpty(visibleInfo.getConfigCode()) && visibleInfo.getConfigCode().equals("otherZonesCount")) {
                        otherZonesCoutIndex = i;
                    }
                }
            }


            //要加上其他功能区的面积
            if (adapter.getOtherFunctionArea() != null) {
                ConfigurationModel.ConfigurationInfo otherPosition = adapter.getOtherFunctionArea();
                ConfigurationInfo configurationInfo = new ConfigurationInfo();

                if (otherPosition != null) {
                    configurationInfo.setConfigValue(otherPosition.getConfigValue());
                    configurationInfo.setConfigCode(otherPosition.getConfigCode());
                    configurationInfo.setConfigInputMode(otherPosition.getConfigInputMode());
                    configurationInfo.setNeedSys(otherPosition.getNeedSys());

                    if (otherZonesCoutIndex != -1) {
                        // For example, otherZonesCount at index 3 puts the area entry at index 4,
                        // so everything after it moves down by one.
                        configurationInfos.add(otherZonesCoutIndex + 1, configurationInfo);
                    } else {
                        configurationInfos.add(configurationInfo);
                    }
                }
            }


            // Filled and total come from the live counters, not from the values loaded in
            // setMeasureRegion.
            if (regionResult != null && measureTitles != null) {
                regionResult.setFillNum(measureTitles.getCheckedNum());
                regionResult.setTotalNum(measureTitles.getAllNum());
                regionResult.setConfigurationList(configurationInfos);
            }
        }

        if (regionResult != null && configList != null && configList.size() > 0) {
            //隐藏的配置项以空值一并提交
            for (ConfigurationModel.ConfigurationInfo info : configList) {
                // Hidden items whose rule is exactly "false" are left out of the submission; all
                // other hidden items are sent with an empty value, an empty name and no input
                // mode.
                if (info == null) {
                    continue;
                }
                if (info.isHide() == 1) {
                    if ("false".equals(info.getConfigRule())) {
                        continue;
                    }
                    ConfigurationInfo configurationInfo = new ConfigurationInfo();
                    configurationInfo.setNeedSys(info.getNeedSys());
                    configurationInfo.setConfigCode(info.getConfigCode());
                    configurationInfo.setConfigInputMode(null);
                    configurationInfo.setConfigValue("");
                    configurationInfo.setConfigValueName("");
                    regionResult.getConfigurationList().add(configurationInfo);
                }
            }
        }
        return regionResult;
    }

    /**
     * Returns -1 when no titles were set; onActivityResult applies other-area results only for
     * type 0.
     */
    public int getModelType() {
        if (measureTitles != null) {
            return measureTitles.getType();
        }

        return -1;
    }

    /**
     * 清除选中的自动获取
     */
    public void clearSelectAuto() {
        // Unchecks only the first checked distance model and redraws that row.
        if (adapter != null) {
            for (int i = 0; i < adapter.getDataList().size(); i++) {
                MeasureDistanceModel measureDistanceModel = adapter.getDataList().get(i).getMeasureDistanceModel();
                if (measureDistanceModel != null) {
                    if (measureDistanceModel.isCheck()) {
                        measureDistanceModel.setCheck(false);
                        adapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Carries upload results back to the views: what 0 refreshes the counters, and any other value
     * treats obj as a row index to redraw, then closes the progress dialog while the fragment is
     * still attached.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {//刷新左边数据
                refreshLeftNum();
            } else {
                Integer obj = (Integer) msg.obj;//刷新某一条数据
                adapter.notifyItemChanged(obj);
                if (getActivity() != null && !isDetached() && progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other-area results apply only to model type 0, and the measuring
        // manager's cached data is cleared first.
        if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
            // The result is dropped when position or area is missing.
            if (adapter != null && getModelType() == 0) {
                if (data != null) {
                    int intExtra = data.getIntExtra("position", -1);
                    String area = data.getStringExtra("area");
                    if (intExtra == -1 || HousekeeperUtils.isEmpty(area)) {
                        return;
                    }
                    MeasureDistanceManager.getInstance().clearCgData();
                    MeasureDistanceManager.getInstance().removeCurrentKey();
                    adapter.setOtherArea(intExtra, area);
                }
            }
        } else if (requestCode == 104 && resultCode == Activity.RESULT_OK) {
            // Applies an auto-measured area to a row only if that row is a type 2 item and the
            // manager's current key matches it.
            if (data != null) {
                int intExtra = data.getIntExtra("position", -1);
                String area = data.getStringExtra("area");
                if (intExtra == -1 || HousekeeperUtils.isEmpty(area)) {
                    return;
                }
                if (adapter != null && measureTitles != null && adapter.getDataList().size() > intExtra && adapter.getDataList().get(intExtra).getConfigType() == 2) {
                    // The key is "config" plus the config code plus the titles name, so a result
                    // meant for another item or another measure type is ignored.
                    if (("config" + adapter.getDataList().get(intExtra).getConfigCode() + measureTitles.getName()).equals(MeasureDistanceManager.getInstance().getMeasureDataView())) {
                        MeasureDistanceManager.getInstance().clearCgData();
                        MeasureDistanceManager.getInstance().removeCurrentKey();
                        adapter.setAutoArea(intExtra, area);
                    }
                }
            }
        } else if (101 == requestCode && (Activity.RESULT_OK == resultCode || 2020 == resultCode) && data != null) {
            // The picker's list replaces the trailing add tile. The new tiles get local paths, and
            // a new add tile is appended if there is still room. The new tiles are then uploaded.
            List<ImageBean> imageBeans = com.alibaba.fastjson.JSONObject.parseArray(data.getStringExtra("imglistStr"), ImageBean.class);
            if (CollectionUtils.isEmpty(visibleList)) {
                return;
            }
            if (visibleList.size() <= picRowIndex) {
                return;
            }

            if (!waitForPicResult) {
                return;
            }
            waitForPicResult = false;
            ArrayList<MeasurePic> listPic = visibleList.get(picRowIndex).getListPic();
            if (listPic == null || listPic.size() == 0) {
                return;
            }
            // Removes the last tile, which is the add tile set up when the row was built, before
            // adding the picked pictures.
            listPic.remove(listPic.size() - 1);
            for (ImageBean bean : imageBeans) {
                if (bean == null) {
                    continue;
                }
                MeasurePic pic = new MeasurePic();
                pic.setLocalUrl(bean.path);
                pic.setSuccess(true);
                pic.setZonePictureItem(HouseRoomUtils.getZonePicItem(null, picRowIndex, bean));
                listPic.add(pic);
            }

            // With a sample, an add tile comes back while the list is below the maximum; without
            // one, while it is at most the maximum. For example, with no sample and a maximum of
            // 3, three tiles still get an add tile.
            if (!HousekeeperUtils.isEmpty(visibleList.get(picRowIndex).getPictureExamplesUrl()) && listPic.size() < visibleList.get(picRowIndex).getPictureMaxSize()) {
                MeasurePic pic = new MeasurePic();
                pic.setAdd(true);
                listPic.add(pic);
            } else if (HousekeeperUtils.isEmpty(visibleList.get(picRowIndex).getPictureExamplesUrl()) && listPic.size() < visibleList.get(picRowIndex).getPictureMaxSize() + 1) {
                MeasurePic pic = new MeasurePic();
                pic.setAdd(true);
                listPic.add(pic);
            }

            visibleList.get(picRowIndex).setListPic(listPic);
            adapter.notifyItemChanged(picRowIndex);
            // Blocks picture actions until the upload's success or failure path sets picEnabled
            // again.
            picEnabled = false;
            //显示上传进度并上传新选的图片
            showProgress();
            // The new pictures sit just before the add tile, if there is one. For example, sample,
            // a, p1, p2, add gives a start of 5-2-1=2, and the sublist p1, p2 is uploaded with
            // picPosition 2.
            boolean addMore = listPic.get(listPic.size() - 1).isAdd();
            if (addMore) {
                if (listPic.size() - imageBeans.size() - 1 >= 0) {
                    uploadPics(listPic.subList(listPic.size() - imageBeans.size() - 1, listPic.size() - 1), listPic.size() - imageBeans.size() - 1, picRowIndex);
                }
            } else {
                if (listPic.size() - imageBeans.size() >= 0) {
                    uploadPics(listPic.subList(listPic.size() - imageBeans.size(), listPic.size()), listPic.size() - imageBeans.size(), picRowIndex);
                }
            }
        }
    }

    /**
     * Does nothing when the activity is gone or finishing; otherwise it creates the dialog once
     * and shows it again when it is hidden.
     */
    private void showProgress() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(getActivity(), "", "上传中...", true);
            progressDialog.show();
        } else if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * 需要连接蓝牙的弹出框
     */
    public void showConnectBlueDialog() {
        // Only NewSurveyActivity and ChangeConfigInfoActivity hosts can show the Bluetooth dialog;
        // under any other host the call does nothing.
        if (getActivity() instanceof NewSurveyActivity) {
            ((NewSurveyActivity) getActivity()).showConnectBlueDialog();
        } else if (getActivity() instanceof ChangeConfigInfoActivity) {
            ((ChangeConfigInfoActivity) getActivity()).showConnectBlueDialog();
        }
    }
}
