/*
 * Hosts the house-measurement step of a survey: once the rating info loads it requests the
 * measurement data, builds one child tab fragment per area (whole info, each bedroom, living room,
 * dining room, kitchen and toilet, house photos, and for renewals left-behind items and a renewal
 * grade), and keeps running totals of filled versus total items. Calls that depend on the host go
 * to NewSurveyActivity or GoodHouseSurveyActivity, picked by instanceof. Saving and completing
 * both pass through completeMeasure and submitMeasure, where the integer measureOrConfig sets the
 * finish flag and decides what completeMeasureSuccess does next. For a renewal whose contract has
 * not expired, the rating is saved through the presenter first, and the flow continues from
 * saveRatingInfoSuccess.
 */
package com.gallera.housekeeperhire.fragment.surveymeasure.measure;

import android.app.Activity;
import android.content.Context;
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

import com.bumptech.glide.Glide;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.adapter.SurveyMeasureTitlesAdapter;
import com.gallera.housekeeperhire.busopp.goodhouse.activity.survey.GoodHouseSurveyActivity;
import com.gallera.housekeeperhire.busopp.survey.NewSurveyActivity;
import com.gallera.housekeeperhire.fragment.surveymeasure.BaseSurveyMeasureFragment;
import com.gallera.housekeeperhire.fragment.surveymeasure.LeaveObjectPicFragment;
import com.gallera.housekeeperhire.fragment.surveymeasure.RenewalGradeFragment;
import com.gallera.housekeeperhire.fragment.surveymeasure.SurveyMeasureEatingRoomFragment;
import com.gallera.housekeeperhire.fragment.surveymeasure.SurveyMeasureKitchenRoomFragment;
import com.gallera.housekeeperhire.fragment.surveymeasure.SurveyMeasureLivingRoomFragment;
import com.gallera.housekeeperhire.fragment.surveymeasure.SurveyMeasureOwnerPicFragment;
import com.gallera.housekeeperhire.fragment.surveymeasure.SurveyMeasurePicsFragment;
import com.gallera.housekeeperhire.fragment.surveymeasure.SurveyMeasureSleepingHouseFragment;
import com.gallera.housekeeperhire.fragment.surveymeasure.SurveyMeasureWashingRoomFragment;
import com.gallera.housekeeperhire.fragment.surveymeasure.SurveyMeasureWholeFragment;
import com.gallera.housekeeperhire.measuredistance.BlueDeviceManager;
import com.gallera.housekeeperhire.model.HouseLayoutModel;
import com.gallera.housekeeperhire.model.RefreshBusoppModel;
import com.gallera.housekeeperhire.model.SurveyMeasureTitlesModel;
import com.gallera.housekeeperhire.model.renewcontract.RenewGradeInfoModel;
import com.gallera.housekeeperhire.model.surveymeasure.CompleteMeasureModel;
import com.gallera.housekeeperhire.model.surveymeasure.CompleteMeasureRequestModel;
import com.gallera.housekeeperhire.model.surveymeasure.FinishSurveyDao;
import com.gallera.housekeeperhire.model.surveymeasure.GpsMeasureModel;
import com.gallera.housekeeperhire.model.surveymeasure.MeasureHouseInfoModel;
import com.gallera.housekeeperhire.model.surveymeasure.MeasureHouseModel;
import com.gallera.housekeeperhire.model.surveymeasure.RefreshMeasureSurveyCode;
import com.gallera.housekeeperhire.utils.FastClickUtils;
import com.gallera.housekeeperhire.utils.HouseRoomUtils;
import com.gallera.housekeeperhire.utils.SoftKeyBoardObserver;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import org.greenrobot.eventbus.EventBus;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class SurveyMeasureFragment extends GodFragment<SurveyMeasurePresenter> implements SurveyMeasureContract.View {
    /**
     * Measuring mode copied from the host activity in fetchIntents and changed by exChangeModel;
     * only the value 1 turns on the auto-measure UI (Bluetooth hint image, device-connection
     * check, setShowAutoMeasure(true) on child fragments).
     */
    private int currentModel = 2;
    private HouseLayoutModel houseLayout;
    private MeasureHouseModel measureHouse;
    private FragmentManager childFragmentManager;
    private SurveyMeasureTitlesAdapter titlesAdapter;
    /**
     * Tab index to child fragment. Keys are always titleModels indexes, because every add*Fragment
     * method takes its key from titleModels.size() - 1 right after appending, so the keys run
     * 0..size-1 with no gaps and the loops indexed by fragmentMap.size() reach every tab.
     */
    private HashMap<Integer, Fragment> fragmentMap = new HashMap<>();
    /**
     * One entry per tab, in the order addRoomFragments appends them; it is also the backing list
     * of the titles adapter, so a tab position in the adapter is the same index here and in
     * fragmentMap.
     */
    private List<SurveyMeasureTitlesModel> titleModels = new ArrayList<>();
    private MeasureHouseInfoModel measureHouseInfo;

    /**
     * Running totals for the whole survey: summed by the add*Fragment methods on first load,
     * recomputed in setLeftNum, and shown as "完成量房 (checked/all)" by updateCompleteCount.
     */
    private int allNum, checkedNum;
    private boolean xuyue, hasGroup, canEdit = true, showingSoftInput = false;
    private int canMeasure;//0--不能预审量房，1--可预审量房
    private boolean loadSuccess = false;
    /**
     * Indexes of tabs the user has opened; index 0 is seeded in initTitlesAdapter because it is
     * the tab shown first. checkViewedTabs reads it to list unviewed tabs on renewal completion.
     */
    private List<Integer> viewedPositions = new ArrayList<>();
    /**
     * Set only by the "完成实勘" button of the unviewed-tabs dialog; it makes a measureType 0 success
     * post FinishSurveyDao and finish the activity instead of calling finishSurvey.
     */
    private boolean finishOnComplete = false;

    /**
     * Copied from the server (getViewedAllTabs) for renewals only; 1 lets completeMeasure skip the
     * unviewed-tab check, 0 makes checkViewedTabs run.
     */
    private int viewedAllTabsState;//是否查看过所有tab

    @BindView(R.id.ll_mesaure)
    LinearLayout mLlMesaure;
    @BindView(R.id.rv_measure_titles)
    RecyclerView mRvMeasureTitles;
    @BindView(R.id.iv_describe)
    ImageView mIvDescribe;//蓝牙描述图
    @BindView(R.id.tv_rule)
    TextView mTvRule;//规则
    @BindView(R.id.tv_save)
    ZOTextView mTvSave;
    @BindView(R.id.view_rule_divider)
    View mViewRuleDivider;//规则旁边的分隔线
    @BindView(R.id.tv_survey_measure_complete)
    ZOTextView mTvSurveyMeasureComplete;//完成量房
    @BindView(R.id.view_padding)
    View mViewPadding;

    /**
     * True once the rules link has been shown for the loaded data; tab clicks use it to decide
     * whether the link comes back after leaving a photo tab.
     */
    private boolean rulesVisible = false;

    private RenewalGradeFragment renewalGradeFragment;
    //续约评级信息
    public RenewGradeInfoModel renewGradeInfo;
    /**
     * Packs both models into the arguments under "roomType" and "measureHouseModel"; fetchIntents
     * reads them back under the same keys, so the keys must stay in step.
     */
    public static SurveyMeasureFragment newInstance(HouseLayoutModel houseLayout, MeasureHouseModel measureHouse) {
        SurveyMeasureFragment fragment = new SurveyMeasureFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("roomType", houseLayout);
        bundle.putSerializable("measureHouseModel", measureHouse);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public SurveyMeasurePresenter getPresenter() {
        return new SurveyMeasurePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_surveymeasure_layout;
    }

    /**
     * A missing layout is replaced by an empty HouseLayoutModel so requestMeasureModels never
     * passes null; a missing measureHouse keeps canEdit at true. Renewal flag, group flag and
     * measuring mode come from whichever supported host activity is attached; under any other host
     * they keep their defaults (false, false, 2).
     */
    @Override
    public void fetchIntents(Bundle bundle) {
        houseLayout = (HouseLayoutModel) bundle.getSerializable("roomType");
        measureHouse = (MeasureHouseModel) bundle.getSerializable("measureHouseModel");

        if (houseLayout == null) {
            houseLayout = new HouseLayoutModel();
        }

        if (measureHouse != null) {
            canEdit = measureHouse.isEditable();
        }

        if (getActivity() instanceof NewSurveyActivity) {
            xuyue = ((NewSurveyActivity) getActivity()).isXuyue();
            hasGroup = ((NewSurveyActivity) getActivity()).isIsHasGroup();
            currentModel = ((NewSurveyActivity) getActivity()).getCurrentModel();
        }
        if (isGoodHouseActivity()) {
            xuyue = ((GoodHouseSurveyActivity) getActivity()).isXuyue();
            hasGroup = ((GoodHouseSurveyActivity) getActivity()).isIsHasGroup();
            currentModel = ((GoodHouseSurveyActivity) getActivity()).getCurrentModel();
        }
    }

    /**
     * Runs on each return to this screen: in auto-measure mode under NewSurveyActivity, a
     * disconnected BlueDeviceManager brings up the host's configuration tip dialog.
     */
    @Override
    public void onResume() {
        super.onResume();
        //每次切换到量房的时候判断当前是否链接，有没有点过详细
        if (currentModel == 1 && !BlueDeviceManager.getInstance().mConnected() && getActivity() instanceof NewSurveyActivity) {
            ((NewSurveyActivity) getActivity()).showConfigTipDialog();
        }
    }

    /**
     * Read-only surveys lose the whole bottom action bar and the save button; editable ones hide
     * save under the good-house host and show it under the new-survey host.
     */
    @Override
    public void initViews(View view) {
        if (!canEdit) {//不可编辑
            mLlMesaure.setVisibility(View.GONE);
            mTvSave.setVisibility(View.GONE);
        } else {
            if (isGoodHouseActivity()) {
                mTvSave.setVisibility(View.GONE);
            }
            if (getActivity() instanceof NewSurveyActivity) {
                mTvSave.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Starts the load chain: the rating query answers in queryRatingInfoSuccess, which then calls
     * requestMeasureModels. measureHouse must be non-null here, because its business opportunity
     * number is read without a check.
     */
    @Override
    public void initDatas() {
        setupKeyboardListener();
        mPresenter.queryRatingInfo(measureHouse.getBusOppNum());
    }

    /**
     * New-contract surveys build the request from the host's GPS model plus measureHouse and
     * houseLayout, one branch per supported host; renewals build it from measureHouse alone and
     * pass canEdit. The answer arrives in getMeasureModelListSuccess.
     */
    private void requestMeasureModels() {
        if (!xuyue) {//新约
            if (getActivity() instanceof NewSurveyActivity) {
                GpsMeasureModel gsp = ((NewSurveyActivity) getActivity()).getGspModel();
                mPresenter.getMeasureModelList(HouseRoomUtils.getMeasureModelList(gsp, measureHouse, houseLayout));
            }
            if (isGoodHouseActivity()) {
                GpsMeasureModel gsp = ((GoodHouseSurveyActivity) getActivity()).getGspModel();
                mPresenter.getMeasureModelList(HouseRoomUtils.getMeasureModelList(gsp, measureHouse, houseLayout));
            }
        } else {
            mPresenter.getXuyueMeasureModelList(HouseRoomUtils.getXuyueMeasureModelList(measureHouse), canEdit);
        }
    }

    /**
     * While the soft keyboard is up, the bottom bar and the Bluetooth hint image are hidden and
     * showingSoftInput blocks tab switching; mContext must be an Activity because the observer is
     * built from it.
     */
    private void setupKeyboardListener() {
        //屏幕软键盘显示的监听
        SoftKeyBoardObserver softKeyBoardObserver = new SoftKeyBoardObserver((Activity) mContext);
        softKeyBoardObserver.setOnSoftKeyBoardChangeListener(new SoftKeyBoardObserver.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                //键盘弹出时隐藏底部操作栏
                mLlMesaure.setVisibility(View.GONE);
                showingSoftInput = true;
                mIvDescribe.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {
                //关闭键盘操作
                if (canEdit) {
                    // Restores the bar 200 ms after the keyboard closes, and only for editable
                    // surveys, so read-only surveys keep the bar hidden as initViews left it.
                    new Handler().postDelayed(this::restoreViews, 200);
                }
                showingSoftInput = false;
            }

            private void restoreViews() {
                mLlMesaure.setVisibility(View.VISIBLE);
                // Reads measureHouseInfo without a null check, so this relies on the keyboard
                // closing only after getMeasureModelListSuccess has stored the data.
                if (currentModel == 1 && !HousekeeperUtils.isEmpty(measureHouseInfo.getBluetoothExplainUrl())) {
                    mIvDescribe.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @OnClick({R.id.tv_survey_measure_complete, R.id.tv_rule, R.id.tv_save, R.id.iv_describe})
    public void onViewClicked(View view) {
        // Any click within 1100 ms of the previous one, as judged by FastClickUtils, is dropped so
        // a double tap cannot send two submissions.
        if (FastClickUtils.isFastClick(1100)) {
            return;
        }
        if (view.getId() == R.id.tv_survey_measure_complete) {
            // Renewals with a contract still in force must save the rating first;
            // saveRatingInfo(true) makes saveRatingInfoSuccess continue into successComplete.
            if (xuyue && isContractNotExpired()) {
                saveRatingInfo(true);
            } else {
                successComplete();
            }
        } else if (view.getId() == R.id.tv_rule) {//跳转规则
            Bundle b = new Bundle();
            b.putString("url", measureHouseInfo.getRulesUrl());
            if (getActivity() != null) {
                ActivityRouter.open(getActivity(), "zaldevexCustomer://zrManagerModule/keeperCommonWeb", b);
            }
        } else if (view.getId() == R.id.tv_save) {
            if (xuyue && isContractNotExpired()) {
                saveRatingInfo(false);
            } else {
                // Code 4 is a temporary save: submitMeasure sets finish flag 0 and
                // completeMeasureSuccess returns without any navigation.
                completeMeasure(4);
            }
        } else if (view.getId() == R.id.iv_describe && measureHouseInfo != null && !HousekeeperUtils.isEmpty(measureHouseInfo.getBluetoothExplainUrl())) {
            Bundle b = new Bundle();
            b.putString("url", measureHouseInfo.getBluetoothExplainUrl());
            b.putBoolean("isHideTitle", false);
            ActivityRouter.open(mContext, "zaldevexCustomer://zrManagerModule/keeperCommonWeb", b);
        }
    }

    /**
     * Under the good-house host every item must be filled (checkedNum == allNum, for example
     * 12/12) before code 1 is sent; otherwise a toast is shown and nothing is sent. The new-survey
     * host submits with any count.
     */
    public void successComplete() {
        if (isGoodHouseActivity()) {//好房需全部完成
            if (checkedNum == allNum) {
                completeMeasure(1);
            } else {
                ToastUtils2.showToast("请完成所有选项再提交");
            }
        } else {
            completeMeasure(1);
        }
    }

    //完勘提交
    public void completeMeasure(final int measureOrConfig) {
        // Without loaded data there is nothing to submit: code 0 still lets the host finish the
        // survey, and every other code only shows a toast.
        if (measureHouseInfo == null || measureHouse == null) {
            if (measureOrConfig == 0 && getActivity() != null) {
                if (getActivity() instanceof NewSurveyActivity) {
                    ((NewSurveyActivity) getActivity()).finishSurvey();
                }
                if (isGoodHouseActivity()) {
                    ((GoodHouseSurveyActivity) getActivity()).finishSurvey();
                }
            } else if (measureOrConfig != 0) {
                ToastHelper.showToast("参数为空");
            }
            return;
        }

        //不能预审量房
        if (!xuyue && measureHouseInfo.getCanMeasureHouse() == 0 && !HousekeeperUtils.isEmpty(measureHouseInfo.getCannotMeasureReason())) {
            if (measureOrConfig == 0 && getActivity() != null) {
                if (getActivity() instanceof NewSurveyActivity) {
                    ((NewSurveyActivity) getActivity()).finishSurvey();
                }
                if (isGoodHouseActivity()) {
                    ((GoodHouseSurveyActivity) getActivity()).finishSurvey();
                }
            } else if (measureOrConfig == 2) {//跳转配置方案
                if (getActivity() instanceof NewSurveyActivity) {
                    ((NewSurveyActivity) getActivity()).onConfig();
                }
                if (isGoodHouseActivity()) {
                    ((GoodHouseSurveyActivity) getActivity()).onConfig();
                }
            } else {
                ToastHelper.showToast(measureHouseInfo.getCannotMeasureReason());
            }
            return;
        }

        //提交请求
        CompleteMeasureRequestModel request = new CompleteMeasureRequestModel();
        //判断是不是续约，如果是全部选择列表是否都查看过
        if (xuyue && viewedAllTabsState == 0) {
            if (!checkViewedTabs(measureOrConfig, request)) {
                return;
            }
        } else if (xuyue && viewedAllTabsState == 1) {
            //如果本身已查看过全部，直接查看
            request.setViewedAllTabs(1);
        }
        submitMeasure(request, measureOrConfig);
    }

    /**
     * Fills the request common to every code and hands it to HouseRoomUtils.setRoomDataInfo with
     * all tab fragments; when that returns false nothing is sent. The user account string must
     * parse as an int for the keeper id.
     */
    private void submitMeasure(CompleteMeasureRequestModel request, int measureOrConfig) {
        request.setMeasureType(measureOrConfig);
        if (measureOrConfig == 0 || measureOrConfig == 3 || measureOrConfig == 4) {//暂存
            request.setFinishFlag(0);
        } else {
            request.setFinishFlag(1);
        }
        request.setKeeperId(Integer.parseInt(UserPreferences.getUser_account()));
        request.setKeeperName(UserPreferences.getAgentName());
        request.setSurveyRecordCode(measureHouse.getSurveyRecordCode());

        boolean needRespond = HouseRoomUtils.setRoomDataInfo(request, fragmentMap, measureOrConfig);
        if (needRespond) {
            // New contracts send the house type id only when the server gave one; renewals send
            // their own two ids instead.
            if (!xuyue && !HousekeeperUtils.isEmpty(measureHouseInfo.getHouseTypeId())) {
                request.setHouseTypeId(Integer.parseInt(measureHouseInfo.getHouseTypeId()));
            } else if (xuyue) {
                request.setRenewBusOppExploreId(measureHouseInfo.getRenewBusOppExploreId());
                request.setRenewRealHouseTypeId(measureHouseInfo.getRenewRealHouseTypeId());
            }
            request.setFillNum(checkedNum);
            request.setTotalNum(allNum);
            request.setConfigPlanId(measureHouse.getConfigPlanId());
            // The presenter receives whether auto-measure mode is on, together with the renewal
            // flag.
            boolean lush = currentModel == 1;
            mPresenter.completeMeasure(request, xuyue, lush);
        }
    }

    //判断未查看的tab
    private boolean checkViewedTabs(int measureOrConfig, CompleteMeasureRequestModel request) {
        // Joins the names of every tab not yet opened with a trailing comma. For tabs [整体信息, 主卧,
        // 房屋照片] with viewed positions [0, 2], this builds "主卧," and noviewedTimes is 1.
        int noviewedTimes = 0;
        StringBuilder noviewed = new StringBuilder();
        for (int i = 0; i < titleModels.size(); i++) {
            if (!viewedPositions.contains(i)) {
                noviewed.append(titleModels.get(i).getName());
                noviewed.append(",");
                noviewedTimes++;
            }
        }

        String toCheckTabs = noviewed.toString();
        if (!HousekeeperUtils.isEmpty(toCheckTabs)) {//还有未查看的tab
            // Only completion (code 1) is interrupted: the dialog gets the list with its last
            // comma cut off ("主卧"). Other codes carry on and report the tabs as not all viewed.
            if (measureOrConfig == 1) {
                showUnviewedTabsDialog(mContext, toCheckTabs.substring(0, toCheckTabs.length() - 1));
                return false;
            }
            //统计未核对项数
            noviewedTimes += 1;
        }

        // noviewedTimes is already positive whenever the list is non-empty, so the flag is 0
        // exactly when some tab was never opened.
        if (noviewedTimes != 0) {
            request.setViewedAllTabs(0);
        } else {
            request.setViewedAllTabs(1);
        }
        return true;
    }

    //完勘或续约 仍要提交
    private void showUnviewedTabsDialog(Context mContext, String text) {
        if (mContext != null) {
            final CommonDialog dialog = new CommonDialog(mContext);
            dialog.setContent("字段已填写完成，但是还有 " + text + " 模块的内容未进行核对，是否立即核对？");
            dialog.setRightButton("立即核对");
            dialog.setLeftButton("完成实勘");
            dialog.setOnClickDialogListener(new CommonDialog.OnDialogClickListener() {
                @Override
                public void onClickLeft() {
                    // A new request is built here instead of reusing the one from completeMeasure;
                    // submitMeasure fills in all the other fields.
                    CompleteMeasureRequestModel request = new CompleteMeasureRequestModel();
                    request.setViewedAllTabs(0);
                    finishOnComplete = true;
                    submitMeasure(request, 0);
                    dialog.dismiss();
                }

                @Override
                public void onClickRight() {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    @Override
    public void completeMeasureFailToBack() {
        if (getActivity() instanceof NewSurveyActivity) {
            ((NewSurveyActivity) getActivity()).finishSurvey();
        }
        if (isGoodHouseActivity()) {
            ((GoodHouseSurveyActivity) getActivity()).finishSurvey();
        }
    }

    //查询评级信息
    @Override
    public void queryRatingInfoSuccess(RenewGradeInfoModel model) {
        if (model != null) {
            renewGradeInfo = model;
            requestMeasureModels();
        }
    }

    //保存评级信息
    @Override
    public void saveRatingInfoSuccess() {
        // completeAfterSave was set by the last saveRatingInfo call: true continues into
        // completion, false only does the temporary save (code 4).
        if (completeAfterSave) {
            successComplete();
        } else {//暂存
            completeMeasure(4);
        }
    }

    //完勘提交后
    @Override
    public void completeMeasureSuccess(CompleteMeasureModel model, int measureType) {
        // Silent saves (codes 3 and 4) end here with no toast, navigation or picture caching.
        if (3 == measureType || 4 == measureType) {
            return;
        }
        // A null result is an error for codes 1 and 2, but for code 0 it still lets the host leave
        // the survey.
        if (model == null && measureType != 0) {
            ToastHelper.showToast("返回数据为空");
            return;
        }

        if (model == null) {
            if (getActivity() instanceof NewSurveyActivity) {
                ((NewSurveyActivity) getActivity()).finishSurvey();
            }
            if (isGoodHouseActivity()) {
                ((GoodHouseSurveyActivity) getActivity()).finishSurvey();
            }
            return;
        }

        int completeDegrees = model.getCompleteDegrees();

        // A returned layout id is passed to the host as the pre-change house type code.
        String layoutId = model.getLayoutId();
        if (!HousekeeperUtils.isEmpty(layoutId)) {
            if (getActivity() instanceof NewSurveyActivity) {
                ((NewSurveyActivity) getActivity()).setBeforeHouseTypeCode(layoutId);
            }
            if (isGoodHouseActivity()) {
                ((GoodHouseSurveyActivity) getActivity()).setBeforeHouseTypeCode(layoutId);
            }
        }

        //保存图片缓存
        if (fragmentMap.size() > 0) {
            for (int k = 0; k < fragmentMap.size(); k++) {
                Fragment fragmentItem = fragmentMap.get(k);
                if (fragmentItem instanceof SurveyMeasurePicsFragment) {
                    SurveyMeasurePicsFragment fragment = (SurveyMeasurePicsFragment) fragmentItem;
                    if (measureHouseInfo != null) {
                        fragment.saveCachePics(HouseRoomUtils.getSurveySavePicId(measureHouseInfo));
                    }
                } else if (fragmentItem instanceof LeaveObjectPicFragment) {
                    LeaveObjectPicFragment fragment = (LeaveObjectPicFragment) fragmentItem;
                    if (measureHouseInfo != null) {
                        fragment.saveCachePics(HouseRoomUtils.getSurveySavePicId(measureHouseInfo));
                    }
                }
            }
        }

        // Code 0 leaves: after the unviewed-tabs dialog (finishOnComplete) it broadcasts
        // FinishSurveyDao and closes the activity; otherwise the host runs finishSurvey.
        if (measureType == 0) {
            if (getActivity() instanceof NewSurveyActivity) {
                NewSurveyActivity activity = ((NewSurveyActivity) getActivity());
                if (finishOnComplete) {
                    EventBus.getDefault().post(new FinishSurveyDao(true));
                    activity.finish();
                } else {
                    activity.finishSurvey();
                }
            }
            if (isGoodHouseActivity()) {
                GoodHouseSurveyActivity activity = ((GoodHouseSurveyActivity) getActivity());
                if (finishOnComplete) {
                    EventBus.getDefault().post(new FinishSurveyDao(true));
                    activity.finish();
                } else {
                    activity.finishSurvey();
                }
            }
        } else {
            // At 100 % the business-opportunity list is told to refresh. The new-survey host goes
            // to configuration for both codes 1 and 2, and code 1 also marks the measurement done
            // and shows the to-config dialog. The good-house host opens its result page.
            if (completeDegrees == 100) {//若实勘进度为100
                EventBus.getDefault().post(new RefreshBusoppModel(true));
                if (getActivity() instanceof NewSurveyActivity) {
                    NewSurveyActivity activity = ((NewSurveyActivity) getActivity());

                    if (measureType == 1) {
                        activity.setIsMeasureSuccess(true);
                        HouseRoomUtils.showToConfigDialog(getActivity());
                    }

                    activity.onConfig();
                }
                if (isGoodHouseActivity()) {
                    GoodHouseSurveyActivity activity = ((GoodHouseSurveyActivity) getActivity());
                    activity.jumpSurveyResultPage();
                }
            } else if (completeDegrees < 100) {//未填写完整的对话框
                // Below 100 %, code 2 gets the incomplete dialog without a percentage and code 1
                // gets it with the percentage, for example 80.
                if (measureType == 2 && getActivity() != null) {
                    HouseRoomUtils.showUnCompleteDialog(getActivity());//有弹框
                } else if (getActivity() != null) {
                    HouseRoomUtils.showUnCompleteDialog(getActivity(), completeDegrees);//不满100的时候
                }
            }
        }
    }

    //获取量房数据
    @Override
    public void getMeasureModelListSuccess(MeasureHouseInfoModel model) {
        // Marked loaded even when the model is null, so isLoadSuccess reports that the request
        // returned, not that data exists.
        loadSuccess = true;
        if (model == null) {
            return;
        }

        measureHouseInfo = model;
        // The Bluetooth hint image appears only in auto-measure mode and only when both the
        // explanation URL and the picture URL are present.
        if (currentModel == 1 && !HousekeeperUtils.isEmpty(model.getBluetoothExplainUrl()) && !HousekeeperUtils.isEmpty(model.getBluetoothPictureUrl())) {
            mIvDescribe.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(model.getBluetoothPictureUrl()).asBitmap().dontAnimate().into(mIvDescribe);
        }
        // The rules link needs both a rules URL and the group flag from the host; rulesVisible
        // remembers this for tab switching.
        if (!HousekeeperUtils.isEmpty(measureHouseInfo.getRulesUrl()) && hasGroup) {
            mTvRule.setVisibility(View.VISIBLE);
            mViewRuleDivider.setVisibility(View.VISIBLE);
            mViewPadding.setVisibility(View.VISIBLE);
            rulesVisible = true;
        } else {
            mTvRule.setVisibility(View.GONE);
            mViewRuleDivider.setVisibility(View.GONE);
            mViewPadding.setVisibility(View.GONE);
        }
        canMeasure = measureHouseInfo.getCanMeasureHouse();
        //不能预审量房 不可编辑
        if (measureHouseInfo.getCanMeasureHouse() == 0 && !xuyue) {
            canEdit = false;
            mLlMesaure.setVisibility(View.GONE);
        }

        // Broadcasts the code that identifies this measurement, the renewal explore id for
        // renewals or the survey record code otherwise, so other parts of the screen can update.
        if (xuyue) {
            EventBus.getDefault().post(new RefreshMeasureSurveyCode(model.getRenewBusOppExploreId()));
        } else {
            EventBus.getDefault().post(new RefreshMeasureSurveyCode(model.getSurveyRecordCode()));
        }

        //设置量房编号
        if (!xuyue && measureHouse != null && !HousekeeperUtils.isEmpty(measureHouseInfo.getSurveyRecordCode())) {
            measureHouse.setSurveyRecordCode(measureHouseInfo.getSurveyRecordCode());
            measureHouse.setSurveyOrderRecordId(measureHouseInfo.getSurveyRecordCode());

            if (getActivity() instanceof NewSurveyActivity) {
                ((NewSurveyActivity) getActivity()).setSurveyRecordCode(measureHouseInfo.getSurveyRecordCode());
            }
            if (isGoodHouseActivity()) {
                ((GoodHouseSurveyActivity) getActivity()).setSurveyRecordCode(measureHouseInfo.getSurveyRecordCode());
            }
        }

        if (xuyue && measureHouse != null && !HousekeeperUtils.isEmpty(measureHouseInfo.getRenewBusOppExploreId())) {
            measureHouse.setRenewBusOppExploreId(measureHouseInfo.getRenewBusOppExploreId());
            if (getActivity() instanceof NewSurveyActivity) {
                ((NewSurveyActivity) getActivity()).setRenewBusOppExploreId(measureHouseInfo.getRenewBusOppExploreId());
            }
            if (isGoodHouseActivity()) {
                ((GoodHouseSurveyActivity) getActivity()).setRenewBusOppExploreId(measureHouseInfo.getRenewBusOppExploreId());
            }
        }

        // getChildFragmentManager needs the fragment to be attached, so a response that arrives
        // after detach ends here without building tabs.
        if (!isAdded()) {
            return;
        }
        childFragmentManager = getChildFragmentManager();
        if (xuyue) {
            viewedAllTabsState = measureHouseInfo.getViewedAllTabs();
        }
        addRoomFragments(); //添加各个空间的fragment，包含整体信息、卧室、客厅、厨房、餐厅卫生间、整体照片及遗留物品
        // Renewals not yet fully reviewed get either the check-remaining-tabs dialog or the host's
        // quote dialog, depending on the host's flags; new contracts go through showTipTimeDialog.
        if (xuyue && viewedAllTabsState == 0) {
            if (getActivity() instanceof NewSurveyActivity) {
                NewSurveyActivity mActivity = ((NewSurveyActivity) getActivity());
                if (mActivity.isNotShowCompleteDialog()) {
                    HouseRoomUtils.showCheckLeftTitleDialog(mContext);
                } else if (!mActivity.isNotShowCompleteDialog() && !mActivity.getIsJumpConfig()) {
                    mActivity.showSurveyBaojiaDialog();
                }
            }
            if (isGoodHouseActivity()) {
                GoodHouseSurveyActivity mActivity = ((GoodHouseSurveyActivity) getActivity());
                if (mActivity.isNotShowCompleteDialog()) {
                    HouseRoomUtils.showCheckLeftTitleDialog(mContext);
                } else if (!mActivity.isNotShowCompleteDialog() && !mActivity.getIsJumpConfig()) {
                    mActivity.showSurveyBaojiaDialog();
                }
            }
        } else if (!xuyue) {//非续约状态才显示提示信息
            showTipTimeDialog();
        }
    }


    /**
     * 展示双改提示问题
     */
    public void showTipTimeDialog() {
        // Nothing is shown for read-only surveys or renewals. On the first measurement, if the
        // host's do-not-show flag is set, the first-measure flag is cleared and the tip stored
        // under "measureCount" is shown; in every other case the quote dialog appears unless the
        // host is jumping to configuration.
        if (!canEdit || xuyue) {
            return;
        }

        if (getActivity() instanceof NewSurveyActivity) {

            NewSurveyActivity mActivity = ((NewSurveyActivity) getActivity());

            if (mActivity.isIsFirstMeasure()) {
                if (!mActivity.isNotShowCompleteDialog()) {
                    if (!mActivity.isNotShowCompleteDialog() && !mActivity.getIsJumpConfig()) {
                        mActivity.showSurveyBaojiaDialog();
                    }
                } else {
                    mActivity.setIsFirstMeasure(false);
                    HouseRoomUtils.showTipTimeDialog(mContext, "measureCount", "该页面录入信息为当前实际户型信息（即改前户型信息）", "注意：蛋壳房源卧室为优化间的务必在改前、改后页面都勾选，避免造成风险");
                }
            } else {
                if (!mActivity.isNotShowCompleteDialog() && !mActivity.getIsJumpConfig()) {
                    mActivity.showSurveyBaojiaDialog();
                }
            }

        }


        if (isGoodHouseActivity()) {

            GoodHouseSurveyActivity mActivity = ((GoodHouseSurveyActivity) getActivity());

            if (mActivity.isIsFirstMeasure()) {
                if (!mActivity.isNotShowCompleteDialog()) {
                    if (!mActivity.isNotShowCompleteDialog() && !mActivity.getIsJumpConfig()) {
                        mActivity.showSurveyBaojiaDialog();
                    }
                } else {
                    mActivity.setIsFirstMeasure(false);
                    HouseRoomUtils.showTipTimeDialog(mContext, "measureCount", "该页面录入信息为当前实际户型信息（即改前户型信息）", "注意：蛋壳房源卧室为优化间的务必在改前、改后页面都勾选，避免造成风险");
                }
            } else {
                if (!mActivity.isNotShowCompleteDialog() && !mActivity.getIsJumpConfig()) {
                    mActivity.showSurveyBaojiaDialog();
                }
            }


        }


    }

    //添加各个fragment，包 含整体信息 卧室 客厅 厨房 餐厅 卫生间 整体照片及遗留物品
    private void addRoomFragments() {
        // The whole-info block is required: without it no tab is built at all. The call order
        // below fixes tab order and indexes, for example whole 0, two bedrooms 1 and 2, living
        // room 3.
        if (measureHouseInfo == null || measureHouseInfo.getWholeInfo() == null) {
            return;
        }

        addWholeFragment();
        addBedroomFragments();
        addLivingRoomFragments();
        addDiningRoomFragments();
        addKitchenFragments();
        addToiletFragments();
        addHousePicsFragment();
        addLeaveObjectFragment();
        //判断是否存在续约评级  合同到期时间 >= 当前时间
        if (xuyue && isContractNotExpired()) {
            addRenewGradeFragment();
        }
        // Totals are shown and the adapter is created only after every tab is appended, so the
        // adapter gets the full list.
        updateCompleteCount();
        initTitlesAdapter();
    }

    /**
     * 判断合同是否未到期
     */
    private Boolean isContractNotExpired() {
        Boolean isMatches = false;
        try {
            DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date currentTime = sdf.parse(sdf.format(new Date()));
            //合同到期时间取数组第一个
            if (renewGradeInfo != null) {
                ArrayList<RenewGradeInfoModel.ContractEndDate> contractDateList = renewGradeInfo.getContractDateList();
                if (contractDateList != null && contractDateList.size() != 0) {
                    RenewGradeInfoModel.ContractEndDate contractEndDate = contractDateList.get(0);
                    if (contractEndDate == null) {
                        return false;
                    }
                    String str = contractEndDate.getDateNode();
                    if (str == null) {
                        return false;
                    }
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                    Date date = df.parse(str);
                    if (!date.before(currentTime)) {
                        isMatches = true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isMatches;
    }

    //更新完勘勾选项目
    private void updateCompleteCount() {
        if (getActivity() instanceof NewSurveyActivity) {
            ((NewSurveyActivity) getActivity()).setMeasureNum(allNum, checkedNum);
        }

        if (isGoodHouseActivity()) {
            ((GoodHouseSurveyActivity) getActivity()).setMeasureNum(allNum, checkedNum);
        }

        String completeText = "完成量房" + "  (" + checkedNum + "/" + allNum + ")";
        mTvSurveyMeasureComplete.setText(completeText);
    }

    //添加整体信息
    private void addWholeFragment() {
        MeasureHouseInfoModel.WholeInfo whole = measureHouseInfo.getWholeInfo();
        if (whole != null) {
            checkedNum = checkedNum + HouseRoomUtils.getWholeCheckedNum(whole, measureHouseInfo.getRules());
            allNum = allNum + HouseRoomUtils.getWholeAllNum(whole);
            SurveyMeasureTitlesModel model = new SurveyMeasureTitlesModel(0, "整体信息", HouseRoomUtils.getWholeAllNum(whole), HouseRoomUtils.getWholeCheckedNum(whole, measureHouseInfo.getRules()));
            titleModels.add(model);
            model.setPosition(titleModels.size() - 1);
            SurveyMeasureWholeFragment fragment = SurveyMeasureWholeFragment.newInstance(model, whole, measureHouse.getBusOppNum(), measureHouse.getSurveyRecordCode());
            fragmentMap.put(model.getPosition(), fragment);
            childFragmentManager.beginTransaction().add(R.id.fl_measure, fragment).commitAllowingStateLoss();
        }
    }

    //添加卧室
    private void addBedroomFragments() {
        // One tab per non-null bedroom entry, titled with its room name; null entries are skipped,
        // so they take no index.
        List<MeasureHouseInfoModel.BedroomInfo> NewBedroomInfos = measureHouseInfo.getBedroomInfos();
        if (NewBedroomInfos != null && NewBedroomInfos.size() > 0) {
            for (MeasureHouseInfoModel.BedroomInfo info : NewBedroomInfos) {
                if (info != null) {
                    checkedNum = checkedNum + HouseRoomUtils.getBedroomCheckedNum(info, measureHouseInfo.getRules());
                    allNum = allNum + HouseRoomUtils.getBedroomAllnum(info);
                    SurveyMeasureTitlesModel model = new SurveyMeasureTitlesModel(1, info.getRoomName(), HouseRoomUtils.getBedroomAllnum(info), HouseRoomUtils.getBedroomCheckedNum(info, measureHouseInfo.getRules()));
                    titleModels.add(model);
                    model.setPosition(titleModels.size() - 1);
                    SurveyMeasureSleepingHouseFragment fragment = SurveyMeasureSleepingHouseFragment.newInstance(model, info, measureHouse.getBusOppNum(), measureHouse.getSurveyRecordCode());
                    fragmentMap.put(model.getPosition(), fragment);
                }
            }
        }
    }

    //添加客厅
    private void addLivingRoomFragments() {
        List<MeasureHouseInfoModel.LivingroomInfo> livingroomInfos = measureHouseInfo.getLivingroomInfos();
        if (livingroomInfos != null && livingroomInfos.size() > 0) {
            for (MeasureHouseInfoModel.LivingroomInfo info : livingroomInfos) {
                if (info != null) {
                    checkedNum = checkedNum + HouseRoomUtils.getLivingCheckNum(measureHouseInfo, info);
                    allNum = allNum + HouseRoomUtils.getLivingAllNum(measureHouseInfo, info);
                    SurveyMeasureTitlesModel model = new SurveyMeasureTitlesModel(2, info.getRoomName(), HouseRoomUtils.getLivingAllNum(measureHouseInfo, info), HouseRoomUtils.getLivingCheckNum(measureHouseInfo, info));
                    titleModels.add(model);
                    model.setPosition(titleModels.size() - 1);
                    // The living room fragment also gets the full dining room list alongside its
                    // own entry.
                    SurveyMeasureLivingRoomFragment fragment = SurveyMeasureLivingRoomFragment.newInstance(model, info, measureHouseInfo.getDiningroomInfos(), measureHouse.getBusOppNum(), measureHouse.getSurveyRecordCode());
                    fragmentMap.put(model.getPosition(), fragment);
                }
            }
        }
    }

    //添加餐厅
    private void addDiningRoomFragments() {
        List<MeasureHouseInfoModel.DiningroomInfo> diningroomInfos = measureHouseInfo.getDiningroomInfos();
        if (diningroomInfos != null && diningroomInfos.size() > 0) {
            for (MeasureHouseInfoModel.DiningroomInfo info : diningroomInfos) {
                if (info != null) {
                    checkedNum = checkedNum + HouseRoomUtils.getDiningRoomCheckedNum(info, measureHouseInfo.getRules());
                    allNum = allNum + HouseRoomUtils.getDiningRoomAllNum(info);
                    SurveyMeasureTitlesModel model = new SurveyMeasureTitlesModel(3, info.getRoomName(), HouseRoomUtils.getDiningRoomAllNum(info), HouseRoomUtils.getDiningRoomCheckedNum(info, measureHouseInfo.getRules()));
                    titleModels.add(model);
                    model.setPosition(titleModels.size() - 1);
                    SurveyMeasureEatingRoomFragment fragment = SurveyMeasureEatingRoomFragment.newInstance(model, info, measureHouse.getBusOppNum(), measureHouse.getSurveyRecordCode());
                    fragmentMap.put(model.getPosition(), fragment);
                }
            }
        }
    }

    //添加厨房
    private void addKitchenFragments() {
        List<MeasureHouseInfoModel.KitchenInfo> kitchenInfos = measureHouseInfo.getKitchenInfos();
        if (kitchenInfos != null && kitchenInfos.size() > 0) {
            for (MeasureHouseInfoModel.KitchenInfo info : kitchenInfos) {
                if (info != null) {
                    checkedNum = checkedNum + HouseRoomUtils.getKitchenCheckedNum(info, measureHouseInfo.getRules());
                    allNum = allNum + HouseRoomUtils.getKitchenAllNum(info);
                    SurveyMeasureTitlesModel model = new SurveyMeasureTitlesModel(4, info.getRoomName(), HouseRoomUtils.getKitchenAllNum(info), HouseRoomUtils.getKitchenCheckedNum(info, measureHouseInfo.getRules()));
                    titleModels.add(model);
                    model.setPosition(titleModels.size() - 1);
                    SurveyMeasureKitchenRoomFragment fragment = SurveyMeasureKitchenRoomFragment.newInstance(model, info, measureHouse.getBusOppNum(), measureHouse.getSurveyRecordCode());
                    fragmentMap.put(model.getPosition(), fragment);
                }
            }
        }
    }

    //添加卫生间
    private void addToiletFragments() {

        List<MeasureHouseInfoModel.ToiletInfo> toiletInfos = measureHouseInfo.getToiletInfos();
        if (toiletInfos != null && toiletInfos.size() > 0) {
            for (MeasureHouseInfoModel.ToiletInfo info : toiletInfos) {
                if (info != null) {
                    checkedNum = checkedNum + HouseRoomUtils.getToiletCheckedNum(info, measureHouseInfo.getRules());
                    allNum = allNum + HouseRoomUtils.getToiletAllNum(info);
                    SurveyMeasureTitlesModel model = new SurveyMeasureTitlesModel(5, info.getRoomName(), HouseRoomUtils.getToiletAllNum(info), HouseRoomUtils.getToiletCheckedNum(info, measureHouseInfo.getRules()));
                    titleModels.add(model);
                    model.setPosition(titleModels.size() - 1);
                    // The toilet fragment also gets the full bedroom list.
                    SurveyMeasureWashingRoomFragment fragment = SurveyMeasureWashingRoomFragment.newInstance(model, info, measureHouseInfo.getBedroomInfos(), measureHouse.getBusOppNum(), measureHouse.getSurveyRecordCode());
                    fragmentMap.put(model.getPosition(), fragment);
                }
            }
        }
    }

    //添加房屋照片
    private void addHousePicsFragment() {
        // The photo tab's counts depend on the renewal flag. Failed uploads are read from
        // SharedPreferences named after the user account, under the save-pic id plus ",failPics",
        // defaulting to "" when none were stored.
        if (measureHouseInfo != null) {
            checkedNum = checkedNum + HouseRoomUtils.getZonePicsCheckedNum(measureHouseInfo, xuyue);
            allNum = allNum + HouseRoomUtils.getZonePicsAllNum(measureHouseInfo, xuyue);

            SurveyMeasureTitlesModel model = new SurveyMeasureTitlesModel(6, "房屋照片", HouseRoomUtils.getZonePicsAllNum(measureHouseInfo, xuyue), HouseRoomUtils.getZonePicsCheckedNum(measureHouseInfo, xuyue));
            titleModels.add(model);
            model.setEditable(canEdit);
            model.setPosition(titleModels.size() - 1);
            SharedPreferences sp = mContext.getSharedPreferences(UserPreferences.getUser_account(), Context.MODE_PRIVATE);
            String failPicsUrls = sp.getString(HouseRoomUtils.getSurveySavePicId(measureHouseInfo) + ",failPics", "");
            SurveyMeasurePicsFragment fragment = SurveyMeasurePicsFragment.newInstance(model, measureHouseInfo, failPicsUrls);
            fragmentMap.put(model.getPosition(), fragment);
        }
    }

    //添加续约评级Fragment
    private void addRenewGradeFragment() {
        // Two items are counted, estimated rent and estimated renewal date, so the tab reads 0/2,
        // 1/2 or 2/2; the local checkedNum shadows the field, and the field gets the same
        // increment.
        if (measureHouseInfo != null) {
            //续约评级填写数量
            int checkedNum = 0;
            //预计续约租金
            if (!HousekeeperUtils.isEmpty(renewGradeInfo.getEstimateRenewRate())) {
                checkedNum++;
            }
            //预计续约时间
            if (!HousekeeperUtils.isEmpty(renewGradeInfo.getEstimateRenewDate())) {
                checkedNum++;
            }
            this.checkedNum = this.checkedNum + checkedNum;
            this.allNum = this.allNum + 2;
            SurveyMeasureTitlesModel model = new SurveyMeasureTitlesModel(12, "续约评级", 2, checkedNum);
            titleModels.add(model);
            model.setEditable(canEdit);
            model.setPosition(titleModels.size() - 1);
            renewalGradeFragment = RenewalGradeFragment.Companion.newInstance(measureHouse.getBusOppNum(), model, renewGradeInfo);
            if (renewGradeInfo != null) {
                renewalGradeFragment.setEstimateRenewDate(renewGradeInfo.getEstimateRenewDate());
                renewalGradeFragment.setEstimateRenewRate(renewGradeInfo.getEstimateRenewRate());
            }
            fragmentMap.put(model.getPosition(), renewalGradeFragment);
        }
    }

    //添加遗留物品
    private void addLeaveObjectFragment() {

        // Added only for renewals that have a left-goods block. Its counts stay out of the survey
        // totals, matching setLeftNum, which skips type 10.
        if (measureHouseInfo != null && xuyue && measureHouseInfo.getGoodsLeft() != null) {

            SurveyMeasureTitlesModel model = new SurveyMeasureTitlesModel(10, "遗留物品", HouseRoomUtils.getLeavePicsAllNum(measureHouseInfo), HouseRoomUtils.getLeavePicsCheckedNum(measureHouseInfo));
            titleModels.add(model);
            model.setEditable(canEdit);
            model.setPosition(titleModels.size() - 1);
            SharedPreferences sp = mContext.getSharedPreferences(UserPreferences.getUser_account(), Context.MODE_PRIVATE);
            String failPicsUrls = sp.getString(HouseRoomUtils.getSurveySavePicId(measureHouseInfo) + ",leavefailPics", "");
            LeaveObjectPicFragment fragment = LeaveObjectPicFragment.newInstance(model, measureHouseInfo, failPicsUrls);
            fragmentMap.put(model.getPosition(), fragment);
        }
    }

    private void initTitlesAdapter() {
        viewedPositions.add(0);
        titlesAdapter = new SurveyMeasureTitlesAdapter(titleModels);
        // Clicks on the tab already selected do nothing. While the keyboard is up, a click only
        // closes the keyboard and the tab does not switch, so the open tab keeps its input.
        titlesAdapter.setOnItemClickListener((position, model) -> {
            if (model != null && !model.isSelect()) {
                if (showingSoftInput) {
                    HouseRoomUtils.closeSoftInput(mContext, mRvMeasureTitles);
                    return;
                }
                if (!viewedPositions.contains(position)) {
                    viewedPositions.add(position);
                }
                // Opening the photo tab on an editable survey first sends a silent save (code 3),
                // so the photo tab starts from data the server has.
                if (fragmentMap.get(position) instanceof SurveyMeasurePicsFragment && canEdit) {//房屋照片，可编辑
                    completeMeasure(3);
                }

                // Photo and owner-picture tabs hide the rules link; other tabs show it again only
                // if the loaded data enabled it.
                if (fragmentMap.get(position) instanceof SurveyMeasurePicsFragment ||
                        fragmentMap.get(position) instanceof LeaveObjectPicFragment ||
                        fragmentMap.get(position) instanceof SurveyMeasureOwnerPicFragment) {
                    mTvRule.setVisibility(View.GONE);
                    mViewRuleDivider.setVisibility(View.GONE);
                    mViewPadding.setVisibility(View.GONE);
                } else if (rulesVisible) {
                    mTvRule.setVisibility(View.VISIBLE);
                    mViewRuleDivider.setVisibility(View.VISIBLE);
                    mViewPadding.setVisibility(View.VISIBLE);
                }
                titlesAdapter.setSelectPosition(position);
                HouseRoomUtils.hideFragment(childFragmentManager, fragmentMap, position);
                //清空其他自动测量状态
                clearOtherAutoStatus(position);
            }
        });
        titlesAdapter.setSelectPosition(0);
        mRvMeasureTitles.setAdapter(titlesAdapter);
    }

    //清空其他自动测量状态
    private void clearOtherAutoStatus(int position) {
        for (int i = 0; i < titlesAdapter.getData().size(); i++) {
            if (position != i && fragmentMap.get(i) instanceof BaseSurveyMeasureFragment) {
                BaseSurveyMeasureFragment fragment = (BaseSurveyMeasureFragment) fragmentMap.get(i);
                if (fragment != null && fragment.isAdded()) {
                    fragment.clearAutoStatus();
                }
            }
        }
    }

    //切换自动量房
    public void exChangeModel(int currentModel) {
        this.currentModel = currentModel;

        if (this.currentModel == 1 && !HousekeeperUtils.isEmpty(measureHouseInfo.getBluetoothExplainUrl()) && !HousekeeperUtils.isEmpty(measureHouseInfo.getBluetoothPictureUrl())) {
            mIvDescribe.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(measureHouseInfo.getBluetoothPictureUrl()).asBitmap().dontAnimate().into(mIvDescribe);
        } else {
            mIvDescribe.setVisibility(View.GONE);
        }
        refreshAutoMeasureMode();
    }

    /**
     * Fragments not yet attached are skipped and do not get the new mode here.
     */
    private void refreshAutoMeasureMode() {
        for (int i = 0; i < fragmentMap.size(); i++) {
            Fragment fragment = fragmentMap.get(i);
            if (fragment instanceof BaseSurveyMeasureFragment && fragment.isAdded()) {
                ((BaseSurveyMeasureFragment) fragment).setShowAutoMeasure(currentModel == 1);
            }
        }
    }

    /**
     * Bedroom count from the loaded data, 0 before loading or when the list is null.
     */
    public int getBeforeBedroomNum() {
        if (measureHouseInfo != null && measureHouseInfo.getBedroomInfos() != null) {
            return measureHouseInfo.getBedroomInfos().size();
        }
        return 0;
    }

    //更新已完成数量
    public void setLeftNum(int allNum, int checkedNum, int position) {
        if (titleModels.size() <= position) {
            return;
        }
        SurveyMeasureTitlesModel model = titleModels.get(position);
        if (model != null) {
            model.setAllNum(allNum);
            model.setCheckedNum(checkedNum);
            titlesAdapter.notifyItemChanged(position);

            if (fragmentMap.get(position) instanceof LeaveObjectPicFragment) {
                return;
            }

            this.allNum = 0;
            this.checkedNum = 0;

            for (SurveyMeasureTitlesModel temPModel : titleModels) {
                if (temPModel != null && temPModel.getType() != 10) {
                    this.allNum = this.allNum + temPModel.getAllNum();
                    this.checkedNum = this.checkedNum + temPModel.getCheckedNum();
                }
            }
            updateCompleteCount();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (int i = 0; i < fragmentMap.size(); i++) {
            Fragment fragmentItem = fragmentMap.get(i);
            if (fragmentItem instanceof SurveyMeasurePicsFragment) {
                ((SurveyMeasurePicsFragment) fragmentItem).onActivityResult(requestCode, resultCode, data);
            } else if (fragmentItem instanceof LeaveObjectPicFragment) {
                ((LeaveObjectPicFragment) fragmentItem).onActivityResult(requestCode, resultCode, data);
            } else if (fragmentItem instanceof BaseSurveyMeasureFragment) {
                ((BaseSurveyMeasureFragment) fragmentItem).onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    private boolean isGoodHouseActivity() {
        return getActivity() instanceof GoodHouseSurveyActivity;
    }

    public boolean isEditable() {
        return canEdit;
    }

    /**
     * Returns null when data is not loaded or no rules exist; otherwise HouseRoomUtils picks the
     * rule matching the item and room values.
     */
    public MeasureHouseInfoModel.Rule getRule(String itemValue, String roomValue) {
        if (measureHouseInfo == null) {
            return null;
        }
        List<MeasureHouseInfoModel.Rule> rules = measureHouseInfo.getRules();
        if (rules == null || rules.size() == 0) {
            return null;
        }
        return HouseRoomUtils.getRule(itemValue, roomValue, rules);
    }

    public boolean isLoadSuccess() {
        return loadSuccess;
    }

    public int getAllNum() {
        return allNum;
    }

    public int getAllCheckedNum() {
        return checkedNum;
    }

    public boolean isXuyue() {
        return xuyue;
    }

    public boolean isShowSoft() {
        return showingSoftInput;
    }

    public int getCanMeasureHouse() {
        return canMeasure;
    }


    public boolean isHasGroup() {
        return hasGroup;
    }

    public boolean isShowAutoMeasure() {
        return currentModel == 1;
    }

    /**
     * 控制是否在保存后完成量房
     */
    public boolean completeAfterSave = true;

    /**
     * 保存续约评级信息
     */
    public void saveRatingInfo(boolean completeAfterSave) {
        this.completeAfterSave = completeAfterSave;
        if (completeAfterSave) {
            if (renewalGradeFragment != null) {
                String rate = renewalGradeFragment.getEstimateRenewRate();
                String date = renewalGradeFragment.getEstimateRenewDate();
                if (HousekeeperUtils.isEmpty(rate) || HousekeeperUtils.isEmpty(date)) {
                    ToastHelper.showToast("请填写续约评级信息后提交");
                    return;
                }
                mPresenter.saveRatingInfo(measureHouse.getBusOppNum(), 5, rate, date);
            }
        } else {
            if (renewalGradeFragment != null) {
                String rate = renewalGradeFragment.getEstimateRenewRate();
                String date = renewalGradeFragment.getEstimateRenewDate();
                if (HousekeeperUtils.isEmpty(rate) && HousekeeperUtils.isEmpty(date)) {
                    completeMeasure(4);
                } else {
                    mPresenter.saveRatingInfo(measureHouse.getBusOppNum(), 5, rate, date);
                }
            }
        }

    }
}
