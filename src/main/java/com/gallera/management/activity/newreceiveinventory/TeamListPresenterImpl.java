/*
 * Loads a paged list whose endpoint, title and other fields come from a JSON object the caller
 * supplies. setJsonParams must run before getData, which reads url and title from that object.
 * getData then adds sort, size, user and group fields to the same object in place and posts it. A
 * non-null response updates the load-more flag and rows, and sends the same object back through
 * setFragmentData.
 */
package com.gallera.management.activity.newreceiveinventory;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.management.model.ManagementCityModel;

public class TeamListPresenterImpl extends BasePresenter2<TeamListContract.TeamListView>
        implements TeamListContract.TeamListPresenter {
    private final int pageSize = 20;
    private int pageIndex = 0;
    private String sortColumn;
    private boolean sortAscending;
    private JSONObject params;

    public TeamListPresenterImpl(TeamListContract.TeamListView mv) {
        super(mv);
    }

    @Override
    public void getData(boolean isLoadMore) {
        // Paging grows the requested size instead of sending an index. A fresh load sets pageIndex
        // to 1, which asks for 20 rows. After two load-mores pageIndex is 3, which asks for 3 × 20
        // = 60 rows.
        pageIndex = isLoadMore ? pageIndex + 1 : 1;
        if (!TextUtils.isEmpty(params.getString("title"))) {
            getView().setTitle(params.getString("title"));
        }
        // These writes change the caller's object itself, so the values stay in it between calls
        // and reach setFragmentData below.
        params.put("orderColumn", sortColumn);
        params.put("orderType", sortAscending);
        params.put("pageSize", pageIndex * pageSize);
        params.put("userCode", UserPreferences.getUser_account());
        params.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        params.put("type", UserPreferences.getOrganizationGroupTianYiType());
        // The endpoint is the url field appended to ApiUrls.toreadUrl, and the body still carries
        // that url field.
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + params.getString("url"), params,
                new ContextCallback<ManagementCityModel>(mView.getMvpContext(),
                        new ResponseParser2<ManagementCityModel>(ManagementCityModel.class, new BiweeklyCleanResponseHandler())) {

                    @Override
                    public void onSuccess(int requesetCode, ManagementCityModel result) {
                        super.onSuccess(requesetCode, result);

                        // A null result leaves the view untouched; this callback overrides no
                        // failure handler.
                        if(result != null){
                            mView.setIsCanLoadMore(result.getMore());
                            mView.RefreshTeamData(result);
                            mView.setFragmentData(params, false);
                        }

                    }
                });
    }

    @Override
    public void setSortParam(String column, boolean isAcend) {
        this.sortColumn = column;
        this.sortAscending = isAcend;
    }

    @Override
    public void setJsonParams(JSONObject jsonParams) {
        this.params = jsonParams;
    }
}
