/*
 * Loads a new-sign conversion board for one building. getTransformBoardCondition must run first:
 * it reads the building id from the view's bundle, sets a default date window and fetches the
 * filter conditions the view uses to build its filter UI. getTransformBoard turns the checked
 * conditions into request codes and sends them with the dates and the building id. setTimeData
 * changes the window and reloads. Failures show the server message as a toast when one is given.
 */
package com.norrilio.fragment;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.management.model.SauronFilterModel;
import com.gallera.management.model.TransFormModel;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.norrilio.model.AchievementNewSignFilterModel;
import com.zaldevex.commonlib.utils.DateFormatUtil;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.Date;

public class TransformPresenter extends BasePresenter2<TransformContract.View2>
        implements TransformContract.Presenter{

    private String loupanId;
    private String startDate;
    private String endDate;
    private String channelCode;
    private String trusteeshipCode;
    private String productType;
    /**
     * Filter conditions from the server; null until the first condition response arrives, and read
     * by the view through getFilterModel.
     */
    private AchievementNewSignFilterModel filterModel = null;

    public TransformPresenter(TransformContract.View2 iview){
        super(iview);
    }

    @Override
    public AchievementNewSignFilterModel getFilterModel(){
        return filterModel;
    }

    @Override
    public void setTimeData(String startDate, String endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        getTransformBoard();
    }

    @Override
    public void getTransformBoardCondition(){
        if (mView.getBundleData() != null){
            loupanId = mView.getBundleData().getString("loupanId");
        }
        // The default window runs from 30 days back to yesterday, both formatted as yyyy-MM-dd. It
        // is reset each time conditions are loaded, which overwrites any dates set earlier through
        // setTimeData.
        startDate = DateFormatUtil.date2Str(DateFormatUtil.getDateBefore(new Date(),30),"yyyy-MM-dd");
        endDate = DateFormatUtil.date2Str(DateFormatUtil.getDateBefore(new Date(),1),"yyyy-MM-dd");
        JSONObject jsonObject = new JSONObject();
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/deepdive/newSignConversion/condition", jsonObject,
                new LocalCallback<AchievementNewSignFilterModel>() {
                    @Override
                    public void onResult(AchievementNewSignFilterModel filterModel) {
                        // The view builds its filter UI only for a response that arrives while no
                        // model is held; later responses just replace the model the view reads.
                        if (TransformPresenter.this.filterModel == null){
                            TransformPresenter.this.filterModel = filterModel;
                            mView.initFilterView();
                        }
                        TransformPresenter.this.filterModel = filterModel;
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        if (msg == null){
                            return;
                        }
                        ToastHelper.showToast(msg);
                    }

                });
    }

    @Override
    public void getTransformBoard(){
        loadFilterParams();
        JSONObject jsonObject = new JSONObject();
       jsonObject.put( "startDate",startDate);
        jsonObject.put( "endDate",endDate);
       jsonObject.put( "channelCode",channelCode);
       jsonObject.put("trusteeshipCode",trusteeshipCode);
       jsonObject.put("productType",productType);
       jsonObject.put("resblockId",loupanId);
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/deepdive/newSignConversion", jsonObject,
                new LocalCallback<TransFormModel>() {
                    @Override
                    public void onResult(TransFormModel transFormModel) {
                        // Every result, including null, goes straight to the view.
                        mView.refreshTransformBoard(transFormModel);
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        if (msg == null){
                            return;
                        }
                        ToastHelper.showToast(msg);
                    }

                });
    }

    /**
     * With no model yet, the three codes keep their previous values, which are null at first.
     * Otherwise each code is reset to empty and then set to the code of the first checked entry in
     * its list, so a list with nothing checked sends an empty string.
     */
    private void loadFilterParams(){
        if (filterModel == null){
            return;
        }
        channelCode ="";
        trusteeshipCode = "";
        productType = "";
        for (SauronFilterModel.ConditionsBean conditionsBean : filterModel.getChannelTypeList()){
            if (conditionsBean.isChecked()){
                channelCode = conditionsBean.getCode();
                break;
            }
        }
        for (SauronFilterModel.ConditionsBean conditionsBean : filterModel.getProductTypeList()){
            if (conditionsBean.isChecked()){
                productType = conditionsBean.getCode();
                break;
            }
        }
        for (SauronFilterModel.ConditionsBean conditionsBean : filterModel.getTrusteeshipTypeList()){
            if (conditionsBean.isChecked()){
                trusteeshipCode = conditionsBean.getCode();
                break;
            }
        }
    }
}
