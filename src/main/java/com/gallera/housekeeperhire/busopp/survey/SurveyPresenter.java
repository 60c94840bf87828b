/*
 * Drives the survey part of a business-opportunity screen. It posts JSON requests through the
 * gateway helper or through service interfaces from getService, then calls back into the view with
 * lists, toasts, dialogs or page jumps. Set busOppId, isRecommend and lifeInfo through the setters
 * before calling the requests that read them. A button action runs through
 * checkFirstFollowPageCompleted, then dispatchByStatus, then either surveyButtonCheck or the
 * view's appointSurvey. A rejected button check or a successful cancel reloads the record list.
 */
package com.gallera.housekeeperhire.busopp.survey;

import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.baidu.location.BDLocation;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.godbase.ActivityJumper;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.api.HireApi;
import com.gallera.housekeeperhire.api.OwnerHouseApi;
import com.gallera.housekeeperhire.model.BusinessDetailLifeInfoBean;
import com.gallera.housekeeperhire.model.CheckOwnerMessageBean;
import com.gallera.housekeeperhire.model.GoodHouseSurveyOrderInfoBean;
import com.gallera.housekeeperhire.model.SurveyButtonClickModel;
import com.gallera.housekeeperhire.model.SurveyRecordListModel;
import com.gallera.housekeeperhire.model.ownerhouse.CheckFirstFollowPageCompletedModel;
import com.gallera.housekeeperhire.model.roomtype.SurveyModel;

import java.util.List;

public class SurveyPresenter extends BasePresenter2<SurveyContract.View2> implements SurveyContract.Presenter {

    //商机ID
    private String busOppId;
    //是否推荐
    private int isRecommend;
    /**
     * Opportunity details from setLifeInfoData. surveyButtonCheck and the first-follow path read
     * its bus-opp info directly, so they expect it to be set. createSurveyRecord also works when
     * it is null.
     */
    private BusinessDetailLifeInfoBean lifeInfo;
    //是否首次跟进开关
    private boolean firstFollowEnabled;

    public SurveyPresenter(SurveyContract.View2 view) {
        super(view);
    }

