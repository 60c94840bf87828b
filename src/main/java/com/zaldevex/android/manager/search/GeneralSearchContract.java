/*
 * Defines the two sides of the general search screen. The presenter loads search types and ranges,
 * runs searches and opens follow-up screens. The view shows type tags, pop-ups and toasts, plus
 * one result section for each SearchAllData category. BaseView2 binds the view to its presenter,
 * and GeneralSearchPresenter makes that binding in its constructor by calling setPresenter.
 */
package com.zaldevex.android.manager.search;

import com.zaldevex.android.manager.bean.SearchAllData;
import com.zaldevex.android.manager.bean.ToolBoxModel;
import com.zaldevex.android.manager.main.BasePresenter2;
import com.zaldevex.android.manager.main.BaseView2;

import java.util.ArrayList;

public interface GeneralSearchContract {
    interface View extends BaseView2<GeneralSearchContract.Presenter> {
        void initSearchTypeTag(ArrayList<ToolBoxModel> typeList, String searchType, String searchTypeTitle);

        void showToast(String message);

        void setNoDataViewInvisible();

        void setNoDataViewVisible();

        void clearSearchView();

        void notifyRangeKeyAdapter();

        void notifyTypeKeyAdapter();

        void showSearchTypePop(ArrayList<ToolBoxModel> typeList);

        void setSearchTypeText(String title);

        void setRangeLinInvisible();

        /**
         * Each add*View call receives one category that has a non-empty list. renderSearchData
         * calls clearSearchView before these and sets the no-data view after them.
         */
        void addClewView(SearchAllData.clewData clewData);

        void addBusOppView(SearchAllData.busOppData busOppData);

        void addHouseView(SearchAllData.houseData houseData);

        void addOwnerView(SearchAllData.ownerData ownerData);

        void addUserView(SearchAllData.userData userData);

        void addNewSignView(SearchAllData.newSignData newSignData);

        void addResignView(SearchAllData.resignData resignData);

        void addRentBackView(SearchAllData.rentbackData rentbackData);

        void addCustomerView(SearchAllData.customerData customerData);
    }

    /**
     * handleTypeListClick takes an index into the list given to showSearchTypePop.
     */
    interface Presenter extends BasePresenter2 {
        void getSearchRange();

        void searchAction(String content);

        void startSearchSubActivity(String content, String url, String searchTypeTitle);

        void handleSearchType();

        void handleTypeListClick(int position);
    }
}
