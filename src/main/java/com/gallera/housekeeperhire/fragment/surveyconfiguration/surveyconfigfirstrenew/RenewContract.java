/*
 * Declares the MVP contract for the first renewal configuration step: an empty presenter marker
 * type and the view callbacks that SurveyConfigurationRenewPresenter invokes when each renewal
 * request returns.
 */
package com.gallera.housekeeperhire.fragment.surveyconfiguration.surveyconfigfirstrenew;

import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housekeeperhire.model.renew.GetAgainPriceModel;
import com.gallera.housekeeperhire.model.renew.ModifyInfoModel;
import com.gallera.housekeeperhire.model.renew.SaveRenewFirstInfoModel;
import com.gallera.housekeeperhire.model.surveyconfig.CollocationTypeAndVersionDataRenewResponse;

interface RenewContract {

    public interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
    }

    public interface RenewView extends MvpView {
        void getAgainPriceSuccess(GetAgainPriceModel getAgainPriceModel);

        void modifyInfoSuccess(ModifyInfoModel modifyInfoModel);

        void queryRenewTypeAndVersionSuccess(CollocationTypeAndVersionDataRenewResponse collocationTypeAndVersionDataRenewResponse);

        /**
         * Also called with showError false and a null model when a save that should not show
         * errors fails, so implementations must handle a null saveRenewFirstInfoModel.
         */
        void saveFirstInfoSuccess(boolean showError, SaveRenewFirstInfoModel saveRenewFirstInfoModel);
    }
}
