/*
 * Builds JSON request bodies from measurement request models and sends them to gateway endpoints,
 * passing parsed results back to the view held in mView. getMeasureModelList loads house info for
 * the measure screen, and completeMeasure saves a measurement to either the normal or the renewal
 * save endpoint. queryKeeperGradeDetail loads a grade detail for a business opportunity number.
 * keeperGradeDetailSave saves that grade and, only when the save succeeds, chains into
 * completeMeasure as a non-renewal save, so the grade always goes out before the measurement.
 * Every callback reaches the view through mView.
 */
package com.gallera.housekeeperhire.busopp.measureconfiguration.measure;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.api.HireApi;
import com.gallera.housekeeperhire.model.gainlevel.KeeperLevelDetailBean;
import com.gallera.housekeeperhire.model.surveymeasure.CompleteMeasureModel;
import com.gallera.housekeeperhire.model.surveymeasure.CompleteMeasureRequestModel;
import com.gallera.housekeeperhire.model.surveymeasure.GetMeasureModelListModel;
import com.gallera.housekeeperhire.model.surveymeasure.MeasureHouseInfoModel;
import com.gallera.housekeeperhire.model.surveymeasure.RenewZonePictureItem;
import com.gallera.housekeeperhire.model.surveymeasure.ZonePictureItem;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.ArrayList;

/**
 * Each request method reads only its arguments and mView, so calls carry no state between them
 * except the chain from keeperGradeDetailSave into completeMeasure.
 */
public class MeasurePresenter extends BasePresenter2<MeasureContract.MeasureView> implements MeasureContract.MeasurePresenter {
    public MeasurePresenter(MeasureContract.MeasureView measureView) {
        super(measureView);
    }

