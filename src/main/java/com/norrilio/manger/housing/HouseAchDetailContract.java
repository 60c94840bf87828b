/*
 * Defines the view and presenter roles for a paged house-performance detail screen. The presenter
 * loads filter options and pages of detail data, and it pushes each result back through the view's
 * callbacks. Filter values given to the setters are held by the presenter and are read when a
 * later fillData call builds its request.
 */
package com.norrilio.manger.housing;

import com.gallera.commonlib.base.BasePresenter2;
import com.gallera.commonlib.base.BaseView2;
import com.norrilio.model.HouseAchDetailFilterModel;
import com.norrilio.model.ManagerHouseAchDetail;

public interface HouseAchDetailContract {

    interface DetailView extends BaseView2<Presenter> {

        void setFilterData(HouseAchDetailFilterModel data);

        /**
         * isFresh tells the view whether this data starts a new list or is a further page to
         * append.
         */
        void notifyHouseAchDetail(boolean isFresh, ManagerHouseAchDetail data);

        void setCanLoadMore(boolean isCanLoadMore);
    }

    interface Presenter extends BasePresenter2 {

        void fillFilterData();

        void fillData(boolean isFresh, String loupanId, String organizeType,
                      String organizeCode);

        /**
         * Same request as the four-argument form, with an extra boolean flag in the parameter
         * list.
         */
        void fillData(boolean isFresh, String loupanId, boolean isTrusteeshipPerformance,
                      String organizeType, String organizeCode);

        void setProduct(String product);

        void setIsRent(String isRent);

        void setSort(String sort);

        void setOrganizeCode(String organizeCode);

        void setOrganizeType(int organizeType);
    }
}
