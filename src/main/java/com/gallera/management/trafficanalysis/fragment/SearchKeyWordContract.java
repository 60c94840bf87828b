/*
 * Contract for the keyword view: getSearchKeyWord receives the first result and
 * getSearchKeyWordMore the paged one, while the presenter side adds no methods.
 */
package com.gallera.management.trafficanalysis.fragment;

import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.management.model.SearchKeyWordBean;

public interface SearchKeyWordContract {

    interface View2 extends MvpView {
        void getSearchKeyWord(SearchKeyWordBean result);
        void getSearchKeyWordMore(SearchKeyWordBean result);
    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {

    }
}
