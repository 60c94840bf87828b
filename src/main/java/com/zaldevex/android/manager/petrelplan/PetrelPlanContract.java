/*
 * Declares the view and presenter pair for the petrel plan list: the presenter takes an intent
 * extra, builds the adapter, requests one page and handles pull-up loading, while the view toggles
 * refreshing, fills the adapter with results and notifies it of changes.
 */
package com.zaldevex.android.manager.petrelplan;

import com.zaldevex.android.manager.bean.PetrelPlanBean;
import com.zaldevex.android.manager.main.BasePresenter2;
import com.zaldevex.android.manager.main.BaseView2;

import java.util.List;

public interface PetrelPlanContract {

    interface View2 extends BaseView2<Presenter> {

        void setRefreshing(boolean refreshing);

        void fillPetrelAdapter(List<PetrelPlanBean.Data.Results> results);

        void notifyPetrelAdapter();

    }

    interface Presenter extends BasePresenter2 {

        void initPetrelAdapter();

        void getIntentExtras(String result);

        void handlePullUpToLoad();

        void requestOnePageList();

    }

}
