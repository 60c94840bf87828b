/*
 * Loads the live list one page at a time and hands each page to the view. getData sends pageNum
 * and pageSize to the live-list service. A refresh resets paging and goes to finishRefresh. A
 * load-more compares the running loadedCount with the server's total to choose between
 * finishLoadMore and finishLoadMoreWithNoMoreData. pageNum and loadedCount are shared between
 * calls and move forward only on a non-null response, so two getData calls should not run at the
 * same time. deleteLive removes one room and then reloads from the first page.
 */
package com.calbero.live.livelist;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.commonlib.utils.LogUtil2;
import com.calbero.api.LiveService;
import com.calbero.model.BroadcastListModel;
import com.calbero.model.MiniBroadDetailInfoBean;
import com.calbero.model.MiniBroadDetailInfoListBean;

import java.util.ArrayList;
import java.util.List;

public class LiveListPresenter2 extends BasePresenter2<MiniLiveListContract.View2> implements MiniLiveListContract.Presenter {

    private List<BroadcastListModel> liveList = new ArrayList<>();
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * Running count of items received since the last refresh; the server's total is compared
     * against it to detect the end of the list.
     */
    private int loadedCount = 0;

    public LiveListPresenter2(MiniLiveListContract.View2 mView) {
        super(mView);
    }

    public void getData(final boolean refresh) {
        if (refresh) {
            loadedCount = 0;
            pageNum = 1;
        }
        JSONObject params = new JSONObject();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        getResponse(getService(LiveService.class).getMiniLiveList(params), new ApiResultCallback<MiniBroadDetailInfoListBean>() {
            @Override
            public void onNext(MiniBroadDetailInfoListBean data) {
                if (data == null) {
                    // A null body is treated as the end of the list, and no items are passed on.
                    mView.finishLoadMoreWithNoMoreData(null);
                    return;
                }
                // The page is advanced only after a response arrives, so after onError the next
                // call asks for the same page again.
                pageNum++;
                final List<MiniBroadDetailInfoBean> broadBeans = data.getList();
                int total = data.getTotal();
                // Example with total 45 and pageSize 20: successive loads bring loadedCount to 20,
                // 40 and then 45, and the third one reaches 45 < 45 false, so it reports no more
                // data.
                loadedCount += broadBeans.size();
                if (refresh) {
                    mView.finishRefresh(broadBeans);
                } else {
                    LogUtil2.debug("OkHttp_Log", loadedCount + "  ----  " + total);
                    if (loadedCount < total) {
                        mView.finishLoadMore(broadBeans);
                    } else {
                        mView.finishLoadMoreWithNoMoreData(broadBeans);
                    }
                }
            }

            @Override
            public void onError(ApiException exception) {
                super.onError(exception);
                // The view is told about the failure; pageNum and loadedCount are left unchanged.
                mView.onFailure();
            }
        });
    }

    public void deleteLive(String roomId) {
        JSONObject params = new JSONObject();
        params.put("id", roomId);
        getResponseNoBody(getService(LiveService.class).deleteMiniLive(params), new ApiResultCallback<RetrofitResult>() {

            @Override
            public void onNext(RetrofitResult data) {
                // After a successful delete the whole list is reloaded from page one, which also
                // resets loadedCount.
                getData(true);
            }

        }, true);
    }

}
