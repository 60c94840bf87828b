/*
 * Declares the board screen's contract: the presenter has a single fillData entry point, and the
 * view receives the top summary and the bottom group status through two separate setters, so each
 * can arrive on its own.
 */
package com.zaldevex.housekeeperstock.stopcolleting;

import com.gallera.commonlib.base.BasePresenter2;
import com.gallera.commonlib.base.BaseView2;
import com.zaldevex.housekeeperstock.model.StopCollectingGroupStatus;
import com.zaldevex.housekeeperstock.model.StopCollectingTopModel;

public interface StopCollectingBoardContract {

    public interface Presenter extends BasePresenter2 {
        void fillData();
    }

    public interface View2 extends BaseView2<Presenter> {
        void setBottomData(StopCollectingGroupStatus bottomData);

        void setTopData(StopCollectingTopModel topData);
    }
}
