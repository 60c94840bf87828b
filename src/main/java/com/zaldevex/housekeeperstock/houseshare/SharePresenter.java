/*
 * Loads sharing statistics for a user code from the queryBuried gateway endpoint and keeps them
 * for the view. The caller stores the code with settUserCode, and getData() then posts it. On
 * success the whole bean is cached, its singleList and monthDetail.sharedDataList are copied into
 * this presenter's own lists, and the view is notified. A null reply or a failure shows the error
 * state instead. The getters return the same list instances every time, so their contents change
 * in place with each load.
 */
package com.zaldevex.housekeeperstock.houseshare;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.zaldevex.housekeeperstock.model.HouseShareDataModel;
import com.zaldevex.housekeeperstock.model.ShareStatisticsBean;
import com.zaldevex.housekeeperstock.model.SingleShareStatisticsModel;

import java.util.ArrayList;
import java.util.List;

public class SharePresenter implements HouseShareContract2.Presenter {

    HouseShareContract2.View2 view;
    ShareStatisticsBean shareStatisticsBean;
    /**
     * Never reassigned, only cleared and refilled, so any holder of this reference sees the new
     * rows once notifyView runs.
     */
    public List<HouseShareDataModel> shareDataModelList = new ArrayList();
    public List<SingleShareStatisticsModel> singleList = new ArrayList<>();
    String userCode;
    public SharePresenter(HouseShareContract2.View2 view) {
        if (null == view) {
            return;
        }

        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void settUserCode(String userCode) {
        this.userCode = userCode;

    }

    @Override
    public void getData() {
        // With no earlier settUserCode call, the request carries a null userCode.
        getData(userCode);

    }

    public void getData(String userCode) {
        if (view == null || view.getViewContext() == null) {
            return;
        }

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userCode", userCode);



        GateWayService.requestGateWayService(view.getViewContext(), ApiUrls.toreadUrl +"crmapi/houseShared/queryBuried", jsonObject,
                new ContextCallback<ShareStatisticsBean>(view.getViewContext(),
                        new ResponseParser2<>(ShareStatisticsBean.class, new BiweeklyCleanResponseHandler())) {

                    @Override
                    public void onSuccess(int code, ShareStatisticsBean bean) {
                        super.onSuccess(code, bean);
                        // Cached before the active check, so getShareStatisticsBean reflects the
                        // reply even when the view is gone; a null reply also replaces the earlier
                        // bean with null.
                        shareStatisticsBean  =  bean;
                        if (!view.isViewActive())
                            return;

                        if(bean == null ){
                            view.showError();
                            return;
                        }

                        view.closeError();
                        // A missing list leaves the previous rows in place instead of emptying
                        // them.
                        if (bean.singleList != null) {
                            singleList.clear();
                            singleList.addAll(bean.singleList);
                        }

                        // Both monthDetail and its sharedDataList must be present; otherwise the
                        // previous rows stay.
                        if (bean.monthDetail != null && bean.monthDetail.sharedDataList != null) {
                            shareDataModelList.clear();
                            shareDataModelList.addAll(bean.monthDetail.sharedDataList);
                        }

                        view.notifyView(bean);

                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        super.onFailure(throwable);
                        // On failure the cached bean and both lists keep their last values; only
                        // the error state is shown.
                        if (!view.isViewActive())
                            return;
                        view.showError();

                    }
                });
    }

    @Override
    public ShareStatisticsBean getShareStatisticsBean() {
        return shareStatisticsBean;
    }

    @Override
    public List<SingleShareStatisticsModel> getSingleList() {
        return singleList;
    }

    @Override
    public List<HouseShareDataModel> getShareDataModelList() {
        return shareDataModelList;
    }

    public void start() {

    }
}
