/*
 * Declares the callbacks CluePoolListFragment implements for its presenter. They cover list and
 * tab refreshes, failure handling, the two steps of claiming clues, the tip banner and switching
 * load-more on or off.
 */
package com.gallera.housekeeperrent.highsea.cluepool.poolList;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;

/**
 * 管家的 我负责的 线索
 */
public class CluePoolListContract {
    interface CluePoolListPresenterContract extends Presenter {
    }

    interface CluePoolListView extends MvpView {
        void notifyTabView();
        void notifyView();
        void onFailure();
        void applyCluePoolOk();
        void applyCluePoolStatusTrue();

        void notifyTipView(String desc);

        void setCanLoadMore(boolean canLoadMore);
    }
}
