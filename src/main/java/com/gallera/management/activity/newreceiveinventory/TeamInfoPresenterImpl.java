/*
 * Fetches the team list for one product type through a single gateway request and passes the
 * parsed model to the view. The request body joins the caller's codes with the sort column and
 * direction last stored by setSortParam. A sort change therefore shows only after a new
 * getTeamInfo call. A failure with a message shows a toast, and the view is not called.
 */
package com.gallera.management.activity.newreceiveinventory;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.management.model.ManagementCityModel;
import com.zaldevex.commonlib.utils.ToastHelper;

public class TeamInfoPresenterImpl extends BasePresenter2<TeamInfoContract.TeamInfoView>
        implements TeamInfoContract.TeamInfoPresenter {
    private String sortColumn;
    private boolean sortAscending;

    public TeamInfoPresenterImpl(TeamInfoContract.TeamInfoView mv) {
        super(mv);
    }

    /**
     * code and productCode go out as code and prodCode, and trusteeship goes under
     * trusteeshipCode; no page size is sent.
     */
    public void getTeamInfo(String viewGroupCode, String code, String trusteeship, String productCode) {
        JSONObject params = new JSONObject();
        params.put("viewGroupCode", viewGroupCode);
        params.put("trusteeshipCode", trusteeship);
        params.put("code", code);
        params.put("orderColumn", sortColumn);
        params.put("orderType", sortAscending);
        params.put("prodCode", productCode);
        String url = ApiUrls.toreadUrl+"arya/api/zo/hire/stock/getGroupByType";
        GateWayService.requestGateWayService(mView.getMvpContext(), url, params,
                new LocalCallback<ManagementCityModel>() {
                    @Override
                    public void onResult(ManagementCityModel result) {
                        mView.onRecevieTeamInfo(result);
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        if (message == null) {
                            return;
                        }
                        ToastHelper.showToast(message);
                    }

                });
    }


    /**
     * Until this is called, orderColumn is sent as null and orderType as false.
     */
    public void setSortParam(String column, boolean isAcend) {
        this.sortColumn = column;
        this.sortAscending = isAcend;
    }


}
