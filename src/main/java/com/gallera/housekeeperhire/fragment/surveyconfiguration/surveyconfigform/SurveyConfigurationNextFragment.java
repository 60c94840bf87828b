/*
 * Shows a survey's configuration form as a list of region titles beside one body fragment per
 * region, and submits the entries to save the plan or request a price quote. A presenter loads the
 * configuration. prepareRegions flattens it into handleModels, collectConfigurations decides per
 * item whether it is shown, hidden or dropped, and finishRegion counts filled items and stores
 * each region in regionInfos; when every region is stored, buildBodyFragments runs. Body fragments
 * report progress through setLeftNum, which refreshes the title counters and the fill and total
 * sums that gate the quote request. completeConfig gathers each body fragment's region into one
 * save request, and configCompleteSuccess routes to a result or quote page or back through the
 * host. Behavior depends on whether the host is NewSurveyActivity or ChangeConfigInfoActivity,
 * whether the plan is editable, and whether it is a renewal.
 */
package com.gallera.housekeeperhire.fragment.surveyconfiguration.surveyconfigform;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.ViewHelper;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.R2;
import com.gallera.housekeeperhire.adapter.SurveyMeasureTitlesAdapter;
import com.gallera.housekeeperhire.busopp.survey.ChangeConfigInfoActivity;
import com.gallera.housekeeperhire.busopp.survey.NewSurveyActivity;
import com.gallera.housekeeperhire.fragment.surveyconfiguration.configbody.SurveyConfigurationBodyFragment;
import com.gallera.housekeeperhire.measuredistance.BlueDeviceManager;
import com.gallera.housekeeperhire.model.CheckRepeatQuoteModel;
import com.gallera.housekeeperhire.model.RefreshBusoppModel;
import com.gallera.housekeeperhire.model.SurveyMeasureTitlesModel;
import com.gallera.housekeeperhire.model.SurveyTime;
import com.gallera.housekeeperhire.model.surveyconfig.ConfigCompletModel;
import com.gallera.housekeeperhire.model.surveyconfig.ConfigSaveModel;
import com.gallera.housekeeperhire.model.surveyconfig.ConfigurationModel;
import com.gallera.housekeeperhire.model.surveyconfig.QueryConfigModel;
import com.gallera.housekeeperhire.model.surveyconfig.RegionInfo;
import com.gallera.housekeeperhire.model.surveyconfig.SurveyConfigHandleModel;
import com.gallera.housekeeperhire.model.surveymeasure.FinishSurveyDao;
import com.gallera.housekeeperhire.model.surveymeasure.MeasureHouseModel;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.gallera.housekeeperhire.utils.HouseRoomUtils;
import com.gallera.housekeeperhire.utils.SoftKeyBoardObserver;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The presenter reports back through the NextView methods below: queryConfigModelSuccess,
 * checkRepeatQuoteSuccess, configCompleteSuccess and configCompleteFail.
 */
public class SurveyConfigurationNextFragment extends GodFragment<SurveyConfigPresenter> implements NextContract.NextView {
    @BindView(R2.id.pb)
    ProgressBar mPb;//进度条
    @BindView(R2.id.rv_configuration_titles)//左侧列表
            RecyclerView mRvConfigurationTitles;
    @BindView(R2.id.fl_body)
    FrameLayout mFlBody;//body布局
    @BindView(R2.id.tv_rule)
    TextView mTvRule;//规则
    @BindView(R2.id.view_rule_divider)
    View mViewRuleDivider;//规则下面分割线
    @BindView(R2.id.view_padding)
    View mViewPadding;
    @BindView(R2.id.iv_describe)
    ImageView mIvDescribe;
    private SurveyMeasureTitlesAdapter adapter;//列表数据适配器
    /**
     * Holds titles only for regions with at least one listed item. Each title's position holds the
     * key of its body fragment in fragments, so a list index and a fragment key can differ.
     */
    private final List<SurveyMeasureTitlesModel> measureTitles = new ArrayList<>();//列表数据
    /**
     * Body fragments keyed by the region's index in handleModels. Every region gets one, even an
     * empty one, so the keys run from 0 to size-1 and the index loops below rely on that.
     */
    private final HashMap<Integer, Fragment> fragments = new HashMap<>();//储存的Fragment数据
    /**
     * Filled by finishRegion under the handleModels index; once it holds as many entries as
     * handleModels, the body fragments are built.
     */
    private final Map<Integer, ConfigurationModel.RegionInfo> regionInfos = new HashMap<>();//储存的分组数据
    /**
     * Starts true and is replaced by the house model's flag in fetchIntents, so a missing house
     * model leaves the form editable.
     */
    private boolean editable = !false;//是否可编辑状态
    /**
     * Set after a successful non-continue save. After that, completeConfig with isContinueComplete
     * only navigates back and does not save again.
     */
    private boolean completed = !true;//是否已点击完成
    @BindView(R2.id.tv_survey_configuration_complete)
    ZOTextView mTvSurveyConfigurationComplete;//获取报价
    @BindView(R2.id.tv_save)
    ZOTextView mTvSave;//配置保存
    @BindView(R2.id.ll_configuration)
    LinearLayout mLlConfiguration;//底部布局
    /**
     * Sums of all title counters, recomputed by updateTotals. A quote may be requested only when
     * the two are equal, and with no titles both stay 0.
     */
    private int totalNum = 0;//配置数目
    private int fillNum = 0;//已填写配置数
    private QueryConfigModel queryConfigModel;
    private MeasureHouseModel measureHouseModel;
    /**
     * The dropped (-1) item whose code is otherZoneArea. Its comma-separated value adds to the
     * first region's counts and is handed to the first body fragment.
     */
    private ConfigurationModel.ConfigurationInfo otherZoneInfo = null;//其他功能区域配置项
    /**
     * Set when any shown item has the code otherZonesCount; only then does otherZoneInfo change
     * the first region's counts.
     */
    private boolean hasOtherZones = false;//是否有其他功能区域
    private boolean hasGroup;//是否有组
    private ConfigurationModel configurationModel;
    /**
     * One entry per region, in the order prepareRegions adds them. Its size is the number of
     * regions that must finish before the form is built.
     */
    private final List<SurveyConfigHandleModel> handleModels = new ArrayList<>();
    private String configPlanId;
    private String quoteOrderId;
    private String quoteOrder;
    private FragmentManager fragmentManager;
    /**
     * Read and written only through isChange and setChang; the save type is taken from
     * queryConfigModel.isChange() instead.
     */
    private boolean change = false;
    /**
     * Value 1 turns on bluetooth measuring: a connect prompt on resume, the description image, and
     * auto measure in the body fragments. It is replaced by the host's mode in fetchIntents and by
     * exChangeModel.
     */
    private int currentModel = 2;
    /**
     * Set by the keyboard callbacks; while it is true, a title tap only closes the keyboard.
     */
    private boolean softKeyBoardShown = false;//软键盘是否弹起
    private String readOnlyTips;
    /**
     * Renewal flag taken from the host. It hides the save button and the read-only bottom bar,
     * picks the renewal result pages, and is passed to every presenter call.
     */
    private boolean xuyueFlag;

