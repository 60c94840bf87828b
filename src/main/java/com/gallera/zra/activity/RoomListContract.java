/*
 * Pairs a room list view with a presenter that loads text-value items from one of two sources and
 * filters them by search text.
 */
package com.gallera.zra.activity;

import com.gallera.commonlib.base.BasePresenter2;
import com.gallera.commonlib.base.BaseView2;
import com.gallera.zra.model.ZraTextValueBean;

import java.util.List;

public class RoomListContract {

    interface View2 extends BaseView2<Presenter2> {

        void setDatas(List<ZraTextValueBean> datas);

    }
    interface Presenter2 extends BasePresenter2 {
        /**
         * 获取数据
         */
        void getData(String projectFid,int position);
        /**
         * 搜索
         * @param s
         */
        void doSearch(String s);

    }

}
