/*
 * Loads the building variance rank ten rows at a time, sending the stored group code and sort flag
 * with each request. pageNum is the last page that loaded, so a refresh asks for page 1 and a
 * load-more asks for pageNum + 1. A group change through setViewGroupCode restarts at page 1.
 */
package com.norrilio.gain.activity;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.norrilio.model.GainVarianceRankModel;

public class GainVariancePresenterImpl extends BasePresenter2<GainVarianceContract.GainVarianceView> implements GainVarianceContract.GainVariancePresenter {
    private String viewGroupCode;
    private String desc;
    private int pageNum = 1;
    private int pageSize = 10;

    public GainVariancePresenterImpl(GainVarianceContract.GainVarianceView mView) {
        super(mView);
    }

    public void getData(boolean refresh) {
        // Fixed when the call is made, so the callback commits the page it asked for: from pageNum
        // 2, a load-more requests page 3 and sets pageNum to 3 only on success.
        final int requestPageNum = refresh ? 1 : pageNum + 1;
        JSONObject params = new JSONObject();
        params.put("viewGroupCode", viewGroupCode);
        params.put("desc", desc);
        params.put("pageNum", requestPageNum);
        params.put("pageSize", pageSize);
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.newToreadUrl + "arya/api/zo/stock/variance/hire/resblock/rank", params, new LocalCallback<GainVarianceRankModel>() {

            @Override
            public void onResult(GainVarianceRankModel model) {
                // A null model leaves the table as it was, and pageNum keeps its previous value.
                if (model == null) {
                    return;
                }
                pageNum = requestPageNum;
                mView.refreshVarianceRank(model, refresh);
            }

            @Override
            public void onFailure(String exception) {
                super.onFailure(exception);
            }
        });
    }


    /**
     * Stores the filter without fetching; the caller decides when to load.
     */
    public void setFilter(String viewGroupCode, String desc) {
        this.viewGroupCode = viewGroupCode;
        this.desc = desc;
    }

    public void setViewGroupCode(String viewGroupCode) {
        this.viewGroupCode = viewGroupCode;
        getData(true);//切换筛选后直接刷新数据
    }
}
