/*
 * Pairs a search screen's view with its presenter. The view takes a hint and type label, a popup
 * of search types, two no-data placeholder calls and, for each of nine result kinds, an init call
 * that receives the backing list and a notify call that redraws after that list changes. The
 * presenter reads launch extras, loads the search types, picks the adapter kind, runs page-one
 * searches and reacts to a chosen type.
 */
package com.zaldevex.android.manager.search;

import com.zaldevex.android.manager.bean.BusOppModel;
import com.zaldevex.android.manager.bean.ClewModel;
import com.zaldevex.android.manager.bean.NewSignModel;
import com.zaldevex.android.manager.bean.OwnerModel;
import com.zaldevex.android.manager.bean.RentBackModel;
import com.zaldevex.android.manager.bean.ResignModel;
import com.zaldevex.android.manager.bean.RoomListModel;
import com.zaldevex.android.manager.bean.SearchCustomerModel;
import com.zaldevex.android.manager.bean.ToolBoxModel;
import com.zaldevex.android.manager.bean.UserModel;
import com.zaldevex.android.manager.main.BasePresenter2;
import com.zaldevex.android.manager.main.BaseView2;

import java.util.List;

public interface SearchContract {
    interface View2 extends BaseView2<Presenter> {
        void setSearchHint(String hint);

        void setSearchType(String type);

        void showSearchTypePop(List<ToolBoxModel> modelList);

        /**
         * The presenter passes its own list here once; later pages are cleared or appended in that
         * same list and shown through notifyHouseAdapter, and the other init and notify pairs work
         * the same way.
         */
        void initHouseAdapter(List<RoomListModel> list);

        void notifyHouseAdapter();

        void initUserAdapter(List<UserModel> list);

        void notifyUserAdapter();

        void initNewSignAdapter(List<NewSignModel> list);

        void notifyNewSignAdapter();

        void initResignAdapter(List<ResignModel> list);

        void notifyResignAdapter();

        void initRentBackAdapter(List<RentBackModel> list);

        void notifyRentBackAdapter();

        void initClewAdapter(List<ClewModel> list);

        void notifyClewAdapter();

        void initBusOppAdapter(List<BusOppModel> list);

        void notifyBusOppAdapter();

        void initOwnerAdapter(List<OwnerModel> list);

        void notifyOwnerAdapter();

        void initCustomerAdapter(List<SearchCustomerModel> list);

        void notifyCustomerAdapter();

        /**
         * The presenter picks one of these two calls from the merged result count after every
         * search response.
         */
        void setNoDataViewInvisible();

        void setNoDataViewVisible();
    }

    interface Presenter extends BasePresenter2 {
        void getIntentExtras();

        void getSearchTypeList();

        void handleSearchType();

        void searchPageOneByContent(String content);

        void showSearchType();

        /**
         * In the presenter, position indexes the same list that was given to showSearchTypePop.
         */
        void handleSearchTypeClick(int position);
    }
}
