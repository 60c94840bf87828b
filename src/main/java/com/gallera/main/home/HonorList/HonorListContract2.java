/*
 * Declares a view that receives one list adapter, a loading-finished signal and load-more state,
 * plus a presenter whose only input is whether to start from the first page.
 */
package com.gallera.main.home.HonorList;

import androidx.recyclerview.widget.RecyclerView;

import com.gallera.main.base.BasePresenter2;
import com.gallera.main.base.BaseView2;

public class HonorListContract2 {

    interface View2 extends BaseView2<Presenter> {

        /**
         * 设置适配器
         */
        void setAdapter(RecyclerView.Adapter adapter);


        /**
         * 结束刷新/加载
         */
        void finishLoading();

        /**
         * 设置是否可以加载更多
         * @param enable true-可以，false-不可以
         */
        void setLoadMoreEnable(boolean enable);
    }


    interface Presenter extends BasePresenter2 {
        /**
         * 获取数据
         */
        void getData(boolean isFirst);

    }
}
