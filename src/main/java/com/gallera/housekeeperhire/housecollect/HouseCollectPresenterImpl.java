/*
 * Loads the team detail list from the gateway and pushes the result to the view. The view hands in
 * a params object with setJsonParams and may set a sort with setSortParam. getData then writes the
 * sort into that same object and calls the endpoint named by its url field. On success it sends
 * the data and the params back to the view.
 */
package com.gallera.housekeeperhire.housecollect;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.housekeeperhire.model.KeeperForecast;

public class HouseCollectPresenterImpl extends BasePresenter2<HouseCollectContract.HouseCollectView> implements HouseCollectContract.HouseCollectPresenter {
    private JSONObject jsonParams;
    private String sortField;
    private boolean sortAscending;
    private final int pageSize = 20;
    /**
     * pageIndex restarts at 1 on a fresh load and grows by one on each load-more call.
     */
    private int pageIndex = 0;

    public HouseCollectPresenterImpl(HouseCollectContract.HouseCollectView view) {
        super(view);
    }

    /**
     * 列表数据
     */
    @Override
    public void getData(boolean isLoadMore) {
        // Nothing is requested until setJsonParams has supplied a params object.
        if (jsonParams == null) return;
        // 分页逻辑
        if (isLoadMore) {
            pageIndex++;
        } else {
            pageIndex = 1;
        }
        if (!TextUtils.isEmpty(jsonParams.getString("title"))) {
            getView().setTitle(jsonParams.getString("title"));
        }
        // Once setSortParam has set a sort, its column code and direction go out with the params.
        if (sortField != null) {
            jsonParams.put("orderColumn", sortField);
            jsonParams.put("orderType", sortAscending);
        }
        // The endpoint is the configured base URL, plus a fixed path, plus the params' url value.
        // The whole params object goes with the call, and the response is parsed into
        // KeeperForecast.
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "yz-radar/proprietor-zo-restful/" + jsonParams.getString("url"), jsonParams, new ContextCallback<KeeperForecast>(mView.getMvpContext(), new ResponseParser2<>(KeeperForecast.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, KeeperForecast data) {
                super.onSuccess(code, data);
                if (data != null) {
                    //这里可以控制是否可以上拉加载
                    mView.setIsCanLoadMore(false);
                    mView.RefreshTeamData(data);
                    // The source marker is written into the shared params object, so it stays
                    // there for later requests and reaches the fragment.
                    jsonParams.put("from", "团队详情页");
                    mView.setFragmentData(jsonParams,false);
                }
            }
        });
    }

    /**
     * 设置排序参数
     */
    @Override
    public void setSortParam(String sortField, boolean sortType) {
        this.sortField = sortField;
        this.sortAscending = sortType;
        // 这里只更新参数，具体请求统一由调用方触发
    }

    @Override
    public void setJsonParams(JSONObject params) {
        this.jsonParams = params;
    }
}