    /**
     * A null model sends no request and never calls the view. Optional string fields are added
     * only when HousekeeperUtils.isEmpty reports them non-empty, so the server sees a missing key
     * rather than a blank value.
     */
    public void getMeasureModelList(GetMeasureModelListModel getMeasureModelListModel) {
        if (getMeasureModelListModel == null) {
            return;
        }
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("keeperId", getMeasureModelListModel.getKeeperId());
        jSONObject.put("keeperName", getMeasureModelListModel.getKeeperName());
        // A currentLayout of 0 counts as unset and is left out. A value of 2 is sent as the
        // integer 2.
        if (getMeasureModelListModel.getCurrentLayout() != 0) {
            jSONObject.put("currentLayout", Integer.valueOf(getMeasureModelListModel.getCurrentLayout()));
        }
        // For self requests all five room counts are always sent as strings, with a blank count
        // replaced by "0". For example, an empty bedroomCount goes out as "0". For other requests
        // the counts are left out entirely.
        if (getMeasureModelListModel.isSelf()) {
            if (!HousekeeperUtils.isEmpty(getMeasureModelListModel.getBedroomCount())) {
                jSONObject.put("bedroomCount", getMeasureModelListModel.getBedroomCount());
            } else {
                jSONObject.put("bedroomCount", "0");
            }
            if (!HousekeeperUtils.isEmpty(getMeasureModelListModel.getLivingRoomCount())) {
                jSONObject.put("livingRoomCount", getMeasureModelListModel.getLivingRoomCount());
            } else {
                jSONObject.put("livingRoomCount", "0");
            }
            if (!HousekeeperUtils.isEmpty(getMeasureModelListModel.getDiningRoomCount())) {
                jSONObject.put("diningRoomCount", getMeasureModelListModel.getDiningRoomCount());
            } else {
                jSONObject.put("diningRoomCount", "0");
            }
            if (!HousekeeperUtils.isEmpty(getMeasureModelListModel.getKitchenCount())) {
                jSONObject.put("kitchenCount", getMeasureModelListModel.getKitchenCount());
            } else {
                jSONObject.put("kitchenCount", "0");
            }
            if (!HousekeeperUtils.isEmpty(getMeasureModelListModel.getToiletCount())) {
                jSONObject.put("toiletCount", getMeasureModelListModel.getToiletCount());
            } else {
                jSONObject.put("toiletCount", "0");
            }
        }
        if (!HousekeeperUtils.isEmpty(getMeasureModelListModel.getSurveyRecordCode())) {
            jSONObject.put("surveyRecordCode", getMeasureModelListModel.getSurveyRecordCode());
        }
        if (!HousekeeperUtils.isEmpty(getMeasureModelListModel.getCheckLayoutId())) {
            // isCurrentLayout is sent only together with a non-empty checkLayoutId, never on its
            // own.
            jSONObject.put("checkLayoutId", getMeasureModelListModel.getCheckLayoutId());
            jSONObject.put("isCurrentLayout", getMeasureModelListModel.getIsCurrentLayout());
        }
        if (!HousekeeperUtils.isEmpty(getMeasureModelListModel.getTags())) {
            jSONObject.put("tags", getMeasureModelListModel.getTags());
        }
        if (!HousekeeperUtils.isEmpty(getMeasureModelListModel.getBusOppId())) {
            jSONObject.put("busOppId", getMeasureModelListModel.getBusOppId());
        }
        if (!HousekeeperUtils.isEmpty(getMeasureModelListModel.getBusOppNum())) {
            jSONObject.put("busOppNum", getMeasureModelListModel.getBusOppNum());
        }
        if (!HousekeeperUtils.isEmpty(getMeasureModelListModel.getBaiDuLatitude())) {
            jSONObject.put("baiDuLatitude", getMeasureModelListModel.getBaiDuLatitude());
        }
        if (!HousekeeperUtils.isEmpty(getMeasureModelListModel.getBaiDuLongitude())) {
            jSONObject.put("baiDuLongitude", getMeasureModelListModel.getBaiDuLongitude());
        }
        if (!HousekeeperUtils.isEmpty(getMeasureModelListModel.getGpsLatitude())) {
            jSONObject.put("gpsLatitude", getMeasureModelListModel.getGpsLatitude());
        }
        if (!HousekeeperUtils.isEmpty(getMeasureModelListModel.getGpsLongitude())) {
            jSONObject.put("gpsLongitude", getMeasureModelListModel.getGpsLongitude());
        }
        if (!HousekeeperUtils.isEmpty(getMeasureModelListModel.getIsGpsOpen())) {
            jSONObject.put("isGpsOpen", getMeasureModelListModel.getIsGpsOpen());
        }
        if (!HousekeeperUtils.isEmpty(getMeasureModelListModel.getGpsAddress())) {
            jSONObject.put("gpsAddress", getMeasureModelListModel.getGpsAddress());
        }
        // Posts to the house-info path under ApiUrls.toreadUrl. ResponseParser2 parses the reply
        // into MeasureHouseInfoModel, using BiweeklyCleanResponseHandler to handle the response.
        GateWayService.requestGateWayService(this.mView.getMvpContext(), ApiUrls.toreadUrl + "proprietor-zo-restful/measureHouse/houseInfo", jSONObject, new ContextCallback<MeasureHouseInfoModel>(this.mView.getMvpContext(), new ResponseParser2<>(MeasureHouseInfoModel.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, MeasureHouseInfoModel measureHouseInfoModel) {
                // The base onSuccess runs first. A null parsed model then stops here, so the view
                // is only handed a non-null result.
                super.onSuccess(code, measureHouseInfoModel);
                if (measureHouseInfoModel == null) {
                    return;
                }
                MeasurePresenter.this.mView.getMeasureModelListSuccess(measureHouseInfoModel);
            }
        });
    }

