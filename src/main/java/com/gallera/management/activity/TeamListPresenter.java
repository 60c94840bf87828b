/*
 * Loads paged team list data using a parameter object handed in by the view. setJsonParams must be
 * called before getData, because getData reads the title and request path from that object and
 * writes sort, paging and user fields into it. On success the view gets the load-more flag and the
 * model, or null, and then the same parameter object back for its fragment.
 */
package com.gallera.management.activity;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.management.model.ManagementCityModel;

public class TeamListPresenter extends BasePresenter2<TeamContract.TeamViewContract> implements TeamContract.TeamPresenterContract {

    /**
     * 排序列
     */
    private String sortColumn;
    /**
     * 是否倒序
     */
    private boolean sortAscending;
    /**
     * 请求参数
     */
    private JSONObject jsonParams;
    /**
     * 页面fragment显示条目
     */
    private final int pageSize = 20;
    /**
     * 页码
     */
    private int pageIndex = 0;

    public TeamListPresenter(TeamContract.TeamViewContract mView) {
        super(mView);
    }

    /**
     * 请求接口
     *
     * @param flag 是否支持上拉加载
     */
    @Override
    public void getData(boolean flag) {

        // Each load-more call raises pageIndex by one; a call with false repeats the current
        // amount.
        if (flag) {
            pageIndex++;
        }

        // obj refers to the same object as jsonParams, not a copy, so the fields put below stay in
        // it across calls and reach the view through setFragmentData.
        JSONObject obj = jsonParams;
        // The title is only set when the parameters carry a non-empty one, so an existing title is
        // kept otherwise.
        if (!TextUtils.isEmpty(obj.getString("title"))) {
            getView().setTitle(obj.getString("title"));
        }

        obj.put("orderColumn", sortColumn);
        obj.put("orderType", sortAscending);
        // A running total, not a page length: after two load-more calls it sends 2 * 20 = 40.
        obj.put("pageSize", pageIndex * pageSize);

        obj.put("userCode", UserPreferences.getUser_account());
        obj.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());

        obj.put("type", UserPreferences.getOrganizationGroupTianYiType());

        // The path comes from the url field of the parameters, joined to the base address.
        GateWayService.requestGateWayService(mView.getMvpContext(),
                ApiUrls.toreadUrl + obj.getString("url"), obj, new ContextCallback<ManagementCityModel>(mView.getMvpContext(),
                        new ResponseParser2<>(ManagementCityModel.class, new BiweeklyCleanResponseHandler())) {

                    @Override
                    public void onSuccess(int code, ManagementCityModel rep) {
                        super.onSuccess(code, rep);
                        // A null model still reaches the view as null so it is refreshed either
                        // way; the load-more flag is left unchanged in that case.
                        if (rep != null) {
                            mView.setIsCanLoadMore(rep.getMore());

                            mView.RefreshTeamData(rep);
                        } else {
                            mView.RefreshTeamData(null);
                        }

                        mView.setFragmentData(jsonParams, true);
                    }
                });


    }

    /**
     * 设置排序
     *
     * @param sortColumn   排序列
     * @param sortAscending 排序
     */
    @Override
    public void setSortParam(String sortColumn, boolean sortAscending) {
        // Stored only; the next getData call writes these into the shared parameter object.
        this.sortColumn = sortColumn;
        this.sortAscending = sortAscending;
    }

    /**
     * 设置传入参数
     *
     * @param jsonParams 请求参数
     */
    @Override
    public void setJsonParams(JSONObject jsonParams) {
        this.jsonParams = jsonParams;
    }
}