    /**
     * The argument keys must match the ones fetchIntents reads; both models travel as Serializable
     * extras.
     */
    public static SurveyConfigurationNextFragment newInstance(QueryConfigModel queryConfigModel, MeasureHouseModel measureHouseModel) {
        SurveyConfigurationNextFragment surveyConfigurationNextFragment = new SurveyConfigurationNextFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("queryConfigModel", queryConfigModel);
        bundle.putSerializable("measureHouseModel", measureHouseModel);
        surveyConfigurationNextFragment.setArguments(bundle);
        return surveyConfigurationNextFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.survey_configuration_fargment_next_list;
    }

    @Override
    public SurveyConfigPresenter getPresenter() {
        return new SurveyConfigPresenter(this);
    }

    @Override
    public void fetchIntents(Bundle bundle) {
        // Editability and the quote order ids come from the house model; a null house model keeps
        // the defaults, which means editable with no quote order.
        measureHouseModel = (MeasureHouseModel) bundle.getSerializable("measureHouseModel");
        if (measureHouseModel != null) {
            editable = measureHouseModel.isEditable();
            quoteOrderId = measureHouseModel.getQuoteOrderId();
            quoteOrder = measureHouseModel.getQuoteOrder();
        }
        queryConfigModel = (QueryConfigModel) bundle.getSerializable("queryConfigModel");
        // Group, mode and renewal flags come from whichever of the two host activities holds the
        // fragment. Any other host leaves hasGroup false, mode 2 and renewal false.
        if (getActivity() instanceof NewSurveyActivity) {
            hasGroup = ((NewSurveyActivity) getActivity()).isIsHasGroup();
            currentModel = ((NewSurveyActivity) getActivity()).getCurrentModel();
            xuyueFlag = ((NewSurveyActivity) getActivity()).isXuyue();
        } else if (getActivity() instanceof ChangeConfigInfoActivity) {
            hasGroup = ((ChangeConfigInfoActivity) getActivity()).isIsHasGroup();
            currentModel = ((ChangeConfigInfoActivity) getActivity()).getCurrentModel();
            xuyueFlag = ((ChangeConfigInfoActivity) getActivity()).isRenew();
        }
    }

