/*
 * Loads the viewing history page by page and tells the view whether more pages remain. pageNum and
 * totalLoaded persist across calls. A refresh resets them before its request, and every non-null
 * response advances them.
 */
package com.gallera.housekeeperrent.lookhouse;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.housekeeperrent.api.HouseRentOrderApi;
import com.gallera.housekeeperrent.bean.LookHouseHistoryBean;

import java.util.List;

public class LookHouseHistoryPresenterImpl  extends BasePresenter2<LookHouseHistoryContract.LookHouseHistoryView> implements  LookHouseHistoryContract.LookHouseHistoryPresenter {
    /**
     * The next page to request, counting from 1. It advances only after a non-null response.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Running count of rows received since the last refresh. It is compared with the server total
     * to detect the last page.
     */
    private int totalLoaded = 0;

    public LookHouseHistoryPresenterImpl(LookHouseHistoryContract.LookHouseHistoryView mMvpView) {
        super(mMvpView);
    }


    public void  getLookHouseHistoryData(String userId,String keeperId,String relationCode,boolean isRefresh){
        if (isRefresh){
            totalLoaded = 0;
            pageNum = 1;
        }
        JSONObject params = new JSONObject();
        params.put("userId",userId);
        params.put("keeperId",keeperId);
        params.put("relationCode",relationCode);
        params.put("pageSize",pageSize);
        params.put("pageNum",pageNum);
        HouseRentOrderApi serviceTemp = getService(HouseRentOrderApi.class);
        getResponse(serviceTemp.getHistoryHouseOrderDetail(params), new ApiResultCallback<LookHouseHistoryBean>() {

            @Override
            public void onNext(LookHouseHistoryBean bean) {
                if (bean==null){
                    // A null body is treated as the end of the list, even during a refresh.
                    mView.finishLoadMoreWithNoMoreData(null);
                }else {
                    // Example with pageSize 10 and total 25: page 1 brings 10 rows and goes to
                    // finishRefresh. Page 2 brings 10, and 20 < 25 gives finishLoadMore. Page 3
                    // brings 5, and 25 is not below 25, so finishLoadMoreWithNoMoreData is called.
                    pageNum++;
                    List<LookHouseHistoryBean.HouseWatchOrderListBean> dataList = bean.getHouseWatchOrderList();
                    int total = bean.getTotal();
                    totalLoaded = totalLoaded + (dataList == null ? 0 : dataList.size());
                    if(isRefresh){
                        mView.finishRefresh(dataList);
                    }else {
                        if (totalLoaded < total){
                            mView.finishLoadMore(dataList);
                        }else {
                            mView.finishLoadMoreWithNoMoreData(dataList);
                        }
                    }
                }
            }

            @Override
            public void onError(ApiException exception) {
                super.onError(exception);
                mView.onFailure();
            }
        });
    }


}
