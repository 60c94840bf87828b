/*
 * Runs a survey screen that shows either a measuring fragment or a product-info fragment in one
 * container, and switches measurement entry between manual (measureMode 2) and automatic
 * (measureMode 1) using a Bluetooth rangefinder. Launch extras are read in fetchIntents and
 * initViews wires the title and tabs, but the first fragment is added only when the presenter
 * answers getAbGroupResult. A switch to automatic mode goes through building info, location
 * permission, a distance check and possibly a location appeal before a confirmation dialog. A
 * switch back to manual may first require feedback on inaccurate records or an approval. Routed
 * screens report back through onActivityResult, and each mode change ends in resetMeasureState so
 * the MeasureDistanceManager singleton and the fragment agree on the mode.
 */
package com.gallera.housekeeperhire.busopp.goodhouse.activity.survey;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.baidu.location.BDLocation;
import com.jaltero.baselibrary.fragment.LoadingDialogFragment;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.gallera.commonlib.ui.dialog.TwoButtonDialog;
import com.gallera.commonlib.utils.LocationPermissionUtils;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.ViewHelper;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.busopp.goodhouse.fragment.productinfo.GoodHouseProductInfoFragment;
import com.gallera.housekeeperhire.fragment.busoppdetail.BusOppDetailHelper;
import com.gallera.housekeeperhire.fragment.surveymeasure.measure.SurveyMeasureFragment;
import com.gallera.housekeeperhire.measuredistance.BlueDeviceManager;
import com.gallera.housekeeperhire.measuredistance.MeasureDistanceManager;
import com.gallera.housekeeperhire.model.BusOppPartDto;
import com.gallera.housekeeperhire.model.HouseLayoutModel;
import com.gallera.housekeeperhire.model.RefreshBusoppModel;
import com.gallera.housekeeperhire.model.measuredata.SurveyErrorCountModel;
import com.gallera.housekeeperhire.model.measuredistance.CheckoutSubmitApproveData;
import com.gallera.housekeeperhire.model.roomtype.SurveyModel;
import com.gallera.housekeeperhire.model.surveymeasure.FinishSurveyDao;
import com.gallera.housekeeperhire.model.surveymeasure.GpsMeasureModel;
import com.gallera.housekeeperhire.model.surveymeasure.MeasureHouseModel;
import com.gallera.housekeeperhire.utils.DialogManager;
import com.gallera.housekeeperhire.utils.HouseRoomUtils;
import com.gallera.housekeeperhire.view.dialog.HouseInfoCompletenessDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 好房实勘量房页面
 */
public class GoodHouseSurveyActivity extends GodActivity<SurveyPresenterImpl> implements View.OnClickListener, SurveyContract.SurveyView {
    private CommonTitleView titleView;
    private LinearLayout priceLayout;
    private FragmentManager fragmentManager;

    /**
     * Each tab is marked active by its selected state together with the visibility of its
     * indicator view; every tab change updates all four views.
     */
    private TextView measureTab;
    private View measureIndicator;
    private TextView productTab;
    private View productIndicator;

    /**
     * Both fragments are created lazily and stay null until first shown, so the click and back
     * handlers null-check them.
     */
    private SurveyMeasureFragment measureFragment;
    private GoodHouseProductInfoFragment productInfoFragment;

    /**
     * A value of -1 means the caller passed no count; a real allMeasureNum turns on
     * needCompleteDialog, and all four counts feed showSurveyBaojiaDialog.
     */
    private int allMeasureNum = -1;
    private int fillMeasureNum = -1;
    private int allConfigNum = -1;
    private int fillConfigNum = -1;


    private SurveyModel surveyModel;
    private HouseLayoutModel houseLayoutModel;

    /**
     * setSurveyRecordCode also overwrites surveyOrderRecordId with the same value.
     */
    private String surveyRecordCode;

    private String configPlanId;
    private String checkLayoutId;
    private String quoteOrder;
    private String quoteOrderId;

    private String beforeHouseTypeCode;
    private String surveyOrderRecordId;
    private String renewBusOppExploreId;


    private int currentLayout;
    /**
     * -1 when not passed; onConfig treats both -1 and 0 as missing, while
     * showMeasureOrProductFragment treats only -1 as missing.
     */
    private int beforeRoomNum;
    private boolean isLockArea;
    private boolean isSurvey;

    /**
     * Chooses the first tab: false opens the measuring fragment, true opens the product-info
     * fragment.
     */
    private boolean isJumpConfig;
    private boolean isXuyue;
    private boolean isGetPriceAgain;
    /**
     * The launch extra defaults to true, and the flag is cleared once the read-only dialog has
     * been shown.
     */
    private boolean isShowUnEditableDialog = false;
    /**
     * Only exposed through isIsFirstMeasure and setIsFirstMeasure; nothing in this class reads it.
     */
    private boolean isFirstMeasure = true;
    private boolean needCompleteDialog = false;

    /**
     * 2 is manual entry and 1 is automatic entry, following the branch comments in
     * onMeasureModeSwitch; the fragment learns the value through exChangeModel.
     */
    private int measureMode = 2;

