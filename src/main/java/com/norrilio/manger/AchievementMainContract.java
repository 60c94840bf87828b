/*
 * Declares the view and presenter interfaces for one screen: the view supplies a context, an
 * active flag and a refresh hook, and the presenter loads data and exposes two lists.
 */
package com.norrilio.manger;

import android.content.Context;

import com.norrilio.base.BasePresenter2;
import com.norrilio.base.BaseView2;
import com.norrilio.model.AchievementMainModel;

import java.util.List;

public class AchievementMainContract {
    interface View2 extends BaseView2<Presenter> {

        Context getViewContext();

        boolean isActive();

        void notifyView();
    }

    interface Presenter extends BasePresenter2<View2> {

        void getNetData();

        List<AchievementMainModel.MiddleItem> getMiddleList();

        List<AchievementMainModel.ItemListModel> getItemList();
    }
}
