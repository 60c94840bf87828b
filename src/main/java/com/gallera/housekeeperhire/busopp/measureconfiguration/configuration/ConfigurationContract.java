/*
 * Pairs a marker Presenter with View2, the callbacks through which the configuration presenter
 * hands back the loaded configuration and the outcome of each save.
 */
package com.gallera.housekeeperhire.busopp.measureconfiguration.configuration;

import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housekeeperhire.model.surveyconfig.ConfigSaveModel;
import com.gallera.housekeeperhire.model.surveyconfig.ConfigurationModel;

public interface ConfigurationContract {
    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {

    }
    interface View2 extends MvpView {
        void queryConfigModelSuccess(ConfigurationModel data);
        void configCompleteSuccess(ConfigSaveModel data, boolean isSaveType, boolean isFinish, boolean showToast);
        /**
         * Called only when a save whose saveType is not "1" fails.
         */
        void configCompleteFail();
    }

}
