/*
 * Declares the view and presenter pair for the survey configuration body screen. The view side
 * gets back the fetched dropdown options together with the popup, the configuration entry and the
 * current selections that the request was made for.
 */
package com.gallera.housekeeperhire.fragment.surveyconfiguration.configbody;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housekeeperhire.model.surveyconfig.ConfigurationModel;
import com.gallera.housekeeperhire.view.MeasureCompassPopup;

import java.util.ArrayList;
import java.util.List;

public interface SurveyConfigurationBodyContract {
    public interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
    }

    public interface View2 extends MvpView {
        void getQueryOptionsSuccess(MeasureCompassPopup popup, ConfigurationModel.ConfigurationInfo configurationInfo, List<String> list, ArrayList<ConfigurationModel.DropdownOption> arrayList);
    }
}
