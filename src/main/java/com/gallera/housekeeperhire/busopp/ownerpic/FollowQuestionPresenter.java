/*
 * Backs the follow-up questionnaire screen: it loads follow-up and keeper grade data for a
 * business opportunity, saves a grade, and validates and then submits the questionnaire, handing
 * each result to the view through a matching callback. Submission runs in order:
 * submitFollowQuestion checks fields one by one and stops at the first gap with a toast,
 * showSubmitDialog asks for confirmation, and only then either submitFollow posts the form or
 * checkIfFirstOrTopLimit is queried instead. The villaFlag and busOppNum fields are shared state
 * that setVillaFlagAndBusOppNum must fill before the dialog's confirm button is pressed.
 * queryTypeAndVersion uses a separate gateway client rather than the service interfaces.
 */
package com.gallera.housekeeperhire.busopp.ownerpic;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.api.HireApi;
import com.gallera.housekeeperhire.api.OwnerHouseApi;
import com.gallera.housekeeperhire.model.FirstOrTopLimitInfo;
import com.gallera.housekeeperhire.model.ResponseCreateSurveyOrder;
import com.gallera.housekeeperhire.model.gainlevel.KeeperLevelDetailBean;
import com.gallera.housekeeperhire.model.ownerhouse.FirstFollowQuestionRequest;
import com.gallera.housekeeperhire.model.ownerhouse.FollowQuestionInfoModel;
import com.gallera.housekeeperhire.model.surveyconfig.CollocationTypeAndVersionDataZoResponse;
import com.gallera.housekeeperhire.utils.JsonPutUtils;

/**
 * 跟进必问
 */

public class FollowQuestionPresenter extends BasePresenter2<OwnerPicContract.View2> implements OwnerPicContract.Presenter {

    /**
     * Opportunity number used only on the confirm path of showSubmitDialog when it calls
     * checkIfFirstOrTopLimit; it is set solely by setVillaFlagAndBusOppNum, stays null until then,
     * and is independent of request.getBusOppNum().
     */
    private String busOppNum;

    /**
     * The view passed here is the mView that every callback in this class reports to, and whose
     * context builds the dialog and the gateway call.
     */
    public FollowQuestionPresenter(OwnerPicContract.View2 mView) {
        super(mView);
    }

    //获取跟进信息
    public void getFollowQuestionInfo(String busOppNum) {
        // Posts only the opportunity number and hands the parsed FollowQuestionInfoModel straight
        // to getFollowQuestionInfoSuccess; nothing is cached here.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("busOppNum", busOppNum);
        getResponse(getService(OwnerHouseApi.class).getFollowInfo(jsonObject), new ApiResultCallback<FollowQuestionInfoModel>() {
            @Override
            public void onNext(FollowQuestionInfoModel responseData) {
                mView.getFollowQuestionInfoSuccess(responseData);
            }
        }, true);
    }