    private TwoButtonDialog locationDialog;
    /**
     * One dialog is reused for the mode-switch and reconnect prompts, and its texts and listener
     * are replaced each time it is shown.
     */
    private CommonDialog dialog;
    /**
     * Set only in onLocationReceived; openLocationAppeal reads it and needs it to be non-null.
     */
    private BDLocation location;
    /**
     * Null means building info has not arrived or the server sent none; onMeasureModeSwitch
     * fetches it again while it is null.
     */
    private BusOppPartDto busOppPartDto;
    private String busOppNum;
    /**
     * These hold the building coordinates geocoded from its address, not the device position, and
     * stay 0.0 until that lookup returns.
     */
    private double latitude;
    private double longitude;
    /**
     * Stays false until getAbGroupResult runs.
     */
    private boolean hasGroup;

    @Override
    public SurveyPresenterImpl getPresenter() {
        return new SurveyPresenterImpl(this);
    }

    @Override
    public void fetchIntents() {
        // This extra must be present, because busOppNum is read from it at the end of this method
        // without a null check.
        surveyModel = (SurveyModel) getIntent().getSerializableExtra("beforeRoomTypeModel");
        isLockArea = getIntent().getBooleanExtra("isLockArea", false);
        // The lock flag is pushed into the shared manager so that measuring code outside this
        // screen sees it too.
        MeasureDistanceManager.getInstance().setLockArea(isLockArea);
        isShowUnEditableDialog = getIntent().getBooleanExtra("isShowUnEditableDialog", true);
        isXuyue = getIntent().getBooleanExtra("isXuyue", false);
        isJumpConfig = getIntent().getBooleanExtra("isJumpConfig", false);
        isSurvey = getIntent().getBooleanExtra("isSurvey", false);
        isGetPriceAgain = getIntent().getBooleanExtra("isGetPriceAgain", false);


        houseLayoutModel = (HouseLayoutModel) getIntent().getSerializableExtra("roomType");
        beforeHouseTypeCode = getIntent().getStringExtra("beforeHouseTypeCode");
        surveyRecordCode = getIntent().getStringExtra("surveyRecordCode");
        surveyOrderRecordId = getIntent().getStringExtra("surveyOrderRecordId");
        configPlanId = getIntent().getStringExtra("configPlanId");
        checkLayoutId = getIntent().getStringExtra("checkLayoutId");
        quoteOrder = getIntent().getStringExtra("quoteOrder");
        quoteOrderId = getIntent().getStringExtra("quoteOrderId");
        renewBusOppExploreId = getIntent().getStringExtra("renewBusOppExploreId");

        currentLayout = getIntent().getIntExtra("currentLayout", 0);
        allMeasureNum = getIntent().getIntExtra("allMeasureNum", -1);
        fillMeasureNum = getIntent().getIntExtra("fillMeasureNum", -1);
        allConfigNum = getIntent().getIntExtra("allConfigNum", -1);
        fillConfigNum = getIntent().getIntExtra("fillConfigNum", -1);
        beforeRoomNum = getIntent().getIntExtra("beforeRoomNum", -1);
        // Read from the "currentModel" extra; with no extra the screen starts in manual mode (2).
        measureMode = getIntent().getIntExtra("currentModel", 2);

        busOppNum = surveyModel.getBusOppNum();

    }

    @Override
    public void initViews() {
        fragmentManager = getSupportFragmentManager();
        titleView = findViewById(R.id.ctv_measure_title);
        priceLayout = findViewById(R.id.ll_price);
        LinearLayout llMeasure = findViewById(R.id.ll_measure);
        LinearLayout llConfig = findViewById(R.id.ll_config);
        measureTab = findViewById(R.id.tv_measure_tab);
        measureIndicator = findViewById(R.id.v_measure_indicator);
        // The indicator stays hidden until showMeasureOrProductFragment chooses a tab.
        measureIndicator.setVisibility(View.INVISIBLE);
        productTab = findViewById(R.id.tv_product_tab);
        productIndicator = findViewById(R.id.v_config_indicator);

        // The title depends on isSurvey first and on the renewal flag second; the price row is
        // shown or hidden just below by isGetPriceAgain alone, so it ends up visible only when
        // that flag is true.
        if (!isSurvey) {
            titleView.setMiddleTitle("实勘");
            priceLayout.setVisibility(View.VISIBLE);
            productTab.setText("产品信息");
        } else if (isXuyue) {
            titleView.setMiddleTitle("续约实勘");
        } else {
            titleView.setMiddleTitle("实勘量房");
        }
        if (isGetPriceAgain()) {
            priceLayout.setVisibility(View.VISIBLE);
        } else {
            priceLayout.setVisibility(View.GONE);
        }

        // The title's back arrow runs the same checks as the system back button, and the right
        // action toggles the mode; the right icon itself appears only if getAbGroupResult allows
        // switching.
        titleView.setOnLeftClickListener(this::onBackPressed);
        titleView.setOnRightClickListener(this::onMeasureModeSwitch);

        llMeasure.setOnClickListener(this);
        llConfig.setOnClickListener(this);

        // Passing allMeasureNum is what marks the completeness dialog as needed;
        // isNotShowCompleteDialog reports the inverse.
        if (allMeasureNum != -1) {
            needCompleteDialog = true;
        }
        // The read-only hint appears at most once per launch, because the flag is cleared right
        // after it is shown.
        if (!surveyModel.isEditable() && isShowUnEditableDialog) {
            showReadOnlyDialog();
            isShowUnEditableDialog = false;
        }

        if (!surveyModel.isEditable()) {
            //设置退出按钮
            titleView.setLeftIcon2(R.drawable.download_exit_icon);
            titleView.setOnLeftClick2Listener(this::finishAndRefresh);
        }

        // No fragment exists until this request is answered in getAbGroupResult, so the container
        // stays empty until then.
        mPresenter.getAbGroup();

        // 设置蓝牙连接状态变化的监听器
        MeasureDistanceManager.getInstance().setOnConnectBlueListener(this::onBlueConnectChanged);

    }

