/*
 * Declares a view that takes one team list result as a ManagementCityModel; the presenter
 * interface adds nothing beyond Presenter.
 */
package com.gallera.management.activity.newreceiveinventory;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.management.model.ManagementCityModel;

public interface TeamInfoContract {
    interface TeamInfoPresenter extends Presenter {


    }

    interface TeamInfoView extends MvpView {

        void onRecevieTeamInfo(ManagementCityModel result);

    }

}
