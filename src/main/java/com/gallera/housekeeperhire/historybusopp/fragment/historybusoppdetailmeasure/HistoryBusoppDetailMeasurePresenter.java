/*
 * Drives the actions of the measure section on a historical business-opportunity detail page,
 * turning button taps into gateway and Retrofit calls and reporting back through the View2
 * callbacks, EventBus events, dialogs or screen jumps. setBusoppDetail must come first, because it
 * stores the detail bean that every other path reads and caches the building's coordinates. The
 * longest chain starts at the survey input button: surveyButtonCheck asks the server whether the
 * click is allowed, checkOwnerMessage validates the owner's phone, requestLocationPermission
 * obtains a device location, checkLocationBeforeJump may warn through a dialog, and
 * jumpToBeforeRoomType opens the room-type page.
 */
package com.gallera.housekeeperhire.historybusopp.fragment.historybusoppdetailmeasure;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.baidu.location.BDLocation;
import com.jaltero.baselibrary.fragment.LoadingDialogFragment;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.godbase.ActivityJumper;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.commonlib.ui.dialog.TwoButtonDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.LocationPermissionUtils;
import com.gallera.housekeeperhire.api.AssignmentApi;
import com.gallera.housekeeperhire.api.HireApi;
import com.gallera.housekeeperhire.api.MeasureOrderApi;
import com.gallera.housekeeperhire.fragment.busoppdetail.BusOppDetailHelper;
import com.gallera.housekeeperhire.model.BusinessDetailLifeInfoBean;
import com.gallera.housekeeperhire.model.CheckOwnerMessageBean;
import com.gallera.housekeeperhire.model.GoodHouseSurveyOrderInfoBean;
import com.gallera.housekeeperhire.model.RefreshBusoppModel;
import com.gallera.housekeeperhire.model.SurveyAssignmentBean;
import com.gallera.housekeeperhire.model.SurveyButtonClickModel;
import com.gallera.housekeeperhire.model.busoppdetail.ShowWriteRemarkEvent;
import com.gallera.housekeeperhire.model.roomtype.SurveyModel;
import com.gallera.housekeeperhire.utils.JsonPutUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class HistoryBusoppDetailMeasurePresenter extends BasePresenter2<HistoryBusoppDetailMeasureContract.View2> implements HistoryBusoppDetailMeasureContract.Presenter {

    /**
     * Device location from the location callback; it stays null until one arrives, including on
     * the dialog's cancel path.
     */
    private BDLocation location;
    private TwoButtonDialog locationDialog;
    /**
     * Building coordinates cached by setBusoppDetail's callback; they remain 0.0 until that
     * callback runs.
     */
    private double latitude;
    private double longitude;
    /**
     * Detail bean that nearly every method dereferences without a null check, so it must be set
     * before any button handling.
     */
    private BusinessDetailLifeInfoBean busoppDetail;

    public HistoryBusoppDetailMeasurePresenter(HistoryBusoppDetailMeasureContract.View2 iView) {
        super(iView);
    }


    /**
     * Server-side gate for a survey button. Only a result of exactly 1 lets the local action run.
     * Any other value shows the server message and posts RefreshBusoppModel(true), so the page
     * reloads the state that blocked the click. A null body does nothing at all.
     */
    public void surveyButtonCheck(final String surveyOrderId, final String type) {

        JSONObject params = new JSONObject();
        params.put("buttonCode", type);
        params.put("surveyOrderId", surveyOrderId);
        params.put("villaFlag", busoppDetail.getBusOppInfo().getVillaFlag());
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.TOREAD_URL + "proprietor-zo-restful/surveyOrder/v2/button/click"
                , params, new ContextCallback<SurveyButtonClickModel>(mView.getMvpContext(), new ResponseParser2<SurveyButtonClickModel>(SurveyButtonClickModel.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, SurveyButtonClickModel data) {
                super.onSuccess(statusCode, data);
                if (data == null) {
                    return;
                }

                if (1 == data.getResult()) {
                    handleSurveyButton(type);
                } else {
                    ToastUtils2.showToast(data.getMessage());
                    EventBus.getDefault().post(new RefreshBusoppModel(true));
                }
            }
        });
    }

    /**
     * The type codes must match those sent to the server in surveyButtonCheck, and unknown codes
     * are ignored.
     */
    private void handleSurveyButton(String type) {

        switch (type) {
            case "surveyInfo_input":

                checkOwnerMessage("2", busoppDetail.getBusOppInfo().getBusOppId());


                break;
            case "surveyInfo_modifyTime":

                // Villa orders (villaFlag 1) that have survey info fetch the existing order first,
                // so the reschedule screen opens with its data; all other orders open it with
                // null.
                if (busoppDetail != null && busoppDetail.getBusOppInfo() != null && busoppDetail.getBusOppInfo().getVillaFlag() == 1 && busoppDetail.getSurveyInfo() != null) {
                    querySurveyOrderInfo(busoppDetail.getSurveyInfo().getSurveyOrderCode());
                } else {
                    BusOppDetailHelper.subscribeSurvey(mView.getMvpContext(), busoppDetail, true, null);
                }

                break;
            case "surveyInfo_cancel": //取消预约
                // This only asks the UI to collect a reason; the actual cancel request is
                // cancelSurveyOrder, which the fragment calls with that text.
                EventBus.getDefault().post(new ShowWriteRemarkEvent("取消原因"));
                break;

            case "cancel_measure": //取消实勘
                // The reasons arrive in the view's getCancelReasonSuccess, which therefore
                // presents the choice.
                getCancelReason();
                break;

            default:

        }
    }

    public void querySurveyOrderInfo(String surveyOrderCode) {
        JSONObject params = new JSONObject();
        params.put("surveyOrderCode", surveyOrderCode);
        getResponse(getService(HireApi.class).querySurveyOrderInfo(params), new ApiResultCallback<GoodHouseSurveyOrderInfoBean>() {
            @Override
            public void onNext(GoodHouseSurveyOrderInfoBean result) {
                BusOppDetailHelper.subscribeSurvey(mView.getMvpContext(), busoppDetail, true, result);
            }
        });
    }

    /**
     * On success only the view is notified; a failed request produces no callback here.
     */
    public void cancelSurveyOrder(String surveyOrderId, String busOppId, String cancelReason, int villaFlag) {  //取消预约
        JSONObject params = new JSONObject();
        params.put("keeperId", UserPreferences.getUser_account());
        params.put("busOppId", busOppId);
        JsonPutUtils.putNullValue(params, "surveyOrderId", surveyOrderId);
        params.put("cancelReason", cancelReason);
        params.put("villaFlag", villaFlag);
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.TOREAD_URL + "proprietor-zo-restful/surveyOrder/v2/cancel"
                , params, new ContextCallback<Object>(mView.getMvpContext(), new ResponseParser2<Object>(Object.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, Object data) {
                super.onSuccess(statusCode, data);
                mView.cancelSurveyOrderSuccess();
            }
        });
    }

    public void getCancelReason() {
        JSONObject params = new JSONObject();
        // The request is sent with an empty parameter object.
        getResponse(getService(MeasureOrderApi.class).cancelReason(params),
                new ApiResultCallback<List<String>>() {
                    @Override
                    public void onNext(List<String> result) {
                        mView.getCancelReasonSuccess(result);
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Errors are reported as a null list, so the view always gets exactly one
                        // callback and must handle null.
                        mView.getCancelReasonSuccess(null);
                    }
                }, true);
    }

    // 【复活】和【填写备注】之前要进行这个校验
    public void checkOwnerMessage(String interfaceType, final String busOppId) {
        // interfaceType selects the follow-up once the phone is valid: "1" and "0" open the remark
        // input with different titles, and "2" starts the location check for survey input. An
        // isValid of 0 shows the invalid-number dialog instead, whatever the type.
        JSONObject params = new JSONObject();
        params.put("busOppId", busOppId);
        params.put("interfaceType", interfaceType);
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.TOREAD_URL + "proprietor-zo-restful/bizopp/phoneBaseCheck", params, new ContextCallback<CheckOwnerMessageBean>(mView.getMvpContext(), new ResponseParser2<CheckOwnerMessageBean>(CheckOwnerMessageBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int i, CheckOwnerMessageBean checkOwnerMessageBean) {
                super.onSuccess(i, checkOwnerMessageBean);
                if (checkOwnerMessageBean == null) {
                    return;
                }

                if (0 == checkOwnerMessageBean.getIsValid()) { //手机号码无效 1有效 0无效
                    BusOppDetailHelper.showInValidDialog(mView.getMvpContext(), checkOwnerMessageBean, busoppDetail);
                } else {
                    if ("1".equals(interfaceType)) { //复活
                        EventBus.getDefault().post(new ShowWriteRemarkEvent("复活原因"));
                    } else if ("0".equals(interfaceType)) {//备注
                        EventBus.getDefault().post(new ShowWriteRemarkEvent("写备注"));
                    } else if ("2".equals(interfaceType)) {
                        requestLocationPermission();
                    }
                }
            }
        });
    }


    /**
     * Only ownerPhoneFlag influences the outcome.
     */
    public void checkFirstFollowPageCompleted(String ownerPhoneFlag, String firstFollowFlag) {

        handleFollowPageStatus(ownerPhoneFlag);
    }

    private void handleFollowPageStatus(String ownerPhoneFlag) {
        // ownerPhoneFlag must not be null. "2" goes through the server gate as a survey input
        // click, "3" opens the survey subscription directly with no order data, and any other
        // value does nothing.
        if (ownerPhoneFlag.equals("2")) {
            surveyButtonCheck(busoppDetail.getSurveyInfo().getId(), "surveyInfo_input");
        } else if (ownerPhoneFlag.equals("3")) {
            BusOppDetailHelper.subscribeSurvey(mView.getMvpContext(), busoppDetail, false, null);
        }
    }

    private void checkLocationBeforeJump(final double latitude, final double longitude) {
        // The distance check applies only while no survey record exists yet, with a missing survey
        // info counted as no record. When it fails, the warning dialog's callback still continues
        // to the room-type page, so the warning never blocks the jump.
        if (HousekeeperUtils.isEmpty(busoppDetail.getSurveyInfo() == null ? "" : busoppDetail.getSurveyInfo().getSurveyRecordId()) && !BusOppDetailHelper.checkLocation(latitude, longitude, busoppDetail.getBusOppHousePartInfo(), location)) {
            BusOppDetailHelper.showNotSurveyLocationDialog(mView.getMvpContext(), () -> jumpAfterLocationCheck(latitude, longitude));
        } else {
            jumpToBeforeRoomType(latitude, longitude);
        }
    }

    private void jumpAfterLocationCheck(double latitude, double longitude) {
        jumpToBeforeRoomType(latitude, longitude);
    }

    /**
     * 使用已缓存的机会点经纬度进行坐标校验
     */
    private void checkCachedLocation() {
        // Uses the cached building coordinates, so if getBusoppLatLng has not reported yet, 0,0 is
        // passed on.
        checkLocationBeforeJump(latitude, longitude);
    }

    public void setBusoppDetail(BusinessDetailLifeInfoBean businessDetailInfoBean) {
        this.busoppDetail = businessDetailInfoBean;
        // Coordinates come back through a callback and are stored in fields, which is why the
        // location flow later reads the fields instead of the bean.
        BusOppDetailHelper.getBusoppLatLng(busoppDetail.getBusOppInfo().getBuildingLocation(),
                (latitude, longitude) -> {
                    storeLatLng(latitude, longitude);
                });
    }

    /**
     * 保存当前机会点经纬度信息
     */
    private void storeLatLng(final double latitude, final double longitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    /**
     * 打开验勘校验房型页面
     */
    private void jumpToBeforeRoomType(double latitude, double longitude) {
        Bundle bundle = new Bundle();

        // location can be null here when the user dismissed the location dialog, and the model is
        // built from it either way.
        bundle.putSerializable("beforeRoomTypeModel", SurveyModel.getBeforeRoomTypeModel(busoppDetail, location, latitude, longitude, true));
        bundle.putString("flowType", busoppDetail.getBusOppInfo().getFlowType());
        if (busoppDetail.getSurveyInfo() != null) {
            // surveyRecordCode is added only when survey info exists, so the target page must cope
            // with its absence.
            bundle.putString("surveyRecordCode", busoppDetail.getSurveyInfo().getSurveyRecordCode());
        }
        ActivityJumper.jumpToActivity(mView.getMvpContext(),  "zaldevexCustomer://zrBusOPPModule/BeforeRoomTypeActivity", bundle);
    }

    /**
     * 检查定位权限，可用时开始定位，否则提示前往设置.
     */
    private void requestLocationPermission() {
        // The permission helper and the dialogs need a FragmentActivity; any other context ends
        // the flow silently.
        if (!(mView.getMvpContext() instanceof FragmentActivity)) {
            return;
        }

        FragmentActivity activity = (FragmentActivity) mView.getMvpContext();
        if (activity == null) {
            return;
        }
        // Result 0 means location can be fetched; 1 and 2 show dialogs telling the user to enable
        // GPS or to grant the location permission. Other values do nothing.
        final int result = LocationPermissionUtils.checkLocationPermission(activity);
        switch (result) {
            case 0:
                BusOppDetailHelper.initLocation(activity, bdLocation -> onLocationReceived(bdLocation));

                break;
            case 1:
                showLocationDialog(activity, "位置信息获取失败，请在设置中打开gps定位，不然会影响指标达成哦");
                break;
            case 2:
                showLocationDialog(activity, "超级Z.O没有定位权限，请在设置中打开位置权限以完成本次真实实勘哦~");
                break;
            default:

        }
    }

    /**
     * Runs when a device fix arrives: it stores the fix, closes the loading dialog and resumes the
     * check with the cached building coordinates.
     */
    private void onLocationReceived(BDLocation bdLocation) {
        this.location = bdLocation;
        LoadingDialogFragment.myDismiss();
        checkCachedLocation();
    }

    private void showLocationDialog(final FragmentActivity context, String message) {
        // The dialog is kept in a field so the click handler can dismiss it.
        locationDialog = new TwoButtonDialog(context, message, "取消", "前往设置", v -> onLocationDialogClick(context, v));
        locationDialog.show();
    }

    private void onLocationDialogClick(FragmentActivity context, View v) {
        switch (v.getId()) {
            // This button dismisses the dialog and continues with coordinates 0,0 and no device
            // location, so the page can still open. The other button opens system location
            // settings (the app's settings when the permission is missing) and ends the flow there.
            case R.id.tv_cancel:
                locationDialog.dismiss();
                checkLocationBeforeJump(0,0);
                break;
            // The permission is checked again at tap time, so the settings screen matches the
            // current state rather than the one that opened the dialog.
            case R.id.tv_ok:
                // 跳转系统定位设置页面
                context.startActivity(LocationPermissionUtils.checkLocationPermission(context) == 2
                        ? new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, android.net.Uri.fromParts("package", context.getPackageName(), null))
                        : new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                locationDialog.dismiss();
                break;
        }
        // Reports the click to Sensors Data analytics for both buttons, since it runs after the
        // switch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    /**
     * The view receives exactly one result: true only when the measureRules variant name is
     * "yesMeasureRules". A null result, missing rules or an error all give false.
     */
    public void getAbGroup(){
        JSONObject params = new JSONObject();
        params.put("identifier", UserPreferences.getUser_account());
        getResponse(getService(AssignmentApi.class).getAbGroup(params), new ApiResultCallback<SurveyAssignmentBean>() {
                @Override
                    public void onNext(SurveyAssignmentBean result) {

                if (result!=null && result.getMeasureRules()!=null){


                    mView.getAbGroupResult("yesMeasureRules".equals(result.getMeasureRules().getVariantName()));

                }else {
                    mView.getAbGroupResult(false);
                }
                }

                @Override
                public void onError(ApiException e) {
                    super.onError(e);
                    mView.getAbGroupResult(false);
                }
            },true);

    }
}
