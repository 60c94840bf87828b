/*
 * Builds the request bodies for the house-measuring screen, sends them, and passes the parsed
 * results back through the view held in mView. Three calls go through GateWayService with a JSON
 * map and a ContextCallback that parses the reply. Two of these load house info, one for new
 * measuring and one for renewal measuring, and both report to getMeasureModelListSuccess. The
 * third saves the measurement to a path chosen by the renewal flag. The two rating calls go
 * through a RenewApi service and the base class's getResponse helpers instead. The presenter keeps
 * no state of its own between calls, so the calls need no fixed order.
 */
package com.gallera.housekeeperhire.fragment.surveymeasure.measure;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.network.parser.handler.DefaultResponseHandler;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.api.RenewApi;
import com.gallera.housekeeperhire.model.renewcontract.RenewGradeInfoModel;
import com.gallera.housekeeperhire.model.surveymeasure.CompleteMeasureModel;
import com.gallera.housekeeperhire.model.surveymeasure.CompleteMeasureRequestModel;
import com.gallera.housekeeperhire.model.surveymeasure.GeRenewMeasureModelListModel;
import com.gallera.housekeeperhire.model.surveymeasure.GetMeasureModelListModel;
import com.gallera.housekeeperhire.model.surveymeasure.MeasureHouseInfoModel;
import com.gallera.housekeeperhire.model.surveymeasure.RenewZonePictureItem;
import com.gallera.housekeeperhire.model.surveymeasure.ZonePictureItem;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 量房 contract接口具体实现
 *
 */
public class SurveyMeasurePresenter extends BasePresenter2<SurveyMeasureContract.View> implements SurveyMeasureContract.Presenter {

    /**
     * The view passed here becomes the inherited mView that every callback below reports to.
     */
    SurveyMeasurePresenter(SurveyMeasureContract.View view) {
        super(view);
    }