    // isRenew switches to the renewal endpoint and its picture format
    public void completeMeasure(CompleteMeasureRequestModel completeMeasureRequestModel, boolean isRenew, boolean useBluetoothRangefinder) {
        // A null request sends nothing, and no success or failure callback reaches the view.
        if (completeMeasureRequestModel == null) {
            return;
        }
        JSONObject jSONObject = new JSONObject();
        String keeperName = completeMeasureRequestModel.getKeeperName();
        // The keeper id and the three counters are boxed getter values, so they go out as JSON
        // integers whatever they hold, including 0.
        jSONObject.put("keeperId", Integer.valueOf(completeMeasureRequestModel.getKeeperId()));
        jSONObject.put("keeperName", keeperName);
        jSONObject.put("fillNum", Integer.valueOf(completeMeasureRequestModel.getFillNum()));
        jSONObject.put("totalNum", Integer.valueOf(completeMeasureRequestModel.getTotalNum()));
        jSONObject.put("finishFlag", Integer.valueOf(completeMeasureRequestModel.getFinishFlag()));
        // The rangefinder flag is encoded as 1 or 0 and is sent only for non-renewal saves.
        if (!isRenew) {
            jSONObject.put("useBluetoothRangefinder", Integer.valueOf(useBluetoothRangefinder ? 1 : 0));
        }
        if (isRenew) {
            // Renewal saves carry the renewal ids, viewedAllTabs as an integer, a configPlanId,
            // and the city code read from UserPreferences when the request is built. Non-renewal
            // saves send houseTypeId, plus surveyRecordCode only when it is non-empty.
            jSONObject.put("renewRealHouseTypeId", completeMeasureRequestModel.getRenewRealHouseTypeId());
            jSONObject.put("renewBusOppExploreId", completeMeasureRequestModel.getRenewBusOppExploreId());
            jSONObject.put("viewedAllTabs", Integer.valueOf(completeMeasureRequestModel.getViewedAllTabs()));
            jSONObject.put("cityCode", com.jaltero.baselibrary.prefs.UserPreferences.getCityCode());
            jSONObject.put("configPlanId", completeMeasureRequestModel.getConfigPlanId());
        } else {
            jSONObject.put("houseTypeId", Integer.valueOf(completeMeasureRequestModel.getHouseTypeId()));
            if (!HousekeeperUtils.isEmpty(completeMeasureRequestModel.getSurveyRecordCode())) {
                jSONObject.put("surveyRecordCode", completeMeasureRequestModel.getSurveyRecordCode());
            }
        }
        if (completeMeasureRequestModel.getWholeInfo() != null) {
            jSONObject.put("wholeInfo", completeMeasureRequestModel.getWholeInfo());
        }
        // Zone pictures are sent only when the list is non-null and non-empty. For renewal each
        // item is copied into a RenewZonePictureItem, with picUrl moved to url and null items
        // skipped, so three items with one null send two entries. For non-renewal the list is sent
        // unchanged.
        if (completeMeasureRequestModel.getSubmitZonePictures() != null && completeMeasureRequestModel.getSubmitZonePictures().size() > 0) {
            if (isRenew) {
                ArrayList renewZonePictures = new ArrayList();
                for (ZonePictureItem zonePictureItem : completeMeasureRequestModel.getSubmitZonePictures()) {
                    if (zonePictureItem != null) {
                        RenewZonePictureItem renewZonePictureItem = new RenewZonePictureItem();
                        renewZonePictureItem.setPhotoTime(zonePictureItem.getPhotoTime());
                        renewZonePictureItem.setRoomType(zonePictureItem.getRoomType());
                        renewZonePictureItem.setUrl(zonePictureItem.getPicUrl());
                        renewZonePictureItem.setRoomCode(zonePictureItem.getRoomCode());
                        renewZonePictures.add(renewZonePictureItem);
                    }
                }
                jSONObject.put("submitZonePictures", renewZonePictures);
            } else {
                jSONObject.put("submitZonePictures", completeMeasureRequestModel.getSubmitZonePictures());
            }
        }
        // goodsList is filled from the leave pictures only for renewal saves, and only when that
        // list is non-empty.
        if (!CollectionUtils.isEmpty(completeMeasureRequestModel.getLeavePictures()) && isRenew) {
            jSONObject.put("goodsList", completeMeasureRequestModel.getLeavePictures());
        }
        // Each room info list is added only when it is non-null and has at least one entry.
        if (completeMeasureRequestModel.getLivingroomInfos() != null && completeMeasureRequestModel.getLivingroomInfos().size() > 0) {
            jSONObject.put("livingroomInfos", completeMeasureRequestModel.getLivingroomInfos());
        }
        if (completeMeasureRequestModel.getDiningroomInfos() != null && completeMeasureRequestModel.getDiningroomInfos().size() > 0) {
            jSONObject.put("diningroomInfos", completeMeasureRequestModel.getDiningroomInfos());
        }
        if (completeMeasureRequestModel.getKitchenInfos() != null && completeMeasureRequestModel.getKitchenInfos().size() > 0) {
            jSONObject.put("kitchenInfos", completeMeasureRequestModel.getKitchenInfos());
        }
        if (completeMeasureRequestModel.getToiletInfos() != null && completeMeasureRequestModel.getToiletInfos().size() > 0) {
            jSONObject.put("toiletInfos", completeMeasureRequestModel.getToiletInfos());
        }
        if (completeMeasureRequestModel.getBedroomInfos() != null && completeMeasureRequestModel.getBedroomInfos().size() > 0) {
            jSONObject.put("bedroomInfos", completeMeasureRequestModel.getBedroomInfos());
        }
        if (completeMeasureRequestModel.getOwnerPortraitInfo() != null) {
            MeasureHouseInfoModel.OwnerPortraitInfo ownerPortraitInfo = completeMeasureRequestModel.getOwnerPortraitInfo();
            Integer decorateType = ownerPortraitInfo.getDecorateType();
            Integer vacancyPeriod = ownerPortraitInfo.getVacancyPeriod();
            String expectRentTime = ownerPortraitInfo.getExpectRentTime();
            String leaseYears = ownerPortraitInfo.getLeaseYears();
            ownerPortraitInfo.setExpectRentTime(expectRentTime);
            ownerPortraitInfo.setVacancyPeriod(vacancyPeriod);
            ownerPortraitInfo.setDecorateType(decorateType);
            ownerPortraitInfo.setLeaseYears(leaseYears);
            jSONObject.put("ownerPortraitInfo", ownerPortraitInfo);
        }
        // The path is chosen by isRenew. Both replies are parsed into CompleteMeasureModel with
        // the same handler.
        GateWayService.requestGateWayService(this.mView.getMvpContext(), ApiUrls.toreadUrl + (isRenew ? "proprietor-zo-restful/renew/measureHouse/save" : "proprietor-zo-restful/measureHouse/save"), jSONObject, new ContextCallback<CompleteMeasureModel>(this.mView.getMvpContext(), new ResponseParser2<>(CompleteMeasureModel.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, CompleteMeasureModel completeMeasureModel) {
                super.onSuccess(code, completeMeasureModel);
                if (completeMeasureModel == null) {
                    return;
                }
                // A measure type of 4 also shows a save-success toast. For every type with a
                // non-null result, the view receives both the result and the measure type.
                if (completeMeasureRequestModel.getMeasureType() == 4) {
                    ToastHelper.showToast("保存成功");
                }
                MeasurePresenter.this.mView.completeMeasureSuccess(completeMeasureModel, completeMeasureRequestModel.getMeasureType());
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
                // On failure, measure type 4 shows a save-failed toast with the throwable's
                // message, and type 0 asks the view to go back. Other types get only the base
                // class handling.
                if (completeMeasureRequestModel.getMeasureType() == 4) {
                    ToastHelper.showToast("保存失败," + throwable.getMessage());
                }
                if (completeMeasureRequestModel.getMeasureType() == 0) {
                    MeasurePresenter.this.mView.completeMeasureFailToBack();
                }
            }
        });
    }

