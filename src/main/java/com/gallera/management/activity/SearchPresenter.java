/*
 * Drives the search screen's history and suggestions through the management API. For history,
 * delete and suggestion calls, the view's search type picks the community or the room endpoint.
 * Three overloads record a chosen search, and they ignore the server's reply.
 */
package com.gallera.management.activity;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.management.base.ManagementApi;
import com.gallera.management.model.ManagementSearchHistoryItemBean;
import com.gallera.management.model.ManagementSuggestListBean;

import java.util.List;

public class SearchPresenter extends BasePresenter2<SearchHistoryContract.View2> implements SearchHistoryContract.Presenter {

    public SearchPresenter(SearchHistoryContract.View2 mvpView) {
        super(mvpView);
    }

    @Override
    public void getSearchHistory() {

        // No filters are sent; the endpoint alone decides which history is returned.
        JSONObject paramMap = new JSONObject();

        // 搜索类型 0 为小区，否则为房间
        getResponse(getView().getSearchType() == 0
                ? getService(ManagementApi.class).searchResblockHistoryList(paramMap)
                : getService(ManagementApi.class).searchRoomHistoryList(paramMap),
                new ApiResultCallback<List<ManagementSearchHistoryItemBean>>() {
            @Override
            public void onNext(List<ManagementSearchHistoryItemBean> data) {
                // A null history leaves whatever the view is currently showing.
                if (data == null) {
                    return;
                }
                // true pairs with real data; getSearchRecommend uses false with null to hide the
                // history.
                getView().updateSearchHistory(true, data);
            }

            @Override
            public void onError(ApiException error) {
                super.onError(error);
            }
        });
    }

    @Override
    public void removeAllSearchHistory() {

        JSONObject paramMap = new JSONObject();

        // Deletes all history of the current search type.
        getResponse(getView().getSearchType() == 0
                ? getService(ManagementApi.class).searchResblockDeleteHistory(paramMap)
                : getService(ManagementApi.class).searchRoomDeleteHistory(paramMap),
                new ApiResultCallback<Object>() {
            @Override
            public void onNext(Object data) {
                // Reloads the history after deletion so the view shows what remains on the server.
                getSearchHistory();
            }
        });
    }

    @Override
    public void getSearchRecommend(String text) {

        JSONObject paramMap = new JSONObject();
        paramMap.put("cityCode",mView.getCityCode());//城市编码
        paramMap.put("text",text);
        // The view adds its fields after cityCode and text, so any same-named keys it sets replace
        // these.
        mView.setRequestJson(paramMap);

        getResponse(getView().getSearchType() == 0
                ? getService(ManagementApi.class).searchResblockSuggest(paramMap)
                : getService(ManagementApi.class).searchRoomSuggest(paramMap),
                new ApiResultCallback<ManagementSuggestListBean>() {
            @Override
            public void onNext(ManagementSuggestListBean data) {
                // With no suggestions the history stays visible and nothing changes.
                if (data == null || data.getDataList() == null) {
                    return;
                }

                // Hides the history before showing the suggestions.
                getView().updateSearchHistory(false, null);

                getView().updateSuggestList(data.getDataList());

            }

            @Override
            public void onError(ApiException error) {
                super.onError(error);
            }
        });
    }

    @Override
    public void recordSearchHistory(String text) {

        JSONObject paramMap = new JSONObject();
        // Always goes to the room endpoint, whatever the search type.
        paramMap.put("text",text);

        // Nothing is done with the reply; errors go to the callback's default handling.
        getResponse(getService(ManagementApi.class).searchRoomFuzzyHistory(paramMap), new ApiResultCallback<Object>() {
            @Override
            public void onNext(Object data) {

            }
        });
    }

    @Override
    public void recordSearchHistory(String text,String id) {

        JSONObject paramMap = new JSONObject();
        paramMap.put("text",text);
        // id identifies the chosen community.
        paramMap.put("id",id);

        getResponse(getService(ManagementApi.class).searchResblockHistory(paramMap), new ApiResultCallback<Object>() {
            @Override
            public void onNext(Object data) {

            }
        });
    }

    @Override
    public void recordSearchHistory(String text, String houseCode, String type) {

        JSONObject paramMap = new JSONObject();
        paramMap.put("text",text);
        // The room's houseCode is sent under the same "id" key the community record uses, with its
        // type alongside.
        paramMap.put("id",houseCode);
        paramMap.put("type",type);

        getResponse(getService(ManagementApi.class).searchRoomHistory(paramMap), new ApiResultCallback<Object>() {
            @Override
            public void onNext(Object data) {

            }
        });

    }
}
