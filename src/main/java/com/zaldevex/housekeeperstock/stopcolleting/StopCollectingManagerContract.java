/*
 * Declares the manager screen's contract: the presenter requests the statistic and the next list
 * page. The view shows the summary and the accumulated list, and receives a loading-finished flag
 * telling it whether more pages may follow.
 */
package com.zaldevex.housekeeperstock.stopcolleting;

import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.commonlib.godbase.mvp.MvpView;
import com.zaldevex.housekeeperstock.stopcolleting.model.ManagerStatisticBean;
import com.zaldevex.housekeeperstock.stopcolleting.model.StopCollectingDetailBean;

import java.util.List;

public class StopCollectingManagerContract {

    public interface View2 extends MvpView {

        void showManagerStatisticData(ManagerStatisticBean managerStatisticBean);

        void notifyStopCollectingList(List<StopCollectingDetailBean> stopCollectingList);

        void finishLoading(boolean hasMoreListData);
    }

    public interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {

        void requestManagerStatistic();

        void requestStopCollectingList();
    }

}
