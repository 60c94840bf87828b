/*
 * Hosts the survey configuration fragment and lets the user switch its entry mode between 1 (auto
 * entry with a connected distance-measuring device) and 2 (hand entry). Setup runs in order:
 * fetchIntents stores the intent values, initViews wires the title and disconnect listener, and
 * initDatas requests the AB group, whose result builds the title switch and the fragment.
 * Switching to auto from mode 2 first loads building info, geocodes its address and checks the
 * device's location against it. Switching to hand first asks the presenter for unreported
 * inaccurate-measurement records, which can lead to feedback or approval flows instead. Each mode
 * change goes through resetMeasureState, which clears state in the shared MeasureDistanceManager
 * singleton and tells the fragment the new mode.
 */
package com.gallera.housekeeperhire.busopp.survey;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import butterknife.BindView;

import com.baidu.location.BDLocation;
import com.jaltero.baselibrary.fragment.LoadingDialogFragment;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.gallera.commonlib.ui.dialog.TwoButtonDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.LocationPermissionUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.R2;
import com.gallera.housekeeperhire.fragment.busoppdetail.BusOppDetailHelper;
import com.gallera.housekeeperhire.fragment.surveyconfiguration.surveyconfigform.SurveyConfigurationNextFragment;
import com.gallera.housekeeperhire.measuredistance.BlueDeviceManager;
import com.gallera.housekeeperhire.measuredistance.MeasureDistanceManager;
import com.gallera.housekeeperhire.model.BusOppPartDto;
import com.gallera.housekeeperhire.model.measuredata.SurveyErrorCountModel;
import com.gallera.housekeeperhire.model.measuredistance.CheckoutSubmitApproveData;
import com.gallera.housekeeperhire.model.surveyconfig.QueryConfigModel;
import com.gallera.housekeeperhire.model.surveymeasure.MeasureHouseModel;
import com.gallera.housekeeperhire.utils.DialogManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Presenter results come back through the BusOppSurveyView methods overridden below, and the
 * public getters expose intent values and the current mode to callers holding this activity.
 */
public class ChangeConfigInfoActivity extends GodActivity<BusOppSurveyPresenter> implements BusOppSurveyContract.BusOppSurveyView {

    @BindView(R2.id.common_title_view)
    CommonTitleView mCommonTitles;
    private SurveyConfigurationNextFragment surveyFragment;
    /**
     * Copied from the intent in fetchIntents; any missing string extra stays null.
     */
    private String quoteOrderId, busOppNum, busOppStatus, villageId, configPlanId;
    private boolean lockArea, onlySee;
    /**
     * Reused by the disconnect dialog and the mode-switch dialog, so each show first resets its
     * title, content, buttons and listener.
     */
    private CommonDialog connectDialog;
    /**
     * 1 means auto entry and 2 means hand entry; a value outside these from the intent makes the
     * title click offer a switch to auto.
     */
    private int currentModel = 2;
    private boolean renew;
    private int hasValidContract;
    /**
     * Set from the AB group result and read back through isIsHasGroup.
     */
    private boolean hasAbGroup;

    @Override
    public BusOppSurveyPresenter getPresenter() {
        return new BusOppSurveyPresenter(this);
    }

    @Override
    public void fetchIntents() {
        lockArea = getIntent().getBooleanExtra("isLockArea", false);
        // The lock flag is also pushed into the shared manager, which other screens may read.
        MeasureDistanceManager.getInstance().setLockArea(lockArea);
        onlySee = getIntent().getBooleanExtra("isOnlySee", false);
        configPlanId = getIntent().getStringExtra("configPlanId");
        quoteOrderId = getIntent().getStringExtra("quoteOrderId");
        busOppNum = getIntent().getStringExtra("busOppNum");
        busOppStatus = getIntent().getStringExtra("busOppStatus");
        villageId = getIntent().getStringExtra("villageId");
        hasValidContract = getIntent().getIntExtra("hasValidContract", 0);
        // Defaults to hand entry when the caller passes no mode.
        currentModel = getIntent().getIntExtra("currentModel", 2);
        renew = getIntent().getBooleanExtra("isRenew", false);
    }

