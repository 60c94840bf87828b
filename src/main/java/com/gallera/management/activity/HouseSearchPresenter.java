/*
 * Loads filter header data and a paged room list for the house search screen, and opens the
 * separate search screen. Rooms from each page are added to one presenter-held list, which is
 * passed whole to the view after every response. The page counter and this list are shared between
 * calls, so a refresh must reset them before further load-more calls make sense.
 */
package com.gallera.management.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.management.base.ManagementApi;
import com.gallera.management.model.ManagementHouseConditionBean;
import com.gallera.management.model.ManagementSearchRoomBean;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

public class HouseSearchPresenter extends BasePresenter2<HouseSearchContract.View2> implements HouseSearchContract.Presenter {

    /**
     * Next page to request. It is reset to 1 on refresh and advanced only after a non-null
     * response.
     */
    private int pageNum = 1;
    /**
     * Pages accumulated so far. The same list instance is handed to notifyView every time.
     */
    private List<ManagementSearchRoomBean.HouseItemBean> houseList = new ArrayList<>();

    public HouseSearchPresenter(HouseSearchContract.View2 mvpView) {
        super(mvpView);
    }

    @Override
    public void requestLabels(String keyWords, Boolean isFormK1Search) {
        final JSONObject paramMap = new JSONObject();
        paramMap.put("cityCode", getView().getCityCode());
        // isFormK1Search must be non-null because it is unboxed here.
        if (isFormK1Search){
            paramMap.put("sourceAddress","K1Search");
        }
        // The view fills the map after cityCode and sourceAddress are set, so its own keys can
        // replace them. The keyword is added afterwards and takes precedence over any "text" the
        // view set.
        getView().setRequestJson(paramMap);

        if (!TextUtils.isEmpty(keyWords)) {
            paramMap.put("text", keyWords);
        }

        getResponse(getService(ManagementApi.class).searchRoomCondition(paramMap), new ApiResultCallback<ManagementHouseConditionBean>() {
            @Override
            public void onNext(ManagementHouseConditionBean data) {
                if (data != null) {
                    getView().updateHeadInfo(data);
                }
            }

            @Override
            public void onError(ApiException error) {
                super.onError(error);
            }
        });
    }

    @Override
    public void requestHouseData(String incomeRateCode, Boolean isFormK1Search, final boolean isRefreshData) {
        // Example: after pages 1 and 2 have loaded, pageNum is 3; a refresh sends page 1 again.
        if (isRefreshData) {
            pageNum = 1;
        }
        final JSONObject paramMap = new JSONObject();
        // The view adds its fields first, so incomeRateCode, sourceAddress, pageNum and pageSize
        // below replace any same-named keys it set.
        getView().setRequestJson(paramMap);

        paramMap.put("incomeRateCode", incomeRateCode);
        if (isFormK1Search){
            paramMap.put("sourceAddress","K1Search");
        }
        paramMap.put("pageNum", pageNum);
        paramMap.put("pageSize", 20);

        getResponse(getService(ManagementApi.class).searchRoom(paramMap), new ApiResultCallback<ManagementSearchRoomBean>() {
            @Override
            public void onNext(ManagementSearchRoomBean data) {
                getView().requestFinish();
                // On refresh the new first page replaces the old rows; on load-more the rows are
                // appended.
                if (isRefreshData) {
                    houseList.clear();
                }
                // A null response clears the community block and leaves pageNum unchanged, so the
                // next load-more asks for the same page again.
                if (data == null) {
                    getView().updateCommunity(null);
                    getView().notifyView(houseList);
                    return;
                }
                getView().updateCommunity(data.getResblock());
                // Advances even when dataList is null or empty.
                pageNum++;

                if (data.getDataList() != null) {
                    houseList.addAll(data.getDataList());
                }
                getView().notifyView(houseList);

            }

            @Override
            public void onError(ApiException error) {
                super.onError(error);
                getView().requestFinish();
                // A failed load-more keeps the list and the page number, so retrying requests the
                // same page.
                if (isRefreshData) {
                    houseList.clear();
                    getView().notifyView(houseList);
                }
            }
        });
    }

    @Override
    public void startSearchActivity() {
        Bundle bundle = new Bundle();
        // Passes the current city and keyword so the search screen opens with them.
        bundle.putString("cityCode",getView().getCityCode());//城市code
        bundle.putString("searchContent",getView().getSearchContent());//当前搜索关键字
        bundle.putInt("searchType",1);
        ActivityRouter.open(getView().getMvpContext(), "zaldevexCustomer://housekeepermanagement/ManagementSearchActivity",bundle);
    }
}
