/*
 * Contract for the searchable house list: the view redraws and toggles load-more, and the
 * presenter pages results and holds four optional search filters.
 */
package com.zaldevex.housekeeperstock.changetype;

import android.content.Context;

import com.zaldevex.housekeeperstock.base.PresenterView;
import com.zaldevex.housekeeperstock.model.HouseReformMo;

import java.util.List;

/**
 * 改类别
 */
public class HouseReformListContract {
    interface View2 extends PresenterView<Presenter> {
        void notifyView();
        void setCanLoadMore(boolean canLoadMore);
        void finishLoading();
        Context getViewContext();
        boolean isActive();
    }
    interface Presenter{
        List<HouseReformMo> getHouseList();
        void refreshData();
        void loadMoreData();
        /**
         * The filter setters only store values; they take effect on the next refreshData or
         * loadMoreData.
         */
        void setHouseSourceCode(String houseSourceCode);
        void setRatingAddress(String ratingAddress);
        void setHouseCode(String houseCode);
        void setHireContractCode(String hireContractCode);
        /**
         * Clears all four filters so that later requests are sent without them.
         */
        void reSetPam();
    }
}