    @Override
    public void initViews() {
        if (onlySee) {
            mCommonTitles.setMiddleTitle("查看配置信息");
        }
        mCommonTitles.setOnLeftClickListener(this::onBackPressed);
        mCommonTitles.setOnRightClickListener(() -> {
            // Leaving hand mode requires a location check; building info is fetched once and
            // cached in busOppPart, and getBuildingInfoSuccess then continues into
            // requestLocation.
            if (currentModel == 2) {
                if (busOppPart == null) {
                    mPresenter.getBuildingInfo(busOppNum);
                } else {
                    requestLocation();
                }
            } else {
                // From auto mode (1) this offers a switch to hand, so toHand is true.
                showSwitchModeDialog(currentModel == 1);
            }
        });
        // Only a disconnect while in auto mode prompts a reconnect; disconnects in hand mode are
        // ignored.
        MeasureDistanceManager.getInstance().setOnConnectBlueListener(connected -> {
            if (!connected && currentModel == 1) {
                showConnectBlueDialog();
            }
        });
    }

    private void openConnectBlueActivity() {
        Bundle bundle = new Bundle();
        bundle.putString("busOppNum", busOppNum);
        // Request code 300 is handled in onActivityResult, where an OK result switches the mode.
        ActivityRouter.openForResult(this, "zaldevexCustomer://zrBusOPPModule/HireConnectDeviceActivity", bundle, 300);
    }

    public void showConnectBlueDialog() {
        TrackManager.trackEvent("linkDisconnect");
        if (connectDialog == null) {
            connectDialog = new CommonDialog(this);
        }
        connectDialog.setTitle("测距仪已断开");
        connectDialog.setContent("测距仪已断开连接，如需修改面积请重新连接测距仪");
        connectDialog.setLeftButton("取消");
        connectDialog.setRightButton("去连接测距仪");
        connectDialog.setOnClickDialogListener(new CommonDialog.OnDialogClickListener() {
            @Override
            public void onClickLeft() {
                connectDialog.dismiss();
            }

            @Override
            public void onClickRight() {
                TrackManager.trackEvent("linkDisconnectPopToBluetooth");
                openConnectBlueActivity();
            }
        });
        // Skipped while finishing, since showing a dialog on a finishing activity can fail.
        if (!isFinishing()) {
            connectDialog.show();
        }
    }

    /**
     * Call only after currentModel holds the new mode. For hand mode it resets the manager's
     * measure model to 0, drops the current key and cg data when the measure data view contains
     * the other-function marker, and clears the view name and listener.
     */
    private void resetMeasureState() {
        if (currentModel == 2) {
            MeasureDistanceManager.getInstance().setMeasureModel(0);
            if (!HousekeeperUtils.isEmpty(MeasureDistanceManager.getInstance().getMeasureDataView()) && MeasureDistanceManager.getInstance().getMeasureDataView().contains("otherfuctionconfig")) {
                MeasureDistanceManager.getInstance().removeCurrentKey();
                MeasureDistanceManager.getInstance().clearCgData();
            }
            MeasureDistanceManager.getInstance().setMeasureDataView("");
            MeasureDistanceManager.getInstance().setOnMeasureListener(null);
        }
        // 改变模式 刷新fragment
        if (surveyFragment != null && surveyFragment.isAdded()) {
            surveyFragment.exChangeModel(currentModel);
        }
    }

    /**
     * Three cases: switching to auto without a connected device offers to connect it, and
     * otherwise the user confirms switching to hand or to auto.
     */
    private void showSwitchModeDialog(boolean toHand) {
        if (connectDialog == null) {
            connectDialog = new CommonDialog(this);
        }
        connectDialog.setLeftButton("取消");
        if (!BlueDeviceManager.getInstance().mConnected() && !toHand){
            connectDialog.setRightButton("去连接测距仪");
            connectDialog.setTitle("切换为自动录入模式");
            TrackManager.trackEvent("changeToAutoEvent");
            TrackManager.trackEvent("changeToAuto");
            connectDialog.setContent("蓝牙尚未连接，先去连接蓝牙吧～");
        } else {
            if (toHand) {
                connectDialog.setRightButton("确认切换");
                connectDialog.setTitle("切换为手动录入模式");
                TrackManager.trackEvent("changeToHand");
                connectDialog.setContent("是否确认要切换为手动录入模式");
            } else {
                connectDialog.setRightButton("确认切换");
                connectDialog.setTitle("切换为自动录入模式");
                TrackManager.trackEvent("changeToAuto");
                TrackManager.trackEvent("changeToAutoEvent");
                connectDialog.setContent("是否确认要切换为自动录入模式");
            }
        }
        connectDialog.setOnClickDialogListener(new CommonDialog.OnDialogClickListener() {
            @Override
            public void onClickLeft() {
                connectDialog.dismiss();
            }

            @Override
            public void onClickRight() {
                // Connection is checked again at click time, so a device connected while the
                // dialog was open skips the connect screen.
                if (!BlueDeviceManager.getInstance().mConnected() && !toHand) {
                    openConnectBlueActivity();
                } else {
                    if (toHand) {
                        // Hand switch waits for the error-count result in surveyErrorCountSuccess
                        // instead of switching here.
                        mPresenter.surveyErrorCount();
                    } else {
                        switchToAutoMode();
                    }
                }
            }
        });
        if (!isFinishing()) {
            connectDialog.show();
        }
    }

