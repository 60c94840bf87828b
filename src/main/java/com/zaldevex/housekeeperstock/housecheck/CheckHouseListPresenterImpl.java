/*
 * Loads the house-check list page by page and keeps all loaded rows in one list, which the view
 * gets after each response. A refresh restarts at page 1 and replaces the list when the reply
 * arrives, while a plain load appends the next page. Each request asks for 15 rows.
 */
package com.zaldevex.housekeeperstock.housecheck;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.zaldevex.housekeeperstock.housecheck.api.HouseCheckApi;
import com.zaldevex.housekeeperstock.housecheck.model.CheckHouseItemBean;

import java.util.ArrayList;
import java.util.List;

public class CheckHouseListPresenterImpl extends BasePresenter2<CheckHouseListContract.CheckHouseListView> implements CheckHouseListContract.CheckHouseListPresenter {
    /**
     * Next page to ask for. It starts at 1 and advances only when a response brings rows, so an
     * empty or failed page is asked for again on the next load.
     */
    private int pageNum = 1;
    private List<CheckHouseItemBean> houseList = new ArrayList<>();

    public CheckHouseListPresenterImpl(CheckHouseListContract.CheckHouseListView view) {
        super(view);
    }

    @Override
    public void requestCheckHouseList(boolean isRefresh) {
        if (isRefresh) pageNum = 1;
        JSONObject param = new JSONObject();
        // the view fills in its filter fields before the paging fields are added
        getView().setRequestJson(param);
        param.put("empCode", UserPreferences.getUser_account());
        param.put("pageNum", pageNum);
        param.put("pageSize", 15);

        getResponse(getService(HouseCheckApi.class).getHouseCheckList(param), new ApiResultCallback<List<CheckHouseItemBean>>() {
            @Override
            public void onNext(List<CheckHouseItemBean> dataList) {
                getView().requestFinish();
                if (isRefresh) houseList.clear();
                if (dataList == null || dataList.size() == 0) {
                    getView().notifyView(houseList);
                    getView().noMoreData();
                    return;
                }
                pageNum++;
                if (houseList == null) houseList = new ArrayList<>();
                houseList.addAll(dataList);
                getView().notifyView(houseList);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                getView().requestFinish();
                // A failed refresh empties and shows the list, while a failed load-more keeps the
                // rows already shown and leaves pageNum unchanged.
                if (isRefresh) {
                    houseList.clear();
                    getView().notifyView(houseList);
                }
            }
        });
    }
}
