/*
 * Loads a configuration plan through the presenter and splits the returned model into regions.
 * Each region's items are sorted into shown, kept-but-hidden or dropped, and filled versus total
 * items are counted per region. Once every region has finished, some of them through asynchronous
 * rule callbacks, one body fragment is built per region and one title per region that still has
 * items. Body fragments report their counts back through setLeftNum, which keeps the totals on the
 * complete button current. completeConfig gathers each body's selected region info into one
 * request. The presenter's callback then either points at the first faulty region or routes to a
 * quote screen and closes the host ConfigurationActivity.
 */
package com.gallera.housekeeperhire.busopp.measureconfiguration.configuration;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.ViewHelper;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.R2;
import com.gallera.housekeeperhire.adapter.SurveyMeasureTitlesAdapter;
import com.gallera.housekeeperhire.fragment.surveyconfiguration.configbody.SurveyConfigurationBodyFragment;
import com.gallera.housekeeperhire.model.RefreshBusoppModel;
import com.gallera.housekeeperhire.model.SurveyMeasureTitlesModel;
import com.gallera.housekeeperhire.model.SurveyTime;
import com.gallera.housekeeperhire.model.surveyconfig.ConfigCompletModel;
import com.gallera.housekeeperhire.model.surveyconfig.ConfigSaveModel;
import com.gallera.housekeeperhire.model.surveyconfig.ConfigurationModel;
import com.gallera.housekeeperhire.model.surveyconfig.RegionInfo;
import com.gallera.housekeeperhire.model.surveyconfig.SurveyConfigHandleModel;
import com.gallera.housekeeperhire.model.surveymeasure.MeasureHouseModel;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.gallera.housekeeperhire.utils.HouseRoomUtils;
import com.gallera.housekeeperhire.utils.SoftKeyBoardObserver;
import com.zaldevex.router.activityrouter.ActivityRouter;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 获取报价
 */

public class ConfigurationFragment extends GodFragment<ConfigurationPresenter> implements ConfigurationContract.View2 {
    @BindView(R2.id.rv_configuration_titles)
    RecyclerView mRvConfigurationTitles;
    /**
     * Hidden while the soft keyboard is open and shown again after it closes.
     */
    @BindView(R2.id.ll_configuration)
    LinearLayout mLlConfiguration;
    @BindView(R2.id.tv_survey_configuration_complete)
    ZOTextView mTvSurveyConfigurationComplete;
    /**
     * Visible from the start of region processing until buildTitlesAndBodies runs.
     */
    @BindView(R2.id.pb)
    ProgressBar mPb;
    @BindView(R2.id.tv_rule)
    TextView mTvRule;
    @BindView(R2.id.view_rule_divider)
    View mViewRuleDivider;
    @BindView(R2.id.view_padding)
    View mViewPadding;
    /**
     * 获取报价计划id
     */
    private String configPlanId;
    /**
     * Read from the arguments and used for the business opportunity number, survey record code,
     * status and village id. buildTitlesAndBodies reads it without a null check, so it must be
     * supplied.
     */
    private MeasureHouseModel measureHouseModel;
    private SurveyMeasureTitlesAdapter titlesAdapter;
    /**
     * Holds titles only for regions that kept at least one item. Each title stores its body key
     * through setPosition, so a title index and a body key can differ. For example, if region 1 is
     * empty, title index 1 carries body key 2.
     */
    private final List<SurveyMeasureTitlesModel> titleModels = new ArrayList<>();

    /**
     * 缓存 fragment 以及其对应fragment的房间
     */
    private final HashMap<Integer, Fragment> bodyFragments = new HashMap<>();

    /**
     * 缓存 每个Body fragment 的房间信息
     */
    private final Map<Integer, ConfigurationModel.RegionInfo> regionInfos = new HashMap<>();
    private ConfigurationModel configurationModel;
    /**
     * Set after a completed submission. A later completeConfig call with result true then only
     * closes the activity instead of saving again.
     */
    private boolean saveSucceeded = false;
    /**
     * Recomputed by updateProgressText from the titles. When it equals fillNum, the complete
     * button submits directly without the reminder dialog.
     */
    private int totalNum = 0;
    private int fillNum = 0;
    private FragmentManager fragmentManager;

