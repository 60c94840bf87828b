/*
 * Pairs the keeper list screen's view with its presenter: the presenter fetches the list, tells
 * the view to refresh, then serves the cached list.
 */
package com.gallera.service.servicescore.newscore;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.service.servicescore.model.NewScoreKeeperList;

import java.util.List;

public class KeeperListContract {
    interface KeeperListContractView extends MvpView {
        void notifyView();
    }

    interface KeeperListContractPresenter extends Presenter {
        void getNetData();
        List<NewScoreKeeperList> getKeeperList();
    }
}
