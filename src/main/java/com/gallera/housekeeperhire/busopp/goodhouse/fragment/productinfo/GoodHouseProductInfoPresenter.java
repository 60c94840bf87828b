/*
 * Drives a three-level cascading pick of product type, then product version, then decoration
 * degree, and submits the result. setBundle copies the ids out of the MeasureHouseModel argument,
 * and queryTypeAndVersion loads the product types. Each type carries its versions, and each
 * version carries its decoration degrees and optional designer measure layout info. Choosing at
 * one level clears the levels below it and blanks their labels in the view, so a lower choice does
 * not survive a change above it. When layout info is present, the decoration degree becomes
 * optional and read-only, which both the fragment's click handler and luxuryHouseSubmit check.
 */
package com.gallera.housekeeperhire.busopp.goodhouse.fragment.productinfo;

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
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.commonlib.ui.dialog.TitleDescDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.api.QuoteApi;
import com.gallera.housekeeperhire.fragment.surveyconfiguration.lightmanager.SurveyConfigDialogs;
import com.gallera.housekeeperhire.model.surveyconfig.CollocationTypeAndVersionDataZoResponse;
import com.gallera.housekeeperhire.model.surveyconfig.ConfigHouseInfoModel;
import com.gallera.housekeeperhire.model.surveyconfig.LivingRoom;
import com.gallera.housekeeperhire.model.surveyconfig.QueryTypeAndVersionModel;
import com.gallera.housekeeperhire.model.surveymeasure.MeasureHouseModel;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.gallera.housekeeperhire.utils.JsonPutUtils;
import com.gallera.housekeeperhire.view.SinglePickerPopup;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class GoodHouseProductInfoPresenter extends BasePresenter2<GoodHouseProductInfoContract.View2> implements GoodHouseProductInfoContract.Presenter {

    /**
     * Chosen product type; its version list is copied into productVersions.
     */
    private QueryTypeAndVersionModel selectedProductType;
    private List<QueryTypeAndVersionModel.ProductVersion> productVersions;
    private QueryTypeAndVersionModel.ProductVersion selectedProductVersion;
    /**
     * Layout info taken from the chosen version. While it is non-null the degree picker is
     * disabled and no degree is needed to submit.
     */
    private QueryTypeAndVersionModel.DesignerMeasureLayoutInfo designerMeasureLayoutInfo;
    /**
     * Options returned by queryTypeAndVersion. This stays null until that request succeeds with a
     * body, and showPop(0) refuses to open until then.
     */
    private List<QueryTypeAndVersionModel> productTypes;
    private ArrayList<QueryTypeAndVersionModel.DecorationDegree> decorationDegrees;
    private QueryTypeAndVersionModel.DecorationDegree selectedDecorationDegree;
    private QueryTypeAndVersionModel.Feature feature;
    private ArrayList<QueryTypeAndVersionModel.Style> styles;
    private QueryTypeAndVersionModel.Style selectedStyle;
    private ArrayList<LivingRoom> livingRooms;
    private LivingRoom.TagNameEntity tagName;

    private MeasureHouseModel measureHouseModel;
    private String beforeBedroomNum;
    private String surveyRecordCode;
    private String configPlanId;
    private String beforeHouseTypeCode;
    /**
     * Copied from the MeasureHouseModel and passed to the view in setBundle.
     */
    private boolean editable;
    private SinglePickerPopup productTypePop;
    private SinglePickerPopup productVersionPop;
    private SinglePickerPopup decorationDegreePop;
    private TitleDescDialog ruleDialog;
    private ConfigHouseInfoModel configHouseInfo = new ConfigHouseInfoModel();

    private CollocationTypeAndVersionDataZoResponse collocationResponse;

    private String villageId;
    private String busOppNum;
    private String quoteOrderId;

    public GoodHouseProductInfoPresenter(GoodHouseProductInfoContract.View2 mView) {
        super(mView);
    }

    /**
     * 配置开始页面初始化数据
     * @param bundle bundle
     */
    public void setBundle(Bundle bundle) {


        // A null bundle or a missing MeasureHouseModel leaves every id null, so
        // queryTypeAndVersion then runs with null ids and setEditable is never called.
        if (bundle == null) {
            return;
        }
        // These keys match the ones written by GoodHouseProductInfoFragment.newInstance.
        measureHouseModel = (MeasureHouseModel) bundle.getSerializable("measureHouseModel");
        beforeBedroomNum = bundle.getString("beforeBedroomNum");
        beforeHouseTypeCode = bundle.getString("beforeHouseTypeCode");

        if (measureHouseModel == null) {
            return;
        }
        editable = measureHouseModel.isEditable();
        villageId = measureHouseModel.getVillageId();
        busOppNum = measureHouseModel.getBusOppNum();
        quoteOrderId = measureHouseModel.getQuoteOrderId();
        surveyRecordCode = measureHouseModel.getSurveyRecordCode();
        configPlanId = measureHouseModel.getConfigPlanId();

        // This call is what wires the fragment's click handlers.
        mView.setEditable(editable);



    }




    /**
     * Fetches the type, version and degree tree for this listing, keyed by the ids stored in
     * setBundle, with houseSource sent as the fixed value 1.
     */
    public void queryTypeAndVersion() {

        JSONObject jsonParam = new JSONObject();
        JsonPutUtils.putNullValue(jsonParam, "busOppNum", busOppNum);//商机编号
        JsonPutUtils.putNullValue(jsonParam, "villageId", villageId);//楼盘id
        JsonPutUtils.putNullValue(jsonParam, "surveyRecordCode", surveyRecordCode);//勘测记录编号
        JsonPutUtils.putNullValue(jsonParam, "configPlanId", configPlanId);//配置记录编号
        JsonPutUtils.putNullValue(jsonParam, "quoteOrderId", quoteOrderId);//最近一次订单信息id
        JsonPutUtils.putNullValue(jsonParam, "houseSource", "1");

        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "proprietor-zo-restful/collocation/queryTypeAndVersion", jsonParam, new ContextCallback<CollocationTypeAndVersionDataZoResponse>(mView.getMvpContext(),
                new ResponseParser2<>(CollocationTypeAndVersionDataZoResponse.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, CollocationTypeAndVersionDataZoResponse collocationTypeAndVersionDataZoResponse) {
                super.onSuccess(code, collocationTypeAndVersionDataZoResponse);
                // A null body leaves any earlier productTypes in place.
                if (collocationTypeAndVersionDataZoResponse == null){
                    return;
                }

                collocationResponse = collocationTypeAndVersionDataZoResponse;
                // Only the type list is kept; versions and degrees are read from it later as the
                // user picks.
                productTypes = collocationResponse.getCollocationTypeAndVersionResponseList();

            }
        });



    }

    /**
     * Checks the chain from the top down and stops at the first gap with a toast. For example,
     * with a type and version chosen but no layout info and no degree, it shows the degree prompt
     * and sends nothing.
     */
    public void luxuryHouseSubmit() {

        if (selectedProductType == null) {
            ToastHelper.showToast("请选择产品类型");
            return;
        }
        if (selectedProductVersion == null) {
            ToastHelper.showToast("请选择产品版本");
            return;
        }
        if (designerMeasureLayoutInfo == null && selectedDecorationDegree == null) {
                ToastHelper.showToast("请选择装修程度");
                return;
            }


        //组装JSON数据
        JSONObject object = new JSONObject();
        object.put("busOppNum", busOppNum);
        // measureHouseModel is dereferenced here, so this path assumes setBundle received one.
        object.put("busOppId", measureHouseModel.getBusOppId());
        object.put("surveyRecordCode", surveyRecordCode);
        // Keeper and city come from the stored user preferences rather than from the bundle.
        object.put("keeperId", UserPreferences.getUser_account());
        object.put("cityCode", UserPreferences.getCityCode());
        object.put("productType", selectedProductType.getProductTypeValue());
        object.put("productVersion", selectedProductVersion.getProductVersionValue());
        // 有设计师测量布局信息时装修程度不可选，可能为空
        object.put("decorateType", selectedDecorationDegree == null ? null : selectedDecorationDegree.getDecorationDegreeValue());



        // The view hears of success only from onNext; this callback overrides nothing else.
        getResponseNoBody(getService(QuoteApi.class).luxuryHouseSubmit(object), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult retrofitResult) {
                mView.luxuryHouseSubmitSuccess();
            }
        },true);


    }

    /**
     * 初始化单选选择框和弹窗
     */
    public void initPopAndDialogs() {
        // Each popup confirms into its own handler, which routes to handlePopSelection with that
        // popup's level index. This must run before any showPop or getRuleDialog call, because
        // those use these objects without null checks.
        productTypePop = new SinglePickerPopup();
        productTypePop.init(mView.getMvpContext());
        productTypePop.setPopTitle("产品类型");
        productTypePop.setOnConfirmPopListener(this::onProductTypeConfirmed);
        productVersionPop = new SinglePickerPopup();
        productVersionPop.init(mView.getMvpContext());
        productVersionPop.setPopTitle("产品版本");
        productVersionPop.setOnConfirmPopListener(this::onProductVersionConfirmed);
        decorationDegreePop = new SinglePickerPopup();
        decorationDegreePop.init(mView.getMvpContext());
        decorationDegreePop.setPopTitle("装修程度");
        decorationDegreePop.setOnConfirmPopListener(this::onDecorationDegreeConfirmed);
        ruleDialog = new TitleDescDialog(mView.getMvpContext());
    }

    /**
     * 产品类型选择后的方法
     * @param which which
     */
    private void onProductTypeConfirmed(int which) {
        handlePopSelection(productTypePop, which, 0);
    }

    /**
     * 产品版本选择后的想方法
     * @param which which
     */
    private void onProductVersionConfirmed(int which) {
        handlePopSelection(productVersionPop, which, 1);
    }

    /**
     * 装修程度选择后的点击方法
     * @param which 所选序号
     */
    private void onDecorationDegreeConfirmed(int which) {
        handlePopSelection(decorationDegreePop, which, 2);
    }

    /**
     * 点击弹窗
     * @param popType 弹窗种类 0-产品类型 1-产品版本 2-装修程度
     * @param anchorView
     */
    public void showPop(int popType, View anchorView) {
        // Each case refuses to open while its option list is empty. This enforces the pick order:
        // versions exist only after a type is chosen, and degrees only after a version.
        switch (popType) {
            case 0:
                if (CollectionUtils.isEmpty(productTypes)) {
                    ToastUtils2.showToast("当前楼盘暂无可收的产品，如有疑问请联系当地运管部门");
                    return;
                }
                // The list is rebuilt on every open, so it reflects the latest server data.
                productTypePop.setPopList(SurveyConfigDialogs.getProductTypeList(productTypes));
                // If a type was chosen earlier, the popup opens with that name preselected;
                // otherwise it opens plainly.
                if (selectedProductType != null && !HousekeeperUtils.isEmpty(selectedProductType.getProductTypeName())) {
                    productTypePop.setSelect(selectedProductType.getProductTypeName(), anchorView);
                } else {
                    productTypePop.showPop(anchorView);
                }
                break;
            case 1:
                if (CollectionUtils.isEmpty(productVersions)) {
                    ToastHelper.showToast("请先选择产品类型");
                    return;
                }
                productVersionPop.setPopList(SurveyConfigDialogs.getProductVersionList(productVersions));
                if (selectedProductVersion != null && !HousekeeperUtils.isEmpty(selectedProductVersion.getProductVersionName())) {
                    productVersionPop.setSelect(selectedProductVersion.getProductVersionName(), anchorView);
                } else {
                    productVersionPop.showPop(anchorView);
                }
                break;
            case 2:
                if (CollectionUtils.isEmpty(decorationDegrees)) {
                    ToastHelper.showToast("请先选择产品版本");
                    return;
                }
                decorationDegreePop.setPopList(SurveyConfigDialogs.getDesignList(decorationDegrees));
                if (selectedDecorationDegree != null && !HousekeeperUtils.isEmpty(selectedDecorationDegree.getDecorationDegreeName())) {
                    decorationDegreePop.setSelect(selectedDecorationDegree.getDecorationDegreeName(), anchorView);
                } else {
                    decorationDegreePop.showPop(anchorView);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 保存弹窗点击选择后的结果
     * @param pop 弹窗
     * @param which 选择序号
     * @param type 弹窗种类 0 产品类型  1 产品版本 2 装装修程度
     */
    private void handlePopSelection(SinglePickerPopup pop, int which, int type) {
        // Maps the level index to its update; the degree case is handled inline because no level
        // sits below it.
        switch (type) {
            case 0:
                selectProductType(which);
                //清空产品相关数据
                break;
            case 1:
                selectProductVersion(which);
                break;
            case 2:
                // An out-of-range index, say 4 with three degrees, is ignored and the previous
                // degree stays.
                if (decorationDegrees != null && decorationDegrees.size() > 0 && which < decorationDegrees.size()) {
                    selectedDecorationDegree = decorationDegrees.get(which);
                    mView.setDecorationDegree(selectedDecorationDegree.getDecorationDegreeName());
                }
                break;
            default:break;

        }
        // The popup closes in every case, even when the index was rejected.
        pop.hidePop();
    }

    private void selectProductType(int which) {
        // An out-of-range index keeps the previous type, but everything below it is still cleared
        // afterwards.
        if (!CollectionUtils.isEmpty(productTypes) && which < productTypes.size()) {
            selectedProductType = productTypes.get(which);
        }

        if (selectedProductType != null) {
            // productVersions follows the type, so the version picker now lists only this type's
            // versions.
            productVersions = selectedProductType.getProductVersionList();

            mView.setProductTypeName(selectedProductType.getProductTypeName());
            // A type whose name contains either of the two listed substrings but offers no
            // versions triggers a dialog, whose callback clears the type again through
            // clearProductType.
            if (CollectionUtils.isEmpty(productVersions) && (selectedProductType.getProductTypeName().contains("曼舍") || selectedProductType.getProductTypeName().contains("豪宅直租"))) {
                SurveyConfigDialogs.showProductVersionNullDialog(mView.getMvpContext(), selectedProductType.getProductTypeName(), () -> clearProductType());
            }
        }
        // Resets every lower-level choice so no version or degree from the previous type survives.
        selectedProductVersion = null;
        designerMeasureLayoutInfo = null;
        feature = null;
        decorationDegrees = null;
        selectedDecorationDegree = null;
        selectedStyle = null;
        tagName = null;
        // Style is shown only for types whose name contains one of the two listed substrings.
        mView.setProductStyleVisible(selectedProductType != null && !HousekeeperUtils.isEmpty(selectedProductType.getProductTypeName()) && (selectedProductType.getProductTypeName().contains("整租") || selectedProductType.getProductTypeName().contains("业主直租")));
        mView.setProductVersionName("");
        mView.setDecorationDegree("");
        // The null checks let this run even if initPopAndDialogs has not.
        if (productVersionPop != null) {
            productVersionPop.resetPosition();
        }
        if (decorationDegreePop != null) {
            decorationDegreePop.resetPosition();
        }
    }

    private void selectProductVersion(int which) {
        // Takes the version and its layout info together; with an out-of-range index, both keep
        // their earlier values.
        if (productVersions != null && productVersions.size() > 0 && which < productVersions.size()) {
            selectedProductVersion = productVersions.get(which);
            designerMeasureLayoutInfo = selectedProductVersion.getDesignerMeasureLayoutInfo();
        }
        // Exactly one of the two enable calls runs, true without layout info and false with it, so
        // the view matches designerMeasureLayoutInfo after this method.
        if (designerMeasureLayoutInfo==null){
            mView.setEnableSelect(true);
        }
        if (decorationDegreePop != null) {
            decorationDegreePop.resetPosition();
        }
        feature = null;
        selectedDecorationDegree = null;
        selectedStyle = null;
        tagName = null;

        // The degree list is replaced only when a version is set. selectedDecorationDegree is
        // cleared above either way, so submit needs a fresh degree pick unless layout info exists.
        if (selectedProductVersion != null) {
            mView.setDecorationDegree("");
            mView.setProductVersionName(selectedProductVersion.getProductVersionName());
            decorationDegrees = selectedProductVersion.getDecorationDegreeList();
        }
        if (designerMeasureLayoutInfo != null) {
            mView.setEnableSelect(false);
        }
    }

    /**
     * 清空产品类型
     */
    private void clearProductType() {
        // Only the type is cleared. selectProductType already reset the lower levels before this
        // dialog callback could fire, and the version list it left is empty, which is why this
        // runs.
        selectedProductType = null;
        mView.setProductTypeName("");
        mView.setProductStyleVisible(false);
    }

    /**
     * 清空产品版本
     */
    public void clearProductVersion() {
        // Resets the version level and everything below it, and re-enables selection since no
        // layout info remains; the type choice is kept.
        selectedProductVersion = null;
        designerMeasureLayoutInfo = null;
        mView.setProductVersionName("");
        mView.setDecorationDegree("");
        mView.setEnableSelect(true);
        decorationDegrees = null;

        livingRooms = null;
        styles = null;
        feature = null;
        selectedDecorationDegree = null;
        selectedStyle = null;
        tagName = null;
    }

    /**
     * Null until initPopAndDialogs has run.
     */
    public TitleDescDialog getRuleDialog() {
        return ruleDialog;
    }

    /**
     * Non-null means the chosen version fixes the decoration degree; the fragment uses this to
     * show a tips toast instead of the picker.
     */
    public QueryTypeAndVersionModel.DesignerMeasureLayoutInfo getDesignerMeasureLayoutInfo() {
        return designerMeasureLayoutInfo;
    }
}
