/*
 * Defines the tab screen's contract. The view exposes its labels, its pager, the pager's adapter
 * and an error switch so the presenter can fill them, and the presenter's only request is
 * getTagData.
 */
package com.gallera.main.home;

import com.gallera.main.base.BasePresenter2;
import com.gallera.main.base.BaseView2;
import com.gallera.main.home.adapter.MainWaitingEventFragmentNewViewPaperAdapter;
import com.gallera.main.view.LabelsView;
import com.gallera.main.view.NoScrollViewPager;

public class WaitingEventTabContract {

    interface TagView extends BaseView2<TagPresenter> {

        void setNetError(boolean isError);

        LabelsView getLabelsView();

        NoScrollViewPager getNsvpPager();

        MainWaitingEventFragmentNewViewPaperAdapter getMainWaitingEventFragmentNewViewPaperAdapter();

    }

    interface TagPresenter extends BasePresenter2 {

        void getTagData();

    }


}
