/*
 * The presenter side offers refresh and loadMore for a keeper and user id; the list view receives
 * success, error and whether a further page can be loaded.
 */
package com.gallera.housekeeperrent.findhouse.vrrecord;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;

public interface VrRecordContract {

    interface VrRecordPageView extends Presenter {

        void refresh(String keeperId, String uid);

        void loadMore(String keeperId, String uid);
    }

    interface VrRecordListView extends MvpView {

        void getExamListOk();

        void getExamListError();

        void canLoadMore(boolean canLoadMore);
    }
}
