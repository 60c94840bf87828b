/*
 * Drives the screen where a surveyor picks or adds the post-change room layout of a house, sending
 * each step to gateway endpoints and handing the results back to the view. initPopAndDialogs must
 * run first: it creates the room-count dialog and copies the survey context from the intent into
 * fields that every later request reads. Adding a layout runs as a chain of callbacks: dialog
 * confirm, checkRoomCount, getRecomendAgain, an optional recommendation dialog, stopReceiving,
 * checkAndAddRoomType, checkHouseType, then saveFirstInfo. selectedModel is the shared state:
 * several entry points set it, and checkAndAddRoomType and saveFirstInfo read it. A successful
 * save replaces configPlanId and changeHouseTypeId with the server's values before the view moves
 * on.
 */
package com.gallera.housekeeperhire.busopp.survey.roomtype;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.fragment.surveyconfiguration.lightmanager.SurveyConfigDialogs;
import com.gallera.housekeeperhire.model.AddRoomStyleModel;
import com.gallera.housekeeperhire.model.GetAgainRecomendRoomModel;
import com.gallera.housekeeperhire.model.ShowPopEntity;
import com.gallera.housekeeperhire.model.surveyconfig.AfterRoomTypeModel;
import com.gallera.housekeeperhire.model.surveyconfig.CheckHouseTypeModel;
import com.gallera.housekeeperhire.model.surveyconfig.ConfigHouseCheckInfoModel;
import com.gallera.housekeeperhire.model.surveyconfig.ConfigHouseInfoModel;
import com.gallera.housekeeperhire.model.surveyconfig.LivingRoom;
import com.gallera.housekeeperhire.model.surveyconfig.QueryConfigModel;
import com.gallera.housekeeperhire.model.surveyconfig.SaveFirstConfigModel;
import com.gallera.housekeeperhire.model.surveyconfig.SaveFirstConfigRequest;
import com.gallera.housekeeperhire.model.surveyconfig.StopReceivingModel;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.gallera.housekeeperhire.utils.HouseRoomUtils;
import com.gallera.housekeeperhire.utils.JsonPutUtils;
import com.gallera.housekeeperhire.view.dialog.RoomStyleDialog;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class RoomTypePresenter extends BasePresenter2<RoomTypeContract.View2> implements RoomTypeContract.Presenter {

    /**
     * Null until initPopAndDialogs runs; dissMissDialog checks for that, but addRoomType and
     * setChangeRoomTypeDialog use it without a check.
     */
    private RoomStyleDialog roomStyleDialog;
    /**
     * Layout currently chosen. setSelectRoomType(model, position), the alteredHouseType response
     * and stopReceiving overwrite it; checkAndAddRoomType and saveFirstInfo build their requests
     * from it.
     */
    private ConfigHouseInfoModel selectedModel;
    private boolean editable;
    private String houseCode;
    /**
     * Starts as the intent value and is replaced by onSaveFirstConfigSuccess; saveFirstInfo parses
     * it as an int, so it must be numeric when set.
     */
    private String changeHouseTypeId;
    private String productType;
    private String productVersion;
    /**
     * Starts as the intent value and is replaced by onSaveFirstConfigSuccess, so a later
     * alteredHouseType call sends the server-assigned plan id.
     */
    private String configPlanId;
    /**
     * Bedroom count before the change, kept as text. It is the fallback in stopReceiving, is sent
     * only when it is not "0" in checkHouseType, and is the key used to look up livingRooms in
     * saveFirstInfo.
     */
    private String beforeBedroomNum;
    private String surveyRecordCode;
    private String villageId;
    private String productVersionName;
    private String standardScale;
    /**
     * Per-room-count entries sent with several requests; saveFirstInfo also searches them for a
     * tag name.
     */
    private ArrayList<LivingRoom> livingRooms;
    private String busOppNum;
    private String beforeHouseTypeCode;
    private String houseId;
    private String decorationDegreeValue;
    private String featureValue;
    private String styleValue;
    private String afterRoomNum;
    private String houseSource;

    public RoomTypePresenter(RoomTypeContract.View2 mView) {
        super(mView);
    }

    public String getHouseCode() {
        return houseCode;
    }

    public String getChangeHouseTypeId() {
        return changeHouseTypeId;
    }

    /**
     * Must be called before any other method. The "afterRoomType" extra is required: if it is
     * absent the cast yields null and the first getter throws a NullPointerException.
     */
    public void initPopAndDialogs(Intent intent) {
        // 弹窗初始化
        roomStyleDialog = new RoomStyleDialog(mView.getMvpContext(), true);
        AfterRoomTypeModel afterRoomTypeModel = (AfterRoomTypeModel) intent.getSerializableExtra("afterRoomType");
        editable = afterRoomTypeModel.isEditable();
        houseCode = afterRoomTypeModel.getHouseCode();
        changeHouseTypeId = afterRoomTypeModel.getChangeHouseTypeId();
        productType = afterRoomTypeModel.getProductType();
        productVersion = afterRoomTypeModel.getProductVersion();
        configPlanId = afterRoomTypeModel.getConfigPlanId();
        beforeBedroomNum = afterRoomTypeModel.getBeforeBedroomNum();
        surveyRecordCode = afterRoomTypeModel.getSurveyRecordCode();
        villageId = afterRoomTypeModel.getVillageId();
        productVersionName = afterRoomTypeModel.getProductVersionName();
        standardScale = afterRoomTypeModel.getStandardScale();
        busOppNum = afterRoomTypeModel.getBusOppNum();
        beforeHouseTypeCode = afterRoomTypeModel.getBeforeHouseTypeCode();
        houseId = afterRoomTypeModel.getHouseId();
        decorationDegreeValue = afterRoomTypeModel.getDecorationDegreeValue();
        featureValue = afterRoomTypeModel.getFeatureValue();
        styleValue = afterRoomTypeModel.getStyleValue();
        livingRooms = afterRoomTypeModel.getmLivingRooms();
        afterRoomNum = afterRoomTypeModel.getAfterRoomNum();
        houseSource = afterRoomTypeModel.getHouseSource();
        // The dialog's confirm button passes the entered counts and its add flag to
        // checkRoomCount, which starts the add-layout chain.
        roomStyleDialog.setOnPositiveListener(this::checkRoomCount);
    }

    /**
     * 切换户型，已选中其他户型时先弹窗确认
     */
    public void setSelectRoomType(int position) {
        // Asks for confirmation only when a different position is already selected. With position
        // 2 selected, tapping 3 opens the dialog and tapping 2 switches straight away; with
        // nothing selected, any tap switches straight away.
        if (selectedModel != null && selectedModel.getPosition() != position) {
            SurveyConfigDialogs.rechangeRoomTypeDialog(mView.getMvpContext(), () -> applyRoomTypeChange(position));
        } else {
            mView.rechangeRoomType(position);
        }
    }

    /**
     * Runs only from the confirm callback of the switch dialog.
     */
    private void applyRoomTypeChange(int position) {
        mView.rechangeRoomType(position);
    }

    /**
     * 记录当前选中的户型及其位置
     */
    public void setSelectRoomType(ConfigHouseInfoModel model, int position) {
        // Keeps a reference to the view's model and writes the position onto that object, so later
        // position checks read the value stored on it; a null model throws a NullPointerException
        // on the next line.
        this.selectedModel = model;
        this.selectedModel.setPosition(position);
    }

    /**
     * 新增另存配置户型
     */
    public void addRoomType() {
        // Shows the dialog with whatever list and add flag it holds from its last use.
        roomStyleDialog.show();
    }

    /**
     * Fills the count dialog from an existing layout for editing. An empty bedroom count becomes 1
     * and other empty counts become 0. For example, bedroom "" and living "2" yield 卧室 1, 起居室 2
     * and 0 for the rest; a non-numeric count throws a NumberFormatException.
     */
    public void setChangeRoomTypeDialog(ConfigHouseInfoModel temp) {
        if (temp == null) {
            return;
        }
        roomStyleDialog.setIsAdd(false);
        int bedroomNum = HousekeeperUtils.isEmpty(temp.getBedroomNum()) ? 1 : Integer.parseInt(temp.getBedroomNum());
        int livingNum = HousekeeperUtils.isEmpty(temp.getLivingNum()) ? 0 : Integer.parseInt(temp.getLivingNum());
        int diningRoomNum = HousekeeperUtils.isEmpty(temp.getDiningRoomNum()) ? 0 : Integer.parseInt(temp.getDiningRoomNum());
        int kitchenNum = HousekeeperUtils.isEmpty(temp.getKitchenNum()) ? 0 : Integer.parseInt(temp.getKitchenNum());
        int toiletNum = HousekeeperUtils.isEmpty(temp.getToiletNum()) ? 0 : Integer.parseInt(temp.getToiletNum());
        // These five labels must match the labels passed to HouseRoomUtils.getRoomNum in
        // checkRoomCount and getRecomendAgain, because the counts are read back by label.
        List<AddRoomStyleModel> list = new ArrayList<>();
        list.add(new AddRoomStyleModel(1, "卧室", bedroomNum));
        list.add(new AddRoomStyleModel(0, "起居室", livingNum));
        list.add(new AddRoomStyleModel(0, "餐厅", diningRoomNum));
        list.add(new AddRoomStyleModel(0, "厨房", kitchenNum));
        list.add(new AddRoomStyleModel(0, "卫生间", toiletNum));
        roomStyleDialog.setRoomStyleModelList(list);
        roomStyleDialog.show();
    }

    /**
     * First step of the add chain: the server validates the entered counts. Only a success
     * response continues to getRecomendAgain; there is no failure override here, so a rejected
     * check ends the chain.
     */
    public void checkRoomCount(List<AddRoomStyleModel> roomStyleModelList, boolean finalIsAdd) {
        JSONObject requestJson = new JSONObject();
        requestJson.put("bedroomCount", HouseRoomUtils.getRoomNum(roomStyleModelList, "卧室"));
        requestJson.put("livingRoomCount", HouseRoomUtils.getRoomNum(roomStyleModelList, "起居室"));
        requestJson.put("diningRoomCount", HouseRoomUtils.getRoomNum(roomStyleModelList, "餐厅"));
        requestJson.put("kitchenCount", HouseRoomUtils.getRoomNum(roomStyleModelList, "厨房"));
        requestJson.put("toiletCount", HouseRoomUtils.getRoomNum(roomStyleModelList, "卫生间"));
        JsonPutUtils.putNullValue(requestJson, "productVersion", productVersion);

        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "proprietor-zo-restful/newLayout/checkRoomCount",
                requestJson, new ContextCallback<Object>(mView.getMvpContext(), new ResponseParser2<>(Object.class,
                new BiweeklyCleanResponseHandler())) {

                    @Override
                    public void onSuccess(int code, Object o) {
                        super.onSuccess(code, o);
                        // The same list and add flag are carried forward so the later steps can
                        // pass them back to the view.
                        getRecomendAgain(roomStyleModelList, finalIsAdd);
                    }
                });
    }

    /**
     * 关闭新增户型弹窗
     */
    public void dissMissDialog() {
        // The null check lets this run from getRecomendAgain even if the dialog was never created.
        if (roomStyleDialog != null && roomStyleDialog.isShowing()) {
            roomStyleDialog.dismiss();
        }
    }

    /**
     * 另存配置户型
     */
    public void alteredHouseType() {
        // Asks the server for candidate layouts for this house and plan. The first entry flagged
        // isSelect becomes selectedModel; if none is flagged, the previous selection stays.
        JSONObject requestJson = new JSONObject();
        JsonPutUtils.putNullValue(requestJson, "houseCode", houseCode);
        JsonPutUtils.putNullValue(requestJson, "configPlanId", configPlanId);
        JsonPutUtils.putNullValue(requestJson, "beforeRoomNum", beforeBedroomNum);
        JsonPutUtils.putNullValue(requestJson, "productVersion", productVersion);
        JsonPutUtils.putNullValue(requestJson, "productType", productType);
        JsonPutUtils.putNullValue(requestJson, "surveyRecordCode", surveyRecordCode);
        JsonPutUtils.putNullValue(requestJson, "livingRooms", livingRooms);
        JsonPutUtils.putNullValue(requestJson, "afterRoomNum", afterRoomNum);
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "proprietor-zo-restful/collocation" +
                        "/alteredHouseType", requestJson,
                new ContextCallback<List<ConfigHouseInfoModel>>(mView.getMvpContext(), new ListJsonParser<>(ConfigHouseInfoModel.class,
                        new BiweeklyCleanResponseHandler())) {

                    @Override
                    public void onSuccess(int code, List<ConfigHouseInfoModel> configHouseInfoModels) {
                        super.onSuccess(code, configHouseInfoModels);
                        if (!CollectionUtils.isEmpty(configHouseInfoModels)) {
                            for (ConfigHouseInfoModel temp : configHouseInfoModels) {
                                if (temp != null && temp.isSelect()) {
                                    selectedModel = temp;
                                    break;
                                }
                            }
                            // The flag is read from the first entry only and decides the list's
                            // second argument: "1" gives false, any other value gives true. An
                            // empty or null list gives setRoomList(null, true).
                            if ("1".equals(configHouseInfoModels.get(0).getIsNewHouseTypeId())) {
                                mView.setRoomList(configHouseInfoModels, false);
                            } else {
                                mView.setRoomList(configHouseInfoModels, true);
                            }
                        } else {
                            mView.setRoomList(null, true);
                        }
                    }
                });
    }

    public ConfigHouseInfoModel getSelectModel() {
        return selectedModel;
    }

    public void stopReceiving(ConfigHouseInfoModel configHouseInfoModel, List<AddRoomStyleModel> roomStyleModelList, boolean isAdd) {
        // Replaces the current selection with the model passed in, which is the recommended layout
        // when called from showRecommendRoomDialog; a null model throws at the first getter below.
        this.selectedModel = configHouseInfoModel;
        SurveyConfigDialogs.handleBeforeRoomStandardDialog(mView.getMvpContext(), livingRooms, beforeBedroomNum, null);

        JSONObject requestJson = new JSONObject();
        JsonPutUtils.putNullValue(requestJson, "productType", productType);
        JsonPutUtils.putNullValue(requestJson, "bedRoomNum", selectedModel.getBedroomNum());
        JsonPutUtils.putNullValue(requestJson, "villageId", villageId);
        JsonPutUtils.putNullValue(requestJson, "productVersion", productVersion);
        JsonPutUtils.putNullValue(requestJson, "surveyRecordCode", surveyRecordCode);
        requestJson.put("userCode", UserPreferences.getUser_account());
        requestJson.put("cityCode", UserPreferences.getCityCode());
        // Computed before the request and captured by both callbacks. A selected bedroom count of
        // "3" gives "3"; an empty one with beforeBedroomNum "2" gives "2".
        String bedRoomNum = !HousekeeperUtils.isEmpty(selectedModel.getBedroomNum()) ? selectedModel.getBedroomNum() : beforeBedroomNum;
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "proprietor-zo-restful/collocation" +
                        "/stopReceiving",
                requestJson, new ContextCallback<StopReceivingModel>(mView.getMvpContext(),
                        new ResponseParser2<>(StopReceivingModel.class,
                                new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, StopReceivingModel stopReceivingModel) {
                        super.onSuccess(code, stopReceivingModel);
                        // A success with no body ends the chain, unlike a failure, which continues
                        // below.
                        if (stopReceivingModel == null) {
                            return;
                        }
                        handleStopReceivingResult(stopReceivingModel, bedRoomNum, roomStyleModelList, isAdd);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        super.onFailure(throwable);
                        // A failed request counts as "not stopped", so the add flow still reaches
                        // checkAndAddRoomType.
                        handleStopReceivingResult(null, bedRoomNum, roomStyleModelList, isAdd);
                    }
                });
    }

    private void handleStopReceivingResult(StopReceivingModel stopReceivingModel, String bedRoomNum, List<AddRoomStyleModel> roomStyleModelList,
                                           boolean isAdd) {
        // A stop notice is shown only when the server returns isStop "1" and a bedroom count is
        // known. Confirming the notice continues the chain; every other case continues without a
        // prompt.
        if (stopReceivingModel == null) {
            checkAndAddRoomType(roomStyleModelList, isAdd);
            return;
        }
        if ("1".equals(stopReceivingModel.getIsStop()) && !HousekeeperUtils.isEmpty(bedRoomNum)) {
            SurveyConfigDialogs.showStopReceivingDialog(mView.getMvpContext(), stopReceivingModel.getTips(),
                    () -> proceedAddRoomType(roomStyleModelList, isAdd));
        } else {
            checkAndAddRoomType(roomStyleModelList, isAdd);
        }
    }

    /**
     * Target of the stop-notice confirm callback; it simply resumes at checkAndAddRoomType.
     */
    private void proceedAddRoomType(List roomStyleModelList, boolean isAdd) {
        checkAndAddRoomType(roomStyleModelList, isAdd);
    }

    private void checkAndAddRoomType(List<AddRoomStyleModel> roomStyleModelList, boolean isAdd) {
        // Copies the five counts of selectedModel into the check request; with no selection it
        // shows the "请选择户型" toast and the chain stops.
        if (selectedModel == null) {
            ToastHelper.showToast("请选择户型");
            return;
        }
        CheckHouseTypeModel checkHouseTypeModel = new CheckHouseTypeModel();
        ConfigHouseInfoModel houseRoom = selectedModel;
        if (houseRoom != null) {
            checkHouseTypeModel.setBedroomNum(houseRoom.getBedroomNum());
            checkHouseTypeModel.setKitchenNum(houseRoom.getKitchenNum());
            checkHouseTypeModel.setLivingNum(houseRoom.getLivingNum());
            checkHouseTypeModel.setDiningRoomNum(houseRoom.getDiningRoomNum());
            checkHouseTypeModel.setToiletNum(houseRoom.getToiletNum());
        }
        checkHouseType(checkHouseTypeModel, roomStyleModelList, isAdd);
    }

    /**
     * 新增户型
     */
    public void checkHouseType(CheckHouseTypeModel checkHouseTypeModel, List<AddRoomStyleModel> roomStyleModelList, boolean isAdd) {
        // Checks the chosen counts against the layout standard for this product. Count fields go
        // through putNullValueDefaultZero, and dining room is not among the four counts sent.
        JSONObject requestJson = new JSONObject();
        if(checkHouseTypeModel == null) {
            return;
        }
        JsonPutUtils.putNullValue(requestJson, "houseCode", houseCode);
        JsonPutUtils.putNullValue(requestJson, "productType", productType);
        JsonPutUtils.putNullValue(requestJson, "productVersion", productVersion);
        // The old bedroom count is sent only when it is non-empty and not "0".
        if (!HousekeeperUtils.isEmpty(beforeBedroomNum) && !"0".equals(beforeBedroomNum)) {
            requestJson.put("beforeRoomNum", beforeBedroomNum);
        }

        JsonPutUtils.putNullValueDefaultZero(requestJson, "bedroomNum", checkHouseTypeModel.getBedroomNum());
        JsonPutUtils.putNullValueDefaultZero(requestJson, "livingNum", checkHouseTypeModel.getLivingNum());
        JsonPutUtils.putNullValueDefaultZero(requestJson, "kitchenNum", checkHouseTypeModel.getKitchenNum());
        JsonPutUtils.putNullValueDefaultZero(requestJson, "toiletNum", checkHouseTypeModel.getToiletNum());

        JsonPutUtils.putNullValue(requestJson, "standardScale", standardScale);
        JsonPutUtils.putNullValue(requestJson, "livingRooms", livingRooms);

        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "proprietor-zo-restful/collocation" +
                        "/checkHouseType", requestJson,
                new ContextCallback<ConfigHouseCheckInfoModel>(mView.getMvpContext(), new ResponseParser2<>(ConfigHouseCheckInfoModel.class,
                        new BiweeklyCleanResponseHandler())) {

                    @Override
                    public void onSuccess(int code, ConfigHouseCheckInfoModel configHouseCheckInfoModel) {
                        super.onSuccess(code, configHouseCheckInfoModel);
                        // A success without a body ends the chain silently.
                        if (configHouseCheckInfoModel == null) {
                            return;
                        }
                        // On isStandard "1" the view adds the layout first and the save request
                        // goes out after that; any other value shows the not-standard dialog
                        // instead, and nothing is saved.
                        if ("1".equals(configHouseCheckInfoModel.getIsStandard())) {
                            mView.addNewType(roomStyleModelList, isAdd);
                            saveFirstInfo();
                        } else {
                            HouseRoomUtils.showConfigNotStandardDialog(mContext, configHouseCheckInfoModel);
                        }
                    }
                });
    }

    /**
     * Builds the save request from selectedModel and the intent fields. Each count is parsed only
     * when non-empty; otherwise the request keeps its default, which the next method treats as 0
     * and leaves out.
     */
    public void saveFirstInfo() {

        SaveFirstConfigRequest saveFirstConfigRequest = new SaveFirstConfigRequest();
        if (selectedModel != null && !HousekeeperUtils.isEmpty(selectedModel.getBedroomNum())) {
            saveFirstConfigRequest.setBedroomNum(Integer.parseInt(selectedModel.getBedroomNum()));
        }

        saveFirstConfigRequest.setBusOppNum(busOppNum);

        if (!HousekeeperUtils.isEmpty(changeHouseTypeId)) {
            saveFirstConfigRequest.setChangeHouseTypeId(Integer.parseInt(changeHouseTypeId));
        }

        if (!HousekeeperUtils.isEmpty(beforeHouseTypeCode)) {
            saveFirstConfigRequest.setBeforeHouseTypeCode(beforeHouseTypeCode);
        }

        saveFirstConfigRequest.setHouseCode(houseCode);

        if (!HousekeeperUtils.isEmpty(houseId)) {
            saveFirstConfigRequest.setHouseId(Long.parseLong(houseId));
        }
        if (selectedModel != null && !HousekeeperUtils.isEmpty(selectedModel.getDiningRoomNum())) {
            // The dining room count is stored and sent as drawingRoomNum.
            saveFirstConfigRequest.setDrawingRoomNum(Integer.parseInt(selectedModel.getDiningRoomNum()));
        }
        // The user account is parsed as an int; a non-numeric account throws a
        // NumberFormatException here.
        saveFirstConfigRequest.setKeeperId(Integer.parseInt(UserPreferences.getUser_account()));
        if (selectedModel != null && !HousekeeperUtils.isEmpty(selectedModel.getKitchenNum())) {
            saveFirstConfigRequest.setKitchenNum(Integer.parseInt(selectedModel.getKitchenNum()));
        }
        if (selectedModel != null && !HousekeeperUtils.isEmpty(selectedModel.getLivingNum())) {
            saveFirstConfigRequest.setLivingRoomNum(Integer.parseInt(selectedModel.getLivingNum()));
        }
        saveFirstConfigRequest.setProductType(productType);
        saveFirstConfigRequest.setProductVersion(productVersion);

        // Looks for a tag name only when the old bedroom count and the livingRooms list are both
        // present.
        if (!HousekeeperUtils.isEmpty(beforeBedroomNum) && livingRooms != null && livingRooms.size() > 0) {

            List<LivingRoom.TagNameEntity> afterRooms = null;
            // Takes the afterRooms of the first entry whose beforeRoomNum equals beforeBedroomNum
            // and whose list is non-empty. A match with an empty list keeps the search going, but
            // afterRooms still holds that empty list if no later entry matches.
            for (LivingRoom livingRoom : livingRooms) {
                if (livingRoom == null) {
                    continue;
                }
                String beforeRoomNum = livingRoom.getBeforeRoomNum();
                if (HousekeeperUtils.isEmpty(beforeRoomNum)) {
                    continue;
                }
                if (!beforeRoomNum.equals(beforeBedroomNum)) {
                    continue;
                }
                afterRooms = livingRoom.getAfterRooms();
                if (afterRooms != null && afterRooms.size() > 0) {
                    break;
                }
            }
            if (selectedModel != null && afterRooms != null) {
                String bedroomNum = selectedModel.getBedroomNum();
                // Picks the tag of the first afterRoom whose count equals the selected bedroom
                // count. For example, old count "2", entry {before "2", afterRooms [{after "3",
                // tag "A"}]} and selected "3" give tagName "A"; a selected count of "" or "0" sets
                // no tag.
                if (!HousekeeperUtils.isEmpty(bedroomNum) && !bedroomNum.equals("0")) {
                    for (LivingRoom.TagNameEntity tagNameEntity : afterRooms) {
                        if (tagNameEntity == null) {
                            continue;
                        }
                        if (!bedroomNum.equals(tagNameEntity.getAfterRoomNum())) {
                            continue;
                        }
                        saveFirstConfigRequest.setTagName(tagNameEntity.getTagName());
                        break;
                    }
                }
            }
        }

        saveFirstConfigRequest.setQuoteFeature(featureValue);
        saveFirstConfigRequest.setSurveyRecordCode(surveyRecordCode);
        saveFirstConfigRequest.setStyle(styleValue);
        saveFirstConfigRequest.setDecorateType(decorationDegreeValue);

        if (selectedModel != null && !HousekeeperUtils.isEmpty(selectedModel.getToiletNum())) {
            saveFirstConfigRequest.setToiletNum(Integer.parseInt(selectedModel.getToiletNum()));
        }

        if (selectedModel != null && !HousekeeperUtils.isEmpty(selectedModel.getMarketHouseTypeId())) {
            saveFirstConfigRequest.setVillageHouseTypeCode(selectedModel.getMarketHouseTypeId());
        }

        // Sends the assembled request through the overload below.
        saveFirstInfo(saveFirstConfigRequest);
    }

    /**
     * Turns the request into JSON, leaving out fields that are 0 or empty so the server sees them
     * as absent. saveType is always "2", keeperId is always sent, and houseSource comes from this
     * presenter's field, not from the request.
     */
    public void saveFirstInfo(SaveFirstConfigRequest saveFirstConfigRequest) {
        JSONObject requestJson = new JSONObject();
        if(saveFirstConfigRequest == null) {
            return;
        }
        requestJson.put("saveType", "2");
        if (saveFirstConfigRequest.getChangeHouseTypeId() != 0) {
            requestJson.put("changeHouseTypeId", saveFirstConfigRequest.getChangeHouseTypeId());
        }
        if (!HousekeeperUtils.isEmpty(saveFirstConfigRequest.getProductType())) {
            requestJson.put("productType", saveFirstConfigRequest.getProductType());
        }
        if (!HousekeeperUtils.isEmpty(saveFirstConfigRequest.getProductVersion())) {
            requestJson.put("productVersion", saveFirstConfigRequest.getProductVersion());
        }
        if (!HousekeeperUtils.isEmpty(saveFirstConfigRequest.getDecorateType())) {
            requestJson.put("decorateType", saveFirstConfigRequest.getDecorateType());
        }
        if (!HousekeeperUtils.isEmpty(saveFirstConfigRequest.getQuoteFeature())) {
            requestJson.put("quoteFeature", saveFirstConfigRequest.getQuoteFeature());
        }
        if (!HousekeeperUtils.isEmpty(saveFirstConfigRequest.getStyle())) {
            requestJson.put("style", saveFirstConfigRequest.getStyle());
        }
        // The five counts are sent as a group: if any is non-zero, all five go out, zeros
        // included. For example, bedroom 2 with the rest 0 sends all five keys, while all zeros
        // send none of them.
        if (saveFirstConfigRequest.getBedroomNum() != 0 || saveFirstConfigRequest.getLivingRoomNum() != 0 ||
                saveFirstConfigRequest.getDrawingRoomNum() != 0 || saveFirstConfigRequest.getKitchenNum() != 0 ||
                saveFirstConfigRequest.getToiletNum() != 0) {
            requestJson.put("bedroomNum", saveFirstConfigRequest.getBedroomNum());
            requestJson.put("livingRoomNum", saveFirstConfigRequest.getLivingRoomNum());
            requestJson.put("drawingRoomNum", saveFirstConfigRequest.getDrawingRoomNum());
            requestJson.put("kitchenNum", saveFirstConfigRequest.getKitchenNum());
            requestJson.put("toiletNum", saveFirstConfigRequest.getToiletNum());
        }

        if (saveFirstConfigRequest.getHouseId() != 0) {
            requestJson.put("houseId", saveFirstConfigRequest.getHouseId());
        }
        if (!HousekeeperUtils.isEmpty(saveFirstConfigRequest.getHouseCode())) {
            requestJson.put("houseCode", saveFirstConfigRequest.getHouseCode());
        }
        if (!HousekeeperUtils.isEmpty(saveFirstConfigRequest.getBusOppNum())) {
            requestJson.put("busOppNum", saveFirstConfigRequest.getBusOppNum());
        }
        if (!HousekeeperUtils.isEmpty(saveFirstConfigRequest.getSurveyRecordCode())) {
            requestJson.put("surveyRecordCode", saveFirstConfigRequest.getSurveyRecordCode());
        }
        requestJson.put("keeperId", saveFirstConfigRequest.getKeeperId());
        if (!HousekeeperUtils.isEmpty(saveFirstConfigRequest.getVillageHouseTypeCode())) {
            requestJson.put("villageHouseTypeCode", saveFirstConfigRequest.getVillageHouseTypeCode());
        }
        // A before-layout code of "0" is treated like an empty one and left out.
        if (!HousekeeperUtils.isEmpty(saveFirstConfigRequest.getBeforeHouseTypeCode()) && !"0".equals(saveFirstConfigRequest.getBeforeHouseTypeCode())) {
            requestJson.put("beforeHouseTypeCode", saveFirstConfigRequest.getBeforeHouseTypeCode());
        }
        if (!HousekeeperUtils.isEmpty(saveFirstConfigRequest.getTagName())) {
            requestJson.put("tagName", saveFirstConfigRequest.getTagName());
        }
        if (!HousekeeperUtils.isEmpty(houseSource)) {
            requestJson.put("houseSource", houseSource);
        }


        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "proprietor-zo-restful/configure" +
                        "/change/house/save", requestJson,
                new ContextCallback<SaveFirstConfigModel>(mView.getMvpContext(), new ResponseParser2<>(SaveFirstConfigModel.class,
                        new BiweeklyCleanResponseHandler())) {

                    @Override
                    public void onSuccess(int code, SaveFirstConfigModel saveFirstConfigModel) {
                        super.onSuccess(code, saveFirstConfigModel);
                        // The response goes to onSaveFirstConfigSuccess, which updates the ids and
                        // opens the next step.
                        onSaveFirstConfigSuccess(saveFirstConfigModel);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        super.onFailure(throwable);
                        // A failure passes null, which onSaveFirstConfigSuccess ignores, so the
                        // flow stops without updating the ids or the view.
                        onSaveFirstConfigSuccess(null);
                    }
                });
    }


    /**
     * 获取是否弹窗
     *
     * @param popupType 弹窗类型
     */
    public void getPopupapear(final int popupType) {
        // Asks whether the popup of the given type should be shown and passes the response to the
        // view as is, null included.
        JSONObject object = new JSONObject();
        object.put("keeperId", UserPreferences.getUser_account());
        object.put("popupType", popupType);
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "yz-radar/proprietor-zo-restful/common/popup" +
                "/displayed", object, new ContextCallback<ShowPopEntity>(mView.getMvpContext(), new ResponseParser2<>(
                ShowPopEntity.class, new BiweeklyCleanResponseHandler())) {

            // onFailure below is overridden with an empty body that does not call super, so on
            // failure the view hears nothing.
            @Override
            public void onSuccess(int code, ShowPopEntity o) {
                super.onSuccess(code, o);
                mView.getIsAppearPop(o);
            }

            @Override
            public void onFailure(Throwable throwable) {
            }
        });
    }


    public void closePop(int popupType) {
        // Reports that the popup of this type was closed; the view is told only on success.
        final JSONObject object = new JSONObject();
        object.put("keeperId", UserPreferences.getUser_account());
        object.put("popupType", popupType);
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "yz-radar/proprietor-zo-restful/common/popup/close", object, new ContextCallback<Object>(mView.getMvpContext(), new ResponseParser2<>(Object.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, Object o) {

                super.onSuccess(code, o);
                mView.closePopSuccess();
            }
        });
    }

    /**
     * @param roomStyleModelList 二次推荐参数
     */
    public void getRecomendAgain(List<AddRoomStyleModel> roomStyleModelList, boolean isAdd) {

        // Reads the entered counts by label and asks the server for an existing layout that
        // matches them.
        int bedroomNum = HouseRoomUtils.getRoomNum(roomStyleModelList, "卧室");
        int livingRoomNum = HouseRoomUtils.getRoomNum(roomStyleModelList, "起居室");
        int diningRoomNum = HouseRoomUtils.getRoomNum(roomStyleModelList, "餐厅");
        int kitchenNum = HouseRoomUtils.getRoomNum(roomStyleModelList, "厨房");
        int toiletNum = HouseRoomUtils.getRoomNum(roomStyleModelList, "卫生间");
        final JSONObject object = new JSONObject();
        object.put("houseCode", houseCode);
        object.put("beforeBedroomCount", beforeBedroomNum);
        object.put("productVersion", productVersion);
        object.put("bedroomCount", bedroomNum);
        object.put("livingRoomCount", livingRoomNum);
        object.put("diningRoomCount", diningRoomNum);
        object.put("kitchenCount", kitchenNum);
        object.put("toiletCount", toiletNum);
        JsonPutUtils.putNullValue(object, "livingRooms", livingRooms);
        GateWayService.requestGateWayService(mView.getMvpContext(),
                ApiUrls.toreadUrl + "yz-radar/proprietor-zo-restful/collocation/secondAlteredHouseType", object,
                new ContextCallback<GetAgainRecomendRoomModel>(mView.getMvpContext(), new ResponseParser2<>(GetAgainRecomendRoomModel.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, GetAgainRecomendRoomModel getAgainRecomendRoomModel) {

                        super.onSuccess(code, getAgainRecomendRoomModel);
                        // With a recommendation, the count dialog closes and the user chooses in
                        // showRecommendRoomDialog; without one, the view gets the counts and the
                        // add flag straight back.
                        if (getAgainRecomendRoomModel != null) {
                            dissMissDialog();
                            // Builds a layout from the entered counts, not from the server's data,
                            // and takes only the layout id from the response.
                            ConfigHouseInfoModel recomendModel = new ConfigHouseInfoModel();
                            recomendModel.setLivingNum(String.valueOf(livingRoomNum));
                            recomendModel.setToiletNum(String.valueOf(toiletNum));
                            recomendModel.setDiningRoomNum(String.valueOf(diningRoomNum));
                            recomendModel.setBedroomNum(String.valueOf(bedroomNum));
                            recomendModel.setKitchenNum(String.valueOf(kitchenNum));
                            // Through stopReceiving, this id ends up as villageHouseTypeCode in
                            // the save request.
                            recomendModel.setMarketHouseTypeId(getAgainRecomendRoomModel.getLayoutId());
                            showRecommendRoomDialog(roomStyleModelList, getAgainRecomendRoomModel, recomendModel);
                        } else {
                            mView.checkRoomCountSuccess(roomStyleModelList, isAdd);
                        }

                    }
                });
    }


    /**
     * 切换户型埋点
     */
    public void resblockLayoutStat(int layoutType, int period) {
        // Sends a layout-switch statistic for this house; the response is not used beyond the base
        // callback.
        final JSONObject object = new JSONObject();
        object.put("houseCode", houseCode);
        object.put("layoutType", layoutType);
        object.put("period", period);
        GateWayService.requestGateWayService(mView.getMvpContext(),
                ApiUrls.toreadUrl + "yz-radar/proprietor-zo-restful/measureHouse/resblockLayoutStat", object,
                new ContextCallback<Object>(mView.getMvpContext(), new ResponseParser2<>(Object.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, Object o) {

                        super.onSuccess(code, o);
                    }
                });
    }


    private void onSaveFirstConfigSuccess(SaveFirstConfigModel model) {
        // A null result is how both a failed and an empty save arrive here, and it ends the flow.
        if (model == null) {
            return;
        }
        // Both ids are replaced before the next step, so later calls in this presenter send the
        // saved plan.
        configPlanId = model.getConfigPlanId();
        changeHouseTypeId = model.getChangeHouseTypeId();
        QueryConfigModel queryConfigModel = new QueryConfigModel();
        queryConfigModel.setConfigPlanId(configPlanId);
        queryConfigModel.setKeeperId(UserPreferences.getUser_account());
        queryConfigModel.setCityCode(UserPreferences.getCityCode());
        // Hands the saved plan id, user account and city code to the view for the next
        // configuration step.
        mView.onNextConfig(queryConfigModel);
    }

    /**
     * Fixed by the intent in initPopAndDialogs; nothing else in the presenter changes it.
     */
    public boolean isEditable() {
        return editable;
    }

    /**
     * 已有相似户型推荐弹窗
     *
     * @param roomStyleModelList 户型数量
     * @param model         户型数据
     */
    private void showRecommendRoomDialog(List<AddRoomStyleModel> roomStyleModelList, GetAgainRecomendRoomModel model, final ConfigHouseInfoModel configHouseInfoModel) {
        // Each choice in this dialog sends its own tracking event next to the opening one.
        TrackManager.trackEvent("AfterRecommendSec");
        final CommonDialog dialog = new CommonDialog(mView.getMvpContext());
        // The message is built from the response's area and layout source; null values are added
        // as the text "null".
        dialog.setContent("系统内已有相似户型，建筑面积" + model.getArea() + ",数据来源" + model.getLayoutSource() + ",是否选择使用?");
        dialog.setLeftButton("暂不使用");
        dialog.setRightButton("确认使用");
        dialog.setOnClickDialogListener(new CommonDialog.OnDialogClickListener() {
            @Override
            public void onClickLeft() {
                TrackManager.trackEvent("AfterNotuse");
                // Declining adds the entered counts as a new layout with the add flag set and
                // skips the recommendation.
                mView.addNewRoomType(roomStyleModelList, true);
                dialog.dismiss();
            }

            @Override
            public void onClickRight() {
                TrackManager.trackEvent("AfterConfirm");
                // Accepting sends the recommended model through stopReceiving with a null list and
                // add flag false; these values reach mView.addNewType if checkHouseType passes.
                mView.addState();
                stopReceiving(configHouseInfoModel, null, false);
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