    public void queryKeeperGradeDetail(String busOppNum) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("busOppNum", busOppNum);
        // keeperGradeDetailSave sends the same operatorScene value 2, so the read and the save use
        // one scene.
        jsonObject.put("operatorScene", 2);
        getResponse(getService(HireApi.class).queryKeeperGradeDetail(jsonObject), new ApiResultCallback<KeeperLevelDetailBean>() {
            @Override
            public void onNext(KeeperLevelDetailBean responseData) {
                mView.queryKeeperGradeDetailSuccess(responseData);
            }
        }, true);
    }

    /**
     * keeperLevelDetailBean must be non-null: its grade code, predicted sign rate and predicted
     * start and end times are copied into the request alongside busStageCode, and the returned
     * bean goes to keeperGradeDetailSaveSuccess.
     */
    public void keeperGradeDetailSave(String busOppNum, KeeperLevelDetailBean keeperLevelDetailBean,String busStageCode) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("busOppNum", busOppNum);
        jsonObject.put("keeperGradeInfoCode", keeperLevelDetailBean.getKeeperGradeInfoCode());
        jsonObject.put("predictSignRate", keeperLevelDetailBean.getPredictSignRate());
        jsonObject.put("predictSignStartTime", keeperLevelDetailBean.getPredictSignStartTime());
        jsonObject.put("predictSignEndTime", keeperLevelDetailBean.getPredictSignEndTime());
        jsonObject.put("operatorScene", 2);
        jsonObject.put("busStageCode", busStageCode);
        getResponse(getService(HireApi.class).keeperGradeDetailSave(jsonObject), new ApiResultCallback<KeeperLevelDetailBean>() {
            @Override
            public void onNext(KeeperLevelDetailBean responseData) {
                mView.keeperGradeDetailSaveSuccess(responseData);
            }
        }, true);
    }

    //提交跟进必问
    public void submitFollowQuestion(FirstFollowQuestionRequest request) {
        // Checks run top to bottom and stop at the first failing rule with a toast, so only a
        // request passing every check reaches showSubmitDialog; the owner, house, intention, grade
        // and rent sub-objects are dereferenced without null checks, so each must be present.
        if (HousekeeperUtils.isEmpty(request.getOwnerInfo().getOwnerName())) {
            ToastUtils2.showToast("业主姓名为必填字段，请填写后再提交");
        } else if (!HousekeeperUtils.textContains(request.getOwnerInfo().getOwnerName()) || request.getOwnerInfo().getOwnerName().length() <= 1) {
            ToastUtils2.showToast("姓名不允许录入‘男士’‘先生’‘女士’‘叔叔’‘阿姨’‘哥’‘姐’。且字数限制须大于1");
        } else if (HousekeeperUtils.isEmpty(request.getOwnerInfo().getOwnerAge())) {
            ToastUtils2.showToast("业主年龄为必填字段，请填写后再提交");
        } else if (HousekeeperUtils.isEmpty(request.getOwnerInfo().getOwnerGender())) {
            ToastUtils2.showToast("性别为必填字段，请填写后再提交");
        } else if (HousekeeperUtils.isEmpty(request.getOwnerInfo().getIsAllopatry())) {
            ToastUtils2.showToast("是否异地为必填字段，请填写后再提交");
        } else if (HousekeeperUtils.isEmpty(request.getOwnerInfo().getIsCommonProperty())) {
            ToastUtils2.showToast("是否家庭共有产权为必填字段，请填写后再提交");
        } else if (null == request.getOwnerPortraitIntentionInfoVo().getLeaseYears()) {
            ToastUtils2.showToast("出租年限为必填字段，请填写后再提交");
        } else if (HousekeeperUtils.isEmpty(request.getOwnerHouseInfo().getBedroomNum()) ||
                HousekeeperUtils.isEmpty(request.getOwnerHouseInfo().getDiningNum()) ||
                HousekeeperUtils.isEmpty(request.getOwnerHouseInfo().getToiletNum()) ||
                "0".equals(request.getOwnerHouseInfo().getDiningNum()) ||
                "0".equals(request.getOwnerHouseInfo().getBedroomNum()) ||
                "0".equals(request.getOwnerHouseInfo().getToiletNum())) {
            // A count of "0" for bedrooms, dining rooms or toilets is rejected the same way as an
            // empty one, so a layout of 2 bedrooms, 0 dining rooms and 1 toilet stops here.
            ToastUtils2.showToast("户型信息为必填字段，请填写后再提交");
        } else if (HousekeeperUtils.isEmpty(request.getOwnerHouseInfo().getBuildingArea())) {
            ToastUtils2.showToast("房屋面积为必填字段，请填写后再提交");
        } else if (HousekeeperUtils.isEmpty(request.getOwnerHouseInfo().getPropertyType())) {
            ToastUtils2.showToast("产权类型为必填字段，请填写后再提交");
        } else if (HousekeeperUtils.isEmpty(request.getOwnerHouseInfo().getDecorateType())) {
            ToastUtils2.showToast("装修程度为必填字段，请填写后再提交");
        } else if (null == request.getOwnerHouseInfo().getVacancyPeriod()) {
            ToastUtils2.showToast("之前空置时长为必填字段，请填写后再提交");
        } else if (HousekeeperUtils.isEmpty(request.getOwnerHouseInfo().getPredictFreeDate())) {
            ToastUtils2.showToast("预计可收房日期为必填字段，请填写后再提交");
        } else if (HousekeeperUtils.isEmpty(request.getKeeperGradeInfo().getKeeperGradeInfo())) {
            ToastUtils2.showToast("评级等级为必填字段，请选择后再提交");
        } else if (HousekeeperUtils.isEmpty(request.getKeeperGradeInfo().getPredictSignRateStr())) {
            ToastUtils2.showToast("预计成交概率为必填字段，请选择后再提交");
        } else if (request.getKeeperGradeInfo().getCanPredictSignTime() == 1 && (HousekeeperUtils.isEmpty(request.getKeeperGradeInfo().getPredictSignStartTime()) || HousekeeperUtils.isEmpty(request.getKeeperGradeInfo().getPredictSignEndTime()))) {
            // The start and end times are required only when canPredictSignTime is 1; any other
            // value skips this check.
            ToastUtils2.showToast("预计成交范围为必填字段，请选择后再提交");
        } else if (HousekeeperUtils.isEmpty(request.getHouseRentInfo().getRentIsDecrease())) {
            ToastUtils2.showToast("普租租金是否衰减为必填字段，请选择后再提交");
        } else if ("1".equals(request.getHouseRentInfo().getRentIsDecrease())
                && HousekeeperUtils.isEmpty(request.getHouseRentInfo().getRentDecreaseCoefficient())) {
            // The coefficient is required only when rentIsDecrease is "1".
            ToastUtils2.showToast("租金年衰减系数为必填字段，请填写后再提交");
        } else if ("1".equals(request.getHouseRentInfo().getRentIsDecrease())
                && Integer.parseInt(request.getHouseRentInfo().getRentDecreaseCoefficient()) > 20) {
            // The coefficient is read with Integer.parseInt, so a non-integer string throws
            // NumberFormatException instead of showing a toast; "25" shows this toast, while "20"
            // passes on.
            ToastUtils2.showToast("租金年衰减系数可填写范围为0-20");
        } else if (HousekeeperUtils.isEmpty(request.getHouseRentInfo().getVacancyDay())) {
            ToastUtils2.showToast("空置期为必填字段，请填写后再提交");
        } else if (Integer.parseInt(request.getHouseRentInfo().getVacancyDay()) > 180) {
            ToastUtils2.showToast("空置期可填写范围为0-180");
        } else if (HousekeeperUtils.isEmpty(request.getHouseRentInfo().getOwnerAgencyFee())) {
            ToastUtils2.showToast("业主中介费为必填字段，请填写后再提交");
        } else if (Integer.parseInt(request.getHouseRentInfo().getOwnerAgencyFee()) > 100) {
            ToastUtils2.showToast("业主中介费可填写范围为0-100");
        } else if (HousekeeperUtils.isEmpty(request.getOwnerHouseInfo().getIsAppoint())) {
            ToastUtils2.showToast("是否预约量房为必填字段，请填写后再提交");
        } else if ("1".equals(request.getOwnerHouseInfo().getIsAppoint())) {
            if (HousekeeperUtils.isEmpty(request.getOwnerHouseInfo().getContactName())) {
                ToastUtils2.showToast("联系人为空");
            } else {
                String tel = request.getOwnerHouseInfo().getContactPhone();
                if (HousekeeperUtils.isEmpty(tel) || !HousekeeperUtils.phoneCheck(tel)) {
                    ToastUtils2.showToast("手机号长度11位，以13/14/15/16/17/18/19开头");
                } else if (HousekeeperUtils.isEmpty(request.getOwnerHouseInfo().getAppointTime())) {
                    ToastUtils2.showToast("时间为空");
                } else {
                    showSubmitDialog(request);
                }
            }
        } else {
            showSubmitDialog(request);
        }
    }

    //弹出提交弹框
    public void showSubmitDialog(final FirstFollowQuestionRequest request) {
        // The dialog is built from the view's context on each call; both buttons dismiss it, and
        // only the right-hand confirm button continues the submission.
        final CommonDialog dialog = new CommonDialog(mView.getMvpContext());
        dialog.setContent("跟进必问信息将影响商机系统评级准确性，后续将进行真实性核查，请务必按真实情况认真填写");
        dialog.setLeftButton("取消");
        dialog.setRightButton("确认");
        dialog.setOnClickDialogListener(new CommonDialog.OnDialogClickListener() {
            @Override
            public void onClickLeft() {
                dialog.dismiss();
            }

            @Override
            public void onClickRight() {
                dialog.dismiss();
                // Confirm branches on shared state: with villaFlag 0 and isAppoint "1", it only
                // requests checkIfFirstOrTopLimit with type "1" and the stored busOppNum, and
                // submitFollow is not called here; with villaFlag 1, or isAppoint not "1", the
                // form is posted at once.
                if (villaFlag != 1 && "1".equals(request.getOwnerHouseInfo().getIsAppoint())) {
                    checkIfFirstOrTopLimit("1", busOppNum);
                } else {
                    submitFollow(request);
                }
            }
        });
        dialog.show();
    }

    /**
     * Posts the form without re-running validation, so a caller other than the confirm dialog has
     * to check the fields itself; getOwnerPortraitIntentionInfoVo is sent under the key
     * ownerPortraitIntentionInfo, and the ResponseCreateSurveyOrder reply goes to
     * submitFollowQuestionSuccess.
     */
    public void submitFollow(FirstFollowQuestionRequest request) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("busOppNum", request.getBusOppNum());
        jsonObject.put("busOppId", request.getBusOppId());
        jsonObject.put("houseId", request.getHouseId());
        // The keeper id and name come from UserPreferences, not from the request.
        jsonObject.put("keeperId", UserPreferences.getUser_account());
        jsonObject.put("keeperName", UserPreferences.getAgentName());
        jsonObject.put("ownerPortraitId", request.getOwnerPortraitId());
        jsonObject.put("ownerInfo", request.getOwnerInfo());
        jsonObject.put("ownerHouseInfo", request.getOwnerHouseInfo());
        jsonObject.put("ownerPortraitIntentionInfo", request.getOwnerPortraitIntentionInfoVo());
        jsonObject.put("remarks", request.getRemarks());
        jsonObject.put("productInfo", request.getProductInfo());
        jsonObject.put("houseRentInfo", request.getHouseRentInfo());
        jsonObject.put("followInfo", request.getFollowInfo());
        getResponse(getService(OwnerHouseApi.class).submitFollow(jsonObject), new ApiResultCallback<ResponseCreateSurveyOrder>() {
            @Override
            public void onNext(ResponseCreateSurveyOrder responseData) {
                mView.submitFollowQuestionSuccess(responseData);
            }
        }, true);
    }

    public void queryTypeAndVersion(String busOppNum,String villageId){
        JSONObject jsonObject = new JSONObject();
        // Unlike the other requests, this builds its body with JsonPutUtils.putNullValue for both
        // keys.
        JsonPutUtils.putNullValue(jsonObject, "busOppNum", busOppNum);
        JsonPutUtils.putNullValue(jsonObject,"villageId",villageId);
        // This goes through GateWayService at ApiUrls.toreadUrl, not getService, and is
        // parsed with BiweeklyCleanResponseHandler.
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "proprietor-zo-restful/collocation/queryTypeAndVersion",
                jsonObject, new ContextCallback<CollocationTypeAndVersionDataZoResponse>(mView.getMvpContext(),
                        new ResponseParser2<>(CollocationTypeAndVersionDataZoResponse.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, CollocationTypeAndVersionDataZoResponse collocationTypeAndVersionDataZoResponse) {
                        // super.onSuccess runs first; a null parsed response then returns without
                        // notifying the view, so queryTypeAndVersionSuccess only ever receives a
                        // non-null object.
                        super.onSuccess(code, collocationTypeAndVersionDataZoResponse);
                        if (collocationTypeAndVersionDataZoResponse == null) {
                            return;
                        }
                        mView.queryTypeAndVersionSuccess(collocationTypeAndVersionDataZoResponse);
                    }
                });
    }

    /**
     * 查询首次或上限限制信息
     *
     * @param type      类型
     * @param busOppNum 商机号
     */
    public void checkIfFirstOrTopLimit(String type, String busOppNum) {
        JSONObject jsonObject3 = new JSONObject();
        jsonObject3.put("type", type);
        jsonObject3.put("busOppNum", busOppNum);
        // Forwards the FirstOrTopLimitInfo reply to onReceiveFirstOrTopLimitInfo; unlike the other
        // getResponse calls here, it passes no trailing boolean argument.
        getResponse(getService(HireApi.class).checkIfFirstOrTopLimit(jsonObject3),
                new ApiResultCallback<FirstOrTopLimitInfo>(){
                    @Override
                    public void onNext(FirstOrTopLimitInfo responseData) {
                        mView.onReceiveFirstOrTopLimitInfo(responseData);
                    }
                });
    }

    /**
     * Defaults to 0 until setVillaFlagAndBusOppNum runs; only the value 1 makes the confirm button
     * submit directly for appointment requests.
     */
    private int villaFlag;

    /**
     * Call before the user confirms the dialog, because showSubmitDialog reads both fields when
     * the right button is pressed.
     */
    public void setVillaFlagAndBusOppNum(int villaFlag, String busOppNum) {
        this.villaFlag = villaFlag;
        this.busOppNum = busOppNum;
    }



}