    /**
     * 其他功能区域
     */
    private ConfigurationModel.ConfigurationInfo otherZoneArea = null;
    /**
     * 是否存在多余的其他功能区域
     */
    private boolean hasOtherZones = false;
    /**
     * One entry per region, in the order prepareConfigHandles adds them. The list index is the
     * region key used by regionInfos and bodyFragments.
     */
    private final List<SurveyConfigHandleModel> configHandles = new ArrayList<>();
    /**
     * While true, a title click only closes the keyboard and does not switch regions.
     */
    private boolean softKeyboardShown = false;

    /**
     * Stores the arguments under the same keys that fetchIntents reads back.
     */
    public static ConfigurationFragment newInstance(String configPlanId, MeasureHouseModel measureHouseModel) {
        ConfigurationFragment demandFragment = new ConfigurationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("configPlanId", configPlanId);
        bundle.putSerializable("measureHouseModel", measureHouseModel);
        demandFragment.setArguments(bundle);
        return demandFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ho_fragment_configuration2;
    }

    @Override
    public ConfigurationPresenter getPresenter() {
        return new ConfigurationPresenter(this);
    }

    @Override
    public void fetchIntents(Bundle intent) {
        configPlanId = intent.getString("configPlanId");
        measureHouseModel = (MeasureHouseModel) intent.getSerializable("measureHouseModel");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Starts the keyboard listener, then requests the model; the answer arrives in
     * queryConfigModelSuccess.
     */
    @Override
    public void initDatas() {
        setupSoftKeyboardListener();
        mPresenter.queryConfigModel(configPlanId);
    }

    private void setupSoftKeyboardListener() {
        //显示隐藏键盘时，隐藏配置信息的左侧列表
        new SoftKeyBoardObserver((Activity) mContext).setOnSoftKeyBoardChangeListener(new SoftKeyBoardObserver.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                mLlConfiguration.setVisibility(View.GONE);
                softKeyboardShown = true;
            }

            @Override
            public void keyBoardHide(int height) {
                // The list reappears 200 ms after the keyboard hides, but the flag is cleared at
                // once, so title clicks switch regions again before the list is visible.
                new Handler().postDelayed(() -> showConfiguration(), 200);
                softKeyboardShown = false;
            }

            private void showConfiguration() {
                mLlConfiguration.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void initViews(View view) {
    }

    @Override
    public void queryConfigModelSuccess(ConfigurationModel configurationModel) {
        // A missing model or missing overall info stops here, and no titles or bodies are built.
        if (configurationModel == null || configurationModel.getOverallConfigureInfo() == null) {
            return;
        }
        this.configurationModel = configurationModel;
        // The rule link, its divider and its padding are shown only when a rules URL exists.
        if (!HousekeeperUtils.isEmpty(this.configurationModel.getRulesUrl())) {
            mTvRule.setVisibility(View.VISIBLE);
            mViewRuleDivider.setVisibility(View.VISIBLE);
            mViewPadding.setVisibility(View.VISIBLE);
        }else{
            mTvRule.setVisibility(View.GONE);
            mViewRuleDivider.setVisibility(View.GONE);
            mViewPadding.setVisibility(View.GONE);
        }
        // Captured before regions are processed, because buildTitlesAndBodies can run
        // synchronously inside prepareConfigHandles when no rule callback is pending.
        fragmentManager = getChildFragmentManager();
        prepareConfigHandles();
        showConfigTipDialog();
    }

    private void prepareConfigHandles() {
        //区域配置列表
        configPlanId = configurationModel.getConfigPlanId();
        // The order of these calls sets the region indexes. The third argument is a model type,
        // and its values match the modelType cases in completeConfig.
        HouseRoomUtils.addConfigHandleList(configHandles, configurationModel.getOverallConfigureInfo(), 0);
        HouseRoomUtils.addConfigHandleList(configHandles, configurationModel.getBedroomConfigureList(), 1);
        HouseRoomUtils.addConfigHandleList(configHandles, configurationModel.getLivingRoomConfigureList(), 2);
        HouseRoomUtils.addConfigHandleList(configHandles, configurationModel.getDrawingRoomConfigureList(), 3);
        HouseRoomUtils.addConfigHandleList(configHandles, configurationModel.getKitchenConfigureList(), 4);
        HouseRoomUtils.addConfigHandleList(configHandles, configurationModel.getToiletConfigureList(), 5);
        HouseRoomUtils.addConfigHandleList(configHandles, configurationModel.getSoftConfigureInfo(), 9);
        HouseRoomUtils.addConfigHandleList(configHandles, configurationModel.getTenantInformation(), 8);
        HouseRoomUtils.addConfigHandleList(configHandles, configurationModel.getOtherConfigureInfo(), 7);
        mPb.setVisibility(View.VISIBLE);
        processRegions();
    }

    /**
     * Each non-null handle's list index becomes its region key.
     */
    private void processRegions() {
        for (int i = 0; i < configHandles.size(); i++) {
            SurveyConfigHandleModel configHandle = configHandles.get(i);
            if (configHandle != null) {
                processRegion(i, configHandle.getRegionInfo());
            }
        }
    }

    /**
     * Fills a LinkedHashMap keyed by item position. The region finishes when the map size reaches
     * the item count, whichever branch or callback fills the last slot. Callbacks can insert keys
     * out of order, so storeRegionInfo reads the map by key from 0 upward rather than by iteration
     * order. A null or empty list is stored at once with an empty map.
     */
    private void processRegion(int regionIndex, ConfigurationModel.RegionInfo regionInfo) {
        LinkedHashMap<Integer, ConfigurationModel.ConfigurationInfo> configurationInfoList = new LinkedHashMap<>();
        if (regionInfo == null || regionInfo.getConfigurationList() == null || regionInfo.getConfigurationList().size() == 0) {
            storeRegionInfo(regionIndex, regionInfo, configurationInfoList);
            return;
        }
        ArrayList<ConfigurationModel.ConfigurationInfo> items = regionInfo.getConfigurationList();
        for (int pos = 0; pos < items.size(); pos++) {
            ConfigurationModel.ConfigurationInfo info = items.get(pos);
            if (info == null) {
                // A null item is only counted, so the region still finishes.
                configurationInfoList.put(pos, null);
                if (configurationInfoList.size() == items.size()) {
                    storeRegionInfo(regionIndex, regionInfo, configurationInfoList);
                }
                continue;
            }
            // Each item is sorted one of three ways. It is shown (hide 0) when initVisible is
            // "true", or when initVisible is empty, the rule is not "false" and either the rule or
            // the variable is empty. It is dropped (hide -1) when initVisible is "false", or when
            // it is empty and the rule is "false". With both a rule and a variable the rule decides
            // later, through a callback; any other item is shown.
            if ("true".equals(info.getInitVisible())
                    || (HousekeeperUtils.isEmpty(info.getInitVisible()) && !"false".equals(info.getConfigRule())
                    && (HousekeeperUtils.isEmpty(info.getConfigRule()) || HousekeeperUtils.isEmpty(info.getConfigVariable())))) {
                //进入当前条目：不隐藏，更新状态与数量
                info.setHide(0);
                configurationInfoList.put(pos, info);
                if (configurationInfoList.size() == items.size()) {
                    storeRegionInfo(regionIndex, regionInfo, configurationInfoList);
                }

            } else if ("false".equals(info.getInitVisible())
                    || (HousekeeperUtils.isEmpty(info.getInitVisible()) && "false".equals(info.getConfigRule()))) {
                //移除当前条目：隐藏，更新状态与数量
                info.setHide(-1);
                configurationInfoList.put(pos, info);
                if (configurationInfoList.size() == items.size()) {
                    storeRegionInfo(regionIndex, regionInfo, configurationInfoList);
                }

            } else if (("auto".equals(info.getInitVisible())
                    || (HousekeeperUtils.isEmpty(info.getInitVisible()) && !HousekeeperUtils.isEmpty(info.getConfigRule()) && !HousekeeperUtils.isEmpty(info.getConfigVariable())))
                    && !HousekeeperUtils.isEmpty(info.getConfigRule()) && !HousekeeperUtils.isEmpty(info.getConfigVariable())) {
                //按规则异步判断是否显示
                HouseRoomUtils.isNeedAddList(mContext, info, pos, (needAdd, pos1) -> {
                    // When the rule rejects the item, hide 1 keeps it in the body's list but
                    // leaves it out of the counts, unlike hide -1, which drops it. pos1 is the
                    // position handed to isNeedAddList.
                    info.setHide(needAdd ? 0 : 1);
                    configurationInfoList.put(pos1, info);
                    if (configurationInfoList.size() == items.size())
                        storeRegionInfo(regionIndex, regionInfo, configurationInfoList);
                }, items);
            } else {
                // Items that match no rule are shown.
                info.setHide(0);
                configurationInfoList.put(pos, info);
                if (configurationInfoList.size() == items.size()) {
                    storeRegionInfo(regionIndex, regionInfo, configurationInfoList);
                }
            }
        }
    }

    /**
     * Resets the region's counts and rebuilds them from the map. A shown item always adds to the
     * total. It adds to the filled count when its value is non-empty, and for config type 4 the
     * value must also differ from "0". For example, shown items of type 4 with value "0", type 1
     * with value "a" and type 1 with an empty value give total 3 and fill 1.
     */
    private void storeRegionInfo(int regionIndex, ConfigurationModel.RegionInfo result, LinkedHashMap<Integer, ConfigurationModel.ConfigurationInfo> configurationInfoList) {
        if (result == null) return;
        result.setTotalNum(0);
        result.setFillNum(0);
        if (configurationInfoList != null && configurationInfoList.size() != 0) {
            ArrayList<ConfigurationModel.ConfigurationInfo> items = new ArrayList<>();
            for (int pos = 0; pos < configurationInfoList.size(); pos++) {
                ConfigurationModel.ConfigurationInfo info = configurationInfoList.get(pos);
                if (info != null) {
                    if (info.isHide() == 0) {
                        if (info.getConfigType() == 4 && !"0".equals(info.getConfigValue()) && !HousekeeperUtils.isEmpty(info.getConfigValue())) {
                            result.setFillNum(result.getFillNum() + 1);
                        } else if (info.getConfigType() != 4 && !HousekeeperUtils.isEmpty(info.getConfigValue())) {
                            result.setFillNum(result.getFillNum() + 1);
                        }
                        // The flag is kept for the whole fragment, so a shown otherZonesCount item
                        // in any region sets it.
                        if ("otherZonesCount".equals(info.getConfigCode())) {
                            hasOtherZones = true;
                        }
                        items.add(info);
                        result.setTotalNum(result.getTotalNum() + 1);
                    } else if (info.isHide() == 1) {
                        items.add(info);
                    } else if (info.isHide() == -1 && "otherZoneArea".equals(info.getConfigCode())) {
                        otherZoneArea = info;

                    }
                }
            }

            // Adds the other-zone entries to region 0 only. For the value "12,,8", split gives 3
            // entries, 2 of them non-empty, so fill rises by 2 and total by 3. Java's split drops
            // trailing empty strings, so "12,8," counts as 2 entries. An empty value adds 1 to the
            // total only.
            if (regionIndex == 0 && hasOtherZones && otherZoneArea != null) {
                String value = otherZoneArea.getConfigValue();
                if (!HousekeeperUtils.isEmpty(value)) {
                    String[] areaArray = value.split(",");
                    int valueAmount = 0;
                    for (String s : areaArray) {
                        if (!HousekeeperUtils.isEmpty(s)) {
                            valueAmount++;
                        }
                    }
                    result.setFillNum(result.getFillNum() + valueAmount);
                    result.setTotalNum(result.getTotalNum() + areaArray.length);
                } else {
                    result.setTotalNum(result.getTotalNum() + 1);
                }
            }
            // The region list is replaced by the kept items (hide 0 and 1), in position order.
            result.setConfigurationList(items);
            regionInfos.put(regionIndex, result);
            checkAllRegionsReady();
        } else {
            // An empty region is still stored so that the completion count keeps advancing.
            regionInfos.put(regionIndex, result);
            checkAllRegionsReady();
        }
    }

    /**
     * Runs after each region is stored; the build happens once the last region arrives.
     */
    private void checkAllRegionsReady() {
        if (configHandles.size() == regionInfos.size()) {
            buildTitlesAndBodies();
        }

    }

    /**
     * Walks region keys 0 to size-1. It builds a body for every region but a title only for
     * regions with items. Type 9 titles also receive the mall and home-repair image and page URLs.
     * Only body 0 is added to the container here; switching between bodies goes through
     * HouseRoomUtils.hideFragment using the body key.
     */
    private void buildTitlesAndBodies() {
        mPb.setVisibility(View.GONE);
        for (int index = 0; index < regionInfos.size(); index++) {
            ConfigurationModel.RegionInfo regionInfo = regionInfos.get(index);
            SurveyConfigHandleModel configHandle = configHandles.get(index);
            if (regionInfo != null && configHandle != null) {
                SurveyMeasureTitlesModel titlesModel = new SurveyMeasureTitlesModel(configHandle.getModelType(), regionInfo.getRoomName(), regionInfo.getTotalNum(), regionInfo.getFillNum());
                if (titlesModel.getType() == 9) {
                    titlesModel.setZaldevexMallPictureUrl(configurationModel.getZaldevexMallPictureUrl());
                    titlesModel.setZaldevexMallUrl(configurationModel.getZaldevexMallUrl());
                    titlesModel.setZaldevexHomeRepairPictureUrl(configurationModel.getZaldevexHomeRepairPictureUrl());
                }
                SurveyConfigurationBodyFragment configurationBodyFragment = SurveyConfigurationBodyFragment.newInstance(titlesModel, regionInfo, measureHouseModel.getBusOppNum(), measureHouseModel.getSurveyRecordCode());
                bodyFragments.put(index, configurationBodyFragment);
                if (regionInfo.getConfigurationList() != null && regionInfo.getConfigurationList().size() > 0) {
                    titlesModel.setPosition(index);
                    titleModels.add(titlesModel);
                }
                if (index == 0) {
                    if (otherZoneArea != null) {
                        configurationBodyFragment.setOtherFunctionArea(otherZoneArea);
                    }
                    // commitAllowingStateLoss lets this commit go through even if the fragment
                    // state was already saved, which can happen because this may run from a late
                    // callback.
                    fragmentManager.beginTransaction().add(R.id.fra_configuration, configurationBodyFragment).commitAllowingStateLoss();
                }
            }
        }
        // Totals the new titles before the adapter is set, so the button text is correct on first
        // display.
        updateProgressText();
        setupTitlesAdapter();
    }

    private void setupTitlesAdapter() {
        // A detached fragment (null context) skips building the list. The first title is selected
        // to match body 0, which is the one shown.
        if (mContext == null) return;
        titlesAdapter = new SurveyMeasureTitlesAdapter(titleModels);
        titlesAdapter.setOnItemClickListener((position, bean) -> onTitleClicked(position, bean));
        titlesAdapter.setSelectPosition(0);
        mRvConfigurationTitles.setAdapter(titlesAdapter);
    }

    /**
     * position is the adapter index, while titlesModel.getPosition() is the body key used to
     * switch bodies. With the keyboard open, the first tap only closes it, and the user taps again
     * to switch.
     */
    private void onTitleClicked(int position, SurveyMeasureTitlesModel titlesModel) {
        if (titlesModel.isSelect()) {
            //已选中不处理
            return;
        }
        if (softKeyboardShown) {
            ViewHelper.closeSoftInput(getActivity(), mRvConfigurationTitles);
            return;
        }
        titlesAdapter.setSelectPosition(position);
        HouseRoomUtils.hideFragment(fragmentManager, bodyFragments, titlesModel.getPosition());
        clearOtherBodySelections(titlesModel.getPosition());
    }

    /**
     * Calls clearSelectAuto on every other body, skipping the selected key and any entry that is
     * not a SurveyConfigurationBodyFragment.
     */
    private void clearOtherBodySelections(int selectIndex) {
        for (int index = 0; index < bodyFragments.size(); index++) {
            if (selectIndex == index)
                continue;
            if (!(bodyFragments.get(index) instanceof SurveyConfigurationBodyFragment))
                continue;
            SurveyConfigurationBodyFragment surveyConfigurationBodyFragment = (SurveyConfigurationBodyFragment) bodyFragments.get(index);
            if (surveyConfigurationBodyFragment == null)
                continue;
            surveyConfigurationBodyFragment.clearSelectAuto();
        }
    }

    private void showConfigTipDialog() {
        // Called after each successful load; HouseRoomUtils receives the preference key and
        // decides how the tip is shown.
        HouseRoomUtils.showTipTimeDialog(mContext, "configSecondCount", "该页面录入信息为悦居配置户型信息（即改后户型信息）。");
    }

    /**
     * The rule link opens the rules URL in a web page. The complete button submits directly when
     * everything is filled; otherwise a dialog offers to end entry, which saves with result and
     * isComplete true, or to keep editing, which only dismisses. The settings row saves with
     * isSetting true.
     */
    @OnClick({R2.id.tv_rule, R2.id.tv_survey_configuration_complete, R2.id.ll_survey_configuration_set})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_rule) {
            Bundle bundle = new Bundle();
            bundle.putString("url", configurationModel.getRulesUrl());
            if (getActivity() != null) {
                ActivityRouter.open(getActivity(), "zaldevexCustomer://zrManagerModule/keeperCommonWeb", bundle);
            }
        } else if (id == R.id.tv_survey_configuration_complete) {
            //获取报价
            if (totalNum == fillNum) {
                completeConfig(false, false, false);
                return;
            }
            CommonDialog dialog = new CommonDialog(mContext);
            dialog.setLeftButton("结束录入");
            dialog.setRightButton("完善配置信息");
            dialog.setContent("需要将全部信息录入完成才能获取报价哦~是否继续完善配置信息？");
            dialog.setOnClickDialogListener(new CommonDialog.OnDialogClickListener() {
                @Override
                public void onClickLeft() {
                    completeConfig(true, true, false);
                    dialog.dismiss();
                }

                @Override
                public void onClickRight() {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else if (id == R.id.ll_survey_configuration_set) {
            completeConfig(false, false, true);
        }
    }

    /**
     * If result is true and a submission already succeeded, or no model has loaded, the method
     * only finishes the host ConfigurationActivity. saveType "2" is sent only when neither result
     * nor isSetting is true, and survey time is tracked and cleared only when hosted by
     * ConfigurationActivity. Every other call sends "1".
     */
    public void completeConfig(boolean result, boolean isComplete, boolean isSetting) {
        if (result && saveSucceeded || configurationModel == null) {
            if (getActivity() instanceof ConfigurationActivity) {
                getActivity().finish();
            }
            return;
        }
        ConfigCompletModel configCompletModel = new ConfigCompletModel();
        configCompletModel.setConfigPlanId(configurationModel.getConfigPlanId());
        if (!result && !isSetting) {
            configCompletModel.setSaveType("2");
            if (getActivity() instanceof ConfigurationActivity) {
                SurveyTime startSurveyTime = HouseRoomUtils.getStartSurveyTime(mContext, measureHouseModel.getSurveyRecordCode());
                if (startSurveyTime != null) {
                    HouseRoomUtils.trackSurveyTime(startSurveyTime, System.currentTimeMillis());
                    HouseRoomUtils.clearStartSurveyTime(mContext, startSurveyTime);
                }
            }
        } else {
            configCompletModel.setSaveType("1");
        }
        configCompletModel.setTotalNum(totalNum);
        configCompletModel.setFillNum(fillNum);
        configCompletModel.setKeeperId(UserPreferences.getUser_account());
        // Types 0, 7, 8 and 9 hold a single region, so the last body of that type wins. Types 1 to
        // 5 append to lists created on first use. Bodies with no selected region are skipped.
        for (int i = 0; i < bodyFragments.size(); i++) {
            Fragment fragment = bodyFragments.get(i);
            if (!(fragment instanceof SurveyConfigurationBodyFragment)) {
                continue;
            }
            SurveyConfigurationBodyFragment surveyConfigurationBodyFragment = (SurveyConfigurationBodyFragment) fragment;
            RegionInfo selecRegionInfo = surveyConfigurationBodyFragment.getSelecRegionInfo();
            if (selecRegionInfo == null) continue;
            int modelType = surveyConfigurationBodyFragment.getModelType();
            if (modelType == 0) {
                configCompletModel.setOverallConfigureInfo(selecRegionInfo);

            } else if (modelType == 1) {
                List<RegionInfo> bedroomConfigureList = configCompletModel.getBedroomConfigureList();
                if (bedroomConfigureList == null) {
                    bedroomConfigureList = new ArrayList<>();
                }
                bedroomConfigureList.add(selecRegionInfo);
                configCompletModel.setBedroomConfigureList(bedroomConfigureList);

            } else if (modelType == 2) {
                List<RegionInfo> livingRoomConfigureList = configCompletModel.getLivingRoomConfigureList();
                if (livingRoomConfigureList == null) {
                    livingRoomConfigureList = new ArrayList<>();
                }
                livingRoomConfigureList.add(selecRegionInfo);
                configCompletModel.setLivingRoomConfigureList(livingRoomConfigureList);

            } else if (modelType == 3) {
                List<RegionInfo> drawingRoomConfigureList = configCompletModel.getDrawingRoomConfigureList();
                if (drawingRoomConfigureList == null) {
                    drawingRoomConfigureList = new ArrayList<>();
                }
                drawingRoomConfigureList.add(selecRegionInfo);
                configCompletModel.setDrawingRoomConfigureList(drawingRoomConfigureList);

            } else if (modelType == 4) {
                List<RegionInfo> kitchenConfigureList = configCompletModel.getKitchenConfigureList();
                if (kitchenConfigureList == null) {
                    kitchenConfigureList = new ArrayList<>();
                }
                kitchenConfigureList.add(selecRegionInfo);
                configCompletModel.setKitchenConfigureList(kitchenConfigureList);

            } else if (modelType == 5) {
                List<RegionInfo> toiletConfigureList = configCompletModel.getToiletConfigureList();
                if (toiletConfigureList == null) {
                    toiletConfigureList = new ArrayList<>();
                }
                toiletConfigureList.add(selecRegionInfo);
                configCompletModel.setToiletConfigureList(toiletConfigureList);
            } else if (modelType == 7) {
                configCompletModel.setOtherConfigureInfo(selecRegionInfo);

            } else if (modelType == 8) {
                configCompletModel.setTenantInformation(selecRegionInfo);

            } else if (modelType == 9) {
                configCompletModel.setSoftConfigureInfo(selecRegionInfo);
            }
        }
        // Stays disabled until the presenter answers through configCompleteFail or
        // configCompleteSuccess, which blocks repeated submissions.
        mTvSurveyConfigurationComplete.setEnabled(false);
        mPresenter.configComplete(configCompletModel, isComplete, isSetting);
    }

    @Override
    public void configCompleteFail() {
        mTvSurveyConfigurationComplete.setEnabled(true);
    }

    @Override
    public void configCompleteSuccess(ConfigSaveModel result, boolean isComplete, boolean isSetting, boolean isSave) {
        mTvSurveyConfigurationComplete.setEnabled(true);
        if (isSave) {
            return;
        }
        if (result != null && result.getIsCheckPass() == 1 && !HousekeeperUtils.isEmpty(result.getErrTip()) && !CollectionUtils.isEmpty(result.getErrConfigurationList())) {
            showErrorTip(result.getErrTip());
            showErrorConfigurations(result.getErrConfigurationList());
            return;
        }
        Bundle bundle = new Bundle();
        // Otherwise the submission counts as done, listeners are asked to refresh, and the screen
        // opened depends on quoteStatus 1, 2 or 3. Any other status opens nothing but still
        // finishes the host activity.
        saveSucceeded = true;
        EventBus.getDefault().post(new RefreshBusoppModel(true));
        if (result != null && result.getQuoteStatus() == 1) {
            //跳转获取报价结果页面
            bundle.putString("desc", result.getApproveResult());
            // isLight is true only for product schema 2.
            bundle.putBoolean("isLight", result.getProductSchema() == 2);
            if (mContext instanceof ConfigurationActivity) {
                bundle.putString("busOppStatus", measureHouseModel.getBusOppStatus());
                bundle.putInt("hasValidContract", measureHouseModel.getHasValidContract());
            }
            bundle.putInt("enableDisplayResearch", result.getEnableDisplayResearch());
            bundle.putString("busOppNum", result.getBusOppNum());
            bundle.putString("quoteOrder", result.getQuoteOrder());
            bundle.putString("quoteOrderId", result.getQuoteOrderId());
            bundle.putString("configPlanId", result.getConfigPlanId());
            bundle.putSerializable("configSaveModel", result);
            bundle.putString("villageId", measureHouseModel.getVillageId());
            ActivityRouter.open(mContext, "zaldevexCustomer://zrBusOPPModule/HireGetQuotePriceResultActivity", bundle);
        } else if (result != null && result.getQuoteStatus() == 2) {
            //跳转报价单页面
            if (measureHouseModel != null) {
                bundle.putString("busOppNum", measureHouseModel.getBusOppNum());
            }
            bundle.putString("configPlanId", result.getConfigPlanId());
            bundle.putBoolean("isEdit", true);
            bundle.putBoolean("isList", false);
            bundle.putString("quoteOrderId", result.getQuoteOrderId());
            bundle.putString("quoteOrder", result.getQuoteOrder());
            if (mContext instanceof ConfigurationActivity) {
                if (measureHouseModel != null) {
                    bundle.putString("busOppStatus", measureHouseModel.getBusOppStatus());
                    bundle.putInt("hasValidContract", measureHouseModel.getHasValidContract());
                }
            }
            // The detail screen depends on product schema 1, 2 or 3; any other value opens no
            // screen.
            if (result.getProductSchema() == 1) {
                ActivityRouter.open(mContext, "zaldevexCustomer://zrRenewBusOppModule/SurveyQuoteDetailActivity", bundle);
            } else if (result.getProductSchema() == 2) {
                ActivityRouter.open(mContext, "zaldevexCustomer://zrBusOPPModule/HireHeartQuoteDetailActivity", bundle);
            } else if (result.getProductSchema() == 3) {
                ActivityRouter.open(mContext, "zaldevexCustomer://zrUserModule/FastRentQuoteDetailActivity", bundle);
            }
        } else if (result != null && result.getQuoteStatus() == 3) {
            bundle.putString("middleTitle", "获取报价");
            bundle.putString("contentTitle", "获取报价申请已提交");
            bundle.putString("content", "您可通过“商机详情-续约方案规划器”查看进度");
            bundle.putBoolean("isSuccess", true);
            bundle.putBoolean("hideTitleLeft", true);
            bundle.putBoolean("hideBottomButton", false);
            bundle.putString("busOppNum", measureHouseModel.getBusOppNum());
            ActivityRouter.open(mContext, "zaldevexCustomer://zrUserModule/RenewCreateQuoteOrderResultActivity", bundle);
        }
        Activity activity = getActivity();
        if (activity instanceof ConfigurationActivity) {
            activity.finish();
        }
    }

    /**
     * 跳转到错误配置项的房间
     */
    private void showErrorConfigurations(List<ConfigSaveModel.ErrorConfiguration> list) {
        // Only the first error is used. Its region id is matched against each body's region id;
        // the matching region is selected and shown, and its faulty config codes are passed to
        // that body for highlighting.
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        ConfigSaveModel.ErrorConfiguration errorConfiguration = list.get(0);
        String regionId = errorConfiguration.getRegionId();
        if (HousekeeperUtils.isEmpty(regionId)) {
            return;
        }
        for (Map.Entry<Integer, Fragment> entry : bodyFragments.entrySet()) {
            Fragment fragment = entry.getValue();
            if (fragment instanceof SurveyConfigurationBodyFragment) {
                SurveyConfigurationBodyFragment configurationFragment = (SurveyConfigurationBodyFragment) fragment;
                String id = configurationFragment.getRegionId();
                if (regionId.equals(id)) {
                    // focusRegionPosition maps the body key to its title position.
                    focusRegionPosition(entry.getKey());
                    configurationFragment.setShowTips(errorConfiguration.getConfigCodeList());
                    return;
                }
            }
        }
    }

    /**
     * Maps a body key to its title index for the adapter selection. If no title carries the key,
     * the selection stays as it was but the body is still switched.
     */
    private void focusRegionPosition(Integer position) {
        for (int i = 0; i < titleModels.size(); i++) {
            if (position.equals(titleModels.get(i).getPosition())) {
                titlesAdapter.setSelectPosition(i);
                break;
            }
        }
        HouseRoomUtils.hideFragment(fragmentManager, bodyFragments, position);
    }

    private void showErrorTip(String tip) {
        CommonDialog dialog = new CommonDialog(mContext);
        dialog.setSingleBottom(true);
        dialog.setRightButton("知道啦");
        dialog.setContent(tip);
        dialog.show();
    }

    /**
     * If no title carries the key, nothing changes.
     */
    public void setLeftNum(int allNum, int checkedNum, int position) {
        // position is the region's body key. titleModels holds only regions with items, so the
        // title carrying that key is looked up. The totals are recomputed from every title so the
        // button text and the completion check stay in sync.
        for (int i = 0; i < titleModels.size(); i++) {
            SurveyMeasureTitlesModel titlesModel = titleModels.get(i);
            if (titlesModel != null && titlesModel.getPosition() == position) {
                titlesModel.setAllNum(allNum);
                titlesModel.setCheckedNum(checkedNum);
                titlesAdapter.notifyItemChanged(i);
                updateProgressText();
                break;
            }
        }
    }

    /**
     * Null titles are skipped. For example, titles at 3/5 and 2/2 give the text "(5/7)", and since
     * 5 differs from 7, completing still shows the reminder dialog.
     */
    private void updateProgressText() {
        fillNum = 0;
        totalNum = 0;
        for (SurveyMeasureTitlesModel model : titleModels) {
            if (model != null) {
                fillNum += model.getCheckedNum();
                totalNum += model.getAllNum();
            }
        }
        String num = "获取报价  (" + fillNum + "/" + totalNum + ")";
        mTvSurveyConfigurationComplete.setText(num);
    }

    /**
     * Returns the argument id until a model loads, then the id from the server.
     */
    public String getConfigPlanId() {
        return configPlanId;
    }

    /**
     * Read from the model passed in the arguments.
     */
    public String getVillageId() {
        return measureHouseModel.getVillageId();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are forwarded to every body by key so that each can react to its own request
        // code.
        super.onActivityResult(requestCode, resultCode, data);
        for (int i = 0; i < bodyFragments.size(); i++) {
            Fragment fragment = bodyFragments.get(i);
            if (fragment instanceof SurveyConfigurationBodyFragment)
                ((SurveyConfigurationBodyFragment) fragment).onActivityResult(requestCode, resultCode, data);
        }
    }
}
