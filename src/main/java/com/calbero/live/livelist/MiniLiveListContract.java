/*
 * Declares what the mini live list view receives: a first page that replaces the rows, a further
 * page to append, a last page that also ends paging, and a failure.
 */
package com.calbero.live.livelist;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.calbero.model.MiniBroadDetailInfoBean;

import java.util.List;

public class MiniLiveListContract {
    interface View2 extends MvpView {
        void finishRefresh(List<MiniBroadDetailInfoBean> data);

        void finishLoadMore(List<MiniBroadDetailInfoBean> data);

        void finishLoadMoreWithNoMoreData(List<MiniBroadDetailInfoBean> data);

        void onFailure();
    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {

    }
}
