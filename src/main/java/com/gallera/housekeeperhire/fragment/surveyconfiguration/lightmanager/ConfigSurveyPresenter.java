/*
 * Runs the first step of survey configuration. The user picks a product type, then a version, then
 * a decoration degree, a quote feature, a style and an after-change bedroom count from
 * single-choice popups. Each pick narrows the lists for the next level and clears every level
 * below it. All lists and current picks live in fields shared by the pick handlers, the restore
 * path and the request builders, and the view only receives display names. setBundle must run
 * before queryTypeAndVersion, because the query sends the ids setBundle stores, and the query
 * response then restores the picks the server marked. The "next" path runs validation, then an
 * optional limit check, a stop-receiving check and a house-type check, and ends in a save whose
 * result chooses the next screen.
 */
package com.gallera.housekeeperhire.fragment.surveyconfiguration.lightmanager;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.ui.dialog.TitleDescDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.housekeeperhire.api.HireApi;
import com.gallera.housekeeperhire.model.CreateDesignOrderModel;
import com.gallera.housekeeperhire.model.FirstOrTopLimitInfo;
import com.gallera.housekeeperhire.model.surveyconfig.AfterRoomTypeModel;
import com.gallera.housekeeperhire.model.surveyconfig.CheckHouseTypeModel;
import com.gallera.housekeeperhire.model.surveyconfig.CollocationTypeAndVersionDataZoResponse;
import com.gallera.housekeeperhire.model.surveyconfig.ConfigHouseCheckInfoModel;
import com.gallera.housekeeperhire.model.surveyconfig.ConfigHouseInfoModel;
import com.gallera.housekeeperhire.model.surveyconfig.LivingRoom;
import com.gallera.housekeeperhire.model.surveyconfig.QueryConfigModel;
import com.gallera.housekeeperhire.model.surveyconfig.QueryTypeAndVersionModel;
import com.gallera.housekeeperhire.model.surveyconfig.SaveFirstConfigModel;
import com.gallera.housekeeperhire.model.surveyconfig.SaveFirstConfigRequest;
import com.gallera.housekeeperhire.model.surveyconfig.StopReceivingModel;
import com.gallera.housekeeperhire.model.surveymeasure.MeasureHouseModel;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.gallera.housekeeperhire.utils.HouseRoomUtils;
import com.gallera.housekeeperhire.utils.JsonPutUtils;
import com.gallera.housekeeperhire.view.SinglePickerPopup;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for the product-configuration view contract. It holds no data beyond its fields, so
 * every network callback reads whatever selections are current when the response arrives, not the
 * ones present when the request was sent.
 */
public class ConfigSurveyPresenter extends BasePresenter2<ProductConfigContract.ProductConfigView> implements ProductConfigContract.ProductConfigPresenter {

    /**
     * Each of the six popups serves one level and is created only in initPopAndDialogs. showPop
     * calls them without null checks, so initPopAndDialogs must run before any popup is shown. The
     * reset code does null-check them before calling resetPosition.
     */
    private SinglePickerPopup productTypePop;
    private SinglePickerPopup productVersionPop;
    private SinglePickerPopup decorationPop;
    private SinglePickerPopup stylePop;
    private SinglePickerPopup featurePop;
    private SinglePickerPopup afterRoomPop;
    /**
     * Created alongside the popups and only handed out through getRuleDialog; nothing in this
     * class shows it.
     */
    private TitleDescDialog ruleDialog;

    /**
     * Top of the choice tree, taken from the queryTypeAndVersion response. Each entry carries its
     * own versions, and each version carries decorations, styles and living rooms.
     */
    private List<QueryTypeAndVersionModel> productTypeList;
    private QueryTypeAndVersionModel selectedProductType;

    /**
     * Versions of the currently selected type. It is replaced whenever a type is picked or
     * restored, and showPop case 1 refuses to open while it is empty.
     */
    private List<QueryTypeAndVersionModel.ProductVersion> productVersionList;
    private QueryTypeAndVersionModel.ProductVersion selectedProductVersion;

    /**
     * Last successful queryTypeAndVersion response. restoreSelections reads its after-bedroom
     * count, so it must be set before that restore runs.
     */
    private CollocationTypeAndVersionDataZoResponse collocationResponse;

    /**
     * Decoration degrees of the selected version. It is nulled when the type or version is
     * cleared, which makes showPop case 2 show the "pick a version" toast.
     */
    private ArrayList<QueryTypeAndVersionModel.DecorationDegree> decorationDegreeList;
    private QueryTypeAndVersionModel.DecorationDegree selectedDecorationDegree;

    /**
     * Features of the selected decoration degree, loaded by refreshFeatureByDecoration or
     * restoreFeature.
     */
    private ArrayList<QueryTypeAndVersionModel.Feature> featureList;
    private QueryTypeAndVersionModel.Feature selectedFeature;

    private ArrayList<QueryTypeAndVersionModel.Style> styleList;
    private QueryTypeAndVersionModel.Style selectedStyle;

    /**
     * Living-room entries of the selected version. Each one pairs a before-change bedroom count
     * with the after-change options allowed for it, and they are also sent whole to checkHouseType
     * and the after-room screen.
     */
    private ArrayList<LivingRoom> livingRooms;
    /**
     * After-change options of the first living room whose before count text equals
     * beforeBedroomNum, for example "3" against "3".
     */
    private ArrayList<LivingRoom.TagNameEntity> afterRoomList;
    private LivingRoom.TagNameEntity selectedAfterRoom;

    /**
     * Current room counts as decimal text. It starts empty, is replaced by
     * setConfigHouseInfoModel, and is refilled from the query response when that carries a
     * before-bedroom count. saveFirstInfo parses these values with Integer.parseInt.
     */
    private ConfigHouseInfoModel houseInfo = new ConfigHouseInfoModel();

    /**
     * Survey house passed in through setBundle. Its house code, village id and
     * business-opportunity number feed every request. saveFirstInfo returns early without it,
     * while stopReceiving and validateAndCheckHouseType dereference it directly.
     */
    private MeasureHouseModel measureHouse;
    private String configPlanId;

    private String beforeBedroomNum;
    /**
     * Kept as text. It comes from the query response, setChangeHouseTypeId or the last save
     * result, and saveFirstInfo converts it with Integer.parseInt when it is non-empty.
     */
    private String changeHouseTypeId;
    private String surveyRecordCode;
    private String villageId;
    private String busOppNum;
    private String quoteOrderId;
    private String beforeHouseTypeCode;
    /**
     * Bedroom count that houseInfo held when setConfigHouseInfoModel was called. While it is
     * empty, a save-and-back request sends the picked after-change count as the bedroom count
     * instead.
     */
    private String initialBedroomNum;
    /**
     * Either "1", "2" or the string form of a non-zero input to queryTypeAndVersion. It is sent on
     * save only when non-empty.
     */
    private String houseSource;
    /**
     * Only affects saveFirstInfo(boolean). When saving with no market house type id, it decides
     * whether beforeHouseTypeCode is sent as the village house type code.
     */
    private boolean toNextNotAfter;
    /**
     * Designer-measured layout attached to the selected version. When non-null, lower-level popups
     * are disabled through setEnableSelect(false), validation skips decoration, feature, style and
     * after-room, and its counts and values replace houseInfo and the user picks in requests.
     */
    private QueryTypeAndVersionModel.DesignerMeasureLayoutInfo designerMeasureInfo;
    /**
     * Copied from the measure house in setBundle and false until then. When false, showPop does
     * nothing and surveyNext skips validation and saving.
     */
    private boolean editable;

    public ConfigSurveyPresenter(ProductConfigContract.ProductConfigView baseView) {
        super(baseView);
    }

