/*
 * Pairs the upgrade-plan presenter with the view callbacks it calls: one for loaded plan data, and
 * one each for a successful sync and a successful update request.
 */
package com.gallera.housekeeperhire.busopp.houseupgradeplan;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housekeeperhire.model.houseupgradeplan.HouseUpgradePlanInfo;

public interface HouseUpgradePlanContract {
    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
    }

    interface View extends MvpView {
        void getHouseUpgradeInfoSuccess(HouseUpgradePlanInfo houseUpgradePlanInfo);
        void upgradeSchemeSuccess();
        void updateHouseUpgradePlanSuccess();
    }
}
