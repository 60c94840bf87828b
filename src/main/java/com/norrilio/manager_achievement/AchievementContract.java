/*
 * Defines the contract between the manager achievement screen and its presenter: the presenter
 * loads data and exposes three lists and a work type, and the view is told to redraw the lists or
 * the header's left block.
 */
package com.norrilio.manager_achievement;

import com.gallera.commonlib.base.BasePresenter2;
import com.gallera.commonlib.base.BaseView2;
import com.norrilio.model.AchievementMainModel;

import java.util.List;

public interface AchievementContract {
    interface View2 extends BaseView2<Presenter> {
        void notifyView();

        void notifyHeaderLeftView(AchievementMainModel.HeaderModel headerModel);
    }

    interface Presenter extends BasePresenter2 {
        void getManagerAchievementData();

        String getWorkType();

        void setWorkType(String workType);

        List<AchievementMainModel.HeaderRight> getHeaderRightList();

        List<AchievementMainModel.MiddleItem> getMiddleList();

        List<AchievementMainModel.ItemListModel> getItemList();
    }
}
