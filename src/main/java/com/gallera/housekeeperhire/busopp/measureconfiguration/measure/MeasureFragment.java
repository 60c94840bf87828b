/*
 * Runs the house-measuring screen. It reads the layout and measure models from its arguments and
 * asks the presenter for the keeper's grade detail. When that succeeds it requests the measure
 * data, then builds one sidebar entry and one child fragment per section: overall, each bedroom,
 * living room, dining room, kitchen and toilet, then house photos and portrait. Every sidebar
 * index equals its fragmentMap key, because each entry gets the index it was appended at, so loops
 * can walk the map from 0 to its size. Saving and completing both go through completeMeasure,
 * which gathers data from the child fragments into one request for the presenter; the presenter's
 * callbacks then close the screen, navigate onward or show a prompt.
 */
package com.gallera.housekeeperhire.busopp.measureconfiguration.measure;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.R2;
import com.gallera.housekeeperhire.adapter.SurveyMeasureTitlesAdapter;
import com.gallera.housekeeperhire.busopp.survey.NewSurveyActivity;
import com.gallera.housekeeperhire.fragment.surveymeasure.BaseSurveyMeasureFragment;
import com.gallera.housekeeperhire.fragment.surveymeasure.LeaveObjectPicFragment;
import com.gallera.housekeeperhire.fragment.surveymeasure.SurveyMeasureEatingRoomFragment;
import com.gallera.housekeeperhire.fragment.surveymeasure.SurveyMeasureKitchenRoomFragment;
import com.gallera.housekeeperhire.fragment.surveymeasure.SurveyMeasureLivingRoomFragment;
import com.gallera.housekeeperhire.fragment.surveymeasure.SurveyMeasureOwnerPicFragment;
import com.gallera.housekeeperhire.fragment.surveymeasure.SurveyMeasurePicsFragment;
import com.gallera.housekeeperhire.fragment.surveymeasure.SurveyMeasureSleepingHouseFragment;
import com.gallera.housekeeperhire.fragment.surveymeasure.SurveyMeasureWashingRoomFragment;
import com.gallera.housekeeperhire.fragment.surveymeasure.SurveyMeasureWholeFragment;
import com.gallera.housekeeperhire.model.HouseLayoutModel;
import com.gallera.housekeeperhire.model.SurveyMeasureTitlesModel;
import com.gallera.housekeeperhire.model.gainlevel.KeeperLevelDetailBean;
import com.gallera.housekeeperhire.model.surveymeasure.CompleteMeasureModel;
import com.gallera.housekeeperhire.model.surveymeasure.CompleteMeasureRequestModel;
import com.gallera.housekeeperhire.model.surveymeasure.FinishSurveyDao;
import com.gallera.housekeeperhire.model.surveymeasure.GpsMeasureModel;
import com.gallera.housekeeperhire.model.surveymeasure.MeasureHouseInfoModel;
import com.gallera.housekeeperhire.model.surveymeasure.MeasureHouseModel;
import com.gallera.housekeeperhire.model.surveymeasure.RefreshMeasureSurveyCode;
import com.gallera.housekeeperhire.utils.SoftKeyBoardObserver;
import com.gallera.housekeeperhire.utils.HouseRoomUtils;
import com.gallera.housekeeperhire.utils.FastClickUtils;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 测房
 *
 */

public class MeasureFragment extends GodFragment<MeasurePresenter> implements MeasureContract.MeasureView {
    /**
     * Sidebar of sections; its adapter is only created after the measure data has loaded and the
     * sections are built, so it stays empty until then.
     */
    @BindView(R2.id.rv_measure_titles)
    RecyclerView mRvMeasureTitles;
    @BindView(R2.id.tv_save)
    ZOTextView mTvSave;
    @BindView(R2.id.view_padding)
    View mViewPadding;
    @BindView(R2.id.tv_rule)
    TextView mTvRule;
    @BindView(R2.id.view_rule_divider)
    View mViewRuleDivider;
    /**
     * Bottom bar with the complete button; it is hidden when the screen is read-only, when the
     * server disallows measuring, and while the soft keyboard is showing.
     */
    @BindView(R2.id.ll_mesaure)
    LinearLayout mLlMesaure;
    @BindView(R2.id.tv_survey_measure_complete)
    ZOTextView mTvSurveyMeasureComplete;
    @BindView(R2.id.iv_describe)
    ImageView mIvDescribe;
    /**
     * Both start at zero and the add methods accumulate into them while sections are built;
     * setLeftNum later recomputes them from the sidebar models, and the complete button submits
     * only when the two are equal.
     */
    private int totalNum, fillNum;//总选项和完成项
    private MeasureHouseInfoModel measureHouseInfo; //测房数据
    private SurveyMeasureTitlesAdapter titlesAdapter; //导航栏
    private HouseLayoutModel houseLayoutModel; //户型
    /**
     * Copied from the loaded measure data, so getCanMeasureHouse reports 0 until that load has
     * succeeded as well as when measuring is disallowed.
     */
    private int canMeasureHouse; //0不能测房
    private FragmentManager fragmentManager;
    private MeasureHouseModel measureHouseModel; //测房参数
    /**
     * Keys are sidebar positions 0..n-1 with no gaps, since every add method stores its fragment
     * under the index of the sidebar model it just appended.
     */
    private HashMap<Integer, Fragment> fragmentMap = new HashMap<>();  //存放fragment
    private List<SurveyMeasureTitlesModel> titlesModels = new ArrayList<>();
    /**
     * Taken from the measure model in the arguments, left true when no model is passed, and forced
     * to false once the loaded data reports that measuring is not allowed.
     */
    private boolean editable = true; //可编辑
    private KeeperLevelDetailBean keeperLevelDetail; //等级详情
    /**
     * Becomes true as soon as the measure data callback runs, even when the data it delivers is
     * null.
     */
    private boolean loadSuccess = false;
    private List<Integer> visitedPositions = new ArrayList<>(); //已访问过的下标
    private boolean hasInitialized = false;
    /**
     * While true, tapping a sidebar entry only closes the keyboard instead of switching sections.
     */
    private boolean softKeyboardShowing = false; //软键盘显示标记
    /**
     * Set once the loaded data carries a non-empty rules URL; it is used to restore the rule bar
     * when leaving a picture section.
     */
    private boolean hasRulesUrl = false;