    /**
     * Must run after the view can supply a context. Each popup's confirm listener is a method
     * reference that forwards the chosen index to handlePopConfirm with that popup's type code.
     */
    public void initPopAndDialogs() {
        productTypePop = new SinglePickerPopup();
        productTypePop.init(mView.getMvpContext());
        productTypePop.setPopTitle("产品类型");
        productTypePop.setOnConfirmPopListener(this::onProductTypeConfirmed);

        productVersionPop = new SinglePickerPopup();
        productVersionPop.init(mView.getMvpContext());
        productVersionPop.setPopTitle("产品版本");
        productVersionPop.setOnConfirmPopListener(this::onProductVersionConfirmed);

        decorationPop = new SinglePickerPopup();
        decorationPop.init(mView.getMvpContext());
        decorationPop.setPopTitle("装修程度");
        decorationPop.setOnConfirmPopListener(this::onDecorationConfirmed);

        stylePop = new SinglePickerPopup();
        stylePop.init(mView.getMvpContext());
        stylePop.setOnConfirmPopListener(this::onStyleConfirmed);
        stylePop.setPopTitle("产品风格");

        featurePop = new SinglePickerPopup();
        featurePop.init(mView.getMvpContext());
        featurePop.setPopTitle("报价特征");
        featurePop.setOnConfirmPopListener(this::onFeatureConfirmed);

        afterRoomPop = new SinglePickerPopup();
        afterRoomPop.init(mView.getMvpContext());
        afterRoomPop.setPopTitle("改后居室数");
        afterRoomPop.setOnConfirmPopListener(this::onAfterRoomConfirmed);

        ruleDialog = new TitleDescDialog(mView.getMvpContext());
    }

    /**
     * These six adapters differ only in the popup and the code 0 to 5 they pass. The codes must
     * stay in step with the switches in handlePopConfirm and showPop.
     */
    private void onProductTypeConfirmed(int index) {
        handlePopConfirm(productTypePop, index, 0);
    }

    private void onProductVersionConfirmed(int index) {
        handlePopConfirm(productVersionPop, index, 1);
    }

    private void onDecorationConfirmed(int index) {
        handlePopConfirm(decorationPop, index, 2);
    }

    private void onStyleConfirmed(int index) {
        handlePopConfirm(stylePop, index, 3);
    }

    private void onFeatureConfirmed(int index) {
        handlePopConfirm(featurePop, index, 4);
    }

    private void onAfterRoomConfirmed(int index) {
        handlePopConfirm(afterRoomPop, index, 5);
    }

    // popType: 0 type, 1 version, 2 decoration, 3 style, 4 feature, 5 room count after change
    private void handlePopConfirm(SinglePickerPopup popup, int index, int popType) {
        // In every case an index outside the current list leaves the previous selection in place,
        // but the view is still refreshed from whatever is selected. Types and versions are handed
        // to their own methods, which also clear all lower levels.
        switch (popType) {
            case 0: selectProductType(index);
                break;
            case 1: selectProductVersion(index);
                break;
            // Picking a degree always refreshes the feature level, even if the index was rejected,
            // so the feature pick is re-derived from whichever degree is now selected.
            case 2: if (decorationDegreeList != null && decorationDegreeList.size() > 0 && index < decorationDegreeList.size()) {
                        selectedDecorationDegree = decorationDegreeList.get(index);
                    }
                    refreshFeatureByDecoration();
                    break;
            // Style, feature and after-room picks have nothing below them, so they only update
            // their own field and label.
            case 3:  if (!CollectionUtils.isEmpty(styleList) && index < styleList.size()) {
                        selectedStyle = styleList.get(index);
                    }
                    if (selectedStyle != null) {
                        mView.setStyleName(selectedStyle.getStyleName());
                    }
                    break;
            case 4: if (!CollectionUtils.isEmpty(featureList) && index < featureList.size()) {
                        selectedFeature = featureList.get(index);
                    }
                    if (selectedFeature != null) {
                        mView.setFeatureName(selectedFeature.getFeatureName());
                    }
                    break;
            case 5: if (!CollectionUtils.isEmpty(afterRoomList) && index < afterRoomList.size()) {
                        selectedAfterRoom = afterRoomList.get(index);
                    }
                    if (selectedAfterRoom != null) {
                        mView.setAfterRoomNum(selectedAfterRoom.getAfterRoomNum());
                    }
                    break;
            default: break;
        }
        // The popup is hidden for every type code, including unknown ones, once its selection has
        // been handled.
        popup.hidePop();
    }

    /**
     * Loads the chosen degree's features, shows its name and hides the feature row when
     * featureHidden is 1. A degree with exactly one feature gets that feature auto-selected, so
     * [A] selects A while [A, B] leaves the feature blank for the user. In every other case,
     * including a null degree, the feature label and selection are cleared, but a null degree
     * leaves featureList as it was.
     */
    private void refreshFeatureByDecoration() {
        if (selectedDecorationDegree != null) {
            featureList = selectedDecorationDegree.getFeatureList();
            mView.setDesignName(selectedDecorationDegree.getDecorationDegreeName());
            mView.hideFeature(selectedDecorationDegree.getFeatureHidden() == 1);
            if (!CollectionUtils.isEmpty(featureList) && featureList.size() == 1) {
                selectedFeature = featureList.get(0);
                if (selectedFeature != null) {
                    mView.setFeatureName(selectedFeature.getFeatureName());
                    return;
                }
            }
        }
        mView.setFeatureName("");
        selectedFeature = null;
    }

    /**
     * Linear search of the current version's degrees that returns the name of the first degree
     * whose value equals code. It returns an empty string when the list is empty or nothing
     * matches, so a null code also gives an empty string.
     */
    public String getDecorateByCode(String code) {
        if (!CollectionUtils.isEmpty(decorationDegreeList)) {
            for (QueryTypeAndVersionModel.DecorationDegree degree : decorationDegreeList) {
                if (degree.getDecorationDegreeValue().equals(code)) {
                    return degree.getDecorationDegreeName();
                }
            }
        }
        return "";
    }

    /**
     * Two-step lookup: first the degree whose value equals decorateCode, then a feature inside
     * that degree only. A feature code that exists only under another degree therefore yields an
     * empty string, as does an unknown decorateCode.
     */
    public String getFeatureByCode(String featureCode, String decorateCode) {
        if (!CollectionUtils.isEmpty(decorationDegreeList)) {
            QueryTypeAndVersionModel.DecorationDegree degree = null;
            for (QueryTypeAndVersionModel.DecorationDegree d : decorationDegreeList) {
                if (d.getDecorationDegreeValue().equals(decorateCode)) {
                    degree = d;
                    break;
                }
            }
            if (degree != null) {
                ArrayList<QueryTypeAndVersionModel.Feature> featureList = degree.getFeatureList();
                if (!CollectionUtils.isEmpty(featureList)) {
                    for (QueryTypeAndVersionModel.Feature feature : featureList) {
                        if (feature.getFeatureValue().equals(featureCode)) {
                            return feature.getFeatureName();
                        }
                    }
                }
            }
        }
        return "";
    }

    /**
     * Searches only the styles of the currently selected version and returns an empty string when
     * they are absent or nothing matches.
     */
    public String getStyleByCode(String styleCode) {
        if (!CollectionUtils.isEmpty(styleList)) {
            for (QueryTypeAndVersionModel.Style style : styleList) {
                if (style.getStyleValue().equals(styleCode)) {
                    return style.getStyleName();
                }
            }
        }
        return "";
    }

