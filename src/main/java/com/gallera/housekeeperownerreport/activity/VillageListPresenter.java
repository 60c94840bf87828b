/*
 * Pages through the villages assigned to the logged-in keeper, twenty per request, and keeps every
 * received page in one list for the view. getListData picks the page to ask for. pageNum moves to
 * that page only after a response with a non-zero totalCount, so an empty or unanswered load-more
 * leaves the counter where it was. addHistoryData separately posts a selected village, with the
 * keeper's account and name, to the search-history endpoint and ignores the reply.
 */
package com.gallera.housekeeperownerreport.activity;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.http.ToastCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperownerreport.model.VillageSearchListModel;
import com.gallera.housekeeperownerreport.model.VillageSearchModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 小区列表
 */
public class VillageListPresenter implements VillageListContract.Presenter {
    private Context context;
    private VillageListContract.View2 view;
    /**
     * Accumulates every loaded page; the same instance is handed to the view on each update.
     */
    private List<VillageSearchModel> villageList = new ArrayList<>();
    /**
     * pageNum is the last page successfully loaded; pageSize is sent with every request.
     */
    private int pageNum = 1, pageSize = 20;

    public VillageListPresenter(Context context, VillageListContract.View2 view) {
        this.context = HousekeeperUtils.checkNotNull(context);
        this.view = HousekeeperUtils.checkNotNull(view);
        view.setPresenter(this);
    }

    public void start() {

    }

    @Override
    public void getListData(boolean isRefresh) {
        // Refresh restarts at page 1; load-more requests the next page and advances once it arrives.
        final int requestPage;
        if (isRefresh){
            requestPage = 1;
        }else {
            // Example: after pages 1 and 2 have loaded, pageNum is 2, so load-more asks for page
            // 3.
            requestPage = pageNum + 1;
        }
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("keeperId", UserPreferences.getUser_account());
        // This endpoint takes the page number under the key pageNo, not pageNum as the evaluation
        // history endpoint does.
        jsonObject.put("pageNo", requestPage);
        jsonObject.put("pageSize", pageSize);
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl+"proprietor-zo-restful/evaluate/chargeVillages/page", jsonObject, new ContextCallback<VillageSearchListModel>(context,new ResponseParser2(VillageSearchListModel.class,new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, VillageSearchListModel result) {
                super.onSuccess(statusCode, result);
                // A totalCount of zero counts as no data: the view is not updated and the counter
                // stays put.
                if (view != null && result != null && result.getTotalCount() != 0){
                    //如果是没有分页总数这个判断不能这样用
                    pageNum = requestPage;
                    if (isRefresh){
                        villageList.clear();
                    }
                    villageList.addAll(result.getVillageInfoList());
                    // Load-more ends when the held count equals totalCount. For example,
                    // totalCount 45 stops after pages of 20, 20 and 5.
                    if (villageList.size() == result.getTotalCount()){
                        view.setCanLoadMore(false);
                    }else {
                        view.setCanLoadMore(true);
                    }
                    view.setListData(villageList);
                }
            }
        });
    }

    @Override
    public void addHistoryData(String id,String name, int tag, String code) {
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("keeperId", UserPreferences.getUser_account());
        jsonObject.put("keeperName", UserPreferences.getAgentName());
        jsonObject.put("villageId", id);
        jsonObject.put("villageName", name);
        jsonObject.put("villageTag", tag);
        jsonObject.put("cityCode", code);
        // The reply is parsed as a plain Object and nothing reads it.
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl+"proprietor-zo-restful/evaluate/searchHistory/add", jsonObject,new ToastCallback(new ResponseParser2(Object.class,new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, Object result) {
                super.onSuccess(statusCode, result);
                //不用处理回调
            }
        });
    }
}
