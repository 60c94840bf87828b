/*
 * Defines the contract for this home screen. The view supplies a context and receives a bare
 * refresh signal, plus results for the tab list, the performance card, the quality card and the
 * rental card. The presenter interface adds nothing to its base.
 */
package com.gallera.management.keepermangerhome;

import android.content.Context;

import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.management.model.BusinessPerformanceModel;
import com.gallera.management.model.HomeGethaloauthvoModel;
import com.gallera.management.model.InventoryVacantModel;

public class KeeperMangerHomeContract {


    interface KeeperMangerHomeContractPresenter extends Presenter {
    }

    interface KeeperMangerHomeContractView extends MvpView {

        Context getViewContext();
        void notifyView();

        void responseTabList(HomeGethaloauthvoModel model);

        void responseBusinessTobCardData(BusinessPerformanceModel model);

        void responseQuality(InventoryVacantModel model);

        void refreshManageRent(InventoryVacantModel inventoryModel);
    }
}
