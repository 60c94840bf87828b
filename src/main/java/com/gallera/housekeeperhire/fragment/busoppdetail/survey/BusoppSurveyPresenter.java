/*
 * Presenter for the survey section of a business-opportunity detail screen. It checks survey
 * button clicks with the gateway, cancels survey orders, loads cancel reasons, validates owner
 * information and reads an A/B group flag, then reports results to the view or posts EventBus
 * events. The business detail stored by setBusoppDetail is shared state that almost every method
 * dereferences, so it must be set before any other call. Entering survey data follows a chain:
 * first-follow check, button check, owner-message check, location permission, device location,
 * distance check, and finally the room-type screen.
 */
package com.gallera.housekeeperhire.fragment.busoppdetail.survey;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.baidu.location.BDLocation;
import com.jaltero.baselibrary.fragment.LoadingDialogFragment;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.godbase.ActivityJumper;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.gallera.commonlib.ui.dialog.TwoButtonDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.LocationPermissionUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.api.AssignmentApi;
import com.gallera.housekeeperhire.api.HireApi;
import com.gallera.housekeeperhire.api.MeasureOrderApi;
import com.gallera.housekeeperhire.api.OwnerHouseApi;
import com.gallera.housekeeperhire.fragment.busoppdetail.BusOppDetailHelper;
import com.gallera.housekeeperhire.model.BusinessDetailLifeInfoBean;
import com.gallera.housekeeperhire.model.CheckOwnerMessageBean;
import com.gallera.housekeeperhire.model.GoodHouseSurveyOrderInfoBean;
import com.gallera.housekeeperhire.model.RefreshBusoppModel;
import com.gallera.housekeeperhire.model.SurveyAssignmentBean;
import com.gallera.housekeeperhire.model.SurveyButtonClickModel;
import com.gallera.housekeeperhire.model.busoppdetail.ShowWriteRemarkEvent;
import com.gallera.housekeeperhire.model.ownerhouse.CheckFirstFollowPageCompletedModel;
import com.gallera.housekeeperhire.model.roomtype.SurveyModel;
import com.gallera.housekeeperhire.utils.JsonPutUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class BusoppSurveyPresenter extends BasePresenter2<BusoppDetailSurveyContract.BusoppDetailSurveyView> implements BusoppDetailSurveyContract.BusoppDetailSurveyPresenter {
    /**
     * Set only by setBusoppDetail. Most request builders call getBusOppInfo() on it without a null
     * check, so calling them before setBusoppDetail fails.
     */
    private BusinessDetailLifeInfoBean businessDetail;
    /**
     * Device fix from the most recent location callback. It stays null until one arrives and is
     * passed to both the distance check and the room-type model.
     */
    private BDLocation currentLocation;
    /**
     * Building coordinates of the business opportunity, filled by the asynchronous callback
     * started in setBusoppDetail. Until that callback runs they keep the default 0.0.
     */
    private double longitude, latitude;
    /**
     * Kept as a field so the click handler can dismiss the dialog that was shown. Each
     * showLocationDialog call replaces it.
     */
    private TwoButtonDialog locationDialog;
    /**
     * When false, checkFirstFollowPageCompleted skips its server request and goes straight to the
     * survey step.
     */
    private boolean firstFollowEnabled;

    public BusoppSurveyPresenter(BusoppDetailSurveyContract.BusoppDetailSurveyView view) {
        super(view);
    }

    /**
     * Asks the gateway whether this button click is allowed for the survey order. A result of 1
     * runs the button's local action through handleButtonCode. Any other result shows the server
     * message and posts RefreshBusoppModel(true) so the detail can refresh. A null entity ends the
     * call without feedback.
     */
    @Override
    public void surveyButtonCheck(final String id, final String buttonCode) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("buttonCode", buttonCode);
        jsonObject.put("surveyOrderId", id);
        jsonObject.put("villaFlag", businessDetail.getBusOppInfo().getVillaFlag());

        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.gatewayUrl + "proprietor-zo-restful/surveyOrder/v2/button/click", jsonObject, new ContextCallback<SurveyButtonClickModel>(mView.getMvpContext(), new ResponseParser2<SurveyButtonClickModel>(SurveyButtonClickModel.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, SurveyButtonClickModel entity) {
                super.onSuccess(statusCode, entity);
                if (entity == null) {
                    return;
                } else {
                    if (1 == entity.getResult()) {
                        handleButtonCode(buttonCode);
                    } else {
                        ToastUtils2.showToast(entity.getMessage());
                        EventBus.getDefault().post(new RefreshBusoppModel(true));
                    }
                }

            }
        });
    }

    /**
     * Dispatches on the button code that the gateway just approved. Codes not listed here do
     * nothing.
     */
    private void handleButtonCode(String buttonCode) {
        switch (buttonCode) {
            case "cancel_measure":
                getCancelReason();
                break;
            case "surveyInfo_cancel":
                EventBus.getDefault().post(new ShowWriteRemarkEvent("取消原因"));
                break;
            // For a villa (flag 1) that has survey info, the existing survey order is fetched
            // first so the rescheduling flow receives it. In every other case the flow opens at
            // once with null order info.
            case "surveyInfo_modifyTime":
                if (businessDetail != null
                        && businessDetail.getBusOppInfo() != null
                        && businessDetail.getBusOppInfo().getVillaFlag() == 1
                        && businessDetail.getSurveyInfo() != null) {
                    querySurveyOrderInfo(businessDetail.getSurveyInfo().getSurveyOrderCode());
                } else {
                    BusOppDetailHelper.subscribeSurvey(mView.getMvpContext(), businessDetail, true, null);
                }
                break;
            // Interface type "2" makes checkOwnerMessage continue into the location-permission
            // flow once the owner data is valid.
            case "surveyInfo_input":
                checkOwnerMessage("2", businessDetail.getBusOppInfo().getBusOppId());
                break;
        }
    }

    /**
     * The fetched order bean becomes the last argument of subscribeSurvey. No error handler is
     * overridden here, so on failure the subscription screen is not opened from this path.
     */
    public void querySurveyOrderInfo(String surveyOrderCode) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("surveyOrderCode", surveyOrderCode);
        getResponse(getService(HireApi.class).querySurveyOrderInfo(jsonObject), new ApiResultCallback<GoodHouseSurveyOrderInfoBean>() {
            @Override
            public void onNext(GoodHouseSurveyOrderInfoBean responseBean) {
                BusOppDetailHelper.subscribeSurvey(mView.getMvpContext(), businessDetail, true, responseBean);
            }
        });

    }

    /**
     * The keeper id comes from the logged-in account, and the order id goes through
     * JsonPutUtils.putNullValue. The view is told of success only from the gateway success
     * callback.
     */
    @Override
    public void cancelSurveyOrder(String orderId, String busoppId, String cancelReason, int villaFlag) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("keeperId", UserPreferences.getUser_account());
        jsonObject.put("busOppId", busoppId);
        JsonPutUtils.putNullValue(jsonObject, "surveyOrderId", orderId);
        jsonObject.put("cancelReason", cancelReason);
        jsonObject.put("villaFlag", villaFlag);
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.gatewayUrl + "proprietor-zo-restful/surveyOrder/v2/cancel", jsonObject, new ContextCallback<Object>(mView.getMvpContext(), new ResponseParser2<Object>(Object.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, Object entity) {
                super.onSuccess(statusCode, entity);

                mView.cancelSurveyOrderSuccess();
            }
        });
    }

    /**
     * Sends an empty request body. On error the view still receives getCancelReasonSuccess, but
     * with null, so the view must handle a null list.
     */
    @Override
    public void getCancelReason() {
        JSONObject jsonObject1 = new JSONObject();
        getResponse(getService(MeasureOrderApi.class).cancelReason(jsonObject1), new ApiResultCallback<List<String>>() {
            @Override
            public void onNext(List<String> results) {
                mView.getCancelReasonSuccess(results);
            }


            @Override
            public void onError(ApiException e) {
                mView.getCancelReasonSuccess(null);
            }
        }, true);

    }

    /**
     * The server first checks the owner's phone data. When isValid is 0 an invalid-data dialog is
     * shown and nothing else happens. Otherwise intentType picks the next step: "1" asks for a
     * revival reason, "0" asks for a remark, and "2" starts survey data entry by requesting
     * location permission. Any other value does nothing.
     */
    @Override
    public void checkOwnerMessage(final String intentType, String busOppId) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("busOppId", busOppId);
        jsonObject.put("interfaceType", intentType);
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.gatewayUrl + "proprietor-zo-restful/bizopp/phoneBaseCheck", jsonObject, new ContextCallback<CheckOwnerMessageBean>(mView.getMvpContext(), new ResponseParser2<CheckOwnerMessageBean>(CheckOwnerMessageBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, CheckOwnerMessageBean entity) {
                super.onSuccess(statusCode, entity);
                if (entity == null) {
                    return;
                } else {
                    if (entity.getIsValid() == 0) {//不合法
                        BusOppDetailHelper.showInValidDialog(mView.getMvpContext(), entity, businessDetail);
                    } else {
                        if ("1".equals(intentType)) {
                            //复活原因
                            EventBus.getDefault().post(new ShowWriteRemarkEvent("复活原因"));
                        } else if ("0".equals(intentType)) {
                            //备注
                            EventBus.getDefault().post(new ShowWriteRemarkEvent("写备注"));
                        } else if ("2".equals(intentType)) {
                            //录入调研数据
                            requestLocationPermission();
                        }
                    }
                }
            }


        });

    }

    /**
     * With the first-follow flag on, the server reports whether the first-follow questionnaire is
     * complete. For example, isCompleted "0" with an empty prompt opens the questionnaire
     * directly. "0" with a prompt first shows a confirm dialog. Any other value, or the flag being
     * off, continues with handleSurveyStep, so step "2" goes on to the data-entry button check.
     */
    public void checkFirstFollowPageCompleted(String surveyStep, String ownerPortraitId) {
        if(firstFollowEnabled){
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type", surveyStep);
            jsonObject.put("ownerPortraitId", ownerPortraitId);
            jsonObject.put("busOppNum", businessDetail.getBusOppInfo().getBusOppNum());
            getResponse( getService(OwnerHouseApi.class).checkFirstFollowPageCompleted(jsonObject), new ApiResultCallback<CheckFirstFollowPageCompletedModel>() {
                @Override
                public void onNext(CheckFirstFollowPageCompletedModel model) {
                    // The server sends isCompleted as a string, so it is compared with "0". A null
                    // model would throw here.
                    if("0".equals(model.getIsCompleted())){
                        if (!HousekeeperUtils.isEmpty(model.getPromptMessage())) {
                            CommonDialog dialog = new CommonDialog(mView.getMvpContext());
                            dialog.setContent(model.getPromptMessage());
                            dialog.setLeftButton("暂不修改");
                            dialog.setRightButton("立即修改");
                            // The left button only closes the dialog and does not continue to the
                            // survey step. The right button opens the questionnaire with the same
                            // extras as the branch without a prompt.
                            dialog.setOnClickDialogListener(new CommonDialog.OnDialogClickListener() {
                                @Override
                                public void onClickLeft() {
                                    dialog.dismiss();
                                }

                                @Override
                                public void onClickRight() {
                                    dialog.dismiss();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("busOppNum",businessDetail.getBusOppInfo().getBusOppNum());
                                    bundle.putString("busOppId", businessDetail.getBusOppInfo().getBusOppId());
                                    bundle.putString("ownerPortraitId",businessDetail.getOwnerPortrait().getOwnerPortraitId());
                                    bundle.putString("houseId",businessDetail.getBusOppInfo().getHouseId());
                                    bundle.putString("villageId",businessDetail.getBusOppInfo().getVillageId());
                                    bundle.putInt("villaFlag",businessDetail.getBusOppInfo().getVillaFlag());
                                    // Only this path checks the context, since the click can come
                                    // after the view has gone.
                                    if(mView.getMvpContext() != null){
                                        ActivityJumper.jumpToActivity(mView.getMvpContext(), "zaldevexCustomer://zrBusOPPModule/HireFirstFollowQuestionActivity", bundle);
                                    }
                                }
                            });
                            dialog.show();

                        } else {
                            // The extras match the dialog path: opportunity number and id, owner
                            // portrait id, house and village ids, and the villa flag.
                            // getOwnerPortrait() must be non-null here.
                            Bundle bundle = new Bundle();
                            bundle.putString("busOppNum",businessDetail.getBusOppInfo().getBusOppNum());
                            bundle.putString("busOppId", businessDetail.getBusOppInfo().getBusOppId());
                            bundle.putString("ownerPortraitId",businessDetail.getOwnerPortrait().getOwnerPortraitId());
                            bundle.putString("houseId",businessDetail.getBusOppInfo().getHouseId());
                            bundle.putString("villageId",businessDetail.getBusOppInfo().getVillageId());
                            bundle.putInt("villaFlag",businessDetail.getBusOppInfo().getVillaFlag());
                            ActivityJumper.jumpToActivity(mView.getMvpContext(), "zaldevexCustomer://zrBusOPPModule/HireFirstFollowQuestionActivity", bundle);
                        }
                    } else {
                        handleSurveyStep(surveyStep);
                    }
                }
            });
        } else {
            handleSurveyStep(surveyStep);
        }
    }

    /**
     * Step "2" sends the data-entry button check using the survey info id, so survey info must
     * exist. Step "3" opens the survey subscription flow in non-modify mode with no order info.
     * Other steps do nothing, and a null step throws.
     */
    private void handleSurveyStep(String surveyStep) {
        if (surveyStep.equals("2")) {
            surveyButtonCheck(businessDetail.getSurveyInfo().getId(), "surveyInfo_input");
        } else if (surveyStep.equals("3")) {
            BusOppDetailHelper.subscribeSurvey(mView.getMvpContext(), businessDetail, false, null);
        }
    }

    /**
     * The not-at-location warning appears only while no survey record id exists (missing survey
     * info counts as empty) and checkLocation reports the device is not where it should be.
     * Confirming the warning still continues to the room-type screen. Once a record exists, the
     * location is never checked.
     */
    private void checkSurveyLocation(double latitude, double longitude) {
        if (HousekeeperUtils.isEmpty(businessDetail.getSurveyInfo() == null ? "" : businessDetail.getSurveyInfo().getSurveyRecordId()) &&
                !BusOppDetailHelper.checkLocation(latitude, longitude, businessDetail.getBusOppHousePartInfo(), currentLocation)) {
            BusOppDetailHelper.showNotSurveyLocationDialog(mView.getMvpContext(), () -> {
                proceedWithLocation(latitude, longitude);
            });
        } else {
            jumpToBeforeRoomType(latitude, longitude);
        }
    }

    /**
     * The continuation that runs after the user confirms the not-at-location dialog.
     */
    private void proceedWithLocation(double latitude, double longitude) {
        jumpToBeforeRoomType(latitude, longitude);
    }

    /**
     * Uses the building coordinates saved by setBusoppDetail rather than any arguments.
     */
    private void checkCachedLocation() {
        checkSurveyLocation(latitude, longitude);
    }

    /**
     * Stores the detail and the first-follow flag, then resolves the building location
     * asynchronously into the coordinate fields. If a device fix arrives first, the check runs
     * with 0,0.
     */
    @Override
    public void setBusoppDetail(BusinessDetailLifeInfoBean businessDetail, boolean firstFollowEnabled) {
        this.businessDetail = businessDetail;
        this.firstFollowEnabled = firstFollowEnabled;
        BusOppDetailHelper.getBusoppLatLng(this.businessDetail.getBusOppInfo().getBuildingLocation(), (latitude, longitude) -> {
            saveCoordinates(latitude, longitude);
        });
    }

    private void saveCoordinates(double latitude, double longitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    /**
     * The room-type model combines the business detail, the device fix (possibly null) and the
     * given coordinates. The survey record code is added only when survey info exists.
     */
    private void jumpToBeforeRoomType(double latitude, double longitude) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("beforeRoomTypeModel", SurveyModel.getBeforeRoomTypeModel(businessDetail, currentLocation, latitude, longitude, true));
        bundle.putString("flowType", businessDetail.getBusOppInfo().getFlowType());
        if (businessDetail.getSurveyInfo() != null) {
            bundle.putString("surveyRecordCode", businessDetail.getSurveyInfo().getSurveyRecordCode());
        }
        ActivityJumper.jumpToActivity(mView.getMvpContext(), "zaldevexCustomer://zrBusOPPModule/BeforeRoomTypeActivity", bundle);
    }

    /**
     * Works only when the view's context is a FragmentActivity, because the dialogs and location
     * helpers need one. Otherwise it returns silently and the data-entry flow stops here.
     */
    private void requestLocationPermission() {
        if (!(mView.getMvpContext() instanceof FragmentActivity)) {
            return;
        }
        FragmentActivity activity = (FragmentActivity) mView.getMvpContext();
        if (activity == null) {
            return;
        }

        int permissionState = LocationPermissionUtils.checkLocationPermission(activity);
        // State 2 means the permission is missing, and that dialog's settings button opens the app
        // details page. State 1 shows the GPS message, whose settings button opens the system
        // location settings. State 0 starts locating. Any other value does nothing.
        switch (permissionState) {
            case 2://未开启
                showLocationDialog(activity, "超级Z.O没有定位权限，请在设置中打开位置权限以完成本次真实实勘哦~");
                break;
            case 1:
                showLocationDialog(activity, "位置信息获取失败，请在设置中打开gps定位，不然会影响指标达成哦");
                break;
            case 0:
                //开启了
                BusOppDetailHelper.initLocation(activity, location -> {
                    onLocationReceived(location);
                });
                break;
        }
    }

    /**
     * Stores the fix before the check so the distance test and the room-type model see it. The
     * shared loading dialog is dismissed before the flow moves on.
     */
    private void onLocationReceived(BDLocation bdLocation) {

        currentLocation = bdLocation;
        LoadingDialogFragment.myDismiss();
        checkCachedLocation();
    }

    /**
     * Creates a fresh dialog on every call. The click handler closes over the same activity so the
     * settings intent can be built from it.
     */
    private void showLocationDialog(FragmentActivity activity, String content) {

        locationDialog = new TwoButtonDialog(activity, content, "取消", "前往设置", (v) -> onLocationDialogClick(activity, v));
        locationDialog.show();
    }

    /**
     * Cancel still goes on to the location check, with 0,0 passed as the coordinates. Settings
     * only opens the system location screen (the app's settings when the permission is missing)
     * and does not go on, so the user has to tap again after coming back. Every click is reported to Sensors Data, whichever button it was.
     */
    private void onLocationDialogClick(FragmentActivity activity, View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            locationDialog.dismiss();
            checkSurveyLocation(0, 0);
        } else if (id == R.id.tv_setting) {
            Intent intent = LocationPermissionUtils.checkLocationPermission(activity) == 2
                    ? new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null))
                    : new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            activity.startActivity(intent);
            locationDialog.dismiss();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The logged-in account is the A/B identifier. The view gets true only when the measure-rules
     * variant name is exactly "yesMeasureRules". A null bean, missing rules or a request error all
     * give false, so the view always receives an answer.
     */
    @Override
    public void getAbGroup() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("identifier", UserPreferences.getUser_account());
        getResponse(getService(AssignmentApi.class).getAbGroup(jsonObject), new ApiResultCallback<SurveyAssignmentBean>() {
            @Override
            public void onNext(SurveyAssignmentBean abBean) {
                if (abBean == null || abBean.getMeasureRules() == null) {
                    mView.getAbGroupResult(false);
                } else {
                    mView.getAbGroupResult("yesMeasureRules".equals(abBean.getMeasureRules().getVariantName()));
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                mView.getAbGroupResult(false);
            }
        }, true);
    }
}