    /**
     * Building info cached by getBuildingInfoSuccess; latitude and longitude are the building
     * coordinates its geocode callback fills in, and location is the latest device fix.
     */
    private BusOppPartDto busOppPart;
    private double latitude;
    private double longitude;
    private BDLocation location;

    /**
     * State 0 gets a device fix. With no building info it submits a location appeal, whose success
     * shows the auto switch dialog; otherwise it compares the fix with the building and either
     * shows that dialog or an out-of-distance dialog.
     */
    private void requestLocation() {
        int permissionState = LocationPermissionUtils.checkLocationPermission(this);
        switch (permissionState) {
            case 0:
                // 打开gps和定位权限
                BusOppDetailHelper.initLocation(this, bdLocation -> {
                    location = bdLocation;
                    LoadingDialogFragment.myDismiss();
                    if (busOppPart == null) {
                        // Longitude is passed before latitude in this call.
                        mPresenter.submitLocationAppeal(busOppNum, String.valueOf(location.getLongitude()), String.valueOf(location.getLatitude()));
                        return;
                    }
                    // busOppPart is non-null here, so getBuildingInfoSuccess stored it and set the
                    // building coordinates before calling requestLocation.
                    boolean result = BusOppDetailHelper.checkLocation(latitude, longitude, busOppPart, location);
                    if (result) {
                        // 判断距离没有问题
                        showSwitchModeDialog(false);
                    } else {
                        BusOppDetailHelper.showOutOfDistanceDialog(this, this::openLocationAppeal);
                    }
                });
                break;
            case 1:
                // 打开gps定位
                showLocationErrorDialog("位置信息获取失败，请在设置中打开GPS定位，否则无法使用测距仪");
                break;
            case 2:
                // 打开app定位权限
                showLocationErrorDialog("超级Z.O没有定位权限，请在设置中打开位置权限，否则无法使用测距仪");
                break;
            default:
                break;
        }
    }

    /**
     * Reached only from the out-of-distance dialog, where both location and busOppPart are set; an
     * OK result with code 2021 reopens the auto switch dialog.
     */
    private void openLocationAppeal() {
        Bundle bundle = new Bundle();
        bundle.putString("busOppNum", busOppNum);
        bundle.putString("gpsLatitude", String.valueOf(location.getLatitude()));
        bundle.putString("gpsLongitude", String.valueOf(location.getLongitude()));
        bundle.putString("buildingLongitude", String.valueOf(busOppPart.getLongitude()));
        bundle.putString("buildingLatitude", String.valueOf(busOppPart.getLatitude()));
        bundle.putSerializable("examplePictures", busOppPart.getExamplePictures());
        ActivityRouter.openForResult(mContext, "zaldevexCustomer://zrUserModule/HireLocationAppealActivity", bundle, 2021);
    }

    @Override
    public void submitLocationAppealSuccess() {
        showSwitchModeDialog(false);
    }

    /**
     * Called only from the switch dialog's right button, so connectDialog is non-null when
     * dismissed here.
     */
    private void switchToAutoMode() {
        currentModel = 1;
        mCommonTitles.setRightTitle("自动录入模式");
        TrackManager.trackEvent("changeToAutoComfirm");
        mCommonTitles.setRightIcon(R.mipmap.icon_change_config);
        resetMeasureState();
        connectDialog.dismiss();
    }

    private TwoButtonDialog permissionDialog;

