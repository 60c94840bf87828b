/*
 * Sends the remark form for a business opportunity to the backend and reports the outcome to the
 * view and to EventBus subscribers. Both submit methods copy the form into a fastjson body, and
 * `ownerStatus` decides which keys go in. For status "1" or "2" they first save the keeper grade
 * and send the remark only after that save returns a result. `setBusOppNum` and `setBusStageCode`
 * must run before a status "1"/"2" submit, because that grade save reads those fields. The other
 * methods each make one request: fetch remark tags, look up the latest call for a bind id, or load
 * grade details.
 */
package com.gallera.housekeeperhire.busopp.remark;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.api.HireApi;
import com.gallera.housekeeperhire.model.BusoppRemarkOptionModel;
import com.gallera.housekeeperhire.model.ModifyBusOppListCellRemarkEvent;
import com.gallera.housekeeperhire.model.NewSignRecentCallBean;
import com.gallera.housekeeperhire.model.RequestAddRemarkParam;
import com.gallera.housekeeperhire.model.gainlevel.KeeperLevelDetailBean;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class BusOppRemarkPresenter extends BasePresenter2<RemarkAddContract.RemarkAddView> implements RemarkAddContract.RemarkAddPresenter {

    /**
     * Read only into the grade-save body of the two submit methods. It is null until
     * `setBusStageCode` is called.
     */
    private String busStageCode;
    /**
     * Like `busStageCode`, read only by the grade save. `queryKeeperGradeDetail` takes its own
     * `busOppNum` argument and does not use this field.
     */
    private String busOppNum;

    public BusOppRemarkPresenter(RemarkAddContract.RemarkAddView mView) {
        super(mView);
    }

    //添加备注
    public void createRemark(String busOppId, String houseId, String remark, String isInterview, ArrayList<String> imageUrls, RequestAddRemarkParam requestAddRemarkParam, int originType) {
        // Builds one body for the remark request and, for status "1"/"2", a second body for the
        // grade save. The two requests are then run in order. The keeper id and name come from the
        // stored user preferences, not from the caller.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("busOppId", busOppId);
        jsonObject.put("houseId", houseId);
        jsonObject.put("keeperId", UserPreferences.getUser_account());
        jsonObject.put("keeperName", UserPreferences.getAgentName());
        jsonObject.put("remark", remark);
        jsonObject.put("isInterview", isInterview);
        jsonObject.put("imageUrls", imageUrls);
        //商机状态
        String ownerStatus = requestAddRemarkParam.getOwnerStatus();
        // `ownerStatus` picks the optional keys below. "1"/"2" add `nextFollowTime` and trigger
        // the grade save, and "3"/"4" add `isCancelFollow`. Any other value, including null, adds
        // neither.
        jsonObject.put("ownerStatus", ownerStatus);
        //跟进日期时间
        if ("1".equals(ownerStatus) || "2".equals(ownerStatus)) {
            // The follow-up time is sent only with statuses "1" and "2". For any other status the
            // key is absent, not null.
            jsonObject.put("nextFollowTime", requestAddRemarkParam.getNextFollowTime());
        }
        //房屋朝向，面积
        jsonObject.put("housesDirection", requestAddRemarkParam.getHousesDirection());
        //委托面积
        jsonObject.put("leaseText", requestAddRemarkParam.getLeaseText());
        //委托到期时间
        jsonObject.put("expirationTime", requestAddRemarkParam.getExpirationTime());
        //委托方式，其他委托方式内容
        jsonObject.put("entrustMedium", requestAddRemarkParam.getEntrustMedium());
        jsonObject.put("mediumText", requestAddRemarkParam.getMediumText());
        //绑定虚拟号
        String bindId = requestAddRemarkParam.getBindId();
        String callId = requestAddRemarkParam.getCallId();
        // Both ids must be non-empty or neither is sent. `getRecentCall` is the method here that
        // fills both on the param object.
        if (!HousekeeperUtils.isEmpty(bindId) && !HousekeeperUtils.isEmpty(callId)) {
            jsonObject.put("bindId", bindId);
            jsonObject.put("callId", callId);
        }
        //是否取消订阅关注集合
        if ("3".equals(ownerStatus) || "4".equals(ownerStatus)) {
            // For example, status "4" with `originType` 0 sends `isCancelFollow` 1, and any other
            // `originType` sends 0. Status "1" sends no `isCancelFollow` key at all.
            if (originType == 0) {
                jsonObject.put("isCancelFollow", 1);
            } else {
                jsonObject.put("isCancelFollow", 0);
            }
        }
        //业主不签约原因
        jsonObject.put("notSignReasonList", requestAddRemarkParam.getOwnerNotSignReasonList());
        jsonObject.put("otherNotSIgnReason", requestAddRemarkParam.getOtherNotSIgnReason());

        // This condition is the same as the one for `nextFollowTime`. So a submit that carries a
        // follow-up time always goes through the grade save first.
        if ("1".equals(ownerStatus) || "2".equals(ownerStatus)) {
            //管家评级
            JSONObject paramsJson = new JSONObject();
            //商机Id
            paramsJson.put("busOppNum", busOppNum);
            //管家评级code
            paramsJson.put("keeperGradeInfoCode", requestAddRemarkParam.getKeeperGradeInfo());
            //意向成交率
            paramsJson.put("predictSignRate", requestAddRemarkParam.getExpectDealRate());
            //预计签约时间开始
            paramsJson.put("predictSignStartTime", requestAddRemarkParam.getPredictSignTime());
            //预计签约时间结束
            paramsJson.put("predictSignEndTime", requestAddRemarkParam.getPredictSignTime());
            //操作场景
            paramsJson.put("operatorScene", 6);
            // `busOppNum` and `busStageCode` hold whatever the setters last stored. They are null
            // if the setters were never called. Scene 6 is this method's fixed value, while
            // `reviveOppAddRemark` sends 12.
            paramsJson.put("busStageCode", busStageCode);
            //先保存 保存成功之后再添加备注
            getResponse(getService(HireApi.class).keeperGradeDetailSave(paramsJson), new ApiResultCallback<KeeperLevelDetailBean>() {
                @Override
                public void onNext(KeeperLevelDetailBean respResult) {
                    //添加备注
                    getResponseNoBody(getService(HireApi.class).createRemark(jsonObject), new ApiResultCallback<RetrofitResult>() {
                        @Override
                        public void onNext(RetrofitResult respResult) {
                            // The view is told about success before the event is posted, so the
                            // screen reacts first and other subscribers after.
                            mView.createRemarkSuccess();
                            ModifyBusOppListCellRemarkEvent modifyBusOppListCellRemarkEvent = new ModifyBusOppListCellRemarkEvent(busOppId, remark);
                            //处理管家评级成功后的事件显示
                            if ("1".equals(ownerStatus) || "2".equals(ownerStatus)) {
                                int keeperGradeCode = requestAddRemarkParam.getKeeperGradeInfo();
                                // Grade details go on the event only for a positive grade code.
                                // For example, grade 3 sets grade "3" plus the predicted sign time
                                // and the next follow time, while grade 0 leaves the event with
                                // just the id and remark.
                                if (keeperGradeCode > 0) {
                                    modifyBusOppListCellRemarkEvent.setGrade(String.valueOf(keeperGradeCode));
                                    modifyBusOppListCellRemarkEvent.setPredictSignTime(requestAddRemarkParam.getPredictSignTime());
                                    modifyBusOppListCellRemarkEvent.setNextFollowTime(requestAddRemarkParam.getNextFollowTime());
                                }
                            }
                            // Posted on the default bus, so any registered subscriber can refresh
                            // using the opportunity id and the new remark text.
                            EventBus.getDefault().post(modifyBusOppListCellRemarkEvent);
                        }
                    }, true);
                }
            }, true);
        } else {
            // Statuses other than "1"/"2" skip the grade save and make the single remark request.
            getResponseNoBody(getService(HireApi.class).createRemark(jsonObject), new ApiResultCallback<RetrofitResult>() {
                @Override
                public void onNext(RetrofitResult respResult) {
                    mView.createRemarkSuccess();
                    ModifyBusOppListCellRemarkEvent modifyBusOppListCellRemarkEvent = new ModifyBusOppListCellRemarkEvent(busOppId, remark);
                    //处理管家评级成功后的事件显示
                    if ("1".equals(ownerStatus) || "2".equals(ownerStatus)) {
                        int keeperGradeCode = requestAddRemarkParam.getKeeperGradeInfo();
                        if (keeperGradeCode > 0) {
                            modifyBusOppListCellRemarkEvent.setGrade(String.valueOf(keeperGradeCode));
                            modifyBusOppListCellRemarkEvent.setPredictSignTime(requestAddRemarkParam.getPredictSignTime());
                            modifyBusOppListCellRemarkEvent.setNextFollowTime(requestAddRemarkParam.getNextFollowTime());
                        }
                    }
                    EventBus.getDefault().post(modifyBusOppListCellRemarkEvent);
                }
            }, true);
        }
    }

    //激活商机状态
    public void reviveOppAddRemark(String busOppId, String remark, String isInterview, ArrayList<String> imageUrls, RequestAddRemarkParam requestAddRemarkParam, int originType) {
        // Same flow as `createRemark`, with four differences. It sends no `houseId` and no
        // `bindId`/`callId`, uses grade scene 12, and calls the revive endpoint. On success it
        // notifies `reviveOppAddRemarkSuccess`.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("busOppId", busOppId);
        jsonObject.put("keeperId", UserPreferences.getUser_account());
        jsonObject.put("keeperName", UserPreferences.getAgentName());
        jsonObject.put("remark", remark);
        jsonObject.put("isInterview", isInterview);
        jsonObject.put("imageUrls", imageUrls);
        //商机状态
        String ownerStatus = requestAddRemarkParam.getOwnerStatus();
        jsonObject.put("ownerStatus", ownerStatus);
        //跟进日期时间
        if ("1".equals(ownerStatus) || "2".equals(ownerStatus)) {
            jsonObject.put("nextFollowTime", requestAddRemarkParam.getNextFollowTime());
        }
        //房屋朝向，面积
        jsonObject.put("housesDirection", requestAddRemarkParam.getHousesDirection());
        //委托面积
        jsonObject.put("leaseText", requestAddRemarkParam.getLeaseText());
        //委托到期时间
        jsonObject.put("expirationTime", requestAddRemarkParam.getExpirationTime());
        //委托方式，其他委托方式内容
        jsonObject.put("entrustMedium", requestAddRemarkParam.getEntrustMedium());
        jsonObject.put("mediumText", requestAddRemarkParam.getMediumText());
        //是否取消订阅关注集合
        if ("3".equals(ownerStatus) || "4".equals(ownerStatus)) {
            if (originType == 0) {
                jsonObject.put("isCancelFollow", 1);
            } else {
                jsonObject.put("isCancelFollow", 0);
            }
        }
        //业主不签约原因
        jsonObject.put("notSignReasonList", requestAddRemarkParam.getOwnerNotSignReasonList());
        jsonObject.put("otherNotSIgnReason", requestAddRemarkParam.getOtherNotSIgnReason());

        if ("1".equals(ownerStatus) || "2".equals(ownerStatus)) {
            //管家评级
            JSONObject paramsJson = new JSONObject();
            //商机Id
            paramsJson.put("busOppNum", busOppNum);
            //管家评级code
            paramsJson.put("keeperGradeInfoCode", requestAddRemarkParam.getKeeperGradeInfo());
            //意向成交率
            paramsJson.put("predictSignRate", requestAddRemarkParam.getExpectDealRate());
            //预计签约时间开始
            paramsJson.put("predictSignStartTime", requestAddRemarkParam.getPredictSignTime());
            //预计签约时间结束
            paramsJson.put("predictSignEndTime", requestAddRemarkParam.getPredictSignTime());
            //操作场景
            paramsJson.put("operatorScene", 12);
            // Same fields as in `createRemark`, so both setters must have run before a status
            // "1"/"2" revive.
            paramsJson.put("busStageCode", busStageCode);
            //先保存 保存成功之后再添加备注
            getResponse(getService(HireApi.class).keeperGradeDetailSave(paramsJson), new ApiResultCallback<KeeperLevelDetailBean>() {
                @Override
                public void onNext(KeeperLevelDetailBean respResult) {
                    //添加备注
                    getResponseNoBody(getService(HireApi.class).reviveOppAddRemark(jsonObject), new ApiResultCallback<RetrofitResult>() {
                        @Override
                        public void onNext(RetrofitResult respResult) {
                            mView.reviveOppAddRemarkSuccess();
                            ModifyBusOppListCellRemarkEvent modifyBusOppListCellRemarkEvent = new ModifyBusOppListCellRemarkEvent(busOppId, remark);
                            //处理管家评级成功后的事件显示
                            if ("1".equals(ownerStatus) || "2".equals(ownerStatus)) {
                                int keeperGradeCode = requestAddRemarkParam.getKeeperGradeInfo();
                                if (keeperGradeCode > 0) {
                                    modifyBusOppListCellRemarkEvent.setGrade(String.valueOf(keeperGradeCode));
                                    modifyBusOppListCellRemarkEvent.setPredictSignTime(requestAddRemarkParam.getPredictSignTime());
                                    modifyBusOppListCellRemarkEvent.setNextFollowTime(requestAddRemarkParam.getNextFollowTime());
                                }
                            }
                            EventBus.getDefault().post(modifyBusOppListCellRemarkEvent);
                        }
                    }, true);
                }
            }, true);
        } else {
            getResponseNoBody(getService(HireApi.class).reviveOppAddRemark(jsonObject), new ApiResultCallback<RetrofitResult>() {
                @Override
                public void onNext(RetrofitResult respResult) {
                    mView.reviveOppAddRemarkSuccess();
                    // The event is built just as in `createRemark`, so list subscribers cannot
                    // tell a revive from a new remark.
                    ModifyBusOppListCellRemarkEvent modifyBusOppListCellRemarkEvent = new ModifyBusOppListCellRemarkEvent(busOppId, remark);
                    //处理管家评级成功后的事件显示
                    if ("1".equals(ownerStatus) || "2".equals(ownerStatus)) {
                        int keeperGradeCode = requestAddRemarkParam.getKeeperGradeInfo();
                        if (keeperGradeCode > 0) {
                            modifyBusOppListCellRemarkEvent.setGrade(String.valueOf(keeperGradeCode));
                            modifyBusOppListCellRemarkEvent.setPredictSignTime(requestAddRemarkParam.getPredictSignTime());
                            modifyBusOppListCellRemarkEvent.setNextFollowTime(requestAddRemarkParam.getNextFollowTime());
                        }
                    }
                    EventBus.getDefault().post(modifyBusOppListCellRemarkEvent);
                }
            }, true);
        }
    }

    //获取备注标签
    public void getRemarkTags(String busOppId) {
        // The only input is the opportunity id. The returned option model goes to the view
        // unchanged.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("busOppId", busOppId);
        getResponse(getService(HireApi.class).showRemarkTags(jsonObject), new ApiResultCallback<BusoppRemarkOptionModel>() {

            @Override
            public void onNext(BusoppRemarkOptionModel respResult) {
                mView.getRemarkTagsSuccess(respResult);
            }
        }, true);
    }

    //获取最近一次通话
    public void getRecentCall(ArrayList<String> imageUrls, RequestAddRemarkParam param, String bindId) {
        // Asks for the latest call linked to `bindId` and may write the ids onto the caller's
        // `param` before handing it back. The view's `getRecentCallResult` is reached on success
        // and on error, so the caller's flow always goes on.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("bindId", bindId);
        getResponse(getService(HireApi.class).getRecentCall(jsonObject), new ApiResultCallback<NewSignRecentCallBean>() {
            @Override
            public void onNext(NewSignRecentCallBean respResult) {
                // A null response or an empty `callId` leaves `param` as it was. In that case a
                // later `createRemark` sends no `bindId` or `callId`.
                if (respResult != null) {
                    String callId = respResult.getCallId();
                    if (!HousekeeperUtils.isEmpty(callId)) {
                        // `bindId` is written only together with a non-empty `callId`, which
                        // matches the both-or-neither check in `createRemark`.
                        param.setBindId(bindId);
                        param.setCallId(callId);
                    }
                }
                mView.getRecentCallResult(imageUrls, param);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // Calls `super.onError` first, then passes the unchanged `param` on, so a failed
                // lookup still lets the remark be submitted.
                mView.getRecentCallResult(imageUrls, param);
            }
        });
    }

    /**
     * 获取管家评级详情
     */
    public void queryKeeperGradeDetail(String busOppNum, int operatorScene) {
        // Uses the `busOppNum` argument and the caller's `operatorScene`, not the presenter's
        // fields.
        JSONObject paramsJson = new JSONObject();
        //商机Id
        paramsJson.put("busOppNum", busOppNum);
        //操作场景
        paramsJson.put("operatorScene", operatorScene);
        getResponse(getService(HireApi.class).queryKeeperGradeDetail(paramsJson), new ApiResultCallback<KeeperLevelDetailBean>() {
            @Override
            public void onNext(KeeperLevelDetailBean respResult) {
                mView.queryKeeperGradeDetailSuccess(respResult);
            }
        }, true);
    }

    public void setBusOppNum(String busOppNum) {
        // Must be set before a status "1"/"2" submit, since the grade save reads it.
        this.busOppNum = busOppNum;
    }

    public void setBusStageCode(String busStageCode) {
        // Must be set before a status "1"/"2" submit. It is sent as `busStageCode` in the grade
        // save.
        this.busStageCode = busStageCode;
    }
}
