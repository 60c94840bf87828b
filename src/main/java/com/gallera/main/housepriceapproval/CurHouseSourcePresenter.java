/*
 * Pages rent records for one house source and room into a list adapter, and drives the view's
 * pull-to-refresh and load-more indicators. initAdapter must run first, because it creates the
 * adapter that every response writes into and hands it to the view. Each getCurHouseSourceData
 * call sends the current page number. A response that carries a list advances pageNo and adds the
 * list size to loadedCount. A refresh first resets both counters to the start.
 */
package com.gallera.main.housepriceapproval;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.main.HouseKeeperApi;
import com.gallera.main.R;
import com.gallera.main.model.CurHouseSourceBean;
import com.gallera.main.model.CurHouseSourceParam;

import java.util.List;

/**
 * 当前房源
 */
public class CurHouseSourcePresenter extends BasePresenter2<CurHouseSourceContract.CurHouseSourceView> implements CurHouseSourceContract.CurHouseSourcePresenter {

    private CurHouseSourceAdapter houseSourceAdapter;
    /**
     * pageNo is 1-based and is the page the next request asks for. It only moves forward after a
     * response that carries a list.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Running count of rows received since the last refresh. It is compared with the server's
     * totalCount to decide whether more pages remain.
     */
    private int loadedCount;

    public CurHouseSourcePresenter(CurHouseSourceContract.CurHouseSourceView view) {
        super(view);
    }


    public void initAdapter() {
        houseSourceAdapter = new CurHouseSourceAdapter(R.layout.item_rent_delegate);
        mView.bindAdapter(houseSourceAdapter);
    }

    /**
     * isRefresh picks replace or append for the adapter, and it is also passed to getResponse as
     * its last argument.
     */
    public void getCurHouseSourceData(String productType, String houseSourceCode, String roomCode, final boolean isRefresh) {
        if (isRefresh) {
            pageNo = 1;
            loadedCount = 0;
        }

        CurHouseSourceParam curHouseSourceParam = new CurHouseSourceParam();
        curHouseSourceParam.setPageNo(pageNo);
        curHouseSourceParam.setPageSize(pageSize);
        curHouseSourceParam.setProductType(productType);
        curHouseSourceParam.setHouseSourceCode(houseSourceCode);
        curHouseSourceParam.setRoomCode(roomCode);
        curHouseSourceParam.setEmail(UserPreferences.getUserEmail());

        getResponse(getService(HouseKeeperApi.class).getRentRecords(curHouseSourceParam), new ApiResultCallback<CurHouseSourceBean>() {
            @Override
            public void onNext(CurHouseSourceBean curHouseSourceBean) {
                // A null body or null list ends load more with no-more-data, and also ends the
                // refresh if this was one. The adapter and both counters are left unchanged.
                if (curHouseSourceBean == null || curHouseSourceBean.getList() == null) {
                    if (isRefresh) {
                        mView.finishRefresh();
                    }
                    mView.finishLoadMoreWithNoMoreData();
                    return;
                }

                pageNo++;
                List<CurHouseSourceBean.ListBean> list = curHouseSourceBean.getList();
                int totalCount = curHouseSourceBean.getTotalCount();
                loadedCount += list.size();
                // On a refresh the list replaces the adapter contents and only the refresh
                // indicator is finished. The loadedCount versus totalCount check runs only on load
                // more.
                if (isRefresh) {
                    houseSourceAdapter.setNewInstance(list);
                    mView.finishRefresh();
                } else {
                    LogUtil2.d("OkHttp_Log", loadedCount + "  ----  " + totalCount);
                    houseSourceAdapter.addData(list);
                    // Example with totalCount 25 and pageSize 10: after page 2, loadedCount is 20,
                    // so load more stays open. Page 3 adds 5 to reach 25 and switches to
                    // no-more-data.
                    if (loadedCount < totalCount) {
                        mView.finishLoadMore();
                    } else {
                        mView.finishLoadMoreWithNoMoreData();
                    }
                }
            }
        }, isRefresh);

    }
}
