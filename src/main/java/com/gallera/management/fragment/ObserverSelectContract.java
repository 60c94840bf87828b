/*
 * Pairs a view that receives the K1 overview model with a presenter contract that adds nothing to
 * Presenter.
 */
package com.gallera.management.fragment;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.management.model.InventoryVacantModel;

/*管家*/
public interface ObserverSelectContract {

    interface K1OverviewView extends MvpView {

        void getK1OverviewSuccess(InventoryVacantModel bean);
    }

    interface KeeperSauronPresenter extends Presenter {
    }
}
