/*
 * Declares the view and presenter pair for a news screen. The presenter fetches tabs and paged
 * news lists, and the view receives them through showNewsTab and showNewsList, with the same
 * loadMore flag carried through, then finishLoading.
 */
package com.gallera.main.home;

import com.gallera.main.base.BasePresenter2;
import com.gallera.main.base.BaseView2;
import com.gallera.main.model.MainNewsModel;
import com.gallera.main.model.MainNewsTabModel;

public interface HomeNewsContract {
    interface View2 extends BaseView2<Presenter> {

        void showNewsTab(MainNewsTabModel mainNewsTabModel);

        void showNewsList(boolean loadMore, MainNewsModel mainNewsModel);

        void finishLoading();
    }

    interface Presenter extends BasePresenter2 {

        void getNewsTab();

        void getNewsList(boolean loadMore, int page, int pageSize, Integer currentTab);

    }

}
