/*
 * Pairs the project-search screen with its presenter: the presenter runs a search by project name
 * and pushes the matching result list back through notifySearchView.
 */
package com.gallera.databoard;

import android.content.Context;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.databoard.bean.ZraProjectSelectSearchResultBean;

import java.util.List;

public class ProjectSearchContract {

    interface View2 extends MvpView{
        void notifySearchView(List<ZraProjectSelectSearchResultBean> data);
        Context getViewContext();
    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
        void getProjectSearchData(String projectName);
    }
}
