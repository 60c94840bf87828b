/*
 * Lets the user pick automatic measuring with a rangefinder device or manual entry for a business
 * opportunity, then passes the choice on. Choosing auto starts a chain: get the building info,
 * geocode its address, check the location permission, get a location fix, compare it with the
 * building, then open the device-connection screen or a location appeal. Choosing manual first
 * looks for unreported inaccurate measurements and, when the current mode is "OnlyAuto", goes
 * through an approval step. Each step continues from a view callback or from onActivityResult
 * (request codes 100 and 2021). finishWithModel ends every path, either by returning a result or
 * by opening the next screen with the incoming extras.
 */
package com.gallera.housekeeperhire.busopp.measuredistance;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.jaltero.baselibrary.fragment.LoadingDialogFragment;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.gallera.commonlib.ui.dialog.TwoButtonDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.ViewHelper;
import com.gallera.commonlib.utils.LocationPermissionUtils;
import com.gallera.housekeeperhire.fragment.busoppdetail.BusOppDetailHelper;
import com.gallera.housekeeperhire.measuredistance.MeasureDistanceManager;
import com.gallera.housekeeperhire.model.BusOppPartDto;
import com.gallera.housekeeperhire.model.measuredata.SurveyErrorCountModel;
import com.gallera.housekeeperhire.model.measuredistance.CheckoutSubmitApproveData;
import com.gallera.housekeeperhire.model.measuredistance.RefreshModel;
import com.gallera.housekeeperhire.model.measuredistance.SurplusTimeAndApproveNodeData;
import com.gallera.housekeeperhire.utils.DialogManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ModelChangeActivity extends GodActivity<MeasureDistancePresenter> implements MeasureDistanceContract2.View2 {
    @BindView(16335)
    ZOTextView mTvNameApproval;
    /**
     * 1 when the measuring manager reports "OnlyAuto", otherwise 0; it decides whether remaining
     * times are loaded and whether manual use needs approval.
     */
    private int currentModel;
    private String busOppNum;
    /**
     * Kept so onLocationDialogClick can dismiss the dialog that was shown.
     */
    private TwoButtonDialog dialog;
    /**
     * Stays null until getBuildingInfoSuccess gets data; while it is null, onLocationReceived
     * submits an appeal instead of checking the distance.
     */
    private BusOppPartDto buildingInfo;
    /**
     * Set from geocoding the building address; these stay 0.0 when no building info came back.
     */
    private double buildingLongitude;
    private double buildingLatitude;
    /**
     * Set only when no times remain and an approver exists; while it is empty, tapping the
     * approver name does nothing.
     */
    private String approvePhone;
    @BindView(17536)
    ZOTextView mTvZhuAuto;
    @BindView(17537)
    ZOTextView mTvZhuHand;
    @BindView(15445)
    ZOTextView mTvCountNum;
    @BindView(17407)
    ZOTextView mTvUseCountNum;
    @BindView(13355)
    LinearLayout mLlApproval;
    /**
     * Chooses the screen that finishWithModel opens when the activity was not started from a
     * survey.
     */
    private boolean toChangeConfig;
    private boolean fromSurvey;
    /**
     * The latest location fix; openLocationAppeal reads its coordinates.
     */
    private BDLocation location;
    private String surveyRecordCode;

    @Override
    public MeasureDistancePresenter getPresenter() {
        return new MeasureDistancePresenter(this);
    }

    @Override
    public void fetchIntents() {
        // Every extra has a default, so a missing key gives false or null instead of failing.
        toChangeConfig = getIntent().getBooleanExtra("toChangeConfig", false);
        busOppNum = getIntent().getStringExtra("busOppNum");
        fromSurvey = getIntent().getBooleanExtra("fromSurvey", false);
        surveyRecordCode = getIntent().getStringExtra("surveyRecordCode");
    }

    @Override
    public void initDatas() {
        // Any mode other than "OnlyAuto", including null, counts as 0.
        if ("OnlyAuto".equals(MeasureDistanceManager.getInstance().getCurrentModel())) {
            currentModel = 1;
        } else {
            currentModel = 0;
        }
        if (currentModel == 1) {
            // Only in OnlyAuto mode are the remaining times and the approver loaded for display.
            mPresenter.surplusTimeAndApproveNode(busOppNum, true);
        }
    }

    @Override
    public boolean isRegistEvent() {
        return true;
        
    }

    @OnClick({12066, 12106, 16335})
    public void onViewClicked(View view) {
        // Branches on the clicked id: the auto button, the manual button or the approver name.
        // Other ids do nothing.
        int i = view.getId();
        if (i == R.id.on_view_clicked) {
            MeasureDistanceManager.getInstance().trackMeasureModeChoose(true);
            // If building info survives from an earlier attempt, go straight to locating;
            // otherwise fetch it, and getBuildingInfoSuccess then calls requestLocation.
            if (buildingInfo!=null){
                requestLocation();
            }else {
                mPresenter.getBuildingInfo(busOppNum);
            }
        } else if (i == R.id.on_view_clicked_3) {
            MeasureDistanceManager.getInstance().trackMeasureModeChoose(false);
            // Manual mode first asks for the count of unreported inaccurate measurements;
            // surveyErrorCountSuccess continues from there.
            mPresenter.surveyErrorCount();
        } else if (i == R.id.tv_name_approval) {
            // Dials the approver only when surplusTimeAndApproveNodeSucess has stored a phone
            // number.
            if (!HousekeeperUtils.isEmpty(approvePhone)) {
                ViewHelper.callContactsPhone(ModelChangeActivity.this,approvePhone);
            }
        }
    }

    @Override
    public void surveyErrorCountSuccess(SurveyErrorCountModel model) {
        // The dialog needs both a positive count and a record id, because its right button opens
        // that record. Example: count 3 with no title from the server gives a title built around
        // "3". Otherwise the flow moves on to the approval check.
        if (model.getCount() > 0 && !HousekeeperUtils.isEmpty(model.getCheckRecordId())) {
            CommonDialog commonDialog = new CommonDialog(mContext);
            commonDialog.setLeftButton("取消");
            commonDialog.setRightButton("去反馈");
            commonDialog.setContent(HousekeeperUtils.isEmpty(model.getContent()) ? "请在反馈量房不准确原因后，再使用手动模式进行录入" : model.getContent());
            commonDialog.setTitle(HousekeeperUtils.isEmpty(model.getTitle()) ? "您有"+model.getCount()+"条"+"未反馈的量房不准确记录" : model.getTitle());
            commonDialog.setOnClickDialogListener(new CommonDialog.OnDialogClickListener() {
                @Override
                public void onClickLeft() {commonDialog.dismiss(); }
                @Override
                public void onClickRight() {
                    // After the feedback screen opens, this activity does not carry on to manual
                    // mode; the user has to choose again.
                    commonDialog.dismiss();
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("checkRecordId",model.getCheckRecordId());
                    bundle1.putString("address",model.getAdminAddress());
                    ActivityRouter.open(mContext,"zaldevexCustomer://zrBusOPPModule/HireMeasureDataDetailActivity",bundle1);
                }
            });
            commonDialog.show();
        }else {
            checkApprovalState();
        }
    }


    private void checkApprovalState() {
        // In OnlyAuto mode, manual use must pass the approval check; in any other mode the
        // activity finishes with manual straight away.
        if (currentModel == 1) {
            mPresenter.checkoutSubmitApprove(busOppNum);
        } else {
            finishWithModel(false);
        }
    }

    private void requestLocation() {
        // State 0 starts locating; states 1 and 2 show a dialog with a settings button; any other
        // value does nothing.
        int state = LocationPermissionUtils.checkLocationPermission(ModelChangeActivity.this);
        switch (state){
            case 0:
                BusOppDetailHelper.initLocation(ModelChangeActivity.this, location -> ModelChangeActivity.this.onLocationReceived(location));
                break;
            case 1:
                showLocationErrorDialog("位置信息获取失败，请在设置中打开GPS定位，否则无法使用测距仪");
                break;
            case 2:
                showLocationErrorDialog("超级Z.O没有定位权限，请在设置中打开位置权限，否则无法使用测距仪");
                break;
                
        }
    }

    private void onLocationReceived(BDLocation result) {
        // Stores the fix for openLocationAppeal. Without building info, an appeal with the current
        // coordinates is submitted; with it, checkLocation decides between connecting and an
        // out-of-range dialog whose confirm button opens the appeal screen.
        location=result;
        LoadingDialogFragment.myDismiss();
        //定位结束，判断定位结果和楼盘信息进行比较
        if (buildingInfo == null) {
            //提交定位申诉，进入测距仪
            mPresenter.submitLocationAppeal(busOppNum, String.valueOf(location.getLongitude()), String.valueOf(location.getLatitude()));
        } else if (BusOppDetailHelper.checkLocation(buildingLatitude, buildingLongitude, buildingInfo, location)) {
            // The fix is within range of the building's geocoded point, so the device screen opens
            // directly.
            startConnectDevice();
        } else {
            //提示对话框
            BusOppDetailHelper.showOutOfDistanceDialog(ModelChangeActivity.this, () -> openLocationAppeal());
        }
    }

    private void openLocationAppeal() {
        // Reached only from the out-of-range branch, so buildingInfo and location are both set
        // here. A RESULT_OK under code 2021 leads to startConnectDevice in onActivityResult.
        Bundle appealBundle = new Bundle();
        appealBundle.putString("busOppNum", busOppNum);
        appealBundle.putString("gpsLatitude", String.valueOf(location.getLatitude()));
        appealBundle.putString("gpsLongitude", String.valueOf(location.getLongitude()));
        appealBundle.putSerializable("examplePictures", buildingInfo.getExamplePictures());
        appealBundle.putString("buildingLongitude", String.valueOf(buildingInfo.getLongitude()));
        appealBundle.putString("buildingLatitude", String.valueOf(buildingInfo.getLatitude()));
        ActivityRouter.openForResult(mContext, "zaldevexCustomer://zrUserModule/HireLocationAppealActivity", appealBundle, 2021);
    }

    private void showLocationErrorDialog(String locationMsg) {
        dialog = new TwoButtonDialog(ModelChangeActivity.this, locationMsg, "取消", "前往设置", view -> onLocationDialogClick(view));
        dialog.show();
    }

    private void onLocationDialogClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            dialog.dismiss();
        } else if (id == R.id.tv_ok) {
            // Checks the permission again at click time: state 2 opens this app's details
            // settings, and any other state opens location source settings.
            startActivity(LocationPermissionUtils.checkLocationPermission(this) == 2
                    ? new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null))
                    : new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            dialog.dismiss();
        }
        // The analytics click tracking runs for any click, including ids that match neither
        // button.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void startConnectDevice() {
        // Below Android 5.0 (API 21) only a toast is shown; otherwise the device screen opens for
        // result under code 100.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            Bundle bundle = new Bundle();
            bundle.putString("busOppNum", busOppNum);
            ActivityRouter.openForResult(this, "zaldevexCustomer://zrBusOPPModule/HireConnectDeviceActivity", bundle, 100);
        }else{
            ToastHelper.showToast("当前手机版本不支持自动测量");
        }
    }

    private void finishWithModel(boolean isAuto) {
        // Both hint views are hidden before the activity leaves.
        mTvZhuAuto.setVisibility(View.GONE);
        mTvZhuHand.setVisibility(View.GONE);
        // Started from a survey, the result "model" is 1 for auto and 2 for manual. Otherwise the
        // incoming extras gain "currentModel" and are forwarded. If the intent has no extras,
        // nothing opens and the activity stays.
        if (fromSurvey) {
            setResult(Activity.RESULT_OK, new Intent().putExtra("model", isAuto ? 1 : 2));
            finish();
        } else {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                bundle.putInt("currentModel", isAuto ? 1 : 2);
                if (toChangeConfig) {
                    ActivityRouter.open(ModelChangeActivity.this, "zaldevexCustomer://zrBusOPPModule/HireChangeConfigInfoActivity", bundle);
                } else {
                    bundle.putString("flowType", "base");
                    ActivityRouter.open(ModelChangeActivity.this, "zaldevexCustomer://zrRenewBusOppModule/NewSurveyActivity", bundle);
                }
                finish();
            }
        }
    }

    @Override
    public void surplusTimeAndApproveNodeSucess(SurplusTimeAndApproveNodeData data) {
        // Example: 0 remaining, 3 used and 3 in total gives "申请使用(3/3)", with the approver shown
        // if the server sent one. Any other count shows "可用N次" and hides the approver row.
        int surplusTimes = data.getSurplusTimes();
        if (surplusTimes == 0) {
            mTvCountNum.setVisibility(View.GONE);
            mTvUseCountNum.setVisibility(View.VISIBLE);
            mTvUseCountNum.setText("申请使用" + "(" + data.getAlreadyUserTimes() + "/" + data.getTotalTimes() + ")");
            if (data.getApproveNode() != null) {
                approvePhone = data.getApproveNode().getApprovePhone();
                mLlApproval.setVisibility(View.VISIBLE);
                mTvNameApproval.setText(data.getApproveNode().getApproveName() + "(" + data.getApproveNode().getApprovePhone() + ")");
            } else {
                mLlApproval.setVisibility(View.GONE);
            }
        } else {
            mLlApproval.setVisibility(View.GONE);
            mTvCountNum.setVisibility(View.VISIBLE);
            mTvUseCountNum.setVisibility(View.GONE);
            mTvCountNum.setText("可用" + surplusTimes + "次");
        }
    }

    @Override
    public void submitApproveSucess(CheckoutSubmitApproveData approveData) {
        // Without dialog info nothing happens, and the user stays on this screen.
        if (approveData != null && approveData.getDialogInfo() != null) {
            DialogManager.getInstance().handleApply(ModelChangeActivity.this, approveData, (type, reason) -> ModelChangeActivity.this.onApproveDialogAction(type, reason));
        }
    }

    private void onApproveDialogAction(int type, String reason) {
        // Type 1 submits an approval with the typed reason, and type 2 uses up one time. Other
        // types are ignored.
        if (type == 1) {
            mPresenter.submitApprove(busOppNum, reason);
        } else if(type==2){
            mPresenter.decreaseTimes(busOppNum);
        }
    }


    @Override
    public void decreaseTimesSuccess() {
        // Once a time has been used, manual mode goes ahead.
        DialogManager.getInstance().dismissInputDialog();
        finishWithModel(false);
    }

    @Override
    public void getBuildingInfoSuccess(BusOppPartDto buildingInfo) {
        // Null building info still leads to locating, and onLocationReceived then submits an
        // appeal.
        if (buildingInfo == null) {
            this.buildingInfo = null;
            requestLocation();
        } else {
            this.buildingInfo = buildingInfo;
            // The address is geocoded, and the callback stores the coordinates before requesting a
            // location.
            BusOppDetailHelper.getBusoppLatLng(this.buildingInfo.getAddress(), (latitude, longitude) -> ModelChangeActivity.this.onBuildingLatLngReceived(latitude, longitude));
        }
    }

    private void onBuildingLatLngReceived(double latitude, double longitude) {
        // The callback passes latitude first, and the fields are assigned to match.
        buildingLongitude = longitude;
        buildingLatitude = latitude;
        requestLocation();
    }

    @Override
    public void submitLocationAppealSuccess() {
        // The appeal was accepted, so go on to connect the device.
        startConnectDevice();
    }

    @Override
    public void submitApproveSuccess(CheckoutSubmitApproveData.DialogInfoBean dialogInfo) {
        // Counts are reloaded with the false flag and a "submitted" dialog is shown; the activity
        // stays open to wait.
        DialogManager.getInstance().dissmissEditDialog();
        mPresenter.surplusTimeAndApproveNode(busOppNum,false);
        DialogManager.getInstance().showApplySubmitedDialog(ModelChangeActivity.this,dialogInfo);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK counts. Under code 100, missing data or no "isChangeHand" flag means
        // auto, and a true flag means manual. Under code 2021, the appeal is done, so the device
        // screen opens.
        if(resultCode== Activity.RESULT_OK){
            if(requestCode== 100){
                finishWithModel(data==null||!data.getBooleanExtra("isChangeHand", false));
            } else if(requestCode== 2021){
                startConnectDevice();
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshModel(RefreshModel event) {
        // The RefreshModel event reloads the counts with the same call initDatas uses.
        if (event != null) {
            if (event.isRefresh) {
                mPresenter.surplusTimeAndApproveNode(busOppNum, true);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.model_change_activity;
    }


}