    /**
     * 查询预约列表
     */
    public void getRecordListData() {
        JSONObject params = new JSONObject();
        params.put("busOppId", busOppId);
        params.put("isRecommend", isRecommend);
        params.put("keeperId", UserPreferences.getUser_account());
        // The list parser and the shared response handler turn the response into
        // SurveyRecordListModel items, which go to the view unchanged.
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "proprietor-zo-restful/busopp/survey/v2/record/list/query", params, new ContextCallback<List<SurveyRecordListModel>>(mView.getMvpContext(), new ListJsonParser<>(SurveyRecordListModel.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, List<SurveyRecordListModel> model) {
                super.onSuccess(code, model);
                // When mView is null, the result is dropped instead of shown.
                if (mView == null) {
                    return;
                }
                mView.setRecordListData(model);
            }
        });
    }

    /**
     * 取消看房订单
     */
    public void cancelSurveyOrder(String surveyOrderId, String remark, int villaFlag) {
        JSONObject json = new JSONObject();
        json.put("keeperId", UserPreferences.getUser_account());
        json.put("busOppId", busOppId);
        json.put("surveyOrderId", surveyOrderId);
        json.put("cancelReason", remark);
        json.put("villaFlag", villaFlag);
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "proprietor-zo-restful/surveyOrder/v2/cancel", json, new ContextCallback<Object>(mView.getMvpContext(), new ResponseParser2<>(Object.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, Object data) {
                super.onSuccess(code, data);
                // The list is reloaded before the view check, so the cancelled order's new state
                // is fetched even before the toast and the remark input are handled.
                getRecordListData();
                if (mView == null) {
                    return;
                }
                mView.showToast("取消成功");
                mView.hideWriteRemark();
            }
        });
    }

    /**
     * 验证业主信息完整
     */
    public void checkOwnerMessage() {
        JSONObject json = new JSONObject();
        json.put("busOppId", busOppId);
        json.put("interfaceType", 2);
        // The returned CheckOwnerMessageBean is not inspected, so any onSuccess with a live view
        // opens the GPS dialog.
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "proprietor-zo-restful/bizopp/phoneBaseCheck", json, new ContextCallback<CheckOwnerMessageBean>(mView.getMvpContext(), new ResponseParser2<>(CheckOwnerMessageBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, CheckOwnerMessageBean model) {
                super.onSuccess(code, model);
                if (mView == null) {
                    return;
                }
                mView.showGpsDialog();
            }
        });
    }

    /**
     * 创建看房记录
     */
    public void createSurveyRecord(String houseId, BDLocation location, double distanceOfGps, double distanceOfGaode) {
        Bundle bundle = new Bundle();
        // SurveyModel builds the before-room-type model from lifeInfo, the location and both
        // distances. houseId is not part of what is sent.
        bundle.putSerializable("beforeRoomTypeModel", SurveyModel.getBeforeRoomTypeModel(lifeInfo, location, distanceOfGps, distanceOfGaode, true));
        // flowType and surveyRecordCode are added only when their source objects exist. A null
        // lifeInfo still opens the page, with only the model in the Bundle.
        if (lifeInfo != null && lifeInfo.getBusOppInfo() != null) {
            bundle.putString("flowType", lifeInfo.getBusOppInfo().getFlowType());
            if (lifeInfo.getSurveyInfo() != null) {
                bundle.putString("surveyRecordCode", lifeInfo.getSurveyInfo().getSurveyRecordCode());
            }
        }
        ActivityJumper.jumpToActivity(mView.getMvpContext(), "zaldevexCustomer://zrBusOPPModule/BeforeRoomTypeActivity", bundle);
    }

    /**
     * 设置商机ID
     */
    public void setBusOppId(String busOppId) {
        this.busOppId = busOppId;
    }

    /**
     * 设置lifeInfo数据
     */
    public void setLifeInfoData(BusinessDetailLifeInfoBean lifeInfo, boolean firstFollowEnabled) {
        this.lifeInfo = lifeInfo;
        this.firstFollowEnabled = firstFollowEnabled;
    }

    /**
     * 是否推荐
     */
    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    /**
     * 按钮校验
     */
    public void surveyButtonCheck(String orderId, String buttonCode) {
        JSONObject json = new JSONObject();
        json.put("buttonCode", buttonCode);
        json.put("surveyOrderId", orderId);
        // villaFlag is read straight from lifeInfo, so setLifeInfoData must already have supplied
        // lifeInfo with bus-opp info.
        json.put("villaFlag", lifeInfo.getBusOppInfo().getVillaFlag());
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "proprietor-zo-restful/surveyOrder/v2/button/click", json, new ContextCallback<SurveyButtonClickModel>(mView.getMvpContext(), new ResponseParser2<>(SurveyButtonClickModel.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, SurveyButtonClickModel model) {
                super.onSuccess(code, model);
                if (model == null || mView == null) {
                    return;
                }
                // A result of 1 lets the view carry out the button action. Any other result toasts
                // the server's message and refreshes the list; for example, a result of 0 shows
                // its message and reloads the records.
                if (1 == model.getResult()) {
                    mView.surveyButtonClick(buttonCode);
                } else {
                    ToastUtils2.showToast(model.getMessage());
                    getRecordListData();
                }
            }
        });
    }

    /**
     * 校验是否完成预约前跟进页面
     */
    public void checkFirstFollowPageCompleted(SurveyRecordListModel model, String status, String ownerPortraitId) {
        // With the switch off, no request is made and the action goes straight to
        // dispatchByStatus.
        if (firstFollowEnabled) {
            JSONObject object = new JSONObject();
            object.put("type", status);
            object.put("ownerPortraitId", ownerPortraitId);
            object.put("busOppNum", lifeInfo.getBusOppInfo().getBusOppNum());
            // Uses the OwnerHouseApi service through getResponse instead of the gateway helper.
            // The status is sent as "type", together with the opportunity number from lifeInfo.
            getResponse(getService(OwnerHouseApi.class).checkFirstFollowPageCompleted(object), new ApiResultCallback<CheckFirstFollowPageCompletedModel>() {
                @Override
                public void onNext(CheckFirstFollowPageCompletedModel response) {
                    // "0" marks the follow-up page as incomplete. The user is sent to the
                    // questionnaire, directly or through a dialog when a prompt exists, and the
                    // original action is not dispatched. Any other value, null included, continues
                    // to dispatchByStatus.
                    if ("0".equals(response.getIsCompleted())) {
                        //弹框
                        if (!HousekeeperUtils.isEmpty(response.getPromptMessage())) {
                            //弹框
                            final CommonDialog dialog = new CommonDialog(mView.getMvpContext());
                            dialog.setContent(response.getPromptMessage());
                            dialog.setLeftButton("暂不修改");
                            dialog.setRightButton("立即修改");
                            // The left button only closes the dialog. The right button closes it
                            // and opens the questionnaire with the same extras as the direct jump
                            // below.
                            dialog.setOnClickDialogListener(new CommonDialog.OnDialogClickListener() {
                                @Override
                                public void onClickLeft() {
                                    dialog.dismiss();
                                }

                                @Override
                                public void onClickRight() {
                                    //立即修改页面
                                    dialog.dismiss();
                                    //跳转问卷修改页
                                    Bundle bundle = new Bundle();
                                    bundle.putString("busOppNum", lifeInfo.getBusOppInfo().getBusOppNum());
                                    bundle.putString("busOppId", lifeInfo.getBusOppInfo().getBusOppId());
                                    // ownerPortraitId here comes from lifeInfo's owner portrait,
                                    // not from the method parameter, so lifeInfo must hold an
                                    // owner portrait too.
                                    bundle.putString("ownerPortraitId", lifeInfo.getOwnerPortrait().getOwnerPortraitId());
                                    bundle.putString("houseId", lifeInfo.getBusOppInfo().getHouseId());
                                    bundle.putString("villageId", lifeInfo.getBusOppInfo().getVillageId());
                                    bundle.putInt("villaFlag", lifeInfo.getBusOppInfo().getVillaFlag());
                                    ActivityJumper.jumpToActivity(mView.getMvpContext(), "zaldevexCustomer://zrBusOPPModule/HireFirstFollowQuestionActivity", bundle);
                                }
                            });
                            dialog.show();
                        } else {
                            //跳转问卷页填写
                            Bundle bundle = new Bundle();
                            bundle.putString("busOppNum", lifeInfo.getBusOppInfo().getBusOppNum());
                            bundle.putString("busOppId", lifeInfo.getBusOppInfo().getBusOppId());
                            bundle.putString("ownerPortraitId", lifeInfo.getOwnerPortrait().getOwnerPortraitId());
                            bundle.putString("houseId", lifeInfo.getBusOppInfo().getHouseId());
                            bundle.putString("villageId", lifeInfo.getBusOppInfo().getVillageId());
                            bundle.putInt("villaFlag", lifeInfo.getBusOppInfo().getVillaFlag());
                            ActivityJumper.jumpToActivity(mView.getMvpContext(), "zaldevexCustomer://zrBusOPPModule/HireFirstFollowQuestionActivity", bundle);
                        }
                    } else {
                        dispatchByStatus(model, status);
                    }
                }
            });
        } else {
            dispatchByStatus(model, status);
        }
    }

    //按类型走流程
    private void dispatchByStatus(SurveyRecordListModel model, String status) {
        // Status "2" asks the server to approve the surveyInfo_input button for this record's
        // order. Status "3" lets the view start an appointment with the record. Any other status
        // does nothing. status must be non-null because equals is called on it.
        if (status.equals("2")) {
            surveyButtonCheck(model.getSurveyOrderId(), "surveyInfo_input");
        } else if (status.equals("3")) {
            mView.appointSurvey(model);
        }
    }


    /**
     * 查询看房单信息
     */
    public void querySurveyOrderInfo(String surveyOrderCode) {
        JSONObject json = new JSONObject();
        json.put("surveyOrderCode", surveyOrderCode);
        // Only the order code is sent, through the HireApi service. The decoded bean goes to the
        // view as is.
        getResponse(getService(HireApi.class).querySurveyOrderInfo(json), new ApiResultCallback<GoodHouseSurveyOrderInfoBean>() {
            @Override
            public void onNext(GoodHouseSurveyOrderInfoBean bean) {
                mView.querySurveyOrderInfoSuccess(bean);
            }
        });
    }

}
