/*
 * Pairs the live-list view callbacks (list changed, request failed, paging on or off) with a
 * presenter interface that adds no methods.
 */
package com.calbero.live.livelist;

import com.gallera.commonlib.godbase.mvp.MvpView;

public class BroadcastListContract {

    interface View2 extends MvpView {
        void notifyView();

        void onFailure();

        void setCanLoadMore(boolean canLoadMore);
    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
    }
}
