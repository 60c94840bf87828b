/*
 * Pairs the view and presenter interfaces for the owner back-rent query screen. The presenter
 * takes the filters (building, status, house source code, audit dates) and the paging requests,
 * and the view renders the list, the filter menus, the date fields and the empty state.
 */
package com.zaldevex.backrent.owner;

import com.gallera.commonlib.bean.ParamStatus;
import com.zaldevex.backrent.base.BasePresenter;
import com.zaldevex.backrent.base.BaseView2;
import com.zaldevex.bean.HireReleaseListBean;

import java.util.List;

public class QueryOwnerBackRentContract {
    /**
     * Implemented by QueryOwnerBackRentFragment, whose isActive is true only while it is added to
     * an activity.
     */
    interface View2 extends BaseView2<Presenter> {
        void closeMenu();

        void showToast(String msg);

        boolean isActive();

        void fillDropDownMenu(List<String> dropDownMenuHeader);

        void fillSearchBillAdapter(List<HireReleaseListBean.ReleaseListModel> orderListModels);

        void notifySearchAdapter();

        void setRefreshing(boolean isRefreshing);

        void setAuditStartDate(String stringPair);

        void setAuditStartDateVisible(int v);

        void setAuditEndDate(String stringPair);

        void setAuditEndDateVisible(int v);

        void setAuditStartDateHint(String string);

        void setAuditEndDateHint(String string);

        void notifySelectView();

        void showEmptyView(int visible);
    }

    interface Presenter extends BasePresenter {


        void initSearchBillAdapter();

        /**
         * The fragment calls this after every filter choice, keyboard search and pull-to-refresh.
         */
        void requestOnePageList();

        void handlePullUpLoad();

        void setResblockId(String id);

        List<ParamStatus> getBuildList();

        List<ParamStatus> getStatusList();

        void setDropDownMenu();

        void initMenuHeaders();

        void getSelectData();

        void setHouseSourceCode(String s);

        void setAuditStatus(String s);

        void onAuditTimeReset();

        /**
         * Receives the year-month-day text built by the fragment together with the fragment's
         * pickerType value.
         */
        void onTimeSelect(String stringPair,int type);
    }
}