    /**
     * Builds a new dialog on each call, replacing permissionDialog.
     */
    private void showLocationErrorDialog(String msg) {
        permissionDialog = new TwoButtonDialog(this, msg, "取消", "前往设置", v -> {
            int id = v.getId();
            // Clicks on either button are tracked after handling.
            if (id == R.id.tvLeft) {
                permissionDialog.dismiss();
            } else if (id == R.id.tvRight) {
                // 打开定位
                Intent intent = LocationPermissionUtils.checkLocationPermission(this) == 2
                        ? new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null))
                        : new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
                permissionDialog.dismiss();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        permissionDialog.show();
    }

    @Override
    public void surveyErrorCountSuccess(SurveyErrorCountModel model) {
        // Both a positive count and a record id are needed to block the switch; e.g. count 3 with
        // an empty title shows a generated title containing 3.
        if (model.getCount() > 0 && !HousekeeperUtils.isEmpty(model.getCheckRecordId())) {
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
                    // Feedback opens a detail screen and leaves the mode unchanged.
                    dialog.dismiss();
                    Bundle bundle = new Bundle();
                    bundle.putString("checkRecordId", model.getCheckRecordId());
                    bundle.putString("address", model.getAdminAddress());
                    ActivityRouter.open(mContext, "zaldevexCustomer://zrBusOPPModule/HireMeasureDataDetailActivity", bundle);
                }
            });
            dialog.show();
        } else {
            handleNoErrorRecords();
        }
    }

    /**
     * The local string is the manager's mode setting, not the int field. In "OnlyAuto" the switch
     * to hand is not done directly; an approval check runs and its result arrives in
     * submitApproveSucess.
     */
    private void handleNoErrorRecords() {
        String currentModel = MeasureDistanceManager.getInstance().getCurrentModel();
        if ("OnlyAuto".equals(currentModel)){
            connectDialog.dismiss();
            mPresenter.checkoutSubmitApprove(busOppNum);
        } else {
            switchToHandMode();
        }
    }

    /**
     * Also reached from decreaseTimesSuccess when the switch dialog may be closed or never built,
     * hence the null and showing checks.
     */
    private void switchToHandMode() {
        currentModel = 2;
        mCommonTitles.setRightTitle("手动录入模式");
        TrackManager.trackEvent("changeToHandComfirm");
        mCommonTitles.setRightIcon(R.mipmap.icon_change_config);
        resetMeasureState();
        if (connectDialog != null && connectDialog.isShowing()) {
            connectDialog.dismiss();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.hr_activity_change_config_info;
    }

    @Override
    public void initDatas() {
        // The fragment is created only in getAbGroupResult, so until that result arrives
        // surveyFragment is null and back goes straight to super.
        mPresenter.getAbGroup();
    }

    @Override
    public void getAbGroupResult(boolean isHasGroup) {
        this.hasAbGroup = isHasGroup;
        String currentModel = MeasureDistanceManager.getInstance().getCurrentModel();
        // The title switch is shown in "Both" mode when the area is not locked, or always in
        // "OnlyAuto"; the onlySee check below clears it again.
        if ((!lockArea && "Both".equals(currentModel)) || "OnlyAuto".equals(currentModel)) {
            // 有录入方式切换功能
            mCommonTitles.setRightIcon(R.mipmap.icon_change_config);
            if (this.currentModel == 2) {
                // 默认手动模式
                mCommonTitles.setRightTitle("手动录入模式");
            } else {
                mCommonTitles.setRightTitle("自动录入模式");
            }
        }
        if (onlySee) {
            mCommonTitles.setRightIcon(0);
            mCommonTitles.setRightTitle(null);
        }
        if (isHasGroup) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("measureRulesShow", 1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            TrackManager.trackEvent("MeasureRules", jsonObject);
        }
        MeasureHouseModel model = new MeasureHouseModel();
        // View-only callers get a read-only form.
        model.setEditable(!onlySee);
        model.setQuoteOrderId(quoteOrderId);
        model.setBusOppNum(busOppNum);
        model.setVillageId(villageId);
        model.setGetPriceNeedPop(true);
        QueryConfigModel configModel = new QueryConfigModel();
        configModel.setCityCode(UserPreferences.getCityCode());
        configModel.setKeeperId(UserPreferences.getUser_account());
        configModel.setConfigPlanId(configPlanId);
        surveyFragment = SurveyConfigurationNextFragment.newInstance(configModel, model);
        // commitAllowingStateLoss avoids the exception commit throws if this result arrives after
        // the activity state was saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, surveyFragment).commitAllowingStateLoss();
    }

    @Override
    public void submitApproveSucess(CheckoutSubmitApproveData checkoutSubmitApproveData) {
        // Null data or a missing dialog info does nothing, so the mode stays auto.
        if (checkoutSubmitApproveData != null && checkoutSubmitApproveData.getDialogInfo() != null) {
            // Type 1 submits an approval request (answered in submitApproveSuccess) and type 2
            // consumes a use (answered in decreaseTimesSuccess, which switches to hand); other
            // types are ignored.
            DialogManager.getInstance().handleApply(this, checkoutSubmitApproveData, (type, content) -> {
                switch (type) {
                    case 1:
                        mPresenter.submitApprove(busOppNum, content);
                        break;
                    case 2:
                        mPresenter.decreaseTimes(busOppNum);
                        break;
                    default:
                        break;
                }
            });
        }
    }

    @Override
    public void submitApproveSuccess(CheckoutSubmitApproveData.DialogInfoBean dialogInfoBean) {
        // Approval submission shows a confirmation but does not change the mode.
        DialogManager.getInstance().dissmissEditDialog();
        DialogManager.getInstance().showApplySubmitedDialog(this, dialogInfoBean);
    }

    @Override
    public void decreaseTimesSuccess() {
        DialogManager.getInstance().dismissInputDialog();
        switchToHandMode();
    }

    @Override
    public void onBackPressed() {
        // Unsaved form changes require confirmation before leaving.
        if (surveyFragment != null && surveyFragment.isChange()) {
            showExitConfirmDialog();
        } else {
            super.onBackPressed();
        }
    }

    private void showExitConfirmDialog() {
        CommonDialog dialog = new CommonDialog(this);
        dialog.setContent("修改信息未填写完成，返回后将不会进行保存，是否继续返回？");
        // The left button leaves the screen and the right one stays.
        dialog.setLeftButton("是");
        dialog.setRightButton("否");
        dialog.setOnClickDialogListener(new CommonDialog.OnDialogClickListener() {
            @Override
            public void onClickLeft() {
                dialog.dismiss();
                finish();
            }

            @Override
            public void onClickRight() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public String getBusOppStatus() {
        return busOppStatus;
    }

    public int getHasValidContract() {
        return hasValidContract;
    }

    public boolean isIsHasGroup(){
        return hasAbGroup;
    }

    /**
     * Holds 1 or 2 after any switch made here; before that it is the intent value.
     */
    public int getCurrentModel() {
        return currentModel;
    }

    public boolean isRenew() {
        return renew;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Shared manager data is cleared so the next screen does not inherit this survey's state.
        MeasureDistanceManager.getInstance().clearData();
        if (BlueDeviceManager.MC_SDK().mConnected()) {
            // The connected flag is cleared before disconnecting; the device is torn down only if
            // it was connected.
            BlueDeviceManager.MC_SDK().connected = false;
            BlueDeviceManager.MC_SDK().SDKdisConnect();
            BlueDeviceManager.MC_SDK().SDKunBindService();
            // Any exception from unregistering is printed and does not stop the teardown.
            try {
                BlueDeviceManager.MC_SDK().SDKunRegisterReceiver();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branch order matters: each OK result is taken by the first matching branch, and anything
        // unmatched falls through to the fragment.
        if (requestCode == 2021 && resultCode == RESULT_OK) {
            showSwitchModeDialog(false);
        } else if (requestCode == 105 && resultCode == RESULT_OK && data != null) {
            // A model extra other than 1 or 2 keeps the current mode but still unlocks the area
            // and resets measuring state.
            if (data.getIntExtra("model", -1) == 2) {
                currentModel = 2;
                mCommonTitles.setRightTitle("手动录入模式");
            } else if (data.getIntExtra("model", -1) == 1) {
                currentModel = 1;
                mCommonTitles.setRightTitle("自动录入模式");
            }
            MeasureDistanceManager.getInstance().setLockArea(false);
            mCommonTitles.setRightIcon(R.mipmap.icon_change_config);
            resetMeasureState();
        } else if (resultCode == RESULT_OK && data != null && data.getBooleanExtra("isChangeHand", false)) {
            if (connectDialog != null) {
                connectDialog.dismiss();
            }
            currentModel = 2;
            mCommonTitles.setRightTitle("手动录入模式");
            mCommonTitles.setRightIcon(R.mipmap.icon_change_config);
            resetMeasureState();
        } else if (requestCode == 300 && resultCode == RESULT_OK) {
            if (connectDialog != null) {
                connectDialog.dismiss();
            }
            if (data != null && data.getBooleanExtra("isChangeHand", false)) {
                currentModel = 2;
                mCommonTitles.setRightTitle("手动录入模式");
            } else {
                currentModel = 1;
                mCommonTitles.setRightTitle("自动录入模式");
            }
            mCommonTitles.setRightIcon(R.mipmap.icon_change_config);
            resetMeasureState();
        } else {
            // Non-OK results for the codes above, and all other codes, go to the fragment.
            if (surveyFragment != null) {
                surveyFragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void getBuildingInfoSuccess(BusOppPartDto partDto) {
        // No building info leaves busOppPart null, so requestLocation takes the appeal path.
        if (partDto == null) {
            busOppPart = null;
            requestLocation();
        } else {
            busOppPart = partDto;
            // Location checking waits until the address is geocoded, because it needs the building
            // coordinates.
            BusOppDetailHelper.getBusoppLatLng(busOppPart.getAddress(), (latitude, longitude) -> {
                this.longitude = longitude;
                this.latitude = latitude;
                requestLocation();
            });
        }
    }
}
