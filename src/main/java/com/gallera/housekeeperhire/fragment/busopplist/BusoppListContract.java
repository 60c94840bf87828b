/*
 * Defines the MVP contract between the opportunity list fragment and its presenter. The presenter
 * sets up filters, the state list and village data, and it issues page requests. The view is
 * called back when a salesperson or village filter changes, when the list must reload, with each
 * page result or error, and with the notice query result.
 */
package com.gallera.housekeeperhire.fragment.busopplist;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperhire.model.NewBusinessBean;
import com.gallera.housekeeperhire.model.NewComplexNoticeModel;

public interface BusoppListContract {
    interface BusoppListPresenterContract extends Presenter {
        void setTypeListener();

        void fillStateList();

        void getVillageData();

        /**
         * The list fragment calls this with a toast flag, its current request id, the page size
         * and the page number, in that order.
         */
        void fillBusoppData(boolean swipeRefresh, int from, int page, int type);

        void setFilterTimeByMeeting(String createTimeStart, String createTimeEnd, String intentionTimeStart, String intentionTimeEnd);

        void setParamsFromPreviousPage(String businessKeys);
    }

    interface BusoppListView extends MvpView {

        /**
         * @description : 业务员变化后回调
         */
        void selectPersonView(String personCode, String personName, String tabName);

        /**
         * 刷新列表数据
         */
        void onRefreshData();

        /**
         * 刷新小区筛选
         *
         * @param villageName
         */
        void onSelectVillageView(String villageName);

        /**
         * 设置主界面显示文案
         */
        void setTabText(String text);

        /**
         * @description:填充商机数据
         */
        void fillBusoppDataSuccess(NewBusinessBean data, boolean showToast, int requestId);
        /**
         * Called when a page request fails, so the view can stop the loading state and step its
         * page number back.
         */
        void fillBusoppDataErr();
        /**
         * 新综合通知的接口返回
         */
        void queryNewComplexNoticeSuccess(NewComplexNoticeModel data);
    }
}