    @Override
    public void initViews(View view) {
        // When read-only in NewSurveyActivity, the bottom bar shows only if the host allows a
        // quote and a quote order id exists. It is then forced off when the form was opened from a
        // quote detail or is a renewal. In ChangeConfigInfoActivity the bar is always hidden.
        if (!editable) {
            //不可编辑状态下，保存按钮不显示
            if (getActivity() instanceof NewSurveyActivity) {
                boolean isShowBaojia = ((NewSurveyActivity) getActivity()).isIsShowBaojia();
                boolean isFromQuoteDetail = ((NewSurveyActivity) getActivity()).isFromQuoteDetail();
                mLlConfiguration.setVisibility(isShowBaojia && !HousekeeperUtils.isEmpty(quoteOrderId) ? View.VISIBLE : View.GONE);

                if (isFromQuoteDetail) {
                    mLlConfiguration.setVisibility(View.GONE);//从报价单传递过来时，报价按钮不显示
                }

                if (xuyueFlag) {
                    mLlConfiguration.setVisibility(View.GONE);
                }
                // Outside the light_trust flow, the complete button becomes a link to the quote
                // detail handled in onViewClicked; in that flow it is hidden.
                if (!"light_trust".equals(((NewSurveyActivity) getActivity()).getFlowType())) {
                    mTvSurveyConfigurationComplete.setText("查看报价详情");
                } else {
                    mTvSurveyConfigurationComplete.setVisibility(View.GONE);
                }
            } else if (getActivity() instanceof ChangeConfigInfoActivity) {
                mLlConfiguration.setVisibility(View.GONE);
            }
            mTvSave.setVisibility(View.GONE);
        } else {
            //可编辑状态下，只有非续约的勘察页面展示保存按钮
            if (getActivity() instanceof NewSurveyActivity && !xuyueFlag) {
                mTvSave.setVisibility(View.VISIBLE);
            } else {
                mTvSave.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        //在蓝牙页面弹出弹窗提示
        //已经连接成功的情况下不弹出
        if (currentModel == 1) {
            // This check runs on every resume, so the host's connect dialog appears each time the
            // user returns while no device is connected.
            if (!BlueDeviceManager.getInstance().mConnected()) {
                if (getActivity() instanceof ChangeConfigInfoActivity) {
                    ((ChangeConfigInfoActivity) getActivity()).showConnectBlueDialog();
                } else if (getActivity() instanceof NewSurveyActivity) {
                    ((NewSurveyActivity) getActivity()).showConnectBlueDialog();
                }
            }
        }
    }

    @Override
    public void initDatas() {
        // The keyboard observer is registered before the request. The result arrives in
        // queryConfigModelSuccess; with no queryConfigModel nothing is requested and the form
        // stays empty.
        setupSoftKeyBoardListener();
        if (queryConfigModel != null)//不为空才进行相关操作
            mPresenter.queryConfigModel(queryConfigModel, xuyueFlag);
    }

    @Override
    public void queryConfigModelSuccess(ConfigurationModel configurationModel) {
        // A missing model or overall section stops here with a toast. No regions, titles or
        // fragments are built, and the loading bar is hidden.
        if (configurationModel == null || configurationModel.getOverallConfigureInfo() == null) {
            ToastHelper.showToast("暂无配置信息");
            mPb.setVisibility(View.GONE);
            return;
        }
        this.configurationModel = configurationModel;
        readOnlyTips = this.configurationModel.getReadOnlyTips();
        // The description image needs mode 1 and both URLs: the picture is shown, and tapping it
        // opens the explain page.
        if (currentModel == 1 && !HousekeeperUtils.isEmpty(configurationModel.getBluetoothPictureUrl()) && !HousekeeperUtils.isEmpty(configurationModel.getBluetoothExplainUrl())) {
            mIvDescribe.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(configurationModel.getBluetoothPictureUrl()).asBitmap().dontAnimate().into(mIvDescribe);
        }
        // In editable mode initViews leaves the bottom bar untouched, so this call is what makes
        // it visible after loading.
        updateConfigVisibility();

        if (!HousekeeperUtils.isEmpty(this.configurationModel.getRulesUrl()) && hasGroup) {
            //如果规则链接不为空并且是组才显示，不是组不显示
            mTvRule.setVisibility(View.VISIBLE);
            mViewRuleDivider.setVisibility(View.VISIBLE);
            mViewPadding.setVisibility(View.VISIBLE);
        } else {
            mTvRule.setVisibility(View.GONE);
            mViewRuleDivider.setVisibility(View.GONE);
            mViewPadding.setVisibility(View.GONE);
        }
        // The child manager must be set before prepareRegions, because buildBodyFragments can run
        // inside that call and attaches the first body fragment through it.
        fragmentManager = getChildFragmentManager();
        prepareRegions();

        showFirstConfigTip();
    }

    private void setupSoftKeyBoardListener() {
        // 监听键盘的变化   弹起隐藏  底部 获取报价
        SoftKeyBoardObserver softKeyBoardObserver = new SoftKeyBoardObserver((Activity) mContext);
        // While the keyboard is up, the bottom bar and the description image are hidden so they do
        // not sit above it.
        softKeyBoardObserver.setOnSoftKeyBoardChangeListener(new SoftKeyBoardObserver.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                mLlConfiguration.setVisibility(View.GONE);
                softKeyBoardShown = true;
                mIvDescribe.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {
                // The flag clears at once, but the bar and image come back 200 ms later. This
                // means title taps switch regions again before the bar reappears.
                new Handler().postDelayed(() -> onKeyBoardHidden(), 200L);
                softKeyBoardShown = false;
            }

            // Restores the bar with the same rules as loading. Here the description image needs
            // only mode 1 and an explain URL.
            private void onKeyBoardHidden(){
                updateConfigVisibility();
                if (currentModel == 1 && !HousekeeperUtils.isEmpty(configurationModel.getBluetoothExplainUrl())) {
                    mIvDescribe.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void updateConfigVisibility() {
        // Shows the bar in any host when editable. When read-only it shows in the survey activity
        // only under the same conditions as initViews. A read-only renewal hides it again.
        if (editable || getActivity() instanceof NewSurveyActivity
                && ((NewSurveyActivity) getActivity()).isIsShowBaojia()
                && !((NewSurveyActivity) getActivity()).isFromQuoteDetail()
                && !HousekeeperUtils.isEmpty(quoteOrderId)) {
            mLlConfiguration.setVisibility(View.VISIBLE);
        }

        if (!editable && xuyueFlag) {//不可编辑状态，续约隐藏
            mLlConfiguration.setVisibility(View.GONE);
        }
    }

    private void prepareRegions() {
        // The calls run in this order: overall, bedroom, living room, drawing room, kitchen and
        // toilet, then soft, tenant and other. The trailing numbers 0 to 5 and then 9, 8, 7 match
        // the modelType values that completeConfig maps back to request fields; for example, 9
        // goes to setSoftConfigureInfo.
        configPlanId = configurationModel.getConfigPlanId();
        int index = 0;
        HouseRoomUtils.addConfigHandleList(handleModels, configurationModel.getOverallConfigureInfo(), index++);
        HouseRoomUtils.addConfigHandleList(handleModels, configurationModel.getBedroomConfigureList(), index++);
        HouseRoomUtils.addConfigHandleList(handleModels, configurationModel.getLivingRoomConfigureList(), index++);
        HouseRoomUtils.addConfigHandleList(handleModels, configurationModel.getDrawingRoomConfigureList(), index++);
        HouseRoomUtils.addConfigHandleList(handleModels, configurationModel.getKitchenConfigureList(), index++);
        HouseRoomUtils.addConfigHandleList(handleModels, configurationModel.getToiletConfigureList(), index++);
        HouseRoomUtils.addConfigHandleList(handleModels, configurationModel.getSoftConfigureInfo(), 9);
        HouseRoomUtils.addConfigHandleList(handleModels, configurationModel.getTenantInformation(), 8);
        HouseRoomUtils.addConfigHandleList(handleModels, configurationModel.getOtherConfigureInfo(), 7);
        // The loading bar stays until buildBodyFragments hides it after the last region finishes.
        mPb.setVisibility(View.VISIBLE);

        processRegions();
    }

    private void processRegions() {
        // The loop index becomes the region's key in regionInfos and fragments; null entries are
        // skipped.
        for (int index = 0; index < handleModels.size(); index++) {
            SurveyConfigHandleModel model = handleModels.get(index);
            if (model == null) {
                continue;
            }
            collectConfigurations(index, model.getRegionInfo());
        }
    }

    /**
     * Classifies each item of one region by setting hide: 0 means shown and counted, 1 means
     * listed but not counted, and -1 means left out of the list. Each result goes into
     * configInfoMap under the item's list index. Whichever branch stores the last item calls
     * finishRegion, so a region with rule-checked items finishes only after all their callbacks
     * have reported.
     */
    private void collectConfigurations(int index, ConfigurationModel.RegionInfo regionInfo) {
        LinkedHashMap<Integer, ConfigurationModel.ConfigurationInfo> configInfoMap = new LinkedHashMap<>();
        // An absent or empty list finishes the region at once with an empty map.
        if (regionInfo == null || regionInfo.getConfigurationList() == null
                || regionInfo.getConfigurationList().size() == 0) {
            finishRegion(index, regionInfo, configInfoMap);
            return;
        }
        ArrayList<ConfigurationModel.ConfigurationInfo> configurationList = regionInfo.getConfigurationList();
        for (int i = 0, len = configurationList.size(); i < len; i++) {
            ConfigurationModel.ConfigurationInfo info = configurationList.get(i);
            // An item is shown when initVisible is true. It is also shown when initVisible is
            // empty, configRule is not false, and the rule and variable are not both set. Example:
            // empty initVisible, configRule "x" and an empty configVariable give hide 0.
            if (info != null && ("true".equals(info.getInitVisible()) || HousekeeperUtils.isEmpty(info.getInitVisible())
                    && !"false".equals(info.getConfigRule())
                    && (HousekeeperUtils.isEmpty(info.getConfigRule()) || HousekeeperUtils.isEmpty(info.getConfigVariable())))) {
                // 1. 如果有initVisible , 直接按initVisible的值来控制是否展示
                // 2. 如果没有initVisible  , 如果configRule = "false" ,  则不展示  ; 如果configRule为空 , 或者configVariable为空 , 则显示
                info.setHide(0);//0 直接显示
                configInfoMap.put(i, info);
                // Every branch checks the size after storing, because the map fills only when
                // every item has been placed, including items resolved by callback.
                if (configInfoMap.size() == configurationList.size()) {
                    finishRegion(index, regionInfo, configInfoMap);
                }
            } else if (info != null && ("false".equals(info.getInitVisible()) ||
                    HousekeeperUtils.isEmpty(info.getInitVisible()) && "false".equals(info.getConfigRule()))) {
                // Dropped items stay in the map so the size can still reach the list size, but
                // finishRegion leaves them out of the displayed list.
                info.setHide(-1);
                configInfoMap.put(i, info);
                if (configInfoMap.size() == configurationList.size()) {
                    finishRegion(index, regionInfo, configInfoMap);
                }
            } else if (info != null && ("auto".equals(info.getInitVisible()) || HousekeeperUtils.isEmpty(info.getInitVisible())
                    && !HousekeeperUtils.isEmpty(info.getConfigRule()) && !HousekeeperUtils.isEmpty(info.getConfigVariable()))
                    && !HousekeeperUtils.isEmpty(info.getConfigRule()) && !HousekeeperUtils.isEmpty(info.getConfigVariable())) {
                //按configRule和configVariable判断是否显示
                HouseRoomUtils.isNeedAddList(mContext, info, i, (isNeedAdd, index1) -> {
                    // A passing rule shows and counts the item; a failing rule keeps it listed but
                    // hidden, which is value 1. The item is stored under the index the callback
                    // passes back.
                    info.setHide(isNeedAdd ? 0 : 1);
                    configInfoMap.put(index1, info);
                    if (configInfoMap.size() == configurationList.size()) {
                        finishRegion(index, regionInfo, configInfoMap);
                    }
                }, configurationList);

            } else {
                // Items that match no rule are shown; null items are only counted.
                if (info != null) {
                    // This branch also catches initVisible auto when the rule or variable is
                    // empty, and any initVisible value other than true, false or auto.
                    info.setHide(0);
                }
                configInfoMap.put(i, info);
                if (configInfoMap.size() == configurationList.size()) {
                    finishRegion(index, regionInfo, configInfoMap);
                }
            }

        }

    }

    /**
     * Recounts one region from scratch. Shown items add to the total and, when filled, to the fill
     * count; hidden items are only kept for display; dropped items vanish except otherZoneArea.
     * The region is then stored under its index and readiness is checked.
     */
    private void finishRegion(int index, ConfigurationModel.RegionInfo regionInfo, LinkedHashMap<Integer, ConfigurationModel.ConfigurationInfo> configInfoMap) {
        if (regionInfo == null) {//如果分组信息为空，不做操作
            return;
        }
        regionInfo.setTotalNum(0);
        regionInfo.setFillNum(0);

        // An empty region is still stored, so the readiness count can reach handleModels' size; it
        // gets no title later.
        if (configInfoMap == null || configInfoMap.size() == 0) {
            regionInfos.put(index, regionInfo);
            checkAllRegionsReady();
            return;
        }

        //配置集合
        ArrayList<ConfigurationModel.ConfigurationInfo> configurationInfos = new ArrayList<>();
        // The keys are the list indices 0 to size-1, so get(i) walks the items in list order.
        for (int i = 0; i < configInfoMap.size(); i++) {
            ConfigurationModel.ConfigurationInfo info = configInfoMap.get(i);
            if (info != null) {
                if (info.isHide() == 0) {//是显示状态的才需进行相关操作
                    // Example: a type 4 item with value "0" adds 1 to the total but nothing to the
                    // fill count, while value "2" adds 1 to both.
                    if (info.getConfigType() == 4) {//类型为4时，值等于0或者值为空，都不按填写操作
                        if (!"0".equals(info.getConfigValue()) && !HousekeeperUtils.isEmpty(info.getConfigValue())) {//填写数+1
                            regionInfo.setFillNum(regionInfo.getFillNum() + 1);
                        }
                    } else {//其他类型如果值不为空，填写数+1
                        if (!HousekeeperUtils.isEmpty(info.getConfigValue())) {//填写数+1
                            regionInfo.setFillNum(regionInfo.getFillNum() + 1);
                        }
                    }
                    //检测是否有其他功能区域
                    if ("otherZonesCount".equals(info.getConfigCode())) {
                        hasOtherZones = true;//有其他功能区
                    }
                    configurationInfos.add(info);
                    regionInfo.setTotalNum(regionInfo.getTotalNum() + 1);
                } else if (info.isHide() == 1) {//隐藏的需要加入集合中展示
                    configurationInfos.add(info);
                } else if (info.isHide() == -1) {
                    if ("otherZoneArea".equals(info.getConfigCode())) {
                        //寻找otherZoneArea这个字段存放变量
                        otherZoneInfo = info;
                    }
                }
            }
        }

        // Example: the value "a,,b" splits into three parts, two of them non-empty, adding 2
        // filled and 3 total. split drops trailing empty parts, so "a,b," adds 2 and 2. An empty
        // value adds 1 to the total only.
        if (index == 0//如果是第一个分组并且存在其他功能区，需要计入其他功能区的数目
                && hasOtherZones && otherZoneInfo != null) {
            String configValue = otherZoneInfo.getConfigValue();
            if (!HousekeeperUtils.isEmpty(configValue)) {//值不为空时，按逗号拆分统计
                String[] split = configValue.split(",");
                int otherZoneCount = 0;
                for (String zone : split) {//循环读取信息，然后统计已填写数
                    if (!HousekeeperUtils.isEmpty(zone)) {
                        otherZoneCount++;
                    }
                }
                regionInfo.setFillNum(regionInfo.getFillNum() + otherZoneCount);//已填写数
                regionInfo.setTotalNum(regionInfo.getTotalNum() + split.length);//配置数
            } else {
                regionInfo.setTotalNum(regionInfo.getTotalNum() + 1);//配置数
            }
        }

        // The list now holds only shown and hidden items, and it is what the body fragment
        // displays.
        regionInfo.setConfigurationList(configurationInfos);

        regionInfos.put(index, regionInfo);//更新赋值
        checkAllRegionsReady();
    }

    /**
     * Runs after each region finishes; building starts when the last region arrives, whatever
     * order the callbacks complete in.
     */
    private void checkAllRegionsReady() {
        if (handleModels.size() == regionInfos.size()) {
            buildBodyFragments();
        }
    }

    /**
     * Creates a body fragment per region in key order and gives titles only to regions that have
     * items. It attaches key 0 as the first visible body, then computes the totals and binds the
     * title list.
     */
    private void buildBodyFragments() {
        // 隐藏loading
        mPb.setVisibility(View.GONE);
        for (int i = 0; i < regionInfos.size(); i++) {
            ConfigurationModel.RegionInfo regionInfo = regionInfos.get(i);
            SurveyConfigHandleModel handleModel = handleModels.get(i);
            if (regionInfo == null || handleModel == null) {
                continue;
            }
            //创建一个model对象
            SurveyMeasureTitlesModel surveyMeasureTitlesModel = new SurveyMeasureTitlesModel(handleModel.getModelType(), regionInfo.getRoomName(), regionInfo.getTotalNum(), regionInfo.getFillNum());
            // Only the soft configuration title carries the mall and home repair links from the
            // model.
            if (surveyMeasureTitlesModel.getType() == 9) {//软配置
                surveyMeasureTitlesModel.setZaldevexMallPictureUrl(configurationModel.getZaldevexMallPictureUrl());
                surveyMeasureTitlesModel.setZaldevexMallUrl(configurationModel.getZaldevexMallUrl());
                surveyMeasureTitlesModel.setZaldevexHomeRepairPictureUrl(configurationModel.getZaldevexHomeRepairPictureUrl());
            }

            // 创建一个fragment
            SurveyConfigurationBodyFragment bodyFragment = SurveyConfigurationBodyFragment.newInstance(surveyMeasureTitlesModel, regionInfo, measureHouseModel.getBusOppNum(), measureHouseModel.getSurveyRecordCode());

            // The fragment is stored even when its region has no items, which keeps the keys
            // contiguous for the index loops.
            fragments.put(i, bodyFragment);

            if (regionInfo.getConfigurationList() != null && regionInfo.getConfigurationList().size() > 0) {
                // position records the fragment key, so title taps, setLeftNum and error jumps can
                // find the matching fragment.
                surveyMeasureTitlesModel.setPosition(i);
                measureTitles.add(surveyMeasureTitlesModel);
            }
            if (i == 0) {//默认显示第一个
                // Only the first body receives the otherZoneArea item, matching where finishRegion
                // counted it.
                if (otherZoneInfo != null) {
                    bodyFragment.setOtherFunctionArea(otherZoneInfo);
                }
                // commitAllowingStateLoss lets the add go through even if the callback arrives
                // after the fragment state was saved.
                fragmentManager.beginTransaction().add(R.id.fl_body, bodyFragment).commitAllowingStateLoss();
            }
        }
        // The totals are summed from the title counters, so they are computed only after
        // measureTitles is complete.
        updateTotals();
        setupTitlesAdapter();
    }

    /**
     * Skipped when mContext is null, which leaves the title list unbound. Title 0 is preselected
     * to match the first attached body.
     */
    private void setupTitlesAdapter() {
        if (mContext != null) {
            //添加adapter
            adapter = new SurveyMeasureTitlesAdapter(measureTitles);
            adapter.setOnItemClickListener((position, m) -> onTitleClicked(position, m));
            adapter.setSelectPosition(0);
            mRvConfigurationTitles.setAdapter(adapter);
        }
    }

    private void onTitleClicked(int position, SurveyMeasureTitlesModel model) {
        // A tap on the already selected title does nothing.
        if (model.isSelect()) {
            return;
        }
        // With the keyboard open, the tap only closes it, and the user must tap again to switch
        // regions.
        if (softKeyBoardShown) {
            ViewHelper.closeSoftInput(getActivity(), mRvConfigurationTitles);
            return;
        }
        adapter.setSelectPosition(position);

        // The fragment key comes from model.getPosition(), not from the list position passed to
        // the adapter.
        HouseRoomUtils.hideFragment(fragmentManager, fragments, model.getPosition());

        clearOtherFragmentSelection(model.getPosition());
    }

    /**
     * Calls clearSelectAuto on every body fragment except the one at index, walking keys 0 to
     * size-1.
     */
    private void clearOtherFragmentSelection(int index) {
        for (int i = 0; i < fragments.size(); i++) {
            if (index == i || !(fragments.get(i) instanceof SurveyConfigurationBodyFragment)) {
                continue;
            }
            SurveyConfigurationBodyFragment f = (SurveyConfigurationBodyFragment) fragments.get(i);
            if (f != null) {
                f.clearSelectAuto();
            }
        }
    }

    /**
     * The host's first-record flag is cleared before the tip dialog, so later loads skip it.
     * Read-only forms and other hosts never show it.
     */
    private void showFirstConfigTip() {
        if (!editable) {
            return;
        }
        //首次录入配置时弹出提示
        if (getActivity() instanceof NewSurveyActivity) {
            NewSurveyActivity activity = (NewSurveyActivity) getActivity();
            if (activity.isIsFirstConfigRecord()) {
                activity.setIsFirstConfigRecord(false);
                HouseRoomUtils.showTipTimeDialog(mContext, "configSecondCount", "该页面录入信息为示例公寓配置户型信息（即改后户型信息）。");
            }
        }
    }

    @OnClick({R2.id.tv_rule, R2.id.tv_survey_configuration_complete, R2.id.tv_save, R2.id.iv_describe})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_rule) {//查看规则
            Bundle bundle = new Bundle();
            bundle.putString("url", configurationModel.getRulesUrl());
            if (getActivity() != null) {
                ActivityRouter.open(getActivity(), "zaldevexCustomer://zrManagerModule/keeperCommonWeb", bundle);
            }
        } else if (id == R.id.tv_save) {
            // Saving keeps the user on the page: isClick makes configCompleteSuccess return right
            // after re-enabling the button.
            completeConfig(false, false, false, true);
        } else if (id == R.id.tv_survey_configuration_complete) {
            //如果不是可编辑，
            if (!editable) {
                // When read-only, the button opens a quote detail page chosen by flow type:
                // light_trust and fast_rent each have their own page, and any other value goes to
                // the survey quote detail. That includes a null value when the host is not
                // NewSurveyActivity.
                Bundle bundle = new Bundle();
                if (measureHouseModel != null) {
                    bundle.putString("busOppNum", measureHouseModel.getBusOppNum());
                }
                bundle.putString("configPlanId", configPlanId);
                bundle.putString("quoteOrderId", quoteOrderId);
                bundle.putBoolean("isEdit", editable);
                bundle.putBoolean("isList", false);//是否是列表进来的
                bundle.putBoolean("isRenew",xuyueFlag);//是否是续约
                String flowType = null;
                // The business status and contract flag are added only when the host is
                // NewSurveyActivity.
                if (mContext instanceof NewSurveyActivity) {
                    String busOppStatus = ((NewSurveyActivity) mContext).getBusOppStatus();
                    int hasValidContract = ((NewSurveyActivity) mContext).getHasValidContract();
                    flowType = ((NewSurveyActivity) mContext).getFlowType();
                    bundle.putString("busOppStatus", busOppStatus);
                    bundle.putInt("hasValidContract", hasValidContract);
                }
                bundle.putString("quoteOrder", quoteOrder);
                if ("light_trust".equals(flowType)){
                    ActivityRouter.open(mContext, "zaldevexCustomer://zrBusOPPModule/HireHeartQuoteDetailActivity", bundle);
                }else if ("fast_rent".equals(flowType)){
                    //跳转到快速出租的报价详情
                    ActivityRouter.open(mContext, "zaldevexCustomer://zrUserModule/FastRentQuoteDetailActivity", bundle);
                }else {
                    ActivityRouter.open(mContext, "zaldevexCustomer://zrRenewBusOppModule/SurveyQuoteDetailActivity", bundle);
                }
            } else if (totalNum == fillNum) {//配置信息填写完整，可立即获取报价
                // When every counter is filled, a repeated-quote check runs first, after a
                // confirmation if the house model asks for one. The answer arrives in
                // checkRepeatQuoteSuccess.
                if (measureHouseModel.isGetPriceNeedPop()) {//需要弹窗确认
                    final CommonDialog dialog = new CommonDialog(mContext);
                    dialog.setTitle("重要提醒");
                    dialog.setLeftButton("我再想想");
                    dialog.setRightButton("确认");
                    dialog.setContent("本次修改操作会覆盖当前报价单信息并重新走报价流程，确认要修改吗？");
                    dialog.setOnClickDialogListener(new CommonDialog.OnDialogClickListener() {
                        @Override
                        public void onClickLeft() {
                            dialog.dismiss();
                        }

                        @Override
                        public void onClickRight() {
                            dialog.dismiss();
                            mPresenter.checkRepeatQuote(measureHouseModel.getHouseCode(), configPlanId, xuyueFlag);
                        }
                    });
                    dialog.show();
                } else {
                    mPresenter.checkRepeatQuote(measureHouseModel.getHouseCode(), configPlanId, xuyueFlag);
                }
            } else {//配置信息未填写完整，需提示
                final CommonDialog dialog = new CommonDialog(mContext);
                dialog.setLeftButton("结束录入");
                dialog.setRightButton("完善配置信息");
                dialog.setContent("需要将全部信息录入完成才能获取报价哦~是否继续完善配置信息？");
                dialog.setOnClickDialogListener(new CommonDialog.OnDialogClickListener() {
                    @Override
                    public void onClickLeft() {
                        // Ending entry saves with isContinueComplete and isFinish. If a quote save
                        // already succeeded, completeConfig only returns the host to the step
                        // after room type.
                        completeConfig(true, false, true, false);
                        dialog.dismiss();
                    }

                    @Override
                    public void onClickRight() {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        } else if (id == R.id.iv_describe) {
            String bluetoothExplainUrl = configurationModel.getBluetoothExplainUrl();
            // An empty explain URL makes the tap do nothing.
            if (!HousekeeperUtils.isEmpty(bluetoothExplainUrl)) {
                Bundle bundle = new Bundle();
                bundle.putString("url", bluetoothExplainUrl);
                bundle.putBoolean("isHideTitle", false);
                ActivityRouter.open(mContext, "zaldevexCustomer://zrManagerModule/keeperCommonWeb", bundle);
            }
        }
    }

    /**
     * Builds one save request from every body fragment's current region and sends it with flags
     * for configCompleteSuccess to act on. isClick marks the save button, isContinueComplete marks
     * the end-entry path, and all false is the quote path. Example: the save button passes isClick
     * true, so saveType is 1 and no survey time is recorded.
     */
    public void completeConfig(boolean isContinueComplete, boolean isBack, boolean isFinish, boolean isClick) {
        // && binds before ||, so the method navigates back without saving when a continue save
        // follows a completed quote or when no configuration was loaded. isBack goes back to
        // measuring; otherwise it goes to the step after room type. Other hosts do nothing here.
        if (isContinueComplete && completed || configurationModel == null) {
            if (getActivity() instanceof NewSurveyActivity) {
                if (isBack) {
                    ((NewSurveyActivity) getActivity()).backToMeasure();
                } else {
                    ((NewSurveyActivity) getActivity()).backToAfterRoomType();
                }
            }
            return;
        }
        ConfigCompletModel configCompletModel = new ConfigCompletModel();
        configCompletModel.setConfigPlanId(configurationModel.getConfigPlanId());//保存方案id
        if (isContinueComplete || isClick) {//是否继续完成 or 点击
            configCompletModel.setSaveType("1");
        } else {
            //设置保存方式
            if (getActivity() instanceof ChangeConfigInfoActivity) {
                configCompletModel.setSaveType("3");//如果是变更信息页面，修改变更信息
            } else {
                //判断是否允许变更信息
                if (queryConfigModel.isChange()) {
                    configCompletModel.setSaveType("3");//变更信息
                } else {
                    configCompletModel.setSaveType("2");
                }

                if (getActivity() instanceof NewSurveyActivity) {
                    //配置信息结束后清空
                    SurveyTime startSurveyTime = HouseRoomUtils.getStartSurveyTime(mContext, ((NewSurveyActivity) getActivity()).getSurveyOrderCode());
                    if (startSurveyTime != null) {
                        HouseRoomUtils.trackSurveyTime(startSurveyTime, System.currentTimeMillis());
                        HouseRoomUtils.clearStartSurveyTime(mContext, startSurveyTime);
                    }
                }
            }
        }
        // These are the sums updateTotals computed at the last setLeftNum or build.
        configCompletModel.setTotalNum(totalNum);
        configCompletModel.setFillNum(fillNum);
        configCompletModel.setKeeperId(UserPreferences.getUser_account());

        //组装各个区域信息，不同的区域通过不同的参数提交
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (!(fragment instanceof SurveyConfigurationBodyFragment))
                continue;
            SurveyConfigurationBodyFragment f = (SurveyConfigurationBodyFragment) fragment;
            RegionInfo regionInfo = f.getSelecRegionInfo();
            if (regionInfo != null) {
                int modelType = f.getModelType();
                if (modelType == 0) {//总体配置
                    configCompletModel.setOverallConfigureInfo(regionInfo);
                } else if (modelType == 1) {//卧室配置
                    List<RegionInfo> bedroomConfigureList = configCompletModel.getBedroomConfigureList();
                    if (bedroomConfigureList == null) {
                        bedroomConfigureList = new ArrayList<>();
                    }
                    bedroomConfigureList.add(regionInfo);
                    configCompletModel.setBedroomConfigureList(bedroomConfigureList);
                } else if (modelType == 2) {//客厅配置
                    List<RegionInfo> livingRoomConfigureList = configCompletModel.getLivingRoomConfigureList();
                    if (livingRoomConfigureList == null) {
                        livingRoomConfigureList = new ArrayList<>();
                    }
                    livingRoomConfigureList.add(regionInfo);
                    configCompletModel.setLivingRoomConfigureList(livingRoomConfigureList);
                } else if (modelType == 3) {//餐厅配置
                    List<RegionInfo> drawingRoomConfigureList = configCompletModel.getDrawingRoomConfigureList();
                    if (drawingRoomConfigureList == null) {
                        drawingRoomConfigureList = new ArrayList<>();
                    }
                    drawingRoomConfigureList.add(regionInfo);
                    configCompletModel.setDrawingRoomConfigureList(drawingRoomConfigureList);
                } else if (modelType == 4) {//厨房配置
                    List<RegionInfo> kitchenConfigureList = configCompletModel.getKitchenConfigureList();
                    if (kitchenConfigureList == null) {
                        kitchenConfigureList = new ArrayList<>();
                    }
                    kitchenConfigureList.add(regionInfo);
                    configCompletModel.setKitchenConfigureList(kitchenConfigureList);
                } else if (modelType == 5) {//洗手间配置
                    List<RegionInfo> toiletConfigureList = configCompletModel.getToiletConfigureList();
                    if (toiletConfigureList == null) {
                        toiletConfigureList = new ArrayList<>();
                    }
                    toiletConfigureList.add(regionInfo);
                    configCompletModel.setToiletConfigureList(toiletConfigureList);
                } else if (modelType == 7) {//其他配置
                    configCompletModel.setOtherConfigureInfo(regionInfo);
                } else if (modelType == 8) {//租客信息
                    configCompletModel.setTenantInformation(regionInfo);
                } else if (modelType == 9) {//软装家具
                    configCompletModel.setSoftConfigureInfo(regionInfo);
                }
            }
        }
        // Stays disabled until configCompleteSuccess or configCompleteFail enables it again.
        mTvSurveyConfigurationComplete.setEnabled(false);//防止重复提交
        // currentModel == 1 tells the presenter whether bluetooth mode is on.
        mPresenter.configComplete(configCompletModel, isBack, isFinish, currentModel == 1, isClick, xuyueFlag);
    }

    @Override
    public void configCompleteFail() {
        mTvSurveyConfigurationComplete.setEnabled(true);
    }

    @Override
    public void checkRepeatQuoteSuccess(CheckRepeatQuoteModel checkRepeatQuoteModel) {
        // A null answer ends the flow with nothing shown.
        if (checkRepeatQuoteModel == null) {
            return;
        }
        // When isRepeated is 1, the user confirms with the server's title and message first. In
        // both cases, a renewal with a change and isPopup 1 adds the invalidation warning before
        // the quote path runs.
        if (1 == checkRepeatQuoteModel.getIsRepeated()) {
            final CommonDialog dialog = new CommonDialog(mContext);
            dialog.setTitle(checkRepeatQuoteModel.getShowTitle());
            dialog.setContent(checkRepeatQuoteModel.getShowMessage());
            dialog.setLeftButton("取消");
            dialog.setRightButton("继续提交");
            dialog.setOnClickDialogListener(new CommonDialog.OnDialogClickListener() {
                @Override
                public void onClickLeft() {
                    dialog.dismiss();
                }

                @Override
                public void onClickRight() {
                    dialog.dismiss();
                    if (xuyueFlag && queryConfigModel.isChange()
                            && checkRepeatQuoteModel.getIsPopup() == 1) {
                        showGetQuoteDialog();
                    } else {
                        completeConfig(false, false, false, false);
                    }
                }
            });
            dialog.show();
        } else {
            if (xuyueFlag && queryConfigModel.isChange()
                    && checkRepeatQuoteModel.getIsPopup() == 1) {
                showGetQuoteDialog();
            } else {
                completeConfig(false, false, false, false);
            }
        }
    }

    /**
     * Last confirmation before the quote path; cancelling submits nothing.
     */
    private void showGetQuoteDialog() {
        final CommonDialog dialog = new CommonDialog(mContext);
        dialog.setContent("获取报价后会将原报价单作废，审批通过的价格会失效，请谨慎操作哦～");
        dialog.setLeftButton("取消");
        dialog.setRightButton("获取报价");
        dialog.setOnClickDialogListener(new CommonDialog.OnDialogClickListener() {
            @Override
            public void onClickLeft() {
                dialog.dismiss();
            }

            @Override
            public void onClickRight() {
                completeConfig(false, false, false, false);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void configCompleteSuccess(ConfigSaveModel configSaveModel, boolean isContinueComplete, boolean isBack, boolean isFinish, boolean isClick) {
        // The button is enabled again in every case, and the save button's call stops right after.
        mTvSurveyConfigurationComplete.setEnabled(true);
        if (isClick) return;
        // When isCheckPass is 1 with an error tip and a non-empty error list, the tip is shown and
        // the form jumps to the first failing region instead of navigating.
        if (configSaveModel != null
                && configSaveModel.getIsCheckPass() == 1
                && !HousekeeperUtils.isEmpty(configSaveModel.getErrTip())
                && !CollectionUtils.isEmpty(configSaveModel.getErrConfigurationList())) {
            showErrorDialog(configSaveModel.getErrTip());
            showErrorTips(configSaveModel.getErrConfigurationList());
        } else if (!isContinueComplete) {
            // A non-continue save marks the form completed and posts RefreshBusoppModel. It then
            // routes by quoteStatus: 1 opens an approval result, 2 a quote detail, and 3 the
            // renewal request page; any other value stays here.
            Bundle bundle = new Bundle();
            completed = true;
            EventBus.getDefault().post(new RefreshBusoppModel(true));
            if (configSaveModel != null && configSaveModel.getQuoteStatus() == 1) {
                bundle.putString("desc", configSaveModel.getApproveResult());
                bundle.putBoolean("isLight", configSaveModel.getProductSchema() == 2);
                if (mContext instanceof NewSurveyActivity) {
                    bundle.putString("busOppStatus", ((NewSurveyActivity) mContext).getBusOppStatus());
                    bundle.putInt("hasValidContract", ((NewSurveyActivity) mContext).getHasValidContract());
                } else if (mContext instanceof ChangeConfigInfoActivity) {
                    bundle.putString("busOppStatus", ((ChangeConfigInfoActivity) mContext).getBusOppStatus());
                    bundle.putInt("hasValidContract", ((ChangeConfigInfoActivity) mContext).getHasValidContract());
                }
                bundle.putInt("enableDisplayResearch", configSaveModel.getEnableDisplayResearch());
                bundle.putString("busOppNum", configSaveModel.getBusOppNum());
                bundle.putString("quoteOrder", configSaveModel.getQuoteOrder());
                bundle.putString("quoteOrderId", configSaveModel.getQuoteOrderId());
                bundle.putString("configPlanId", configSaveModel.getConfigPlanId());
                bundle.putSerializable("configSaveModel", configSaveModel);
                bundle.putString("villageId", measureHouseModel.getVillageId());
                if (xuyueFlag) {//如果是续约的流程，跳转到续约的审批结果页面
                    if (configSaveModel.getProductSchema() == 2) {
                        bundle.putInt("type", 4);
                    } else {
                        bundle.putInt("type", 1);
                    }
                    ActivityRouter.open(mContext, "zaldevexCustomer://zrUserModule/HireFastRentApproveResultActivity", bundle);
                } else {
                    ActivityRouter.open(mContext, "zaldevexCustomer://zrBusOPPModule/HireGetQuotePriceResultActivity", bundle);
                }
            } else if (configSaveModel != null && configSaveModel.getQuoteStatus() == 2) {
                // 配置完成
                if (measureHouseModel != null) {
                    bundle.putString("busOppNum", measureHouseModel.getBusOppNum());//商机表编号
                }
                bundle.putString("configPlanId", configSaveModel.getConfigPlanId());
                bundle.putBoolean("isEdit", editable);
                bundle.putBoolean("isList", false);//是否是列表进来的
                bundle.putString("quoteOrderId", configSaveModel.getQuoteOrderId());
                bundle.putString("quoteOrder", configSaveModel.getQuoteOrder());
                bundle.putBoolean("isRenew",xuyueFlag);//是否是续约标签

                if (mContext instanceof NewSurveyActivity) {
                    String busOppStatus = ((NewSurveyActivity) mContext).getBusOppStatus();
                    int hasValidContract = ((NewSurveyActivity) mContext).getHasValidContract();
                    bundle.putString("busOppStatus", busOppStatus);
                    bundle.putInt("hasValidContract", hasValidContract);
                } else if (mContext instanceof ChangeConfigInfoActivity) {
                    bundle.putString("busOppStatus", ((ChangeConfigInfoActivity) mContext).getBusOppStatus());
                    bundle.putInt("hasValidContract", ((ChangeConfigInfoActivity) mContext).getHasValidContract());
                }

                //按产品类型跳转到对应的报价详情
                if (configSaveModel.getProductSchema() == 1) {
                    ActivityRouter.open(mContext, "zaldevexCustomer://zrRenewBusOppModule/SurveyQuoteDetailActivity", bundle);
                } else if (configSaveModel.getProductSchema() == 2) {
                    ActivityRouter.open(mContext,"zaldevexCustomer://zrBusOPPModule/HireHeartQuoteDetailActivity",bundle);
                }else if (configSaveModel.getProductSchema() == 3){
                    ActivityRouter.open(mContext,"zaldevexCustomer://zrUserModule/FastRentQuoteDetailActivity",bundle);
                }

            } else if (configSaveModel != null && configSaveModel.getQuoteStatus() == 3) {
                Bundle resultBundle = new Bundle();
                resultBundle.putString("middleTitle", "获取报价");
                resultBundle.putString("contentTitle", "获取报价申请已提交");
                resultBundle.putString("content", "您可通过“商机详情-续约方案规划器”查看进度");
                resultBundle.putBoolean("isSuccess", true);
                resultBundle.putBoolean("hideTitleLeft", true);//隐藏左侧返回键
                resultBundle.putBoolean("hideBottomButton", false);//是否隐藏底部按钮
                resultBundle.putString("busOppNum", measureHouseModel.getBusOppNum());
                ActivityRouter.open(mContext, "zaldevexCustomer://zrUserModule/RenewCreateQuoteOrderResultActivity", resultBundle);
            }

        } else {
            // Continue saves return through the host: isBack goes back to measuring, and isFinish
            // posts FinishSurveyDao and closes the activity. Otherwise the host goes back to the
            // step after room type. Only a NewSurveyActivity host reacts.
            Activity activity = getActivity();
            if (isBack) {
                if (activity instanceof NewSurveyActivity) {
                    ((NewSurveyActivity) getActivity()).backToMeasure();
                }
            } else {
                if (activity instanceof NewSurveyActivity) {
                    if (isFinish) {
                        EventBus.getDefault().post(new FinishSurveyDao(true));
                        activity.finish();
                    } else {
                        ((NewSurveyActivity) getActivity()).backToAfterRoomType();
                    }
                }

            }
        }
    }

    /**
     * Only the first error entry is used. It is matched to a body fragment by region id; that
     * region is selected and shown, and the fragment marks the listed config codes.
     */
    private void showErrorTips(List<ConfigSaveModel.ErrorConfiguration> errorConfigurationList) {
        if (CollectionUtils.isEmpty(errorConfigurationList)) {
            return;
        }
        ConfigSaveModel.ErrorConfiguration errorConfig = errorConfigurationList.get(0);
        String regionId = errorConfig.getRegionId();
        if (HousekeeperUtils.isEmpty(regionId)) {
            return;
        }
        for (Map.Entry<Integer, Fragment> entry : fragments.entrySet()) {
            Fragment fg = entry.getValue();
            if (!(fg instanceof SurveyConfigurationBodyFragment)) {
                continue;
            }
            SurveyConfigurationBodyFragment frag = (SurveyConfigurationBodyFragment) fg;

            if (regionId.equals(frag.getRegionId())) {
                // selectErrorRegion maps the fragment key to its title position.
                selectErrorRegion(entry.getKey());
                frag.setShowTips(errorConfig.getConfigCodeList());
                break;
            }
        }
    }

    /**
     * Selects the title whose position equals the key. A key with no title, which means an empty
     * region, leaves the selection unchanged, but the body still switches.
     */
    private void selectErrorRegion(Integer key) {
        for (int i = 0; i < measureTitles.size(); i++) {
            if (key.equals(measureTitles.get(i).getPosition())) {
                adapter.setSelectPosition(i);
                break;
            }
        }
        HouseRoomUtils.hideFragment(fragmentManager, fragments, key);
    }

    /**
     * Single-button dialog that shows the server's error tip.
     */
    private void showErrorDialog(String errTip) {
        final CommonDialog dialog = new CommonDialog(mContext);
        dialog.setSingleBottom(true);
        dialog.setRightButton("知道啦");
        dialog.setContent(errTip);
        dialog.show();
    }

    public void setLeftNum(int allNum, int checkedNum, int position) {
        // position is the region's fragment key. measureTitles holds only non-empty regions, so
        // the title carrying that key is looked up.
        for (int i = 0; i < measureTitles.size(); i++) {
            SurveyMeasureTitlesModel surveyMeasureTitlesModel = measureTitles.get(i);
            // Example: setLeftNum(5, 3, 2) sets the title with position 2 to 3 of 5 and recounts
            // the totals; an unknown position changes nothing.
            if (surveyMeasureTitlesModel != null && surveyMeasureTitlesModel.getPosition() == position) {
                surveyMeasureTitlesModel.setAllNum(allNum);
                surveyMeasureTitlesModel.setCheckedNum(checkedNum);
                adapter.notifyItemChanged(i);
                updateTotals();
                break;
            }
        }
    }

    /**
     * Sums checkedNum into fillNum and allNum into totalNum over all titles. Example: titles at
     * 2/3 and 4/4 give the text 获取报价  (6/7). The host survey activity receives the same totals.
     */
    private void updateTotals() {
        fillNum = 0;
        totalNum = 0;
        for (SurveyMeasureTitlesModel model : measureTitles) {
            if (model != null) {
                fillNum = fillNum + model.getCheckedNum();
                totalNum = totalNum + model.getAllNum();
            }
        }
        //可编辑时底部按钮显示获取报价及填写进度
        if (editable) {
            String numTips = "获取报价" + "  (" + fillNum + "/" + totalNum + ")";
            mTvSurveyConfigurationComplete.setText(numTips);
        }
        if (getActivity() instanceof NewSurveyActivity) {
            ((NewSurveyActivity) getActivity()).setConfigNum(totalNum, fillNum);
        }
    }

    public boolean isEditable() {
        return editable;
    }

    /**
     * Returns only the local flag; the save type reads queryConfigModel.isChange().
     */
    public boolean isChange() {
        return change;
    }

    public void setChang(boolean change) {
        this.change = change;
    }

    public boolean isHasGroup() {
        return hasGroup;
    }

    /**
     * Null until the configuration has loaded.
     */
    public String getConfigPlanId() {
        return configPlanId;
    }

    /**
     * Reads the house model directly, so the model must have been passed in the arguments.
     */
    public String getVillageId() {
        return measureHouseModel.getVillageId();
    }

    /**
     * True only in mode 1, the bluetooth mode that onResume checks.
     */
    public boolean isShowAutoMeasure() {
        return currentModel == 1;
    }

    /**
     * Switches mode after loading. The description image follows the same rule as at load and is
     * hidden otherwise, and every body fragment is told whether to show auto measure.
     */
    public void exChangeModel(int model) {
        this.currentModel = model;
        //重置页面
        if (currentModel == 1 && !HousekeeperUtils.isEmpty(configurationModel.getBluetoothPictureUrl()) && !HousekeeperUtils.isEmpty(configurationModel.getBluetoothExplainUrl())) {
            mIvDescribe.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(configurationModel.getBluetoothPictureUrl()).asBitmap().dontAnimate().into(mIvDescribe);
        } else {
            mIvDescribe.setVisibility(View.GONE);
        }

        updateAutoMeasureState();
    }

    private void updateAutoMeasureState() {
        // Walks fragment keys 0 to size-1, like the other index loops.
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (!(fragment instanceof SurveyConfigurationBodyFragment)) {
                continue;
            }
            SurveyConfigurationBodyFragment f = (SurveyConfigurationBodyFragment) fragment;
            f.setShowAutoMeasure(currentModel == 1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded unfiltered to each body fragment in key order.
        for (int i = 0; i < fragments.size(); i++) {
            Fragment f = fragments.get(i);
            if (!(f instanceof SurveyConfigurationBodyFragment)) {
                continue;
            }
            ((SurveyConfigurationBodyFragment) f).onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Taken from the configuration on load; null before that.
     */
    public String getReadOnlyTips() {
        return readOnlyTips;
    }

    /**
     * Renewal flag taken from the host activity in fetchIntents.
     */
    public boolean isXuyue() {
        return xuyueFlag;
    }
}
