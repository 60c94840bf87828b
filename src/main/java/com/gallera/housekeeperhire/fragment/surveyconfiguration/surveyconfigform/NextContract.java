/*
 * Declares the MVP contract for the survey configuration form step: presenter requests to load the
 * configuration, complete it and check for a repeated quote, and the view callbacks that report
 * their outcomes.
 */
package com.gallera.housekeeperhire.fragment.surveyconfiguration.surveyconfigform;

import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housekeeperhire.model.CheckRepeatQuoteModel;
import com.gallera.housekeeperhire.model.surveyconfig.ConfigSaveModel;
import com.gallera.housekeeperhire.model.surveyconfig.ConfigCompletModel;
import com.gallera.housekeeperhire.model.surveyconfig.ConfigurationModel;
import com.gallera.housekeeperhire.model.surveyconfig.QueryConfigModel;

class NextContract {

    interface NextView extends MvpView {
        void checkRepeatQuoteSuccess(CheckRepeatQuoteModel checkRepeatQuoteModel);

        /**
         * Only completion has a failure callback; loading and the repeat-quote check report
         * success only.
         */
        void configCompleteFail();

        void configCompleteSuccess(ConfigSaveModel configSaveModel, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag);

        void queryConfigModelSuccess(ConfigurationModel configurationModel);
    }

    interface NextPresenter extends com.gallera.commonlib.godbase.mvp.Presenter {
        void queryConfigModel(QueryConfigModel queryConfigModel, boolean renew);

        /**
         * Every presenter request carries a renew flag alongside its own arguments.
         */
        void configComplete(ConfigCompletModel completModel, boolean configModify, boolean backPreView, boolean useBluetoothRangefinder, boolean isHide, boolean renew);

        void checkRepeatQuote(String houseCode, String configPlanId, boolean renew);
    }
}
