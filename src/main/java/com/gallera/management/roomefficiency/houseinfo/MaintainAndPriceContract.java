/*
 * Declares the MVP pair for price-adjustment and maintenance records. The view receives a
 * ManagementCityModel for each record type, and the presenter side adds no methods beyond
 * Presenter.
 */
package com.gallera.management.roomefficiency.houseinfo;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.management.model.ManagementCityModel;

public interface MaintainAndPriceContract {

    public interface MaintainAndPriceContractView extends MvpView {

        /**
         * 返回调价记录数据
         */
        void setRoomPriceAdjustment(ManagementCityModel data);

        /**
         * 返回维修记录数据
         */
        void setRoomMaintain(ManagementCityModel data);
    }

    public interface MaintainAndPriceContractPresenter extends Presenter {
    }
}
