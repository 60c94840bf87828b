/*
 * Declares the contract between the home score card and its presenter: the view supplies a
 * context, stores a routing flag and renders one services-index result.
 */
package com.gallera.management.keepermangerhome;

import android.content.Context;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.management.model.KeeperServicesIndex;

/**
 * 首页评分
 */
public class HomeScoreContract {

    interface HomeScoreContractView extends MvpView{

        Context getViewContext();

        void setHopRoutingFlag(int hopRoutingFlag);

        void notifyView(KeeperServicesIndex keeperOverViewBean);
    }

    interface HomeScoreContractPresenter extends Presenter {}
}
