/*
 * Pairs the presenter and view interfaces for the information-collection screen. The presenter
 * loads and submits data for a user id and exposes the page and change-record lists. The view
 * displays the title info, reports whether it is still active, can close itself and supplies a
 * Context.
 */
package com.gallera.housekeeperrent.yiqing;

import android.content.Context;

import com.gallera.housekeeperrent.base.BasePresenter;
import com.gallera.housekeeperrent.base.BaseView;
import com.gallera.housekeeperrent.bean.ChangeRecordBean;
import com.gallera.housekeeperrent.bean.PageInfoBean;
import com.gallera.housekeeperrent.bean.TitleInfoBean;

import java.util.List;

public class YiQContract {
    interface YiQPresenter extends BasePresenter<YiQContract.YiQView> {
        void getData(String userId);

        void subMit(String userId);

        /**
         * YiQActivity wraps the returned list in its adapter once, so later calls must return the
         * same list instance for refreshes to show new data.
         */
        List<PageInfoBean> getPageInfoList(); // 分页信息

        List<ChangeRecordBean> getChangeRecordList(); // 变更记录
    }

    interface YiQView extends BaseView<YiQContract.YiQPresenter> {
        /**
         * Called after data changes; the activity refreshes its header and both lists here.
         */
        void showList(TitleInfoBean titleInfo);

        boolean isActive();

        void finishView();
        Context getViewContext();
    }
}
