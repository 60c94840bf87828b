/*
 * Sends look-record data to the server and passes each success to the view. save copies its
 * arguments into a fastjson JSONObject, adds the account and city code from UserPreferences, and
 * posts it directly. When a sign-rate estimate is shown, it first posts a grade-detail request and
 * posts the record only from that request's success callback. The two query methods each post the
 * business opportunity id and hand the parsed model to the matching View2 callback. Only onNext is
 * overridden, so failures are left to ApiResultCallback's own handling.
 */
package com.gallera.housekeeperhire.busopp.lookrecords.activity.addlookrecords;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.housekeeperhire.api.HireApi;
import com.gallera.housekeeperhire.busopp.lookrecords.data.ClockPhotoInfo;
import com.gallera.housekeeperhire.busopp.lookrecords.data.SampleRoom;
import com.gallera.housekeeperhire.model.gainlevel.KeeperLevelDetailBean;
import com.gallera.housekeeperhire.model.lookrecords.KeeperRatingInfoModel;

import java.util.List;


public class LookRecordsPresenter extends BasePresenter2<LookRecordsContract.View2> implements LookRecordsContract.Presenter {

    /**
     * mView, which the callbacks below use, is inherited from BasePresenter2.
     */
    public LookRecordsPresenter(LookRecordsContract.View2 view) {
        super(view);
    }

    /**
     * Keys always sent are busOppId, keeperId, sampleRoomType, cityCode, ownerName, takeDate,
     * takePictures, the two level strings and nextFollowTime. Parameters that the chosen branches
     * do not use are ignored: with sampleRoomType 2 and showSignRate false, districtId through
     * address, signRate, signTime, keeperGradeInfoCode and busStageCode reach no request.
     */
    public void save(String busOppId, int sampleRoomType, String ownerName, String takeDate, List<ClockPhotoInfo> takePictures,
                     String districtId, String districtName, String villageId, String villageName, String buildingId,
                     String buildingNumber, String buildingUnit, String buildingFloor, String buildingRoom,
                     String buildingRoomId, String address, SampleRoom dicZTs,
                     String keeperOwnerHappyLevel, String keeperRoomQualityLevel, String nextFollowTime,
                     int signRate, String signTime, int keeperGradeInfoCode, String busStageCode, boolean showSignRate) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("busOppId", busOppId);
        jsonObject.put("keeperId", UserPreferences.getUser_account());
        jsonObject.put("sampleRoomType",sampleRoomType);
        jsonObject.put("cityCode",UserPreferences.getCityCode());
        jsonObject.put("ownerName", ownerName);
        jsonObject.put("takeDate", takeDate);
        jsonObject.put("takePictures", takePictures);
        jsonObject.put("keeperOwnerHappyLevel", keeperOwnerHappyLevel);
        jsonObject.put("keeperRoomQualityLevel", keeperRoomQualityLevel);
        jsonObject.put("nextFollowTime", nextFollowTime);
        // A null dicZTs leaves roomId and roomName out of the body rather than putting them with
        // null values.
        if(dicZTs != null){
            jsonObject.put("roomId",dicZTs.getSampleRoomId());
            jsonObject.put("roomName",dicZTs.getSampleRoomName());
        }
        // the location fields are only sent for sample room type 1
        if(sampleRoomType==1){
            // Several keys differ from the parameter names: buildingNumber goes out as buildNum,
            // buildingUnit as unit, buildingFloor as floor, buildingRoom as roomNum and
            // buildingRoomId as standardId.
            jsonObject.put("districtId",districtId);
            jsonObject.put("districtName",districtName);
            jsonObject.put("villageId",villageId);
            jsonObject.put("villageName",villageName);
            jsonObject.put("buildingId",buildingId);
            jsonObject.put("buildNum",buildingNumber);
            jsonObject.put("unit",buildingUnit);
            jsonObject.put("floor",buildingFloor);
            jsonObject.put("roomNum",buildingRoom);
            jsonObject.put("standardId",buildingRoomId);
            jsonObject.put("address",address);
        }
        // with a sign-rate estimate, the grade detail is saved first and the record after it
        if (showSignRate) {
            // The grade-detail body is separate from the record body. signTime fills both the
            // start and the end of the predicted signing window, and operatorScene 7 is the same
            // value that queryKeeperGradeDetail sends.
            JSONObject jsObj = new JSONObject();
            jsObj.put("busOppId", busOppId);
            jsObj.put("keeperGradeInfoCode",keeperGradeInfoCode);
            jsObj.put("predictSignRate", signRate);
            jsObj.put("predictSignStartTime", signTime);
            jsObj.put("predictSignEndTime", signTime);
            jsObj.put("operatorScene",7);
            jsObj.put("busStageCode",busStageCode);
            // The returned KeeperLevelDetailBean is not used; its arrival only gates the record
            // save. jsonObject is fully built before this point and is captured by the callback.
            getResponse(getService(HireApi.class).keeperGradeDetailSave(jsObj),
                    new ApiResultCallback<KeeperLevelDetailBean>() {
                        @Override
                        public void onNext(KeeperLevelDetailBean bean) {
                            // This is issued only from the grade save's onNext, so the record is
                            // not saved unless that call delivers a result. saveSuccess fires
                            // once, after this second request.
                            getResponseNoBody(getService(HireApi.class).saveSampleRoomRecord(jsonObject),
                                    new ApiResultCallback<RetrofitResult>() {
                                        @Override
                                        public void onNext(RetrofitResult bean) {
                                            mView.saveSuccess();
                                        }
                                    }, true);
                        }
                    });
        } else {
            // Without a sign-rate estimate, a single request saves the record, and the success
            // path matches the chained branch.
            getResponseNoBody(getService(HireApi.class).saveSampleRoomRecord(jsonObject),
                    new ApiResultCallback<RetrofitResult>() {
                        @Override
                        public void onNext(RetrofitResult bean) {
                            mView.saveSuccess();
                        }
                    }, true);
        }
    }

    /**
     * Posts only busOppId and forwards the parsed KeeperRatingInfoModel to the view unchanged.
     */
    public void queryKeeperRatingInfo(String busOppId){
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("busOppId",busOppId);
        getResponse(getService(HireApi.class).queryKeeperRatingInfo(jsonObj),
                new ApiResultCallback<KeeperRatingInfoModel>() {

                    @Override
                    public void onNext(KeeperRatingInfoModel bean) {
                        mView.queryKeeperRatingInfoSuccess(bean);
                    }
                });
    }

    /**
     * Works like queryKeeperRatingInfo but adds operatorScene 7, the same value used when saving
     * grade detail, and passes the extra true argument that save also passes.
     */
    public void queryKeeperGradeDetail(String busOppId){
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("busOppId",busOppId);
        jsonObj.put("operatorScene", 7);
        getResponse(getService(HireApi.class).queryKeeperGradeDetail(jsonObj),
                new ApiResultCallback<KeeperLevelDetailBean>() {

                    @Override
                    public void onNext(KeeperLevelDetailBean bean) {
                        mView.queryKeeperGradeDetailSuccess(bean);
                    }
                },true);
    }
}
