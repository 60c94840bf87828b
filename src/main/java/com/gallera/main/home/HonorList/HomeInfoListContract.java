/*
 * Declares the view and presenter interfaces for the channel and column lists: the presenter
 * pushes adapters, load-more state, loading completion and the accumulated column items into the
 * view.
 */
package com.gallera.main.home.HonorList;

import androidx.recyclerview.widget.RecyclerView;

import com.gallera.main.base.BasePresenter2;
import com.gallera.main.base.BaseView2;
import com.gallera.main.model.HomepageInfoListModel;

import java.util.List;

public class HomeInfoListContract {

    /**
     * Declared without a modifier inside a class, so only types in this package can implement it.
     */
    interface View2 extends BaseView2<Presenter> {

        /**
         * 设置适配器
         */
        void setAdapter(RecyclerView.Adapter adapter);

        /**
         * 设置网格形适配器
         *
         * @param adapter 适配器
         */
        void setGridAdapter(RecyclerView.Adapter adapter);

        /**
         * 结束刷新/加载
         */
        void finishLoading();

        /**
         * 设置是否可以加载更多
         *
         * @param enable true-可以，false-不可以
         */
        void setLoadMoreEnable(boolean enable);

        /**
         * 刷新信息列表
         *
         * @param list 列表数据
         */
        void refreshInfoList(List<HomepageInfoListModel.ContentsBean> list);
    }

    interface Presenter extends BasePresenter2 {

        /**
         * Loads one page for a channel id; isFirst restarts from page 1, and otherwise the next
         * page is requested and appended.
         */
        void getData(boolean isFirst, String channelId);

        /**
         * 获取信息列表数据
         *
         * @param isFirst   是否首次加载
         * @param columnId  栏目id
         */
        void getZaldevexFansData(boolean isFirst, String columnId);
    }
}