    /**
     * Sends busOppNum with operatorScene 3 through HireApi.queryKeeperGradeDetail via getResponse,
     * with true as getResponse's flag argument. onNext forwards the bean to the view without a
     * null check.
     */
    public void queryKeeperGradeDetail(String busOppNum) {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("busOppNum", busOppNum);
        jSONObject.put("operatorScene", Integer.valueOf(3));
        getResponse(getService(HireApi.class).queryKeeperGradeDetail(jSONObject), new ApiResultCallback<KeeperLevelDetailBean>() {
            @Override
            public void onNext(KeeperLevelDetailBean keeperLevelDetailBean) {
                MeasurePresenter.this.mView.queryKeeperGradeDetailSuccess(keeperLevelDetailBean);
            }
        }, true);
    }

    /**
     * Does nothing unless both the request model and its KeeperLevelDetailBean are present. The
     * grade code, predicted sign rate and stage are all read from that bean, and busOppNum is
     * taken from the argument.
     */
    public void keeperGradeDetailSave(String busOppNum, final CompleteMeasureRequestModel completeMeasureRequestModel) {
        if (completeMeasureRequestModel == null || completeMeasureRequestModel.getKeeperLevelDetailBean() == null) {
            return;
        }
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("busOppNum", busOppNum);
        jSONObject.put("keeperGradeInfoCode", Integer.valueOf(completeMeasureRequestModel.getKeeperLevelDetailBean().getKeeperGradeInfoCode()));
        jSONObject.put("predictSignRate", Integer.valueOf(completeMeasureRequestModel.getKeeperLevelDetailBean().getPredictSignRate()));
        jSONObject.put("predictSignStartTime", completeMeasureRequestModel.getKeeperLevelDetailBean().getPredictSignStartTime());
        jSONObject.put("predictSignEndTime", completeMeasureRequestModel.getKeeperLevelDetailBean().getPredictSignEndTime());
        jSONObject.put("operatorScene", Integer.valueOf(3));
        jSONObject.put("busStageCode", completeMeasureRequestModel.getKeeperLevelDetailBean().getBusStageCode());
        getResponse(getService(HireApi.class).keeperGradeDetailSave(jSONObject), new ApiResultCallback<KeeperLevelDetailBean>() {
            @Override
            public void onNext(KeeperLevelDetailBean keeperLevelDetailBean) {
                // The measurement save starts only after the grade save succeeds. It is always a
                // non-renewal save with the rangefinder flag sent as 0, whatever the original
                // screen state.
                MeasurePresenter.this.completeMeasure(completeMeasureRequestModel, false, false);
            }
        }, true);
    }
}
