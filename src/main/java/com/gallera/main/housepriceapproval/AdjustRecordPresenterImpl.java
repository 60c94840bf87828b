/*
 * Loads the price-adjustment records page by page into an adapter the view binds. Both refresh and
 * load-more go through getAdjustRecord, which shares one request param and the pageNum and
 * loadedCount counters across calls. A refresh restarts at page 1 and replaces the list. A
 * load-more appends rows and tells the view whether more pages remain.
 */
package com.gallera.main.housepriceapproval;

import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.main.HouseKeeperApi;
import com.gallera.main.model.AdjustRecordBean;
import com.gallera.main.model.AdjustRecordParam;

import java.util.List;

/**
 * 调价记录 P层
 */
public class AdjustRecordPresenterImpl extends BasePresenter2<AdjustRecordContract.AdjustRecordView> implements AdjustRecordContract.AdjustRecordPresenter {
    private AdjustRecordAdapter adapter;
    /**
     * Next page to request; starts at 1 and only advances after a reply that has a list.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Running total of rows received since the last refresh, compared with the server's totalCount
     * to decide whether more pages exist.
     */
    private int loadedCount;
    /**
     * One param object is reused, so every call overwrites all five fields before sending.
     */
    private final AdjustRecordParam param;

    public AdjustRecordPresenterImpl(AdjustRecordContract.AdjustRecordView mvpView) {
        super(mvpView);
        param = new AdjustRecordParam();
    }

    /**
     * Must run before getAdjustRecord, since the reply callback writes into this adapter.
     */
    public void initAdapter() {
        adapter = new AdjustRecordAdapter(R.layout.adjust_record_presenter_impl_layout);
        mView.bindAdapter(adapter);
    }

    /**
     * 调价记录
     */
    public void getAdjustRecord(String productCode, String houseSourceCode, String roomCode, boolean isRefresh) {
        // A refresh resets both counters so the request asks for page 1 again.
        if (isRefresh) {
            pageNum = 1;
            loadedCount = 0;
        }
        param.setPageNum(pageNum);
        param.setPageSize(pageSize);
        param.setProductCode(productCode);
        param.setHouseSourceCode(houseSourceCode);
        param.setRoomCode(roomCode);

        getResponse(getService(HouseKeeperApi.class).getAdjustRecord(param), new ApiResultCallback<AdjustRecordBean>() {
            @Override
            public void onNext(AdjustRecordBean bean) {
                // An empty reply clears the list on refresh and always ends paging, so load-more
                // stays off until the next refresh.
                if (bean == null || bean.getList() == null) {
                    if (isRefresh) {
                        adapter.setNewInstance(null);
                        mView.finishRefresh();
                    }
                    mView.finishLoadMoreWithNoMoreData();
                    return;
                }
                pageNum++;
                List<AdjustRecordBean.ListBean> list = bean.getList();
                int totalCount = bean.getTotalCount();
                loadedCount += list.size();
                if (isRefresh) {
                    adapter.setNewInstance(list);
                    mView.finishRefresh();
                } else {
                    LogUtil2.d("OkHttp_Log", loadedCount + "  ----  " + totalCount);
                    adapter.addData(list);
                    // For example, with totalCount 23 the pages add 10, 10 and 3 rows; after the
                    // third page loadedCount is 23, so paging is marked finished.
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
