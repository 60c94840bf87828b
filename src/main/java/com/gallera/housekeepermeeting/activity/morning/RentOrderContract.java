/*
 * Declares the tenant work order screen contract. The presenter sets the title from intent extras
 * and pages through work orders filtered by a type. It drives the view's refresh, load-more and
 * empty states, sending either a first page to replace the list or a further page to append.
 */
package com.gallera.housekeepermeeting.activity.morning;

import android.content.Intent;

import com.gallera.housekeepermeeting.base.BasePresenter2;
import com.gallera.housekeepermeeting.base.BaseView2;
import com.gallera.housekeepermeeting.model.RentOrderDetailModel;

import java.util.List;

/** 租客工单契约类 */
public class RentOrderContract {

    interface View2 extends BaseView2<Presenter> {
        Intent getExtraData();

        void setTitle(String title, String meetingRole, boolean isLast);

        void initCommon(String textTitle, String textTip, String textRemark);

        /**
         * type is the filter value the rows were requested with, passed along with them.
         * loadMoreData below receives it the same way.
         */
        void setWorkOrderData(List<RentOrderDetailModel.WorkServiceRentsBean> data, int type);

        void loadMoreData(List<RentOrderDetailModel.WorkServiceRentsBean> data, int type);

        void setLoadMore(boolean isLoadMore);

        void setRefresh(boolean isRefresh);

        void setEmptyList(boolean isEmpty);
    }

    interface Presenter extends BasePresenter2 {
        void getTitleName();

        /**
         * isRefresh=true restarts from the first page and replaces the list, while false fetches
         * the next page to append.
         */
        void getData(boolean isRefresh);

        void setFilter(int type);
    }
}