    /**
     * Loads house info for a new measurement. A null postModel sends nothing and leads to no
     * callback at all.
     */
    public void getMeasureModelList(GetMeasureModelListModel postModel) {
        if (postModel == null) {
            return;
        }
        JSONObject params = new JSONObject();
        params.put("keeperId", postModel.getKeeperId());
        params.put("keeperName", postModel.getKeeperName());
        // A currentLayout of 0 is left out of the request rather than sent.
        if (postModel.getCurrentLayout() != 0) {
            params.put("currentLayout", postModel.getCurrentLayout());
        }
        // Only when isSelf is true are all five room counts sent, and a blank count becomes "0".
        // For example, a bedroom count of "" is sent as "0", while "3" is sent as "3".
        if (postModel.isSelf()) {
            if (!HousekeeperUtils.isEmpty(postModel.getBedroomCount())) {
                params.put("bedroomCount", postModel.getBedroomCount());
            } else {
                params.put("bedroomCount", "0");
            }
            if (!HousekeeperUtils.isEmpty(postModel.getLivingRoomCount())) {
                params.put("livingRoomCount", postModel.getLivingRoomCount());
            } else {
                params.put("livingRoomCount", "0");
            }
            if (!HousekeeperUtils.isEmpty(postModel.getDiningRoomCount())) {
                params.put("diningRoomCount", postModel.getDiningRoomCount());
            } else {
                params.put("diningRoomCount", "0");
            }
            if (!HousekeeperUtils.isEmpty(postModel.getKitchenCount())) {
                params.put("kitchenCount", postModel.getKitchenCount());
            } else {
                params.put("kitchenCount", "0");
            }
            if (!HousekeeperUtils.isEmpty(postModel.getToiletCount())) {
                params.put("toiletCount", postModel.getToiletCount());
            } else {
                params.put("toiletCount", "0");
            }
        }
        if (!HousekeeperUtils.isEmpty(postModel.getSurveyRecordCode())) {
            params.put("surveyRecordCode", postModel.getSurveyRecordCode());
        }
        // isCurrentLayout is sent only together with a non-empty checkLayoutId, and never on its
        // own.
        if (!HousekeeperUtils.isEmpty(postModel.getCheckLayoutId())) {
            params.put("checkLayoutId", postModel.getCheckLayoutId());
            params.put("isCurrentLayout", postModel.getIsCurrentLayout());
        }

        //标签
        if(!HousekeeperUtils.isEmpty(postModel.getTags())){
            params.put("tags", postModel.getTags());
        }

        //点位id
        if(!HousekeeperUtils.isEmpty(postModel.getBusOppId())){
            params.put("busOppId",postModel.getBusOppId());
        }
        //点位Num
        if(!HousekeeperUtils.isEmpty(postModel.getBusOppNum())){
            params.put("busOppNum",postModel.getBusOppNum());
        }

        // 定位信息
        if (!HousekeeperUtils.isEmpty(postModel.getBaiDuLatitude())) {
            params.put("baiDuLatitude", postModel.getBaiDuLatitude());
        }
        if (!HousekeeperUtils.isEmpty(postModel.getBaiDuLongitude())) {
            params.put("baiDuLongitude", postModel.getBaiDuLongitude());
        }
        if (!HousekeeperUtils.isEmpty(postModel.getGpsLatitude())) {
            params.put("gpsLatitude", postModel.getGpsLatitude());
        }
        if (!HousekeeperUtils.isEmpty(postModel.getGpsLongitude())) {
            params.put("gpsLongitude", postModel.getGpsLongitude());
        }
        if (!HousekeeperUtils.isEmpty(postModel.getIsGpsOpen())) {
            params.put("isGpsOpen", postModel.getIsGpsOpen());
        }
        if (!HousekeeperUtils.isEmpty(postModel.getGpsAddress())) {
            params.put("gpsAddress", postModel.getGpsAddress());
        }

        // The full URL is ApiUrls.toreadUrl followed by the path. The callback parses the reply
        // into MeasureHouseInfoModel through DefaultResponseHandler.
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "proprietor-zo-restful/measureHouse/houseInfo", params, new ContextCallback<MeasureHouseInfoModel>(mView.getMvpContext(), new ResponseParser2<>(MeasureHouseInfoModel.class, new DefaultResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, MeasureHouseInfoModel responseModel) {
                super.onSuccess(statusCode, responseModel);
                // super.onSuccess runs first. A null parsed model then ends the call without
                // telling the view.
                if (responseModel == null) {
                    return;
                }
                mView.getMeasureModelListSuccess(responseModel);
            }
        });
    }

    /**
     * Saves a measurement for either a new or a renewal survey. isRenew chooses which fields are
     * sent and which endpoint is used, and measureType decides the success toast and the failure
     * handling. A null postModel sends nothing.
     */
    public void completeMeasure(final CompleteMeasureRequestModel postModel, final boolean isRenew,boolean useDistance) {
        if (postModel == null) {
            return;
        }
        JSONObject params = new JSONObject();
        String keeperName = postModel.getKeeperName();
        params.put("keeperId", postModel.getKeeperId());
        params.put("keeperName", keeperName);
        params.put("fillNum", postModel.getFillNum());
        params.put("totalNum", postModel.getTotalNum());
        params.put("finishFlag", postModel.getFinishFlag());

        // 续约测量不需要
        if (!isRenew) {
            params.put("useBluetoothRangefinder", useDistance?1:0);
        }

        // For a renewal, cityCode comes from UserPreferences rather than from postModel.
        if (isRenew) {
            // 续约测量
            params.put("renewRealHouseTypeId", postModel.getRenewRealHouseTypeId());
            params.put("renewBusOppExploreId", postModel.getRenewBusOppExploreId());
            params.put("viewedAllTabs", postModel.getViewedAllTabs());
            //城市code
            params.put("cityCode", UserPreferences.getCityCode());
            params.put("configPlanId", postModel.getConfigPlanId());
        } else {
            // 新签约测量
            params.put("houseTypeId", postModel.getHouseTypeId());
            // surveyRecordCode is sent only for new surveys, and only when it is non-empty.
            if (!HousekeeperUtils.isEmpty(postModel.getSurveyRecordCode())) {
                params.put("surveyRecordCode", postModel.getSurveyRecordCode());
            }
        }

        //量房总评
        if (postModel.getWholeInfo() != null) {
            params.put("wholeInfo", postModel.getWholeInfo());
        }

        //上传的房间图片List
        if (postModel.getSubmitZonePictures() != null && postModel.getSubmitZonePictures().size() > 0) {
            // A renewal sends a converted list. Each non-null item is copied into a
            // RenewZonePictureItem, with picUrl moved to url, and null items are skipped. For
            // example, three items with one null give a list of two.
            if (isRenew) {
                List<RenewZonePictureItem> renewzonePictureList = new ArrayList<>();
                for (ZonePictureItem item : postModel.getSubmitZonePictures()) {
                    if (item == null) {
                        continue;
                    }
                    RenewZonePictureItem renewItem = new RenewZonePictureItem();
                    renewItem.setPhotoTime(item.getPhotoTime());
                    renewItem.setRoomType(item.getRoomType());
                    renewItem.setUrl(item.getPicUrl());
                    renewItem.setRoomCode(item.getRoomCode());
                    renewzonePictureList.add(renewItem);
                }
                params.put("submitZonePictures", renewzonePictureList);
            } else {
                // A new survey sends the caller's list as it is, including any null items.
                params.put("submitZonePictures", postModel.getSubmitZonePictures());
            }
        }

        //上传的遗留物品图片List
        if (!CollectionUtils.isEmpty(postModel.getLeavePictures()) && isRenew) {
            params.put("goodsList", postModel.getLeavePictures());
        }

        //上传客厅内容List
        if (postModel.getLivingroomInfos() != null && postModel.getLivingroomInfos().size() > 0) {
            params.put("livingroomInfos", postModel.getLivingroomInfos());
        }

        //上传餐厅内容List
        if (postModel.getDiningroomInfos() != null && postModel.getDiningroomInfos().size() > 0) {
            params.put("diningroomInfos", postModel.getDiningroomInfos());
        }

        //上传厨房内容List
        if (postModel.getKitchenInfos() != null && postModel.getKitchenInfos().size() > 0) {
            params.put("kitchenInfos", postModel.getKitchenInfos());
        }

        //上传卫生间内容List
        if (postModel.getToiletInfos() != null && postModel.getToiletInfos().size() > 0) {
            params.put("toiletInfos", postModel.getToiletInfos());
        }

        //上传卧室内容List
        if (postModel.getBedroomInfos() != null && postModel.getBedroomInfos().size() > 0) {
            params.put("bedroomInfos", postModel.getBedroomInfos());
        }

        //房东画像
        if (postModel.getOwnerPortraitInfo() != null) {
            MeasureHouseInfoModel.OwnerPortraitInfo ownerPortraitInfo = postModel.getOwnerPortraitInfo();
            Integer decorateType = ownerPortraitInfo.getDecorateType();
            Integer vacancyPeriod = ownerPortraitInfo.getVacancyPeriod();
            String expectRentTime = ownerPortraitInfo.getExpectRentTime();
            String leaseYears = ownerPortraitInfo.getLeaseYears();
            ownerPortraitInfo.setExpectRentTime(expectRentTime);
            ownerPortraitInfo.setVacancyPeriod(vacancyPeriod);
            ownerPortraitInfo.setDecorateType(decorateType);
            ownerPortraitInfo.setLeaseYears(leaseYears);
            params.put("ownerPortraitInfo", ownerPortraitInfo);
        }

        // The same body goes to the renewal save path or the new save path, depending on isRenew.
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + (isRenew ? "proprietor-zo-restful/renew/measureHouse/save" : "proprietor-zo-restful/measureHouse/save"), params, new ContextCallback<CompleteMeasureModel>(mView.getMvpContext(), new ResponseParser2<>(CompleteMeasureModel.class, new DefaultResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, CompleteMeasureModel responseModel) {
                super.onSuccess(statusCode, responseModel);
                // A null parsed model ends the call with no toast and no view callback.
                if (responseModel == null) {
                    return;
                }
                // Only measureType 4 shows a success toast, and every type then receives
                // completeMeasureSuccess along with its measureType.
                if (postModel.getMeasureType() == 4) {
                    ToastHelper.showToast("保存成功");
                }
                mView.completeMeasureSuccess(responseModel, postModel.getMeasureType());
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                // On failure, measureType 4 shows a toast that includes the error message, and
                // measureType 0 calls completeMeasureFailToBack. Any other type gets no view
                // callback.
                if (postModel.getMeasureType() == 4) {
                    ToastHelper.showToast("保存失败," + e.getMessage());
                }
                if (postModel.getMeasureType() == 0) {
                    mView.completeMeasureFailToBack();
                }
            }
        });
    }

    /**
     * 获取续约房屋信息
     */
    public void getXuyueMeasureModelList(GeRenewMeasureModelListModel postModel, boolean isRenewNewSurvey) {
        // Loads house info for a renewal. A null postModel sends nothing.
        if (postModel == null) {
            return;
        }
        JSONObject params = new JSONObject();
        params.put("keeperId", postModel.getKeeperId());
        params.put("keeperName", postModel.getKeeperName());
        // isRenewNewSurvey is sent as canMeasureHouse, with true as 1 and false as 0.
        params.put("canMeasureHouse", isRenewNewSurvey ? 1 : 0);
        params.put("quoteOrderId", postModel.getQuoteOrderId());
        params.put("quoteOrder", postModel.getQuoteOrder());
        // A non-empty renewBusOppExploreId selects requestScene "2", and checkLayoutId,
        // renewBusOppId and renewBusOppNum are then left out even if they are set. Without it,
        // requestScene is "1" and each of those three is sent when it is non-empty.
        if (!HousekeeperUtils.isEmpty(postModel.getRenewBusOppExploreId())) {
            params.put("requestScene", "2");
            params.put("renewBusOppExploreId", postModel.getRenewBusOppExploreId());
        } else {
            params.put("requestScene", "1");
            if (!HousekeeperUtils.isEmpty(postModel.getCheckLayoutId())) {
                params.put("checkLayoutId", postModel.getCheckLayoutId());
            }
            if (!HousekeeperUtils.isEmpty(postModel.getRenewBusOppId())) {
                params.put("renewBusOppId", postModel.getRenewBusOppId());
            }
            if (!HousekeeperUtils.isEmpty(postModel.getRenewBusOppNum())) {
                params.put("renewBusOppNum", postModel.getRenewBusOppNum());
            }
        }

        // The reply is parsed into the same model and sent to the same view method as
        // getMeasureModelList, so the view cannot tell which load it came from.
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "proprietor-zo-restful/renew/measureHouse/houseInfo", params, new ContextCallback<MeasureHouseInfoModel>(mView.getMvpContext(), new ResponseParser2<>(MeasureHouseInfoModel.class, new DefaultResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, MeasureHouseInfoModel responseModel) {
                super.onSuccess(statusCode, responseModel);
                if (responseModel == null) {
                    return;
                }
                mView.getMeasureModelListSuccess(responseModel);
            }
        });
    }

    /**
     * 获取续约评级
     */
    public void queryRatingInfo(String busOppNum) {
        // keeperId comes from the inherited getKeeperId(). busOppNum is sent without any check.
        JSONObject params = new JSONObject();
        params.put("keeperId",getKeeperId());
        params.put("busOppNum",busOppNum);
        // The request goes through a RenewApi service from getService, and getResponse delivers
        // the parsed data to onNext.
        getResponse(getService(RenewApi.class).queryRenewBusOppGrade(params), new ApiResultCallback<RenewGradeInfoModel>() {
            @Override
            public void onNext(RenewGradeInfoModel data) {
                mView.queryRatingInfoSuccess(data);
            }
        },true);
    }

    /**
     * 保存续约评级
     * @param busOppNum 点位号
     * @param operatorScene 发起场景
     * @param estimateRenewRate 续约概率
     * @param estimateRenewDate 预计续约日期
     */
    public void saveRatingInfo(String busOppNum, int operatorScene, String estimateRenewRate, String estimateRenewDate) {
        // Sends the four rating values as given, together with keeperId from getKeeperId().
        JSONObject params = new JSONObject();
        params.put("keeperId",getKeeperId());
        params.put("busOppNum",busOppNum);
        params.put("operatorScene",operatorScene);
        params.put("estimateRenewRate",estimateRenewRate);
        params.put("estimateRenewDate",estimateRenewDate);
        // getResponseNoBody is used here, and onNext ignores the data it gets and only tells the
        // view that the save succeeded.
        getResponseNoBody(getService(RenewApi.class).saveRenewBusOppGrade(params), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult data) {
                mView.saveRatingInfoSuccess();
            }
        });
    }
}
