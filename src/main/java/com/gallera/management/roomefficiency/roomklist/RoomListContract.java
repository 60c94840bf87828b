/*
 * Declares the MVP contract for the room list screen: the view receives page data tagged with its
 * page index, drop-down filter data, the load-more state and two error callbacks, while the
 * presenter interface adds no methods of its own.
 */
package com.gallera.management.roomefficiency.roomklist;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.management.model.RoomListBean;
import com.gallera.management.model.RoomListConditionBean;

import java.util.List;

public interface RoomListContract {

    interface RoomListView extends MvpView {

        //设置界面数据
        void setRoomListViewData(int pageIndex, List<RoomListBean> datalist);

        //设置页面数据错误
        void getRoomListViewError();

        //设置下拉筛选数据
        void notifyListConditionView(RoomListConditionBean dataBean);

        //设置看加载更多状态
        void canLoadMore(boolean canLoad);

        //下拉框获取数据错误
        void getListError();
    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {

    }
}