    /**
     * Both models travel as Serializable values under the keys "roomType" and "measureHouseModel",
     * which fetchIntents reads back under the same keys.
     */
    public static MeasureFragment newInstance(HouseLayoutModel houseLayoutModel, MeasureHouseModel measureHouseModel) {
        MeasureFragment fragment = new MeasureFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("roomType", houseLayoutModel);
        bundle.putSerializable("measureHouseModel", measureHouseModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public MeasurePresenter getPresenter() {
        return new MeasurePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.hk_fragment_measure;
    }

    @Override
    public void fetchIntents(Bundle bundle) {
        // A missing layout model is replaced by an empty one so later calls never see null; a
        // missing measure model leaves editable at its default of true.
        houseLayoutModel = (HouseLayoutModel) bundle.getSerializable("roomType");//户型参数
        measureHouseModel = (MeasureHouseModel) bundle.getSerializable("measureHouseModel");  //测房参数
        if (houseLayoutModel == null) {
            houseLayoutModel = new HouseLayoutModel();
        }
        if (measureHouseModel != null) {
            editable = measureHouseModel.isEditable();
        }
    }

    @Override
    public void initViews(View view) {
        // 不可编辑时，底栏不显示
        if (!editable) {
            mLlMesaure.setVisibility(View.GONE);
            mTvSave.setVisibility(View.GONE);
        } else {
            mTvSave.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Starts the load chain: the keyboard observer is registered first, then the grade detail is
     * requested, and its success callback requests the measure data. measureHouseModel is
     * dereferenced here, so the arguments must carry it.
     */
    @Override
    public void initDatas() {
        //监听软键盘隐藏
        setupSoftKeyboardListener();

        //等级详情
        mPresenter.queryKeeperGradeDetail(measureHouseModel.getBusOppNum());
    }

    @Override
    public void queryKeeperGradeDetailSuccess(KeeperLevelDetailBean keeperLevelDetailBean) {
        // A null grade detail stops the chain here, so the measure data is never requested and no
        // sections are built.
        if (keeperLevelDetailBean == null) {
            return;
        }
        this.keeperLevelDetail = keeperLevelDetailBean;
        //开始加载测房参数
        loadMeasureModelList();
    }

    /**
     * 加载测房数据列表
     */
    private void loadMeasureModelList() {
        // Only a MeasureActivity host supplies the GPS model used to build the request; under any
        // other host nothing is requested from here.
        if (getActivity() instanceof MeasureActivity) {
            GpsMeasureModel gspModel = ((MeasureActivity) getActivity()).getGspModel();
            mPresenter.getMeasureModelList(HouseRoomUtils.getMeasureModelList(gspModel, measureHouseModel, houseLayoutModel));
        }
    }

    /**
     * 监听软键盘是否隐藏
     */
    private void setupSoftKeyboardListener() {
        // The observer is built from mContext cast to Activity, so the fragment must be hosted by
        // an Activity. A showing keyboard hides both the bottom bar and the describe icon so they
        // do not cover the input.
        new SoftKeyBoardObserver((Activity) mContext).setOnSoftKeyBoardChangeListener(new SoftKeyBoardObserver.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int keyBoardHeight) {
                // 软键盘显示，底栏隐藏
                mLlMesaure.setVisibility(View.GONE);
                softKeyboardShowing = true;
                mIvDescribe.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int keyBoardHeight) {
                // 软键盘消失，可编辑时底栏显示
                if (editable) {
                    // The bar returns 200 ms after the keyboard hides. editable is read when the
                    // keyboard hides, so if loading has since turned editing off, the bar stays
                    // hidden.
                    new Handler().postDelayed(() -> {
                        showMeasureLayout();
                    }, 200);
                }
                softKeyboardShowing = false;
                mIvDescribe.setVisibility(View.VISIBLE);
            }

            private void showMeasureLayout() {
                mLlMesaure.setVisibility(View.VISIBLE);
            }
        });
    }


    @OnClick({R2.id.tv_survey_measure_complete, R2.id.tv_rule, R2.id.tv_save, R2.id.iv_describe})
    public void onViewClicked(View view) {
        // Any tap within 1000 ms of the previous one is dropped, which keeps a double tap from
        // sending two submissions.
        if (FastClickUtils.isFastClick(1000)) {
            return;
        }

        if (view.getId() == R.id.tv_survey_measure_complete) {//完成测房
            // Completion needs every counted item filled: with 12 of 12 the request is sent as
            // type 1, with 11 of 12 only a toast appears.
            if (fillNum == totalNum) {
                completeMeasure(1);
            } else {
                ToastUtils2.showToast("请完成所有选项再提交");
            }

        } else if (view.getId() == R.id.tv_rule) {
            Bundle bundle = new Bundle();
            // The rule button is made visible only after data with a non-empty rules URL has
            // loaded, so measureHouseInfo is set whenever this runs.
            bundle.putString("url", measureHouseInfo.getRulesUrl());
            if (getActivity() != null) {
                ActivityRouter.open(getActivity(), "zaldevexCustomer://zrManagerModule/keeperCommonWeb", bundle);
            }

        } else if (view.getId() == R.id.tv_save) {
            // Type 4 is a temporary save: it is sent with finish flag 0 and its success response
            // is ignored, so the screen stays open.
            completeMeasure(4);

        } else if (view.getId() == R.id.iv_describe) {
            // The describe icon does nothing until data with an explain URL has loaded.
            if (measureHouseInfo == null || HousekeeperUtils.isEmpty(measureHouseInfo.getBluetoothExplainUrl())) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("url", measureHouseInfo.getBluetoothExplainUrl());
            bundle.putBoolean("isHideTitle", false);
            ActivityRouter.open(mContext, "zaldevexCustomer://zrManagerModule/keeperCommonWeb", bundle);
        }
    }


    /**
     * 添加测房完成
     *
     * @param type 0:返回 1：完成 3、4:暂存
     */
    public void completeMeasure(int type) {
        // Before the data has loaded, a back request (type 0) simply closes the host, while every
        // other type only shows a toast.
        if (measureHouseInfo == null || measureHouseModel == null) {

            if (type == 0 && getActivity() != null) {
                getActivity().finish();

            } else if (type != 0) {
                ToastHelper.showToast("参数为空");
            }
            return;
        }

        // Submission is blocked only when measuring is disallowed and a reason is given; with
        // canMeasureHouse at 0 and an empty reason, the request still goes ahead.
        if (measureHouseInfo.getCanMeasureHouse() == 0 &&
                !HousekeeperUtils.isEmpty(measureHouseInfo.getCannotMeasureReason())) {

            if (type == 0 && getActivity() != null) {
                getActivity().finish();

            } else {
                ToastHelper.showToast(measureHouseInfo.getCannotMeasureReason());
            }

            return;
        }

        CompleteMeasureRequestModel completeMeasureRequestModel = new CompleteMeasureRequestModel();
        submitMeasure(completeMeasureRequestModel, type);
    }

    /**
     * 保存测房信息
     *
     * @param completeMeasureRequestModel
     * @param type                        0:返回 1：完成 3、4：暂存
     */
    private void submitMeasure(CompleteMeasureRequestModel completeMeasureRequestModel, int type) {
        // The finish flag is 1 only for types other than 0, 3 and 4, which from this class means
        // type 1.
        completeMeasureRequestModel.setMeasureType(type);
        if (type == 0 || type == 3 || type == 4) {
            completeMeasureRequestModel.setFinishFlag(0);
        } else {
            completeMeasureRequestModel.setFinishFlag(1);
        }
        // The stored account string must be a decimal integer, otherwise Integer.parseInt throws
        // NumberFormatException and nothing is submitted.
        completeMeasureRequestModel.setKeeperId(Integer.parseInt(UserPreferences.getUser_account()));
        completeMeasureRequestModel.setKeeperName(UserPreferences.getAgentName());
        completeMeasureRequestModel.setSurveyRecordCode(measureHouseModel.getSurveyRecordCode());
        // HouseRoomUtils copies each child fragment's data into the request; when it returns false
        // nothing is sent and no presenter callback follows.
        if (HouseRoomUtils.setRoomDataInfo(completeMeasureRequestModel, fragmentMap, type)) {
            if (!HousekeeperUtils.isEmpty(measureHouseInfo.getHouseTypeId())) {
                // The house type id arrives as a string and is sent as an int, so a non-numeric
                // value would throw here.
                completeMeasureRequestModel.setHouseTypeId(Integer.parseInt(measureHouseInfo.getHouseTypeId()));  //后台返回的数据类型id
            }
            completeMeasureRequestModel.setFillNum(fillNum);  //已填写项
            completeMeasureRequestModel.setTotalNum(totalNum);  //总项

            //当前参数方案id
            completeMeasureRequestModel.setConfigPlanId(measureHouseModel.getConfigPlanId());
            // Back and temporary saves go straight to completeMeasure; completion first passes
            // through keeperGradeDetailSave together with getBusOppNum().
            if (type == 0 || type == 3 || type == 4) {
                mPresenter.completeMeasure(completeMeasureRequestModel, false, false);
            } else {
                mPresenter.keeperGradeDetailSave(measureHouseModel.getBusOppNum(), completeMeasureRequestModel);
            }
        }
    }

    @Override
    public void completeMeasureFailToBack() {
        // A failed submission on back still closes the host, so the user is never stuck on the
        // screen.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * @param completeMeasureModel 完成测房模型
     * @param type                 0：返回 1:完成测房 3、4：暂存
     */
    @Override
    public void completeMeasureSuccess(CompleteMeasureModel completeMeasureModel, int type) {
        // Temporary saves (3 and 4) return before anything else, so they neither close the screen
        // nor store cached pictures.
        if (3 == type || 4 == type) {
            return;
        }

        // With no response body, completion shows a toast and stays, while back closes the host.
        if (completeMeasureModel == null && type != 0) {
            ToastHelper.showToast("返回数据为空");
            return;
        } else if (completeMeasureModel == null) {
            if (getActivity() != null) {
                getActivity().finish();
            }
            return;
        }

        int completeDegrees = completeMeasureModel.getCompleteDegrees();
        //后台返回的数据类型id
        String houseTypeCode = completeMeasureModel.getLayoutId();

        // The returned layout id is passed on only when the host is NewSurveyActivity and the id
        // is non-empty.
        if (!HousekeeperUtils.isEmpty(houseTypeCode) && getActivity() instanceof NewSurveyActivity) {
            ((NewSurveyActivity) getActivity()).setBeforeHouseTypeCode(houseTypeCode);
        }

        //保存缓存图片
        if (fragmentMap.size() > 0) {
            // This loop depends on the gap-free keys; each photo or leave-object picture fragment
            // stores its cached pictures under the id derived from measureHouseInfo.
            for (int position = 0; position < fragmentMap.size(); position++) {
                Fragment fragment = fragmentMap.get(position);
                if (fragment instanceof SurveyMeasurePicsFragment) {
                    SurveyMeasurePicsFragment picsFragment = (SurveyMeasurePicsFragment) fragment;
                    if (measureHouseInfo != null) {
                        String savePicId = HouseRoomUtils.getSurveySavePicId(measureHouseInfo);
                        picsFragment.saveCachePics(savePicId);
                    }
                } else if (fragment instanceof LeaveObjectPicFragment) {
                    LeaveObjectPicFragment leaveObjectPicFragment = (LeaveObjectPicFragment) fragment;
                    if (measureHouseInfo != null) {
                        String savePicId = HouseRoomUtils.getSurveySavePicId(measureHouseInfo);
                        leaveObjectPicFragment.saveCachePics(savePicId);
                    }
                }
            }
        }

        // On back, FinishSurveyDao(true) is posted before closing; if the host is already gone,
        // nothing is posted.
        if (type == 0) {
            if (getActivity() != null) {
                EventBus.getDefault().post(new FinishSurveyDao(true));
                getActivity().finish();
            }
            return;
        }

        // Exactly 100 opens the product version page with the survey identifiers and closes this
        // host. A value of 85, for example, shows the incomplete dialog with 85, and values above
        // 100 do nothing.
        if (completeDegrees == 100) { //完成度100%跳转选择产品版本
            Bundle bundle = new Bundle();
            bundle.putString("villageId", measureHouseModel.getVillageId());
            bundle.putString("surveyRecordCode", measureHouseModel.getSurveyRecordCode());
            bundle.putString("busOppNum", measureHouseModel.getBusOppNum());
            bundle.putInt("hasValidContract", measureHouseModel.getHasValidContract());
            bundle.putString("busOppStatus", measureHouseModel.getBusOppStatus());
            ActivityRouter.open(getContext(), "zaldevexCustomer://zrUserModule/SelectProductVersionActivity", bundle);

            getActivity().finish();

        } else if (completeDegrees < 100
                && getActivity() != null) {
            //弹出提示框
            HouseRoomUtils.showUnCompleteDialog(getActivity(), completeDegrees);
        }
    }

    @Override
    public void getMeasureModelListSuccess(MeasureHouseInfoModel measureHouseInfo) {
        // The flag is set before the null check, so isLoadSuccess turns true even when no data
        // arrives.
        loadSuccess = true;
        if (measureHouseInfo == null) {
            return;
        }
        this.measureHouseInfo = measureHouseInfo;

        // 规则地址加载成功，底栏显示规则文案
        if (!HousekeeperUtils.isEmpty(this.measureHouseInfo.getRulesUrl())) {
            mTvRule.setVisibility(View.VISIBLE);
            mViewRuleDivider.setVisibility(View.VISIBLE);
            mViewPadding.setVisibility(View.VISIBLE);
            hasRulesUrl = true;
        } else {
            mTvRule.setVisibility(View.GONE);
            mViewRuleDivider.setVisibility(View.GONE);
            mViewPadding.setVisibility(View.GONE);
        }

        canMeasureHouse = this.measureHouseInfo.getCanMeasureHouse();

        // Once measuring is disallowed, editing stays off for the rest of the screen's life, which
        // also skips the tip dialogs and stops the keyboard listener from restoring the bar.
        if (this.measureHouseInfo.getCanMeasureHouse() == 0) {
            //不能测房，底部按钮不显示
            editable = false;
            mLlMesaure.setVisibility(View.GONE);
        }

        //更新当前测房参数的测房编码
        EventBus.getDefault().post(new RefreshMeasureSurveyCode(measureHouseInfo.getSurveyRecordCode()));
        if (measureHouseModel != null && !HousekeeperUtils.isEmpty(this.measureHouseInfo.getSurveyRecordCode())) {
            measureHouseModel.setSurveyRecordCode(this.measureHouseInfo.getSurveyRecordCode());
            measureHouseModel.setSurveyOrderRecordId(this.measureHouseInfo.getSurveyRecordCode());
            if (getActivity() instanceof NewSurveyActivity) {
                ((NewSurveyActivity) getActivity()).setSurveyRecordCode(this.measureHouseInfo.getSurveyRecordCode());
            }
        }

        // If the fragment is detached, it returns before anything is built, so there is no
        // sidebar, no child fragments and the counts stay zero. fragmentManager must be assigned
        // before fillMeasureItems, because addWholeItem uses it.
        if (!isAdded()) {
            return;
        }

        fragmentManager = getChildFragmentManager();

        //填充测房数据
        fillMeasureItems();

        showTipTimeDialog();
    }

    /**
     * 弹出提醒弹窗
     */
    public void showTipTimeDialog() {
        // Tip dialogs appear only in editable mode and only under a NewSurveyActivity host.
        if (!editable) {
            return;
        }
        if (getActivity() instanceof NewSurveyActivity) {
            NewSurveyActivity activity = (NewSurveyActivity) getActivity();
            // The first-measure flag is cleared before the tip is shown, so the tip appears once
            // per host; otherwise the host's own dialog may be shown instead.
            if (activity.isIsFirstMeasure() && activity.isNotShowCompleteDialog()) {
                activity.setIsFirstMeasure(false);
                //弹出提醒弹窗
                HouseRoomUtils.showTipTimeDialog(mContext, "measureCount",
                        "该页面录入信息为当前实际户型信息（即改前户型信息）",
                        "注意：蛋壳房源卧室为优化间的务必在改前、改后页面都勾选，避免造成风险");

            } else if (!activity.isNotShowCompleteDialog() && !activity.getIsJumpConfig()) {
                activity.showSurveyBaojiaDialog();
            }
        }
    }

    /**
     * 填充测房数据
     */
    private void fillMeasureItems() {
        // Without overall info nothing is built. Whenever sections exist, overall is therefore at
        // position 0, the entry setupTitlesAdapter selects by default, and the call order below
        // fixes every later position.
        if (measureHouseInfo == null || measureHouseInfo.getWholeInfo() == null) {
            return;
        }
        //整体信息
        addWholeItem();

        //卧室信息
        addBedroomItems();

        //客厅信息
        addLivingRoomItems();

        //餐厅信息
        addDiningRoomItems();

        //厨房信息
        addKitchenItems();

        //卫生间信息
        addToiletItems();

        //房屋照片
        addZonePicsItem();

        //画像信息
        addOwnerPortraitItem();

        //设置测房完成数量
        refreshMeasureCount();

        //设置左侧栏数据
        setupTitlesAdapter();
    }

    /**
     * 刷新测房完成状态
     */
    private void refreshMeasureCount() {
        // The host receives the same totals only when it is a NewSurveyActivity; the button text
        // reads, for example, "(7/9)" for 7 filled out of 9.
        if (getActivity() instanceof NewSurveyActivity) {
            ((NewSurveyActivity) getActivity()).setMeasureNum(totalNum, fillNum);
        }
        String measureCountResult = "完成量房  (" + fillNum + "/" + totalNum + ")";
        mTvSurveyMeasureComplete.setText(measureCountResult);
    }


    /**
     * 画像信息
     */
    private void addOwnerPortraitItem() {
        // The portrait section takes its filled count from checked items (this needs
        // keeperLevelDetail) and its total from the picture count, under type code 11.
        MeasureHouseInfoModel.OwnerPortraitInfo ownerPortraitInfo = measureHouseInfo.getOwnerPortraitInfo();
        if (ownerPortraitInfo == null) {
            return;
        }
        fillNum += HouseRoomUtils.getOwnerCheckedNum(ownerPortraitInfo, keeperLevelDetail);
        totalNum += HouseRoomUtils.getOwnerPicNum(ownerPortraitInfo);

        SurveyMeasureTitlesModel titlesModel = new SurveyMeasureTitlesModel(11,
                "画像信息", HouseRoomUtils.getOwnerPicNum(ownerPortraitInfo),
                HouseRoomUtils.getOwnerCheckedNum(ownerPortraitInfo, keeperLevelDetail));
        titlesModels.add(titlesModel);

        titlesModel.setPosition(titlesModels.size() - 1);

        SurveyMeasureOwnerPicFragment measureOwnerPicFragment = SurveyMeasureOwnerPicFragment.newInstance(titlesModel, ownerPortraitInfo, keeperLevelDetail);
        fragmentMap.put(titlesModel.getPosition(), measureOwnerPicFragment);
    }


    /**
     * 整体信息
     */
    private void addWholeItem() {
        // Overall info is the only section added to the child fragment manager while building, so
        // it is the one shown first; the others are stored in fragmentMap and are switched through
        // hideFragment. commitAllowingStateLoss avoids the exception a plain commit throws after
        // state has been saved.
        MeasureHouseInfoModel.WholeInfo wholeInfo = measureHouseInfo.getWholeInfo();
        if (wholeInfo == null) {
            return;
        }
        fillNum += HouseRoomUtils.getWholeCheckedNum(wholeInfo, measureHouseInfo.getRules());
        totalNum += HouseRoomUtils.getWholeAllNum(wholeInfo);

        SurveyMeasureTitlesModel titlesModel = new SurveyMeasureTitlesModel(0,
                "整体信息", HouseRoomUtils.getWholeAllNum(wholeInfo),
                HouseRoomUtils.getWholeCheckedNum(wholeInfo, measureHouseInfo.getRules()));
        titlesModels.add(titlesModel);

        titlesModel.setPosition(titlesModels.size() - 1);

        SurveyMeasureWholeFragment surveyMeasureWholeFragment = SurveyMeasureWholeFragment.newInstance(titlesModel, wholeInfo,
                measureHouseModel.getBusOppNum(), measureHouseModel.getSurveyRecordCode());
        fragmentMap.put(titlesModel.getPosition(), surveyMeasureWholeFragment);
        fragmentManager.beginTransaction()
                .add(R.id.fl_measure_content, surveyMeasureWholeFragment)
                .commitAllowingStateLoss();
    }

    /**
     * 卧室信息
     */
    private void addBedroomItems() {
        // Null entries are skipped, so the sidebar can hold fewer bedroom entries than the list
        // has elements; bedrooms use type code 1.
        List<MeasureHouseInfoModel.BedroomInfo> bedroomInfos = measureHouseInfo.getBedroomInfos();
        if (bedroomInfos == null || bedroomInfos.size() <= 0) {
            return;
        }
        for (MeasureHouseInfoModel.BedroomInfo bedroomInfo : bedroomInfos) {
            if (bedroomInfo == null) {
                continue;
            }
            fillNum += HouseRoomUtils.getBedroomCheckedNum(bedroomInfo, measureHouseInfo.getRules());
            totalNum += HouseRoomUtils.getBedroomAllnum(bedroomInfo);

            SurveyMeasureTitlesModel titlesModel = new SurveyMeasureTitlesModel(1,
                    bedroomInfo.getRoomName(), HouseRoomUtils.getBedroomAllnum(bedroomInfo),
                    HouseRoomUtils.getBedroomCheckedNum(bedroomInfo, measureHouseInfo.getRules()));
            titlesModels.add(titlesModel);

            titlesModel.setPosition(titlesModels.size() - 1);

            SurveyMeasureSleepingHouseFragment surveyMeasureSleepingHouseFragment =
                    SurveyMeasureSleepingHouseFragment.newInstance(titlesModel, bedroomInfo,
                            measureHouseModel.getBusOppNum(), measureHouseModel.getSurveyRecordCode());
            fragmentMap.put(titlesModel.getPosition(), surveyMeasureSleepingHouseFragment);
        }
    }

    /**
     * 客厅信息
     */
    private void addLivingRoomItems() {
        // Living room counts are derived from the whole measure data, not the room alone, and each
        // living room fragment also gets the dining room list; type code 2.
        List<MeasureHouseInfoModel.LivingroomInfo> livingroomInfos = measureHouseInfo.getLivingroomInfos();
        if (livingroomInfos == null || livingroomInfos.size() <= 0) {
            return;
        }
        for (MeasureHouseInfoModel.LivingroomInfo livingroomInfo : livingroomInfos) {
            if (livingroomInfo == null) {
                continue;
            }
            fillNum += HouseRoomUtils.getLivingCheckNum(measureHouseInfo, livingroomInfo);
            totalNum += HouseRoomUtils.getLivingAllNum(measureHouseInfo, livingroomInfo);

            SurveyMeasureTitlesModel titlesModel = new SurveyMeasureTitlesModel(2,
                    livingroomInfo.getRoomName(), HouseRoomUtils.getLivingAllNum(measureHouseInfo, livingroomInfo),
                    HouseRoomUtils.getLivingCheckNum(measureHouseInfo, livingroomInfo));
            titlesModels.add(titlesModel);

            titlesModel.setPosition(titlesModels.size() - 1);

            SurveyMeasureLivingRoomFragment surveyMeasureLivingRoomFragment = SurveyMeasureLivingRoomFragment
                    .newInstance(titlesModel, livingroomInfo, measureHouseInfo.getDiningroomInfos(),
                            measureHouseModel.getBusOppNum(), measureHouseModel.getSurveyRecordCode());
            fragmentMap.put(titlesModel.getPosition(), surveyMeasureLivingRoomFragment);
        }
    }

    /**
     * 餐厅信息
     */
    private void addDiningRoomItems() {
        // Dining rooms use type code 3, with counts derived from the room and the shared rules
        // list.
        List<MeasureHouseInfoModel.DiningroomInfo> diningroomInfos = measureHouseInfo.getDiningroomInfos();
        if (diningroomInfos == null || diningroomInfos.size() <= 0) {
            return;
        }
        for (MeasureHouseInfoModel.DiningroomInfo diningroomInfo : diningroomInfos) {
            if (diningroomInfo == null) {
                continue;
            }
            fillNum += HouseRoomUtils.getDiningRoomCheckedNum(diningroomInfo, measureHouseInfo.getRules());
            totalNum += HouseRoomUtils.getDiningRoomAllNum(diningroomInfo);

            SurveyMeasureTitlesModel titlesModel = new SurveyMeasureTitlesModel(3,
                    diningroomInfo.getRoomName(), HouseRoomUtils.getDiningRoomAllNum(diningroomInfo),
                    HouseRoomUtils.getDiningRoomCheckedNum(diningroomInfo, measureHouseInfo.getRules()));
            titlesModels.add(titlesModel);

            titlesModel.setPosition(titlesModels.size() - 1);

            SurveyMeasureEatingRoomFragment surveyMeasureEatingRoomFragment = SurveyMeasureEatingRoomFragment
                    .newInstance(titlesModel, diningroomInfo, measureHouseModel.getBusOppNum(), measureHouseModel.getSurveyRecordCode());
            fragmentMap.put(titlesModel.getPosition(), surveyMeasureEatingRoomFragment);
        }

    }

    /**
     * 厨房信息
     */
    private void addKitchenItems() {
        // Kitchens use type code 4, with counts derived from the room and the shared rules list.
        List<MeasureHouseInfoModel.KitchenInfo> kitchenInfos = measureHouseInfo.getKitchenInfos();
        if (kitchenInfos == null || kitchenInfos.size() <= 0) {
            return;
        }
        for (MeasureHouseInfoModel.KitchenInfo kitchenInfo : kitchenInfos) {
            if (kitchenInfo == null) {
                continue;
            }
            fillNum += HouseRoomUtils.getKitchenCheckedNum(kitchenInfo, measureHouseInfo.getRules());
            totalNum += HouseRoomUtils.getKitchenAllNum(kitchenInfo);

            SurveyMeasureTitlesModel titlesModel = new SurveyMeasureTitlesModel(4,
                    kitchenInfo.getRoomName(), HouseRoomUtils.getKitchenAllNum(kitchenInfo),
                    HouseRoomUtils.getKitchenCheckedNum(kitchenInfo, measureHouseInfo.getRules()));
            titlesModels.add(titlesModel);

            titlesModel.setPosition(titlesModels.size() - 1);

            SurveyMeasureKitchenRoomFragment surveyMeasureKitchenRoomFragment =
                    SurveyMeasureKitchenRoomFragment.newInstance(titlesModel, kitchenInfo,
                            measureHouseModel.getBusOppNum(), measureHouseModel.getSurveyRecordCode());
            fragmentMap.put(titlesModel.getPosition(), surveyMeasureKitchenRoomFragment);
        }
    }

    /**
     * 卫生间信息
     */
    private void addToiletItems() {
        // Toilets use type code 5, and each toilet fragment also receives the bedroom list.
        List<MeasureHouseInfoModel.ToiletInfo> toiletInfos = measureHouseInfo.getToiletInfos();
        if (toiletInfos == null || toiletInfos.size() <= 0) {
            return;
        }
        for (MeasureHouseInfoModel.ToiletInfo toiletInfo : toiletInfos) {
            if (toiletInfo == null) {
                continue;
            }
            fillNum += HouseRoomUtils.getToiletCheckedNum(toiletInfo, measureHouseInfo.getRules());
            totalNum += HouseRoomUtils.getToiletAllNum(toiletInfo);

            SurveyMeasureTitlesModel titlesModel = new SurveyMeasureTitlesModel(5,
                    toiletInfo.getRoomName(), HouseRoomUtils.getToiletAllNum(toiletInfo),
                    HouseRoomUtils.getToiletCheckedNum(toiletInfo, measureHouseInfo.getRules()));
            titlesModels.add(titlesModel);

            titlesModel.setPosition(titlesModels.size() - 1);

            SurveyMeasureWashingRoomFragment surveyMeasureWashingRoomFragment =
                    SurveyMeasureWashingRoomFragment.newInstance(titlesModel, toiletInfo,
                            measureHouseInfo.getBedroomInfos(),
                            measureHouseModel.getBusOppNum(), measureHouseModel.getSurveyRecordCode());
            fragmentMap.put(titlesModel.getPosition(), surveyMeasureWashingRoomFragment);
        }
    }

    /**
     * 添加房屋照片
     */
    private void addZonePicsItem() {
        // This check always passes when reached from fillMeasureItems. Photos use type code 6, and
        // this is the only section whose sidebar model carries the editable flag.
        if (measureHouseInfo != null) {
            fillNum += HouseRoomUtils.getZonePicsCheckedNum(measureHouseInfo, false);
            totalNum += HouseRoomUtils.getZonePicsAllNum(measureHouseInfo, false);

            SurveyMeasureTitlesModel surveyMeasureTitlesModel = new SurveyMeasureTitlesModel(6,
                    "房屋照片", HouseRoomUtils.getZonePicsAllNum(measureHouseInfo, false),
                    HouseRoomUtils.getZonePicsCheckedNum(measureHouseInfo, false));
            titlesModels.add(surveyMeasureTitlesModel);
            surveyMeasureTitlesModel.setEditable(editable);

            surveyMeasureTitlesModel.setPosition(titlesModels.size() - 1);
            //是否保存过图片
            SharedPreferences sharedPreferences = mContext.getSharedPreferences(UserPreferences.getUser_account(), Activity.MODE_PRIVATE);
            String savePicPath = HouseRoomUtils.getSurveySavePicId(measureHouseInfo);
            String failPicKey = savePicPath + ",failPics";
            String failPicJson = sharedPreferences.getString(failPicKey, "");
            SurveyMeasurePicsFragment surveyMeasurePicsFragment =
                    SurveyMeasurePicsFragment.newInstance(surveyMeasureTitlesModel, measureHouseInfo, failPicJson);
            fragmentMap.put(surveyMeasureTitlesModel.getPosition(), surveyMeasurePicsFragment);
        }

    }


    /**
     * 设置左侧栏数据
     */
    private void setupTitlesAdapter() {
        // Position 0 is marked visited and selected, matching the overall fragment that
        // addWholeItem has already added.
        visitedPositions.add(0);//添加默认整体信息
        titlesAdapter = new SurveyMeasureTitlesAdapter(titlesModels);
        titlesAdapter.setOnItemClickListener((position, data) -> {
            onTitleSelected(position, data);
        });

        titlesAdapter.setSelectPosition(0);
        mRvMeasureTitles.setAdapter(titlesAdapter);
    }


    /**
     * 左侧点击事件
     *
     * @param position 下标
     * @param data     模型
     */
    private void onTitleSelected(int position, SurveyMeasureTitlesModel data) {
        // Tapping the entry that is already selected, or a null entry, does nothing.
        if (data == null || data.isSelect()) {
            return;
        }
        // While the keyboard is showing, the first tap only closes it and a second tap is needed
        // to switch sections.
        if (softKeyboardShowing) {
            HouseRoomUtils.closeSoftInput(mContext, mRvMeasureTitles);
            return;
        }

        if (!visitedPositions.contains(position)) {
            visitedPositions.add(position);
        }

        // Entering the photo section triggers a temporary save (type 3) when editable, so data
        // typed in other sections is sent first; a failure to move focus is printed, not thrown.
        if (fragmentMap.get(position) instanceof SurveyMeasurePicsFragment) {
            if (editable) {
                completeMeasure(3);
            }

            try {
                if (fragmentMap.get(position) != null) {
                    ((SurveyMeasurePicsFragment) fragmentMap.get(position)).tipViewRequestFocus();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // Picture, leave-object and portrait sections hide the rule bar; other sections show it
        // again only when a rules URL was loaded.
        if (fragmentMap.get(position) instanceof SurveyMeasurePicsFragment
                || fragmentMap.get(position) instanceof LeaveObjectPicFragment
                || fragmentMap.get(position) instanceof SurveyMeasureOwnerPicFragment) {
            //图片的时候，隐藏规则
            mTvRule.setVisibility(View.GONE);
            mViewRuleDivider.setVisibility(View.GONE);
            mViewPadding.setVisibility(View.GONE);

        } else if (hasRulesUrl) {
            //规则地址加载成功，底栏显示规则文案
            mTvRule.setVisibility(View.VISIBLE);
            mViewRuleDivider.setVisibility(View.VISIBLE);
            mViewPadding.setVisibility(View.VISIBLE);
        }

        // The new position is selected first, then the visible fragment is switched, then every
        // other section's auto status is cleared.
        titlesAdapter.setSelectPosition(position);
        HouseRoomUtils.hideFragment(fragmentManager, fragmentMap, position);
        //清除未选择的fragment的自动保存数据
        clearOtherFragmentsAutoStatus(position);
    }


    /**
     * 清除未选择的fragment的自动保存
     *
     * @param currentPosition 当前选择下标
     */
    private void clearOtherFragmentsAutoStatus(int currentPosition) {
        // Positions come from the adapter's data, which line up with fragmentMap keys; only
        // attached BaseSurveyMeasureFragment instances other than the current one are cleared.
        for (int position = 0; position < titlesAdapter.getData().size(); position++) {
            if (currentPosition == position || !(fragmentMap.get(position) instanceof BaseSurveyMeasureFragment)) {
                continue;
            }
            BaseSurveyMeasureFragment fragment = (BaseSurveyMeasureFragment) fragmentMap.get(position);
            if (fragment != null && fragment.isAdded()) {
                fragment.clearAutoStatus();
            }
        }
    }


    /**
     * 获取修改前，测房参数卧室数量
     */
    public int getBeforeBedroomNum() {
        // The size counts raw list entries, including nulls that the sidebar skips, and is 0
        // before the data loads.
        if (measureHouseInfo != null && measureHouseInfo.getBedroomInfos() != null) {
            return measureHouseInfo.getBedroomInfos().size();
        }
        return 0;
    }


    /**
     * 设置左边分栏剩余数量
     *
     * @param allNum     总数量
     * @param checkedNum 选择的数量
     * @param position   下标
     */
    public void setLeftNum(int allNum, int checkedNum, int position) {

        // Only positions past the end are rejected; a callback for such a position is ignored.
        if (titlesModels.size() <= position) {
            return;
        }

        SurveyMeasureTitlesModel titlesModel = titlesModels.get(position);
        if (titlesModel == null) {
            return;
        }
        titlesModel.setAllNum(allNum);
        titlesModel.setCheckedNum(checkedNum);

        //刷新数据
        titlesAdapter.notifyItemChanged(position);

        // A leave-object picture section updates its own sidebar numbers but leaves the overall
        // totals and the button untouched.
        if (fragmentMap.get(position) instanceof LeaveObjectPicFragment) {
            return;
        }
        // Totals are rebuilt from scratch: entries (5 total, 3 checked) and (4, 4) give totalNum 9
        // and fillNum 7, shown as "(7/9)". Entries of type 10 are skipped; the types assigned in
        // this class are 0 to 6 and 11.
        totalNum = 0;
        fillNum = 0;
        for (SurveyMeasureTitlesModel model : titlesModels) {
            if (model == null || model.getType() == 10) {//类型10不计入总项
                continue;
            }
            totalNum += model.getAllNum();
            fillNum += model.getCheckedNum();
        }

        refreshMeasureCount();
    }

    /**
     * 查找规则
     */
    public MeasureHouseInfoModel.Rule getRule(String key, String value) {
        // Returns null before the data loads or when there are no rules; otherwise the match by
        // key and value is looked up in HouseRoomUtils.
        if (measureHouseInfo == null) {
            return null;
        }
        List<MeasureHouseInfoModel.Rule> ruleList = measureHouseInfo.getRules();
        if (ruleList == null || ruleList.size() == 0) {
            return null;
        }
        return HouseRoomUtils.getRule(key, value, ruleList);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //分发给子fragment进行处理
        for (int position = 0; position < fragmentMap.size(); position++) {
            // Every child in the map receives every result, so each must ignore request codes it
            // did not issue. Picture types are tested before the base type, so each fragment gets
            // the result only once.
            Fragment fragment = fragmentMap.get(position);
            if (fragment instanceof SurveyMeasurePicsFragment) {
                ((SurveyMeasurePicsFragment) fragment).onActivityResult(requestCode, resultCode, data);
            } else if (fragment instanceof LeaveObjectPicFragment) {
                ((LeaveObjectPicFragment) fragment).onActivityResult(requestCode, resultCode, data);
            } else if (fragment instanceof BaseSurveyMeasureFragment) {
                ((BaseSurveyMeasureFragment) fragment).onActivityResult(requestCode, resultCode, data);
            }
        }
    }


    /**
     * 判断当前是否是可编辑
     */
    public boolean isEditable() {
        return editable;
    }

    /**
     * 加载是否成功
     */
    public boolean isLoadSuccess() {
        // True after the measure data callback has run, whatever data it delivered.
        return loadSuccess;
    }

    /**
     * 获取总项目
     */
    public int getAllNum() {
        // Reflects the latest totals from building or from setLeftNum.
        return totalNum;
    }

    /**
     * 获取完成的项目
     */
    public int getAllCheckedNum() {
        return fillNum;
    }

    /**
     * 软键盘显示判断
     */
    public boolean isShowSoft() {
        return softKeyboardShowing;
    }

    /**
     * 是否可以量房
     */
    public int getCanMeasureHouse() {
        // 0 both before loading and when measuring is disallowed, so callers cannot tell the two
        // apart from this value alone.
        return canMeasureHouse;
    }
}