    /**
     * From manual mode, automatic mode needs a location check, and building info is fetched first
     * when it is missing; getBuildingInfoSuccess then continues into requestLocation. From
     * automatic mode the dialog opens with isChangeHand true. A measureMode other than 1 or 2,
     * such as 0 from the extra, also takes the else branch with isChangeHand false, which offers
     * automatic mode.
     */
    private void onMeasureModeSwitch() {
        if (measureMode == 2) { // 当前为手动模式，切换至自动模式
            if (busOppPartDto == null) {
                mPresenter.getBuildingInfo(busOppNum);
            } else {
                requestLocation();
            }
        } else { // 当前为自动模式，切换至手动模式
            showModeSwitchDialog(measureMode == 1);
        }
    }

    /**
     * The FinishSurveyDao(true) event lets subscribers that honour isFinish close, including this
     * screen's own onFinish; the refresh event asks listeners to reload business-opportunity data.
     */
    private void finishAndRefresh() {
        EventBus.getDefault().post(new FinishSurveyDao(true));
        EventBus.getDefault().post(new RefreshBusoppModel(true));
        finish();
    }

    /**
     * Only a disconnect matters, and only while in automatic mode, since manual entry does not use
     * the device.
     */
    private void onBlueConnectChanged(boolean isConnect) {
        if (!isConnect) {
            //自动模式下断开时提示重新连接测距仪
            if (measureMode == 1) {
                showConnectBlueDialog();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //退出时 如果存在链接请断开
        MeasureDistanceManager.getInstance().clearData();
        // Teardown runs only when a device is connected. The connected flag is cleared before
        // disconnecting, and a failure to unregister the receiver is only logged.
        if (BlueDeviceManager.MC_SDK().mConnected()) {
            BlueDeviceManager.MC_SDK().connected = false;
            BlueDeviceManager.MC_SDK().SDKdisConnect();
            BlueDeviceManager.MC_SDK().SDKunBindService();
            try {
                BlueDeviceManager.MC_SDK().SDKunRegisterReceiver();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * The switch control appears only when the area is not locked, this is not a renewal, the
     * model is editable, and the manager's current model is "Both" or "OnlyAuto". Its right title
     * shows the current mode, not the target mode. Example: model "OnlyAuto" with measureMode 2
     * shows the manual-mode label.
     */
    @Override
    public void getAbGroupResult(boolean group) {
        this.hasGroup = group;
        String measureType = MeasureDistanceManager.getInstance().getCurrentModel();
        //满足条件时才展示切换模式
        if (!isLockArea && !isXuyue && ("Both".equals(measureType) || "OnlyAuto".equals(measureType)) && surveyModel.isEditable()) {
            titleView.setRightIcon(R.drawable.bus_opp_change_measure);
            if (measureMode == 2) {
                titleView.setRightTitle("手动录入模式");
            } else {
                titleView.setRightTitle("自动录入模式");
            }
        }
        // The tracking event is sent only for group members, with measureRulesShow 2 for a renewal
        // and 1 otherwise.
        if (hasGroup) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("measureRulesShow", isXuyue ? 2 : 1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            TrackManager.trackEvent("MeasureRules", jsonObject);
        }
        showMeasureOrProductFragment();
    }

    @Override
    public void submitApproveSucess(CheckoutSubmitApproveData data) {
        // Missing data or missing dialog info ends the flow silently and leaves the mode
        // unchanged.
        if (data == null || data.getDialogInfo() == null) {
            return;
        }
        DialogManager.getInstance().handleApply(this, data, this::handleApproveResult);
    }

    /**
     * Status 1 submits the remark for approval, and status 2 calls decreaseTimes, whose success
     * callback switches to manual mode at once. Any other status does nothing.
     */
    private void handleApproveResult(int status, String remark) {
        if (status == 1) {
            mPresenter.submitApprove(busOppNum, remark);
        } else if (status == 2) {
            mPresenter.decreaseTimes(busOppNum);
        }
    }

    @Override
    public void submitApproveSuccess(CheckoutSubmitApproveData.DialogInfoBean dialogInfoBean) {
        DialogManager.getInstance().dissmissEditDialog();
        DialogManager.getInstance().showApplySubmitedDialog(this, dialogInfoBean);
    }

    @Override
    public void decreaseTimesSuccess() {
        DialogManager.getInstance().dismissInputDialog();
        switchToHandMode();
    }

    public boolean isIsHasGroup() {
        return hasGroup;
    }

    /**
     * In manual mode the manager's automatic state is cleared: the model is set to 0, data
     * recorded for an "otherfuctionconfig" view is dropped together with its current key, and the
     * view name and listener are reset so readings reach nothing. In automatic mode the manager is
     * left alone. Either way the fragment is told the new mode, but only while it is attached.
     */
    private void resetMeasureState() {
        if (measureMode == 2) {
            MeasureDistanceManager.getInstance().setMeasureModel(0);
            //清除其他功能配置的测量数据
            if (!HousekeeperUtils.isEmpty(MeasureDistanceManager.getInstance().getMeasureDataView())
                    && MeasureDistanceManager.getInstance().getMeasureDataView().contains("otherfuctionconfig")) {
                MeasureDistanceManager.getInstance().removeCurrentKey();
                MeasureDistanceManager.getInstance().clearCgData();
            }
            MeasureDistanceManager.getInstance().setMeasureDataView("");
            MeasureDistanceManager.getInstance().setOnMeasureListener(null);
        }

        if (measureFragment != null && measureFragment.isAdded()) {
            measureFragment.exChangeModel(measureMode);
        }
    }

    @Override
    public void getBuildingInfoSuccess(BusOppPartDto busOppPartDto) {
        // Without building info the location is still requested, and onLocationReceived then files
        // an appeal instead of running a distance check.
        if (busOppPartDto == null) {
            this.busOppPartDto = null;
            requestLocation();
            return;
        }
        this.busOppPartDto = busOppPartDto;
        // The address is geocoded first, and the location request starts only in the callback once
        // the building coordinates are stored.
        BusOppDetailHelper.getBusoppLatLng(this.busOppPartDto.getAddress(), (latitude, longitude) -> {
            onBuildingLatLngReceived(latitude, longitude);
        });
    }

    private void onBuildingLatLngReceived(double latitude, double longitude) {
        this.longitude = longitude;
        this.latitude = latitude;
        requestLocation();
    }

    /**
     * Three variants exist: not connected and switching to automatic asks the user to connect;
     * switching to manual asks to confirm; connected and switching to automatic asks to confirm.
     * Confirming manual does not switch at once but asks the presenter for unfed error records
     * first.
     */
    private void showModeSwitchDialog(boolean isChangeHand) {
        if (dialog == null) {
            dialog = new CommonDialog(this);
        }
        dialog.setLeftButton("取消");

        if (!BlueDeviceManager.getInstance().mConnected() && !isChangeHand) {
            dialog.setRightButton("去连接测距仪");
            dialog.setTitle("切换为自动录入模式");
            TrackManager.trackEvent("changeToAuto");
            TrackManager.trackEvent("changeToAutoEvent");
            dialog.setContent("蓝牙尚未连接，先去连接蓝牙吧～");
        } else {
            if (isChangeHand) {
                dialog.setRightButton("确认切换");
                dialog.setTitle("切换为手动录入模式");
                TrackManager.trackEvent("changeToHand");
                dialog.setContent("是否确认要切换为手动录入模式");
            } else {
                dialog.setRightButton("确认切换");
                dialog.setTitle("切换为自动录入模式");
                TrackManager.trackEvent("changeToAuto");
                TrackManager.trackEvent("changeToAutoEvent");
                dialog.setContent("是否确认要切换为自动录入模式");
            }
        }
        dialog.setOnClickDialogListener(new CommonDialog.OnDialogClickListener() {
            @Override
            public void onClickLeft() {
                dialog.dismiss();
            }

            @Override
            public void onClickRight() {
                // The connection is checked again at click time, so a device that connected while
                // the dialog was open leads straight to switchToAutoMode.
                if (!BlueDeviceManager.getInstance().mConnected() && !isChangeHand) {
                    openBluetoothConnect();
                } else {
                    if (isChangeHand) {
                        mPresenter.surveyErrorCount();
                    } else {
                        switchToAutoMode();
                    }
                }
            }
        });
        // The dialog is not shown if the activity is finishing, because showing it then would
        // attach it to a window that is being torn down.
        if (!isFinishing() && dialog != null) {
            dialog.show();
        }
    }

    private void requestLocation() {
        // The codes follow the messages: 1 means the location service is off, 2 means the
        // permission is missing, and 0 means location can be read. Any other value does nothing.
        int checkLocationPermission = LocationPermissionUtils.checkLocationPermission(this);
        if (checkLocationPermission == 1) {
            showLocationPermissionDialog("位置信息获取失败，请在设置中打开GPS定位，否则无法使用测距仪");
        } else if (checkLocationPermission == 2) {
            showLocationPermissionDialog("超级Z.O没有定位权限，请在设置中打开位置权限，否则无法使用测距仪");
        } else if (checkLocationPermission == 0) {
            BusOppDetailHelper.initLocation(this, location -> onLocationReceived(location));
        }
    }

    private void onLocationReceived(BDLocation location) {
        this.location = location;
        // The loading dialog is dismissed here, whichever branch follows.
        LoadingDialogFragment.myDismiss();
        // With no building to compare against, the device coordinates go straight into an appeal,
        // and submitLocationAppealSuccess then opens the switch dialog.
        if (busOppPartDto == null) {
            mPresenter.submitLocationAppeal(busOppNum, String.valueOf(this.location.getLongitude()), String.valueOf(this.location.getLatitude()));
            return;
        }
        // Compares the device location with the geocoded building coordinates and the building
        // record; a pass opens the switch dialog, and a failure offers the appeal screen.
        boolean checkLocation = BusOppDetailHelper.checkLocation(latitude, longitude, busOppPartDto, this.location);
        //校验位置成功
        if (checkLocation) {
            showModeSwitchDialog(false);
        } else {
            BusOppDetailHelper.showOutOfDistanceDialog(this, this::openLocationAppeal);
        }
    }

    /**
     * 提交位置异常申诉
     */
    private void openLocationAppeal() {
        // This is reachable only from the out-of-distance dialog, by which time both the location
        // and busOppPartDto are set. The result returns with request code 2021, and RESULT_OK
        // there opens the switch dialog.
        Bundle bundle = new Bundle();
        bundle.putString("busOppNum", busOppNum);
        bundle.putString("gpsLatitude", String.valueOf(this.location.getLatitude()));
        bundle.putString("gpsLongitude", String.valueOf(this.location.getLongitude()));
        bundle.putSerializable("examplePictures", busOppPartDto.getExamplePictures());
        bundle.putString("buildingLongitude", String.valueOf(busOppPartDto.getLongitude()));
        bundle.putString("buildingLatitude", String.valueOf(busOppPartDto.getLatitude()));
        ActivityRouter.openForResult(mContext, "zaldevexCustomer://zrUserModule/HireLocationAppealActivity", bundle, 2021);
    }

    @Override
    public void submitLocationAppealSuccess() {
        //校验位置成功
        showModeSwitchDialog(false);
    }

    /**
     * Called only from the shared dialog's confirm button, so the dialog exists when it is
     * dismissed at the end.
     */
    private void switchToAutoMode() {
        measureMode = 1;
        titleView.setRightTitle("自动录入模式");
        TrackManager.trackEvent("changeToAutoComfirm");
        titleView.setRightIcon(R.drawable.bus_opp_change_measure);
        resetMeasureState();
        dialog.dismiss();
    }

    private void showLocationPermissionDialog(String msg) {
        locationDialog = new TwoButtonDialog(this, msg, "取消", "前往设置", view -> {
            int id = view.getId();
            if (id == R.id.tv_left) {
                locationDialog.dismiss();
            } else if (id == R.id.tv_right) {
                // The permission is checked again at click time: code 2 opens this app's settings
                // page, and anything else opens the system location settings.
                Intent intent = LocationPermissionUtils.checkLocationPermission(this) == 2
                        ? new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null))
                        : new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
                locationDialog.dismiss();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        locationDialog.show();
    }

    @Override
    public void surveyErrorCountSuccess(SurveyErrorCountModel model) {
        // A positive count with a record id blocks the switch to manual and offers the feedback
        // screen instead; otherwise the approval check runs. Example: count 3 with an empty title
        // gives the title "您有3条未反馈的量房不准确记录".
        if (model.getCount() > 0 && !HousekeeperUtils.isEmpty(model.getCheckRecordId())) {
            // This local dialog hides the shared field, so the shared mode-switch dialog stays
            // open behind it.
            CommonDialog dialog = new CommonDialog(mContext);
            dialog.setLeftButton("取消");
            dialog.setRightButton("去反馈");
            dialog.setContent(HousekeeperUtils.isEmpty(model.getContent()) ? "请在反馈量房不准确原因后，再使用手动模式进行录入" : model.getContent());
            dialog.setTitle(HousekeeperUtils.isEmpty(model.getTitle()) ? "您有" + model.getCount() + "条未反馈的量房不准确记录" : model.getTitle());
            dialog.setOnClickDialogListener(new CommonDialog.OnDialogClickListener() {
                @Override
                public void onClickLeft() {
                    dialog.dismiss();
                }

                @Override
                public void onClickRight() {
                    dialog.dismiss();
                    Bundle bundle = new Bundle();
                    bundle.putString("checkRecordId", model.getCheckRecordId());
                    bundle.putString("address", model.getAdminAddress());
                    ActivityRouter.open(mContext, "zaldevexCustomer://zrBusOPPModule/HireMeasureDataDetailActivity", bundle);
                }
            });
            dialog.show();
        } else {
            checkSubmitApprove();
        }
    }

    private void checkSubmitApprove() {
        String measureModel = MeasureDistanceManager.getInstance().getCurrentModel();
        //仅自动模式，不允许切换手动量房页面，需要提交到管理员审批
        if ("OnlyAuto".equals(measureModel)) {
            this.dialog.dismiss();
            mPresenter.checkoutSubmitApprove(busOppNum);
        } else {
            //正常切换，不需要审批系统
            switchToHandMode();
        }
    }

    /**
     * The dialog may already be closed, for example after the approval path dismissed it, hence
     * the isShowing check.
     */
    private void switchToHandMode() {
        measureMode = 2;
        titleView.setRightTitle("手动录入模式");
        TrackManager.trackEvent("changeToHandComfirm");
        titleView.setRightIcon(R.drawable.bus_opp_change_measure);
        resetMeasureState();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 显示连接测距仪弹窗
     */
    public void showConnectBlueDialog() {
        if (dialog == null) {
            dialog = new CommonDialog(this);
        }
        TrackManager.trackEvent("linkDisconnect");
        dialog.setTitle("测距仪已断开");
        dialog.setContent("测距仪已断开连接，如需修改面积请重新连接测距仪");
        dialog.setLeftButton("取消");
        dialog.setRightButton("去连接测距仪");
        dialog.setOnClickDialogListener(new CommonDialog.OnDialogClickListener() {
            @Override
            public void onClickLeft() {
                dialog.dismiss();
            }

            @Override
            public void onClickRight() {
                TrackManager.trackEvent("linkDisconnectPopToBluetooth");
                openBluetoothConnect();
            }
        });
        dialog.show();
    }

    private void openBluetoothConnect() {
        Bundle bundle = new Bundle();
        bundle.putString("busOppNum", surveyModel.getBusOppNum());
        ActivityRouter.openForResult(this, "zaldevexCustomer://zrBusOPPModule/HireConnectDeviceActivity", bundle, 300);
    }

    /**
     * A separate single-button dialog, so it never disturbs the shared mode-switch dialog.
     */
    private void showReadOnlyDialog() {
        CommonDialog dialog = new CommonDialog(this);
        dialog.setOnSingleClickDialogListener(dialog::dismiss);
        if (isXuyue) {
            dialog.setContent("当前为查看状态，不能修改信息哦~如果要修改的话请点击“修改报价信息”按钮");
        } else {
            dialog.setContent("当前为查看状态，不能修改信息哦~如果要修改的话请点击“再次报价”按钮");
        }
        dialog.setSingleBottom(true);
        dialog.setRightButton("知道啦");
        dialog.show();
    }

    private void showMeasureOrProductFragment() {
        if (!isJumpConfig) {
            measureTab.setSelected(true);
            measureIndicator.setVisibility(View.VISIBLE);
            productTab.setSelected(false);
            productIndicator.setVisibility(View.INVISIBLE);

            // commitAllowingStateLoss is used because this runs from an asynchronous presenter
            // callback that may arrive after the state is saved; the transaction is then allowed
            // to be lost rather than throwing.
            measureFragment = SurveyMeasureFragment.newInstance(houseLayoutModel, buildMeasureHouseModel());
            fragmentManager.beginTransaction().add(R.id.fl_container, measureFragment).commitAllowingStateLoss();
        } else {
            measureTab.setSelected(false);
            measureIndicator.setVisibility(View.INVISIBLE);
            productTab.setSelected(true);
            productIndicator.setVisibility(View.VISIBLE);

            // Only -1 becomes an empty room count here, so a beforeRoomNum of 0 is passed as "0",
            // unlike onConfig, which falls back to other sources for 0.
            productInfoFragment = GoodHouseProductInfoFragment.newInstance(beforeRoomNum != -1 ? String.valueOf(beforeRoomNum) : "", beforeHouseTypeCode, buildMeasureHouseModel());
            fragmentManager.beginTransaction().add(R.id.fl_container, productInfoFragment).commitAllowingStateLoss();
        }
    }

    /**
     * A fresh model is built on every call from surveyModel and the current fields, so later
     * setter calls affect only fragments created afterwards.
     */
    private MeasureHouseModel buildMeasureHouseModel() {
        MeasureHouseModel measureHouseModel = new MeasureHouseModel();
        measureHouseModel.setBaiDuLatitude(surveyModel.getBaiDuLatitude());
        measureHouseModel.setBaiDuLongitude(surveyModel.getBaiDuLongitude());
        measureHouseModel.setRenewBusOppExploreId(renewBusOppExploreId);
        measureHouseModel.setBusOppId(surveyModel.getBusOppId());
        measureHouseModel.setBusOppNum(surveyModel.getBusOppNum());
        measureHouseModel.setCheckLayoutId(checkLayoutId);
        measureHouseModel.setConfigPlanId(configPlanId);
        measureHouseModel.setCurrentLayout(currentLayout);
        measureHouseModel.setEditable(surveyModel.isEditable());
        measureHouseModel.setHouseCode(surveyModel.getHouseCode());
        measureHouseModel.setHouseId(surveyModel.getHouseId());
        measureHouseModel.setVillageId(surveyModel.getVillageId());
        measureHouseModel.setQuoteOrderId(quoteOrderId);
        measureHouseModel.setQuoteOrder(quoteOrder);
        measureHouseModel.setSurveyRecordCode(surveyRecordCode);
        measureHouseModel.setBeforeHouseTypeCode(beforeHouseTypeCode);
        measureHouseModel.setSurveyOrderRecordId(surveyOrderRecordId);

        return measureHouseModel;
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // In editable mode a tap on the measure tab does nothing here; it switches back only in
        // read-only mode, and only that branch reports the click to tracking.
        if (viewId == R.id.ll_measure) {
            if (!surveyModel.isEditable()) {
                backToMeasure();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
        } else if (viewId == R.id.ll_config) {
            // A read-only model or canMeasureHouse equal to 0 opens the product tab directly,
            // without the completeness check.
            if (!surveyModel.isEditable() || (measureFragment != null && measureFragment.getCanMeasureHouse() == 0)) {
                onConfig();
                return;
            }
            // Example: getAllNum 5 with getAllCheckedNum 4 shows the incomplete dialog and stays
            // on the measure tab.
            if (measureFragment != null && measureFragment.getAllNum() != measureFragment.getAllCheckedNum()) {
                HouseRoomUtils.showUnCompleteDialog(this);
                return;
            }
            if (measureFragment != null) {
                // A renewal that is getting a new price always completes the measurement with
                // argument 2; otherwise an open keyboard is closed first and a second tap
                // completes it.
                if (isGetPriceAgain && isXuyue) {
                    measureFragment.completeMeasure(2);
                } else if (measureFragment.isShowSoft()) {
                    ViewHelper.closeSoftInput(this, productIndicator);
                } else {
                    measureFragment.completeMeasure(2);
                }
            }
        }
    }


    /**
     * Shows the counts passed at launch. Completing clears needCompleteDialog and, on the measure
     * tab, shows a renewal check dialog or the fragment's tip dialog; cancelling closes the whole
     * screen.
     */
    public void showSurveyBaojiaDialog() {
        final HouseInfoCompletenessDialog completenessDialog = new HouseInfoCompletenessDialog(this);
        completenessDialog.setMeasureAllnum(allMeasureNum);
        completenessDialog.setMeasureChecknum(fillMeasureNum);
        completenessDialog.setConfigAllnum(allConfigNum);
        completenessDialog.setConfigChecknum(fillConfigNum);
        completenessDialog.setIsXuyue(isXuyue);
        completenessDialog.setOnCompleteListener(new HouseInfoCompletenessDialog.CompleteListener() {
            @Override
            public void onComplete() {
                completenessDialog.dismiss();
                needCompleteDialog = false;
                if (!isJumpConfig && measureFragment != null) {
                    if (isXuyue) {
                        HouseRoomUtils.showCheckLeftTitleDialog(GoodHouseSurveyActivity.this);
                    } else {
                        measureFragment.showTipTimeDialog();
                    }
                }
            }

            @Override
            public void onCancel() {
                completenessDialog.dismiss();
                finish();
            }
        });
        completenessDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The order of branches matters: the isChangeHand branch below matches any request code,
        // so a 300 result carrying isChangeHand true is handled there and never reaches the 300
        // branch. The effect is the same, manual mode, and the dialog is dismissed in both.
        if (requestCode == 2021 && resultCode == RESULT_OK) {
            //校验位置成功
            showModeSwitchDialog(false);
        } else if (requestCode == 105 && resultCode == RESULT_OK && data != null) {
            // A "model" of 2 means manual and 1 means automatic; any other value keeps the mode
            // but still clears the lock and resets state.
            if (data.getIntExtra("model", -1) == 2) { //手动量房
                measureMode = 2;
                titleView.setRightTitle("手动录入模式");
            } else if (data.getIntExtra("model", -1) == 1) { // 自动量房
                measureMode = 1;
                titleView.setRightTitle("自动录入模式");
            }
            // Only the manager's lock is cleared; the isLockArea field keeps its launch value.
            MeasureDistanceManager.getInstance().setLockArea(false);
            titleView.setRightIcon(R.drawable.bus_opp_change_measure);
            resetMeasureState();
        } else if (resultCode == RESULT_OK && data != null && data.getBooleanExtra("isChangeHand", false)) {
            measureMode = 2;
            titleView.setRightTitle("手动录入模式");
            titleView.setRightIcon(R.drawable.bus_opp_change_measure);
            if (dialog != null) {
                dialog.dismiss();
            }
            resetMeasureState();
        } else if (requestCode == 300 && resultCode == RESULT_OK) {
            if (dialog != null) {
                dialog.dismiss();
            }
            if (data != null && data.getBooleanExtra("isChangeHand", false)) {
                measureMode = 2;
                titleView.setRightTitle("手动录入模式");
            } else {
                measureMode = 1;
                titleView.setRightTitle("自动录入模式");
            }
            titleView.setRightIcon(R.drawable.bus_opp_change_measure);
            resetMeasureState();
        } else {
            // Every other result is forwarded so the measuring fragment can handle screens it
            // launched.
            if (measureFragment != null) {
                measureFragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Unlike finishAndRefresh, this posts no finish event, so only this screen closes.
     */
    public void finishSurvey() {
        EventBus.getDefault().post(new RefreshBusoppModel(true));
        finish();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_good_house_survey;
    }

    public void setSurveyRecordCode(String surveyRecordCode) {
        this.surveyRecordCode = surveyRecordCode;
        this.surveyOrderRecordId = surveyRecordCode;
    }

    public void setRenewBusOppExploreId(String renewBusOppExploreId) {
        this.renewBusOppExploreId = renewBusOppExploreId;
    }

    @Override
    public void onBackPressed() {
        // A hidden measuring fragment means the product tab is showing, so back leaves the screen
        // without completing the measurement.
        if (measureFragment == null || measureFragment.isHidden()) {
            finishSurvey();
            return;
        }
        if (surveyModel.isEditable()) {
            // If the fragment has not loaded its data, there is nothing to save, so the screen
            // closes.
            if (!measureFragment.isLoadSuccess()) {
                finishSurvey();
                return;
            }
            // A renewal that is not getting a new price, and every non-renewal, save through
            // completeMeasure(0), with an open keyboard closed first; a renewal getting a new
            // price closes without saving.
            if (isXuyue && !isGetPriceAgain) {
                if (measureFragment.isShowSoft()) {
                    ViewHelper.closeSoftInput(this, productIndicator);
                } else {
                    measureFragment.completeMeasure(0);
                }
            } else if (isXuyue) {
                finishSurvey();
            } else {
                if (measureFragment.isShowSoft()) {
                    ViewHelper.closeSoftInput(this, productIndicator);
                } else {
                    measureFragment.completeMeasure(0);
                }
            }
        } else {
            finishSurvey();
        }
    }

    @Override
    public boolean isRegistEvent() {
        return true;
    }

    /**
     * The tab views are updated even when fragmentManager is null, before the early return.
     */
    public void backToMeasure() {
        measureTab.setSelected(true);
        measureIndicator.setVisibility(View.VISIBLE);
        productTab.setSelected(false);
        productIndicator.setVisibility(View.INVISIBLE);

        if (fragmentManager == null) return;

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (productInfoFragment != null) {
            fragmentTransaction.hide(productInfoFragment);
        }
        // The measuring fragment is created here if the screen started on the product tab;
        // otherwise the existing one is shown again.
        if (measureFragment == null) {
            measureFragment = SurveyMeasureFragment.newInstance(houseLayoutModel, buildMeasureHouseModel());
            fragmentTransaction.add(R.id.fl_container, measureFragment).commitAllowingStateLoss();
        } else {
            fragmentTransaction.show(measureFragment).commitAllowingStateLoss();
        }
    }

    public void onConfig() {
        // Outside survey mode the product tab is shown; in survey mode the result page opens and
        // this screen finishes.
        if (!isSurvey) {
            if (measureTab == null) return;
            measureTab.setSelected(false);
            measureIndicator.setVisibility(View.INVISIBLE);
            productTab.setSelected(true);
            productIndicator.setVisibility(View.VISIBLE);
            String beforeRoomCount;
            //房间数优先取传入值，其次取户型卧室数，最后取测量的卧室数
            if (beforeRoomNum == -1 || beforeRoomNum == 0) {
                if (houseLayoutModel != null && houseLayoutModel.getBedroomCount() != 0) {
                    beforeRoomCount = String.valueOf(houseLayoutModel.getBedroomCount());
                } else {
                    // Without a measure fragment the count is sent as an empty string.
                    beforeRoomCount = measureFragment != null ? String.valueOf(measureFragment.getBeforeBedroomNum()) : "";
                }
            } else {
                beforeRoomCount = String.valueOf(beforeRoomNum);
            }
            // The product fragment is built once, so its room count stays as first computed; later
            // calls only hide the measuring fragment and show it.
            if (productInfoFragment == null) {
                productInfoFragment = GoodHouseProductInfoFragment.newInstance(beforeRoomCount, beforeHouseTypeCode, buildMeasureHouseModel());
                FragmentTransaction addTransaction = fragmentManager.beginTransaction().add(R.id.fl_container, productInfoFragment);
                if (measureFragment != null) {
                    addTransaction.hide(measureFragment);
                }
                addTransaction.commitAllowingStateLoss();
            } else {
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                if (measureFragment != null) {
                    fragmentTransaction.hide(measureFragment);
                }
                fragmentTransaction.show(productInfoFragment).commitAllowingStateLoss();
            }
        } else {
            jumpSurveyResultPage();
        }
    }

    public void jumpSurveyResultPage() {
        Bundle bundle = new Bundle();
        bundle.putString("title", "获取报价");
        bundle.putString("centerTitle", "待获取报价");
        bundle.putString("hint", "请等待设计师量房完成产出装修方案及线下房评会产出出房价");
        bundle.putString("titleRightText", "完成");
        bundle.putString("rightText", "返回商机详情页");
        // The result page is opened before finish, so the user lands on it and back does not
        // return here.
        ActivityRouter.open(mContext, "zaldevexCustomer://zrUserModule/ApprovalResultActivity", bundle);
        finish();
    }


    /**
     * Delivered on the main thread, so finish runs safely; this also catches the event that
     * finishAndRefresh posts from this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinish(FinishSurveyDao dao) {
        if (dao.isFinish) {
            finish();
        }
    }

    public void setBeforeHouseTypeCode(String beforeHouseTypeCode) {
        this.beforeHouseTypeCode = beforeHouseTypeCode;
    }

    public boolean isIsFirstMeasure() {
        return isFirstMeasure;
    }

    public void setIsFirstMeasure(boolean isFirstMeasure) {
        this.isFirstMeasure = isFirstMeasure;
    }

    public boolean isNotShowCompleteDialog() {
        return !needCompleteDialog;
    }

    public boolean isXuyue() {
        return isXuyue;
    }

    public boolean getIsJumpConfig() {
        return isJumpConfig;
    }

    /**
     * A new object is built on every call from the survey model's GPS fields.
     */
    public GpsMeasureModel getGspModel() {
        return new GpsMeasureModel(surveyModel.getGpsLongitude(), surveyModel.getGpsLatitude(),
                surveyModel.getGpsAddress(), surveyModel.getIsGpsOpen());
    }

    public void setMeasureNum(int allNum, int checkNum) {
        // Example: checkNum 3 and allNum 5 give the tab "量房 (3/5)" and the title "实勘量房 (3/5)",
        // which replaces the renewal title set in initViews.
        String text = "量房 (" + checkNum + "/" + allNum + ")";
        measureTab.setText(text);
        //再次报价时不更新标题
        if (!isGetPriceAgain()) {
            titleView.setMiddleTitle("实勘" + text);
        }
    }

    public boolean isGetPriceAgain() {
        return isGetPriceAgain;
    }

    /**
     * Returns measureMode: 1 automatic, 2 manual.
     */
    public int getCurrentModel() {
        return measureMode;
    }
}