    /**
     * Stores the picked version and its designer layout, clears every lower-level pick, label and
     * popup position, then reloads styles, living rooms, after-change options and decoration
     * degrees from the version. An invalid index keeps the previous version and layout but still
     * clears the lower levels.
     */
    private void selectProductVersion(int index) {
        if (productVersionList != null && productVersionList.size() > 0 && index < productVersionList.size()) {
            selectedProductVersion = productVersionList.get(index);
            designerMeasureInfo = selectedProductVersion.getDesignerMeasureLayoutInfo();
        }

        // Selection is re-enabled up front when there is no designer layout and disabled at the
        // very end when there is one, so the final view state always matches designerMeasureInfo.
        if (designerMeasureInfo == null) {
            mView.setEnableSelect(true);
        }

        mView.setDesignName("");
        mView.setFeatureName("");
        mView.setStyleName("");
        mView.setAfterRoomNum("");
        if (decorationPop != null) decorationPop.resetPosition();
        if (stylePop != null) stylePop.resetPosition();
        if (featurePop != null) featurePop.resetPosition();
        if (afterRoomPop != null) afterRoomPop.resetPosition();
        selectedFeature = null;
        selectedDecorationDegree = null;
        selectedStyle = null;
        selectedAfterRoom = null;

        if (selectedProductVersion != null) {
            mView.setProductVersionName(selectedProductVersion.getProductVersionName());
            styleList = selectedProductVersion.getStyle();

            livingRooms = selectedProductVersion.getLivingRooms();
            // Only the first living room whose before count equals beforeBedroomNum supplies
            // afterRoomList. Nothing is looked up when beforeBedroomNum is empty.
            if (!CollectionUtils.isEmpty(livingRooms) && !HousekeeperUtils.isEmpty(beforeBedroomNum)) {
                for (LivingRoom livingRoom : livingRooms) {
                    if (livingRoom != null && beforeBedroomNum.equals(livingRoom.getBeforeRoomNum())) {
                        afterRoomList = livingRoom.getAfterRooms();
                        break;
                    }
                }
            }

            decorationDegreeList = selectedProductVersion.getDecorationDegreeList();

            mView.setDesignScoreHint(false);
            // The before-room standard dialog is given clearProductVersion as its callback, so the
            // version pick can be undone from that dialog.
            SurveyConfigDialogs.handleBeforeRoomStandardDialog(mView.getMvpContext(), livingRooms, beforeBedroomNum, this::clearProductVersion);
        }

        // A designer layout that carries a feature value forces the feature row visible, whatever
        // the decoration degree would say.
        if (designerMeasureInfo != null && !HousekeeperUtils.isEmpty(designerMeasureInfo.getFeatureValue())) {
            mView.hideFeature(false);
        }

        if (designerMeasureInfo != null) {
            mView.setEnableSelect(false);
        }
    }

    /**
     * Public undo for a version pick. It empties the version, its layout, its decoration,
     * living-room and style lists, and every lower-level pick and label, and it re-enables
     * selection. productVersionList is kept so the version popup can still open.
     */
    public void clearProductVersion() {
        selectedProductVersion = null;
        designerMeasureInfo = null;
        mView.setProductVersionName("");
        mView.setEnableSelect(true);
        decorationDegreeList = null;

        livingRooms = null;
        styleList = null;

        mView.setDesignName("");
        mView.setFeatureName("");
        mView.setStyleName("");
        mView.setAfterRoomNum("");

        selectedFeature = null;
        selectedDecorationDegree = null;
        selectedStyle = null;
        selectedAfterRoom = null;
    }

    /**
     * Stores the picked type and loads its versions. It then clears the version, the layout and
     * every lower-level pick, label and popup position, so nothing chosen under the previous type
     * survives. An invalid index keeps the old type but still clears everything below it.
     */
    private void selectProductType(int index) {
        if (!CollectionUtils.isEmpty(productTypeList) && index < productTypeList.size()) {
            selectedProductType = productTypeList.get(index);
        }

        if (selectedProductType != null) {
            productVersionList = selectedProductType.getProductVersionList();
            mView.setProductTypeName(selectedProductType.getProductTypeName());
            // A type with no versions whose name contains "整租" or "友家" opens a dialog that
            // receives clearProductType as its callback, so that pick can be undone.
            if (CollectionUtils.isEmpty(productVersionList) && (selectedProductType.getProductTypeName().contains("整租")
                    || selectedProductType.getProductTypeName().contains("友家"))) {
                SurveyConfigDialogs.showProductVersionNullDialog(mView.getMvpContext(), selectedProductType.getProductTypeName(), this::clearProductType);
            }

            // The after-change bedroom row is shown only for type names containing "友家". This
            // matches validateAndProceed, which requires an after-room pick only for those types.
            mView.setAfterRoomViewVisible(selectedProductType.getProductTypeName().contains("友家"));
        }

        mView.setDesignName("");
        mView.setFeatureName("");
        selectedProductVersion = null;
        designerMeasureInfo = null;
        decorationDegreeList = null;
        selectedFeature = null;
        selectedDecorationDegree = null;
        selectedStyle = null;
        selectedAfterRoom = null;
        // The style row is visible for names containing "整租" or "业主直租". Validation requires a
        // style for names containing "整租" or "直租", which also covers "业主直租".
        mView.setProductStyleVisible(selectedProductType != null
                && !HousekeeperUtils.isEmpty(selectedProductType.getProductTypeName())
                && (selectedProductType.getProductTypeName().contains("整租") || selectedProductType.getProductTypeName().contains("业主直租")));

        mView.setProductVersionName("");
        mView.setStyleName("");
        mView.setAfterRoomNum("");
        if (productVersionPop != null) productVersionPop.resetPosition();
        if (decorationPop != null) decorationPop.resetPosition();
        if (stylePop != null) stylePop.resetPosition();
        if (featurePop != null) featurePop.resetPosition();
        if (afterRoomPop != null) afterRoomPop.resetPosition();
    }

    /**
     * Clears only the type pick, its label and the style row. The version list loaded for that
     * type stays in productVersionList.
     */
    private void clearProductType() {
        selectedProductType = null;
        mView.setProductTypeName("");
        mView.setProductStyleVisible(false);
    }

    /**
     * A houseSourceInput of 0 leaves houseSource out of the request so the server decides it. Any
     * other value is sent and stored as text. The remaining ids are the ones setBundle or
     * setConfigPlanId stored.
     */
    public void queryTypeAndVersion(final int houseSourceInput) {
        JSONObject param = new JSONObject();
        if (houseSourceInput != 0) {
            param.put("houseSource", houseSourceInput);
        }
        JsonPutUtils.putNullValue(param, "busOppNum", busOppNum);
        JsonPutUtils.putNullValue(param, "villageId", villageId);
        JsonPutUtils.putNullValue(param, "surveyRecordCode", surveyRecordCode);
        JsonPutUtils.putNullValue(param, "configPlanId", configPlanId);
        JsonPutUtils.putNullValue(param, "quoteOrderId", quoteOrderId);

        GateWayService.requestGateWayService(mView.getMvpContext(),
                ApiUrls.toreadUrl + "proprietor-zo-restful/collocation/queryTypeAndVersion",
                param,
                new ContextCallback<CollocationTypeAndVersionDataZoResponse>(mView.getMvpContext(),
                        new ResponseParser2<>(CollocationTypeAndVersionDataZoResponse.class,
                                new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, CollocationTypeAndVersionDataZoResponse response) {
                        super.onSuccess(code, response);
                        if (response == null) {
                            return;
                        }
                        // When the server decides, a response house source of 2 becomes "2" and
                        // every other value becomes "1", and the view is told whether it was 2.
                        // For example, an input of 3 instead stores "3" and skips the view call.
                        if (houseSourceInput == 0) {
                            houseSource = response.getHouseSource() == 2 ? "2" : "1";
                            mView.getEggHouseInfoSuccess(response.getHouseSource() == 2);
                        } else {
                            houseSource = String.valueOf(houseSourceInput);
                        }
                        collocationResponse = response;
                        // Room counts are copied into houseInfo only when the response has a
                        // before-bedroom count. Otherwise houseInfo keeps the counts it already
                        // had.
                        if (collocationResponse.getBeforeBedroomCount() != null) {
                            houseInfo.setBedroomNum(String.valueOf(collocationResponse.getBeforeBedroomCount()));
                            houseInfo.setKitchenNum(String.valueOf(collocationResponse.getBeforeKitchenCount()));
                            houseInfo.setDiningRoomNum(String.valueOf(collocationResponse.getBeforeDiningRoomCount()));
                            houseInfo.setToiletNum(String.valueOf(collocationResponse.getBeforeToiletCount()));
                            houseInfo.setLivingNum(String.valueOf(collocationResponse.getBeforeLivingRoomCount()));
                        }

                        productTypeList = response.getCollocationTypeAndVersionResponseList();

                        changeHouseTypeId = response.getHouseTypeId();
                        // Clearing first means picks from an earlier load or earlier user choices
                        // do not survive if the new tree marks nothing as selected. Restoring then
                        // re-applies the server's marks.
                        resetSelections();
                        restoreSelections();
                    }
                });
    }

