/*
 * Defines the contract between the search screen and its presenter. The view supplies the city
 * code and the search type, and it may add fields to a request before it is sent. It receives the
 * search history list or the suggestion list.
 */
package com.gallera.management.activity;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.management.model.ManagementSearchHistoryItemBean;
import com.gallera.management.model.ManagementSuggestListBean;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryContract {

    interface View2 extends MvpView {

        /**
         * The presenter passes true with the loaded history, and false with a null list when
         * suggestions arrive.
         */
        void updateSearchHistory(boolean isLoadMore, List<ManagementSearchHistoryItemBean> mList);

        void updateSuggestList(ArrayList<ManagementSuggestListBean.ItemBean> mList);

        void setRequestJson(JSONObject paramMap);

        String getCityCode();

        /**
         * 0 routes every history, delete and suggestion call to the community endpoints; any other
         * value routes them to the room endpoints.
         */
        int getSearchType();
    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {

        /**
         *获取搜索历史
         */
        void getSearchHistory();

        /**
         * 删除所有历史记录
         */
        void removeAllSearchHistory();

        /**
         * 获取搜索建议
         */
        void getSearchRecommend(String text);

        /**
         * 记录模糊搜索历史
         */
        void recordSearchHistory(String text);

        /**
         * 记录搜索历史 公寓小区
         */
        void recordSearchHistory(String text,String id);

        /**
         * 记录搜索历史 房间
         */
        void recordSearchHistory(String text,String houseCode,String type);

    }
}
