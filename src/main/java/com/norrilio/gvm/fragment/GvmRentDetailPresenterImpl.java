/*
 * Loads the rent detail tables for one view group code and hands each result to the view. getData
 * stores the tab type and then sends the goal ranking and index breakdown requests. It adds the
 * organization ranking request only for tab type 2. Each request posts a JSON body through
 * GateWayService to ApiUrls.toreadUrl plus a relative path, and passes the parsed MergeTableModel
 * to its matching view method.
 */
package com.norrilio.gvm.fragment;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.norrilio.model.MergeTableModel;

public class GvmRentDetailPresenterImpl extends BasePresenter2<GvmRentDetailContract.GvmRentDetailView> implements GvmRentDetailContract.GvmRentDetailPresenter {
    private String viewGroupCode;
    /**
     * Sent as the code field in all three request bodies. Nothing here reassigns it after this
     * initializer.
     */
    private String code = "";
    private int tabType;

    public GvmRentDetailPresenterImpl(GvmRentDetailContract.GvmRentDetailView mView) {
        super(mView);
    }

    @Override
    public void getData(int type) {
        // The tab type is stored before any request is built, because each request method picks
        // its URL from this field.
        this.tabType = type;
        // The first ranking load sends an empty order column with orderType false.
        getTargetDoneRankData("", false);
        requestIndexDisassembly();
        if (tabType == 2) {
            requestOrganizationRanking();
        }
    }

    @Override
    public void setViewGroupCode(String viewGroupCode) {
        this.viewGroupCode = viewGroupCode;
    }

    @Override
    public void getTargetDoneRankData(String orderColumn, boolean orderType) {
        // 排名
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("viewGroupCode", viewGroupCode);
        jsonObject.put("code", code);
        jsonObject.put("orderColumn", orderColumn);
        jsonObject.put("orderType", orderType);
        String url;
        // Tab type 1 uses the organization reach endpoint. Every other value, including -1 and 0,
        // uses the product target reach endpoint.
        if (tabType == 1) {
            url = "arya/api/zo/rent/occupancyRate/org/reach";
        } else {
            url = "arya/api/zo/rent/occupancyRate/target/reach/prod";
        }
        // The result goes to the view without a null check; the view hides the goal table when it
        // is null.
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + url, jsonObject,
                new LocalCallback<MergeTableModel>() {
                    @Override
                    public void onResult(MergeTableModel result) {
                        mView.responseGoalAchievementRanking(result);
                    }

                    @Override
                    public void onFailure(String message) {
                        // Failures only go to the base callback and the view is not called, so the
                        // table keeps its previous state.
                        super.onFailure(message);
                    }
                });
    }

    /**
     * This request sends only the group code and code, with no sort fields, and uses one fixed
     * endpoint.
     */
    private void requestOrganizationRanking() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("viewGroupCode", viewGroupCode);
        jsonObject.put("code", code);
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/rent/occupancyRate/product/org/reach", jsonObject,
                new LocalCallback<MergeTableModel>() {
                    @Override
                    public void onResult(MergeTableModel result) {
                        mView.responseOrganizationGoalAchievementRanking(result);
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                    }
                });
    }

    private void requestIndexDisassembly() {
        // 目标分解 指标目标分解
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("viewGroupCode", viewGroupCode);
        jsonObject.put("code", code);
        String url;
        // Uses the same split as the ranking request: tab type 1 uses the organization detail
        // endpoint, and all other values use the product detail endpoint.
        if (tabType == 1) {
            url = "arya/api/zo/rent/occupancyRate/org/detail";
        } else {
            url = "arya/api/zo/rent/occupancyRate/product/detail";
        }
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + url, jsonObject,
                new LocalCallback<MergeTableModel>() {
                    @Override
                    public void onResult(MergeTableModel result) {
                        mView.responseIndexDisassembly(result);
                    }

                    @Override
                    public void onFailure(String message) {
                        // On failure responseIndexDisassembly is not called, so the index table
                        // keeps its earlier visibility and data.
                        super.onFailure(message);
                    }
                });
    }
}