    private void resetSelections() {
        selectedProductType = null;
        selectedProductVersion = null;
        selectedDecorationDegree = null;
        selectedFeature = null;
        selectedStyle = null;
        selectedAfterRoom = null;

        mView.setProductTypeName("");
        mView.setProductVersionName("");
        mView.setDesignName("");
        mView.setFeatureName("");
        mView.setStyleName("");
        mView.setAfterRoomNum("");
    }

    /**
     * Rebuilds the selection chain from entries whose isSelected is "1", in parent-to-child order:
     * type, version, after-room, decoration, feature, style. The order matters because each
     * level's list comes from the pick above it. An empty type list returns immediately, leaving
     * everything as resetSelections left it.
     */
    private void restoreSelections() {
        if (CollectionUtils.isEmpty(productTypeList)) {
            return;
        }

        restoreProductType();
        restoreProductVersion();

        if (designerMeasureInfo == null) {
            mView.setEnableSelect(true);
        }

        if (selectedProductVersion != null) {
            livingRooms = selectedProductVersion.getLivingRooms();
            if (!CollectionUtils.isEmpty(livingRooms) && !HousekeeperUtils.isEmpty(beforeBedroomNum)) {
                for (LivingRoom livingRoom : livingRooms) {
                    if (livingRoom != null && beforeBedroomNum.equals(livingRoom.getBeforeRoomNum())) {
                        afterRoomList = livingRoom.getAfterRooms();
                        break;
                    }
                }
            }

            // The after-change count from the response is shown as a label even when no option
            // matches it. selectedAfterRoom is set only when an option's text equals the count, so
            // a count of 2 must match an option with "2".
            Integer afterBedroomCount = collocationResponse.getAfterBedroomCount();
            if (afterBedroomCount != null) {
                mView.setAfterRoomNum(String.valueOf(afterBedroomCount));
                if (!CollectionUtils.isEmpty(afterRoomList)) {
                    for (LivingRoom.TagNameEntity room : afterRoomList) {
                        if (room != null && room.getAfterRoomNum().equals(String.valueOf(afterBedroomCount))) {
                            selectedAfterRoom = room;
                            break;
                        }
                    }
                }
            }

            mView.setDesignScoreHint(false);
            decorationDegreeList = selectedProductVersion.getDecorationDegreeList();
            restoreDecorationDegree();
            restoreFeature();
            styleList = selectedProductVersion.getStyle();
            restoreStyle();
        }

        if (designerMeasureInfo != null) {
            mView.setEnableSelect(false);
        }
    }

    /**
     * Picks the first type marked "1" and sets the same row visibility rules as selectProductType,
     * but shows no empty-version dialog. The layout is cleared so that only restoreProductVersion
     * can set it again.
     */
    private void restoreProductType() {
        for (QueryTypeAndVersionModel productType : productTypeList) {
            if (productType != null && "1".equals(productType.getIsSelected())) {
                selectedProductType = productType;
                mView.setProductTypeName(selectedProductType.getProductTypeName());
                mView.setProductStyleVisible(selectedProductType.getProductTypeName().contains("整租")
                        || selectedProductType.getProductTypeName().contains("业主直租"));
                mView.setAfterRoomViewVisible(selectedProductType.getProductTypeName().contains("友家"));
                break;
            }
        }
        designerMeasureInfo = null;
    }

    /**
     * The type's version list is loaded even when no version is marked, so the version popup still
     * opens with choices. The designer layout comes only from the marked version.
     */
    private void restoreProductVersion() {
        if (selectedProductType != null) {
            productVersionList = selectedProductType.getProductVersionList();
            if (!CollectionUtils.isEmpty(productVersionList)) {
                for (QueryTypeAndVersionModel.ProductVersion version : productVersionList) {
                    if (version != null && "1".equals(version.getIsSelected())) {
                        selectedProductVersion = version;
                        designerMeasureInfo = selectedProductVersion.getDesignerMeasureLayoutInfo();
                        mView.setProductVersionName(selectedProductVersion.getProductVersionName());
                        break;
                    }
                }
            }
        }
    }

    /**
     * Selects the first degree marked "1" and shows its name. With no marked degree, the selection
     * stays null from the earlier reset.
     */
    private void restoreDecorationDegree() {
        if (!CollectionUtils.isEmpty(decorationDegreeList)) {
            for (QueryTypeAndVersionModel.DecorationDegree degree : decorationDegreeList) {
                if (degree != null && "1".equals(degree.getIsSelected())) {
                    selectedDecorationDegree = degree;
                    break;
                }
            }
            if (selectedDecorationDegree != null) {
                mView.setDesignName(selectedDecorationDegree.getDecorationDegreeName());
            }
        }
    }

