/*
 * Contract between the search screen's view and its presenter. The presenter receives search and
 * pull-up actions and fetches pages. The view only shows hints, toasts and the result list it is
 * handed through fillPetrelAdapter and refreshed through notifyPetrelAdapter.
 */
package com.zaldevex.android.manager.petrelplan;

import com.zaldevex.android.manager.bean.PetrelPlanBean;
import com.zaldevex.android.manager.main.BasePresenter2;
import com.zaldevex.android.manager.main.BaseView2;

import java.util.List;

public interface PetrelSearchContract {
    interface View2 extends BaseView2<Presenter> {
        void setSearchTextHint(String str);

        void showToast(String str);

        void setRefreshDismiss();

        void fillPetrelAdapter(List<PetrelPlanBean.Data.Results> list);

        void notifyPetrelAdapter();
    }

    interface Presenter extends BasePresenter2 {
        void actionSearch(String str);

        void getOnePageData();

        void handlePullUpLoad();

        void initPetrelAdapter();
    }
}
