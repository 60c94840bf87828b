/*
 * Defines the contract for a ranking screen. The presenter takes an org type, and the data call
 * also takes a target code and an org-type code. The view has one callback for each request, which
 * receives the matching model.
 */
package com.gallera.management.fragment;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.management.model.HomeOperateModel;
import com.gallera.management.model.HomeRankSearchModel;
import com.gallera.management.model.HomeRankTreeModel;

public class HomeRankContract {
    interface HomeRankView extends MvpView{

        void homeTopManageView(HomeOperateModel data);

        void homeManageRankTab(HomeRankSearchModel data);

        void homeManageRankData(HomeRankTreeModel data);
    }

    interface HomeRankPresenter extends Presenter {

        void  homeTopManageView(final String orgType);

        void  homeManageRankTab(final String orgType);

        void  homeManageRankData(final String orgType,final String targetCode,final String orgTypeCode);

    }
}