    /**
     * A hidden-feature degree forces the feature pick to null. Otherwise the first feature marked
     * "1" is chosen. Unlike refreshFeatureByDecoration, a single-feature list is not auto-selected
     * here unless the server marked it.
     */
    private void restoreFeature() {
        if (selectedDecorationDegree != null) {
            if (selectedDecorationDegree.getFeatureHidden() == 1) {
                mView.hideFeature(true);
                selectedFeature = null;
            } else {
                mView.hideFeature(false);
                featureList = selectedDecorationDegree.getFeatureList();
                if (featureList != null && featureList.size() > 0) {
                    for (QueryTypeAndVersionModel.Feature feature : featureList) {
                        if (feature != null && "1".equals(feature.getIsSelected())) {
                            selectedFeature = feature;
                            mView.setFeatureName(selectedFeature.getFeatureName());
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Selects the first style marked "1" among the restored version's styles.
     */
    private void restoreStyle() {
        if (!CollectionUtils.isEmpty(styleList)) {
            for (QueryTypeAndVersionModel.Style style : styleList) {
                if (style != null && "1".equals(style.getIsSelected())) {
                    selectedStyle = style;
                    mView.setStyleName(style.getStyleName());
                    break;
                }
            }
        }
    }

    /**
     * Read-only mode ignores every request. Otherwise each case refuses to open when its list is
     * empty, because that list is filled only once the parent level is picked, and the toast names
     * the level to pick first.
     */
    public void showPop(int popType, View view) {
        if (!editable) {
            return;
        }
        switch (popType) {
            case 0: if (CollectionUtils.isEmpty(productTypeList)) {
                ToastUtils2.showToast("当前楼盘暂无可收的产品，如有疑问请联系当地运管部门");
                return;
            }
                // The popup's choice labels are rebuilt from the current list on every open. If
                // something is already picked, its name is handed to setSelect with the anchor
                // view, and otherwise the popup is just shown at the view.
                productTypePop.setPopList(SurveyConfigDialogs.getProductTypeList(productTypeList));
                if (selectedProductType != null && !HousekeeperUtils.isEmpty(selectedProductType.getProductTypeName())) {
                    productTypePop.setSelect(selectedProductType.getProductTypeName(), view);
                } else {
                    productTypePop.showPop(view);
                }
                break;
            case 1: if (CollectionUtils.isEmpty(productVersionList)) {
                ToastHelper.showToast("请先选择产品类型");
                return;
            }
                productVersionPop.setPopList(SurveyConfigDialogs.getProductVersionList(productVersionList));
                if (selectedProductVersion != null && !HousekeeperUtils.isEmpty(selectedProductVersion.getProductVersionName())) {
                    productVersionPop.setSelect(selectedProductVersion.getProductVersionName(), view);
                } else {
                    productVersionPop.showPop(view);
                }
                break;
            case 2: if (CollectionUtils.isEmpty(decorationDegreeList)) {
                ToastHelper.showToast("请先选择产品版本");
                return;
            }
                decorationPop.setPopList(SurveyConfigDialogs.getDesignList(decorationDegreeList));
                if (selectedDecorationDegree != null && !HousekeeperUtils.isEmpty(selectedDecorationDegree.getDecorationDegreeName())) {
                    decorationPop.setSelect(selectedDecorationDegree.getDecorationDegreeName(), view);
                } else {
                    decorationPop.showPop(view);
                }
                break;
            case 3: if (CollectionUtils.isEmpty(styleList)) {
                ToastHelper.showToast("请先选择产品版本");
                return;
            }
                stylePop.setPopList(SurveyConfigDialogs.getProductStyleList(styleList));
                if (selectedStyle != null && !HousekeeperUtils.isEmpty(selectedStyle.getStyleName())) {
                    stylePop.setSelect(selectedStyle.getStyleName(), view);
                } else {
                    stylePop.showPop(view);
                }
                break;
            // The feature list depends on the decoration pick rather than the version, which is
            // why this toast names the decoration level.
            case 4: if (CollectionUtils.isEmpty(featureList)) {
                ToastHelper.showToast("请先选择装修程度");
                return;
            }
                featurePop.setPopList(SurveyConfigDialogs.getPriceFeatureList(featureList));
                if (selectedFeature != null && !HousekeeperUtils.isEmpty(selectedFeature.getFeatureName())) {
                    featurePop.setSelect(selectedFeature.getFeatureName(), view);
                } else {
                    featurePop.showPop(view);
                }
                break;
            // afterRoomList comes from the version's living rooms matched against
            // beforeBedroomNum, so it stays empty when that number is missing or has no matching
            // entry.
            case 5: if (CollectionUtils.isEmpty(afterRoomList)) {
                ToastHelper.showToast("请先选择产品版本");
                return;
            }
                afterRoomPop.setPopList(SurveyConfigDialogs.getAfterRoomNumList(afterRoomList));
                if (selectedAfterRoom != null && !HousekeeperUtils.isEmpty(selectedAfterRoom.getAfterRoomNum())) {
                    afterRoomPop.setSelect(selectedAfterRoom.getAfterRoomNum(), view);
                } else {
                    afterRoomPop.showPop(view);
                }
                break;
            default: break;
        }
    }

    /**
     * Expects a type, a version and measureHouse to be set, since all three are dereferenced
     * without checks. The local villageId comes from measureHouse and hides the field of the same
     * name.
     */
    public void stopReceiving() {
        SurveyConfigDialogs.handleBeforeRoomStandardDialog(mView.getMvpContext(), livingRooms, beforeBedroomNum, null);
        String productType = selectedProductType.getProductTypeValue();
        String villageId = measureHouse.getVillageId();
        String productVersion = selectedProductVersion.getProductVersionValue();

        JSONObject params = new JSONObject();
        JsonPutUtils.putNullValue(params, "productType", productType);
        String bedroomNum = "";
        // The bedroom count sent is taken from the first source available: the designer layout's
        // count, then the picked after-change count, then beforeBedroomNum. For example, with no
        // layout, no after pick and a before count of "3", it sends "3".
        if (designerMeasureInfo != null) {
            bedroomNum = String.valueOf(designerMeasureInfo.getBedroomCount());
            JsonPutUtils.putNullValue(params, "bedRoomNum", bedroomNum);
        } else {
            if (selectedAfterRoom != null) {
                bedroomNum = selectedAfterRoom.getAfterRoomNum();
                JsonPutUtils.putNullValue(params, "bedRoomNum", bedroomNum);
            } else {
                bedroomNum = beforeBedroomNum;
                JsonPutUtils.putNullValue(params, "bedRoomNum", beforeBedroomNum);
            }
        }

        JsonPutUtils.putNullValue(params, "villageId", villageId);
        JsonPutUtils.putNullValue(params, "productVersion", productVersion);
        JsonPutUtils.putNullValue(params, "surveyRecordCode", surveyRecordCode);
        params.put("userCode", UserPreferences.getUser_account());
        params.put("cityCode", UserPreferences.getCityCode());

        // Captured as final so both callbacks can pass the same value that was sent in the
        // request.
        final String finalBedroomNum = bedroomNum;
        GateWayService.requestGateWayService(mView.getMvpContext(),
                ApiUrls.toreadUrl + "proprietor-zo-restful/collocation/stopReceiving",
                params,
                new ContextCallback<StopReceivingModel>(mView.getMvpContext(),
                        new ResponseParser2<>(StopReceivingModel.class,
                                new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, StopReceivingModel response) {
                        super.onSuccess(code, response);
                        // A successful call with an empty body ends the flow silently. A network
                        // failure instead continues through handleStopReceivingResult with a null
                        // response.
                        if (response == null) {
                            return;
                        }
                        handleStopReceivingResult(response, finalBedroomNum);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        handleStopReceivingResult(null, finalBedroomNum);
                    }
                });
    }

    /**
     * A null response, whether from a failure or an empty body, goes straight on to validation. A
     * stop flag of "1" with a version name and a bedroom count present shows the server's tips
     * first and continues only through the dialog's callback.
     */
    private void handleStopReceivingResult(StopReceivingModel response, String bedroomNum) {
        if (response == null) {
            validateAndCheckHouseType();
            return;
        }

        String isStop = response.getIsStop();

        if (selectedProductVersion != null && !HousekeeperUtils.isEmpty(selectedProductVersion.getProductVersionName())
                && "1".equals(isStop) && !HousekeeperUtils.isEmpty(bedroomNum)) {
            SurveyConfigDialogs.showStopReceivingDialog(mView.getMvpContext(), response.getTips(), this::validateAndCheckHouseType);
        } else {
            validateAndCheckHouseType();
        }
    }

    /**
     * Repeats the type and version checks. Without a designer layout it also requires decoration,
     * a feature unless hidden, and a style for names containing "整租" or "直租". It does not require
     * an after-room pick.
     */
    private void validateAndCheckHouseType() {
        if (selectedProductType == null) {
            ToastHelper.showToast("请选择产品类型");
            return;
        }
        if (selectedProductVersion == null) {
            ToastHelper.showToast("请选择产品版本");
            return;
        }

        if (designerMeasureInfo == null) {
            if (selectedDecorationDegree == null) {
                ToastHelper.showToast("请选择装修程度");
                return;
            }
            if (selectedFeature == null && selectedDecorationDegree.getFeatureHidden() == 0) {
                ToastHelper.showToast("请选择报价特征");
                return;
            }
            if ((selectedProductType.getProductTypeName().contains("整租") || selectedProductType.getProductTypeName().contains("直租"))
                    && selectedStyle == null) {
                ToastHelper.showToast("请选择产品风格");
                return;
            }
        }

        // Room counts come from houseInfo, whatever was picked. checkHouseType replaces them with
        // the designer layout's counts when one exists.
        CheckHouseTypeModel data = new CheckHouseTypeModel();
        data.setBedroomNum(houseInfo.getBedroomNum());
        data.setKitchenNum(houseInfo.getKitchenNum());
        data.setLivingNum(houseInfo.getLivingNum());
        data.setDiningRoomNum(houseInfo.getDiningRoomNum());
        data.setToiletNum(houseInfo.getToiletNum());
        if (!HousekeeperUtils.isEmpty(beforeBedroomNum)) {
            data.setBeforeRoomNum(beforeBedroomNum);
        }
        data.setHouseCode(measureHouse.getHouseCode());
        data.setProductType(selectedProductType.getProductTypeValue());
        if (!CollectionUtils.isEmpty(livingRooms)) {
            data.setLivingRooms(livingRooms);
        }
        data.setProductVersion(selectedProductVersion.getProductVersionValue());
        data.setStandardScale(selectedProductVersion.getStandardScale());
        checkHouseType(data);
    }

    /**
     * Public entry that returns quietly on a null model. beforeRoomNum is sent only when it is
     * non-empty and not "0".
     */
    public void checkHouseType(CheckHouseTypeModel bean) {
        JSONObject param = new JSONObject();
        if (bean == null) {
            return;
        }
        JsonPutUtils.putNullValue(param, "houseCode", bean.getHouseCode());
        JsonPutUtils.putNullValue(param, "productType", bean.getProductType());
        JsonPutUtils.putNullValue(param, "productVersion", bean.getProductVersion());
        if (!HousekeeperUtils.isEmpty(bean.getBeforeRoomNum()) && !"0".equals(bean.getBeforeRoomNum())) {
            param.put("beforeRoomNum", bean.getBeforeRoomNum());
        }

        // The designer layout's counts replace the model's counts and are sent as text. No
        // dining-room count is sent on either branch.
        if (designerMeasureInfo != null) {
            param.put("bedroomNum", String.valueOf(designerMeasureInfo.getBedroomCount()));
            param.put("livingNum", String.valueOf(designerMeasureInfo.getLivingRoomCount()));
            param.put("kitchenNum", String.valueOf(designerMeasureInfo.getKitchenCount()));
            param.put("toiletNum", String.valueOf(designerMeasureInfo.getToiletCount()));
        } else {
            JsonPutUtils.putNullValueDefaultZero(param, "bedroomNum", bean.getBedroomNum());
            JsonPutUtils.putNullValueDefaultZero(param, "livingNum", bean.getLivingNum());
            JsonPutUtils.putNullValueDefaultZero(param, "kitchenNum", bean.getKitchenNum());
            JsonPutUtils.putNullValueDefaultZero(param, "toiletNum", bean.getToiletNum());
        }
        JsonPutUtils.putNullValue(param, "livingRooms", bean.getLivingRooms());
        JsonPutUtils.putNullValue(param, "standardScale", bean.getStandardScale());

        GateWayService.requestGateWayService(mView.getMvpContext(),
                ApiUrls.toreadUrl + "proprietor-zo-restful/collocation/checkHouseType",
                param,
                new ContextCallback<ConfigHouseCheckInfoModel>(mView.getMvpContext(),
                        new ResponseParser2<>(ConfigHouseCheckInfoModel.class,
                                new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, ConfigHouseCheckInfoModel response) {
                        super.onSuccess(code, response);
                        if (response == null) {
                            return;
                        }
                        // Only an isStandard of "1" goes on to save. Any other value shows the
                        // not-standard dialog built from the response and stops the flow there.
                        if ("1".equals(response.getIsStandard())) {
                            saveFirstInfo(false);
                        } else {
                            HouseRoomUtils.showConfigNotStandardDialog(mContext, response);
                        }
                    }
                });
    }

    /**
     * isSave true sends saveType "1" and false sends "2". Numeric fields equal to 0 and empty text
     * fields are left out, apart from keeperId, which is always sent.
     */
    public void saveFirstInfo(final SaveFirstConfigRequest bean, final boolean isSave) {
        JSONObject param = new JSONObject();
        if (bean == null) {
            return;
        }
        param.put("saveType", isSave ? "1" : "2");
        if (bean.getChangeHouseTypeId() != 0) {
            param.put("changeHouseTypeId", bean.getChangeHouseTypeId());
        }
        if (!HousekeeperUtils.isEmpty(bean.getProductType())) {
            param.put("productType", bean.getProductType());
        }
        if (!HousekeeperUtils.isEmpty(bean.getProductVersion())) {
            param.put("productVersion", bean.getProductVersion());
        }

        // With a designer layout, its counts and values are sent in place of the request's.
        // Without one, the counts and the decoration, feature and style values are sent only when
        // at least one of the five counts is non-zero. So a request with all counts at 0 sends
        // none of them.
        if (designerMeasureInfo != null) {
            param.put("bedroomNum", designerMeasureInfo.getBedroomCount());
            param.put("livingRoomNum", designerMeasureInfo.getLivingRoomCount());
            param.put("drawingRoomNum", designerMeasureInfo.getDiningRoomCount());
            param.put("kitchenNum", designerMeasureInfo.getKitchenCount());
            param.put("toiletNum", designerMeasureInfo.getToiletCount());
            if (!HousekeeperUtils.isEmpty(designerMeasureInfo.getDecorationDegreeValue())) {
                param.put("decorateType", designerMeasureInfo.getDecorationDegreeValue());
            }
            if (!HousekeeperUtils.isEmpty(designerMeasureInfo.getFeatureValue())) {
                param.put("quoteFeature", designerMeasureInfo.getFeatureValue());
            }
            if (!HousekeeperUtils.isEmpty(designerMeasureInfo.getStyleValue())) {
                param.put("style", designerMeasureInfo.getStyleValue());
            }
        } else if (bean.getBedroomNum() != 0 || bean.getLivingRoomNum() != 0 || bean.getDrawingRoomNum() != 0 || bean.getKitchenNum() != 0 || bean.getToiletNum() != 0) {
            param.put("bedroomNum", bean.getBedroomNum());
            param.put("livingRoomNum", bean.getLivingRoomNum());
            param.put("drawingRoomNum", bean.getDrawingRoomNum());
            param.put("kitchenNum", bean.getKitchenNum());
            param.put("toiletNum", bean.getToiletNum());
            if (!HousekeeperUtils.isEmpty(bean.getDecorateType())) {
                param.put("decorateType", bean.getDecorateType());
            }
            if (!HousekeeperUtils.isEmpty(bean.getQuoteFeature())) {
                param.put("quoteFeature", bean.getQuoteFeature());
            }
            if (!HousekeeperUtils.isEmpty(bean.getStyle())) {
                param.put("style", bean.getStyle());
            }
        }

        if (bean.getHouseId() != 0) {
            param.put("houseId", Long.valueOf(bean.getHouseId()));
        }
        if (!HousekeeperUtils.isEmpty(bean.getHouseCode())) {
            param.put("houseCode", bean.getHouseCode());
        }
        if (!HousekeeperUtils.isEmpty(bean.getBusOppNum())) {
            param.put("busOppNum", bean.getBusOppNum());
        }
        if (!HousekeeperUtils.isEmpty(bean.getSurveyRecordCode())) {
            param.put("surveyRecordCode", bean.getSurveyRecordCode());
        }
        param.put("keeperId", bean.getKeeperId());
        // The layout id stands in for the village house type code when a layout exists.
        // configureProcessType records the same choice, with 2 meaning a layout and 1 meaning
        // none.
        if (designerMeasureInfo != null) {
            param.put("villageHouseTypeCode", designerMeasureInfo.getLayoutId());
        } else if (!HousekeeperUtils.isEmpty(bean.getVillageHouseTypeCode())) {
            param.put("villageHouseTypeCode", bean.getVillageHouseTypeCode());
        }
        if (designerMeasureInfo != null) {
            param.put("configureProcessType", 2);
        } else {
            param.put("configureProcessType", 1);
        }

        if (!HousekeeperUtils.isEmpty(bean.getBeforeHouseTypeCode()) && !"0".equals(bean.getBeforeHouseTypeCode())) {
            param.put("beforeHouseTypeCode", bean.getBeforeHouseTypeCode());
        }

        if (!HousekeeperUtils.isEmpty(bean.getTagName())) {
            param.put("tagName", bean.getTagName());
        }

        if (!HousekeeperUtils.isEmpty(houseSource)) {
            param.put("houseSource", houseSource);
        }

        GateWayService.requestGateWayService(mView.getMvpContext(),
                ApiUrls.toreadUrl + "proprietor-zo-restful/configure/change/house/save",
                param,
                new ContextCallback<SaveFirstConfigModel>(mView.getMvpContext(),
                        new ResponseParser2<>(SaveFirstConfigModel.class,
                                new BiweeklyCleanResponseHandler())) {
                    // A missing view ends the callback. A null response or a failure both reach
                    // handleSaveResult with null.
                    @Override
                    public void onSuccess(int code, SaveFirstConfigModel response) {
                        super.onSuccess(code, response);
                        if (mView == null) {
                            return;
                        }
                        handleSaveResult(response, isSave);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        handleSaveResult(null, isSave);
                    }
                });
    }

    /**
     * A null result sends the user back to measuring only for a save-and-back request and
     * otherwise does nothing. A real result stores the returned plan id and change-house-type id,
     * so later queries and saves use them. A redirect type of 2 opens the submit-result screen,
     * and any other value opens the next config step.
     */
    private void handleSaveResult(SaveFirstConfigModel response, boolean isSave) {
        if (response == null) {
            if (isSave) {
                mView.backToMeasure();
            }
            return;
        }
        configPlanId = response.getConfigPlanId();
        changeHouseTypeId = response.getChangeHouseTypeId();
        if (isSave) {
            mView.backToMeasure();
        } else if (response.getRedirectType() == 2) {
            navigateToSubmitResult(response);
        } else {
            navigateToNextConfig();
        }
    }

    /**
     * Opens the result screen with flag 1 and the server's title and content. The host activity is
     * then finished when the context is an Activity.
     */
    private void navigateToSubmitResult(SaveFirstConfigModel response) {
        Bundle bundle = new Bundle();
        CreateDesignOrderModel orderModel = new CreateDesignOrderModel();
        orderModel.setFlag(1);
        orderModel.setShowTitle(response.getTitle());
        orderModel.setShowMessage(response.getContent());
        bundle.putSerializable("model", orderModel);
        bundle.putBoolean("isRenew", false);
        ActivityRouter.open(mView.getMvpContext(), "zaldevexCustomer://zrBusOPPModule/HireSubmitDesignOrderResultActivity", bundle);
        if (mView.getMvpContext() instanceof Activity) {
            ((Activity) mView.getMvpContext()).finish();
        }
    }

    /**
     * Returns silently without a measure house or living rooms, or when there is neither a
     * decoration pick nor a designer layout. The decoration value comes from the user's pick when
     * present and from the layout only otherwise. It also expects a type and a version to be
     * selected.
     */
    private void navigateToAfterRoomType() {
        if (measureHouse == null || CollectionUtils.isEmpty(livingRooms)) {
            return;
        }
        AfterRoomTypeModel bean = new AfterRoomTypeModel();
        Bundle bundle = new Bundle();

        bean.setChangeHouseTypeId(changeHouseTypeId);
        bean.setHouseCode(measureHouse.getHouseCode());

        bean.setProductType(selectedProductType.getProductTypeValue());

        bean.setProductVersion(selectedProductVersion.getProductVersionValue());
        bean.setProductVersionName(selectedProductVersion.getProductVersionName());

        bean.setConfigPlanId(configPlanId);
        bean.setBeforeBedroomNum(beforeBedroomNum);
        bean.setSurveyRecordCode(surveyRecordCode);
        bean.setVillageId(measureHouse.getVillageId());
        bean.setBusOppNum(measureHouse.getBusOppNum());
        bean.setBeforeHouseTypeCode(beforeHouseTypeCode);
        bean.setHouseId(measureHouse.getHouseId());

        if (selectedDecorationDegree == null) {
            if (designerMeasureInfo == null) {
                return;
            } else {
                bean.setDecorationDegreeValue(designerMeasureInfo.getDecorationDegreeValue());
            }
        } else {
            bean.setDecorationDegreeValue(selectedDecorationDegree.getDecorationDegreeValue());
        }

        if (selectedFeature != null) {
            bean.setFeatureValue(selectedFeature.getFeatureValue());
        }
        if (selectedStyle != null) {
            bean.setStyleValue(selectedStyle.getStyleValue());
        }
        // The room mapping, standard scale, after-change count and house source go with the model
        // so the after-room screen has the full state. The view keeps the same model and is
        // flagged as going to that screen before it opens with request code 100.
        bean.setEditable(editable);
        bean.setmLivingRooms(livingRooms);
        bean.setStandardScale(selectedProductVersion.getStandardScale());
        if (selectedAfterRoom != null && !HousekeeperUtils.isEmpty(selectedAfterRoom.getAfterRoomNum())) {
            bean.setAfterRoomNum(selectedAfterRoom.getAfterRoomNum());
        }

        bean.setHouseSource(houseSource);

        mView.setAfterRoomModel(bean);
        mView.setToAfter(true);
        bundle.putSerializable("afterRoomType", bean);
        ActivityRouter.openForResult(mView.getMvpContext(), "zaldevexCustomer://zrBusOPPModule/AfterRoomTypeActivity", bundle, 100);
    }

    /**
     * Needs only the plan id plus the current user's account and city, so it also works in
     * read-only mode with the plan id from setBundle.
     */
    private void navigateToNextConfig() {
        QueryConfigModel data = new QueryConfigModel();
        data.setConfigPlanId(configPlanId);
        data.setKeeperId(UserPreferences.getUser_account());
        data.setCityCode(UserPreferences.getCityCode());
        mView.setToAfter(false);
        mView.onNextConfig(data);
    }

    /**
     * Builds the save request from the current picks and houseInfo. Count texts must be decimal
     * integers, because Integer.parseInt throws on anything else, and the same applies to the
     * house id, changeHouseTypeId and the user account used as keeperId. Without measureHouse
     * nothing is sent.
     */
    public void saveFirstInfo(boolean isSave) {
        SaveFirstConfigRequest data = new SaveFirstConfigRequest();

        if (measureHouse == null) {
            return;
        }

        if (houseInfo != null&&!HousekeeperUtils.isEmpty(houseInfo.getBedroomNum())) {
            data.setBedroomNum(Integer.parseInt(houseInfo.getBedroomNum()));
        }
        // On save-and-back with no initial bedroom count, the picked after-change count replaces
        // houseInfo's. For example, houseInfo "3" with an after pick of "2" sends 2.
        if (HousekeeperUtils.isEmpty(initialBedroomNum)&&isSave) {
            if (selectedAfterRoom != null) {
                data.setBedroomNum(Integer.parseInt(selectedAfterRoom.getAfterRoomNum()));
            }
        }
        data.setBusOppNum(measureHouse.getBusOppNum());

        if (!HousekeeperUtils.isEmpty(changeHouseTypeId)) {
            data.setChangeHouseTypeId(Integer.parseInt(changeHouseTypeId));
        }
        if (!HousekeeperUtils.isEmpty(beforeHouseTypeCode)) {
            data.setBeforeHouseTypeCode(beforeHouseTypeCode);
        }

        if (selectedDecorationDegree != null) {
            data.setDecorateType(selectedDecorationDegree.getDecorationDegreeValue());
        }
        data.setHouseCode(measureHouse.getHouseCode());
        if (!HousekeeperUtils.isEmpty(measureHouse.getHouseId())) {
            data.setHouseId(Long.parseLong(measureHouse.getHouseId()));
        }
        if (houseInfo != null&&!HousekeeperUtils.isEmpty(houseInfo.getDiningRoomNum())) {
            data.setDrawingRoomNum(Integer.parseInt(houseInfo.getDiningRoomNum()));
        }
        data.setKeeperId(Integer.parseInt(UserPreferences.getUser_account()));
        if (houseInfo != null&&!HousekeeperUtils.isEmpty(houseInfo.getKitchenNum())) {
            data.setKitchenNum(Integer.parseInt(houseInfo.getKitchenNum()));
        }
        if (houseInfo != null&&!HousekeeperUtils.isEmpty(houseInfo.getLivingNum())) {
            data.setLivingRoomNum(Integer.parseInt(houseInfo.getLivingNum()));
        }
        if (selectedProductType != null) {
            data.setProductType(selectedProductType.getProductTypeValue());
        }
        if (selectedProductVersion != null) {
            data.setProductVersion(selectedProductVersion.getProductVersionValue());

            // The scan keeps going past a matching living room whose after list is empty and stops
            // at the first match that has options. The tag sent is the option whose after count
            // equals houseInfo's bedroom count. For example, before "3" and houseInfo "2" send the
            // tag of the "2" option, and a count of "0" or an empty count sends no tag.
            ArrayList<LivingRoom> livingRooms = selectedProductVersion.getLivingRooms();
            if (!HousekeeperUtils.isEmpty(beforeBedroomNum) && livingRooms != null && livingRooms.size() > 0) {
                List<LivingRoom.TagNameEntity> mLivingRooms = null;
                for (LivingRoom livingRoom : livingRooms) {
                    if (livingRoom == null) {
                        continue;
                    }
                    String beforeRoomNum = livingRoom.getBeforeRoomNum();
                    if (!HousekeeperUtils.isEmpty(beforeRoomNum) && beforeRoomNum.equals(beforeBedroomNum)) {
                        mLivingRooms = livingRoom.getAfterRooms();
                        if (mLivingRooms != null && mLivingRooms.size() > 0) {
                            break;
                        }
                    }
                }
                if (houseInfo != null && mLivingRooms != null) {
                    String tagName = houseInfo.getBedroomNum();
                    if (!HousekeeperUtils.isEmpty(tagName) && !tagName.equals("0")) {
                        for (LivingRoom.TagNameEntity tagNameEntity : mLivingRooms) {
                            if (tagNameEntity == null) {
                                continue;
                            }
                            if (tagName.equals(tagNameEntity.getAfterRoomNum())) {
                                data.setTagName(tagNameEntity.getTagName());
                                break;
                            }
                        }
                    }
                }
            }
        }
        if (selectedFeature != null) {
            data.setQuoteFeature(selectedFeature.getFeatureValue());
        }
        data.setSurveyRecordCode(measureHouse.getSurveyRecordCode());
        // A style is sent only for type names containing "整租" or "直租", even if one was picked
        // under another type.
        if (selectedStyle != null && (selectedProductType.getProductTypeName().contains("整租") || selectedProductType.getProductTypeName().contains("直租"))) {

            data.setStyle(selectedStyle.getStyleValue());
        }

        if (selectedDecorationDegree != null) {
            data.setDecorateType(selectedDecorationDegree.getDecorationDegreeValue());
        }
        if (houseInfo != null&&!HousekeeperUtils.isEmpty(houseInfo.getToiletNum())) {
            data.setToiletNum(Integer.parseInt(houseInfo.getToiletNum()));
        }

        LogUtil2.d("配置首页", beforeHouseTypeCode + ",mToNextNotAfter: " + toNextNotAfter + "isBack: " + isSave);
        // houseInfo's market house type id wins. Without it, beforeHouseTypeCode is used when
        // proceeding, or when saving with toNextNotAfter set, and otherwise no code is set.
        if (houseInfo != null && !HousekeeperUtils.isEmpty(houseInfo.getMarketHouseTypeId())) {
            data.setVillageHouseTypeCode(houseInfo.getMarketHouseTypeId());
        } else if (!isSave) {
            data.setVillageHouseTypeCode(beforeHouseTypeCode);
        } else if (toNextNotAfter) {
            data.setVillageHouseTypeCode(beforeHouseTypeCode);
        }
        saveFirstInfo(data, isSave);
    }

    /**
     * Read-only mode goes straight to the next step with the existing plan id, with no validation
     * and no save.
     */
    public void surveyNext() {
        if (!editable) {
            navigateToNextConfig();
            return;
        }
        validateAndProceed();
    }

    /**
     * Checks run in order and stop at the first missing pick with its toast. A designer layout
     * reduces the requirement to type and version.
     */
    private void validateAndProceed() {
        if (selectedProductType == null) {
            ToastHelper.showToast("请选择产品类型");
            return;
        }
        if (selectedProductVersion == null) {
            ToastHelper.showToast("请选择产品版本");
            return;
        }
        if (designerMeasureInfo == null) {
            if (selectedDecorationDegree == null) {
                ToastHelper.showToast("请选择装修程度");
                return;
            }
            if (selectedFeature == null && selectedDecorationDegree.getFeatureHidden() == 0) {
                ToastHelper.showToast("请选择报价特征");
                return;
            }
            if (selectedProductType.getProductTypeName().contains("整租") || selectedProductType.getProductTypeName().contains("直租")) {
                if (selectedStyle == null) {
                    ToastHelper.showToast("请选择产品风格");
                    return;
                }
            }
            if (selectedProductType.getProductTypeName().contains("友家") && selectedAfterRoom == null) {
                ToastHelper.showToast("请选择改后居室数");
                return;
            }
        }
        // Type value "10005" saves straight away and skips the limit check, stop-receiving and
        // house-type checks. Every other type asks for the limit check with type "3", and its
        // result goes to the view.
        if ("10005".equals(selectedProductType.getProductTypeValue())) {
            saveFirstInfo(false);
        } else {
            checkIfFirstOrTopLimit("3", busOppNum);
        }
    }

    /**
     * Hands the tip text and the key "configFirstCount" to HouseRoomUtils, which decides when the
     * tip appears.
     */
    public void showTipTimeDialog() {
        HouseRoomUtils.showTipTimeDialog(mView.getMvpContext(), "configFirstCount", "该页面请选择或新增Acme配置户型（即改后户型），并非当前实际户型。");
    }

    public TitleDescDialog getRuleDialog() {
        return ruleDialog;
    }

    /**
     * The before-room values are read even when the measure house is missing. In that case
     * editable stays false, so the popups never open and surveyNext goes straight to the next
     * step. The ids copied here are the ones queryTypeAndVersion later sends.
     */
    public void setBundle(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        measureHouse = (MeasureHouseModel) bundle.getSerializable("measureHouseModel");
        beforeBedroomNum = bundle.getString("beforeBedroomNum");
        beforeHouseTypeCode = bundle.getString("beforeHouseTypeCode");
        if (measureHouse == null) {
            return;
        }
        editable = measureHouse.isEditable();
        villageId = measureHouse.getVillageId();
        busOppNum = measureHouse.getBusOppNum();
        quoteOrderId = measureHouse.getQuoteOrderId();
        surveyRecordCode = measureHouse.getSurveyRecordCode();
        configPlanId = measureHouse.getConfigPlanId();
        mView.setEditable(editable);
        // In read-only mode with no plan id, the next action is hidden.
        if (HousekeeperUtils.isEmpty(configPlanId) && !editable) {
            mView.setNextGone();
        }
    }

    public void setConfigPlanId(String configPlanId) {
        this.configPlanId = configPlanId;
    }

    /**
     * The model must be non-null, because its bedroom count is read right away to set
     * initialBedroomNum for saveFirstInfo.
     */
    public void setConfigHouseInfoModel(ConfigHouseInfoModel model) {
        this.houseInfo = model;
        initialBedroomNum=houseInfo.getBedroomNum();
    }

    public void setChangeHouseTypeId(String changeHouseTypeId) {
        this.changeHouseTypeId = changeHouseTypeId;
    }

    public void setToNextNotAfter(boolean toNextNotAfter) {
        this.toNextNotAfter = toNextNotAfter;
    }

    public QueryTypeAndVersionModel.DesignerMeasureLayoutInfo getDesignerMeasureLayoutInfo() {
        return designerMeasureInfo;
    }

    /**
     * Uses the HireApi service through the inherited getResponse. Only onNext is overridden, and
     * it passes the result to the view.
     */
    public void checkIfFirstOrTopLimit(String type, String busOppNum) {
        JSONObject param = new JSONObject();
        param.put("type", type);
        param.put("busOppNum", busOppNum);
        getResponse(getService(HireApi.class)
                        .checkIfFirstOrTopLimit(param),
                new ApiResultCallback<FirstOrTopLimitInfo>() {
                    @Override
                    public void onNext(FirstOrTopLimitInfo topLimitInfo) {
                        mView.onReceiveFirstOrTopLimitInfo(topLimitInfo);
                    }
                });
    }

    /**
     * Expects a type and a version to be selected. Names containing "整租" go to stopReceiving. For
     * "友家" types, versions "1025" or "1034" or an empty before count open the after-room screen.
     * Otherwise stopReceiving runs when the after pick equals the before count or a layout exists,
     * so before "3" with after "3" goes to stopReceiving and after "2" opens the screen. Any other
     * type opens the after-room screen.
     */
    public void afterCheckIfFirsrOrTopLimint() {
        if (selectedProductType.getProductTypeName().contains("整租")) {
            stopReceiving();
        } else if (selectedProductType.getProductTypeName().contains("友家")) {
            if (selectedProductVersion.getProductVersionValue().equals("1025")
                    || selectedProductVersion.getProductVersionValue().equals("1034")
                    || HousekeeperUtils.isEmpty(beforeBedroomNum)) {
                navigateToAfterRoomType();
            } else {
                if ((selectedAfterRoom != null
                        && beforeBedroomNum.equals(selectedAfterRoom.getAfterRoomNum()))
                        || designerMeasureInfo != null) {
                    stopReceiving();
                } else {
                    navigateToAfterRoomType();
                }
            }
        } else {
            navigateToAfterRoomType();
        }
    }

}
