/*
 * Declares the view callbacks and an empty presenter interface for the manager clue statistics
 * screen. ManagerCluePresenter calls RefreshTeamData and notifyTabList on View2.
 */
package com.gallera.housekeeperrent.highsea.cluepool.manger;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housekeeperrent.bean.ManagerClueTabModel;

public class ManagerClueTabContract {

    interface View2 extends MvpView {
        void onFailure();
        void setFragmentData(String index, String code, String name, String totalUnfollow, String recentAdd, String follow);
        void RefreshTeamData(ManagerClueTabModel data);

        void notifyTabList();
    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {

    }
}
