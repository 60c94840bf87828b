/*
 * Declares the MVP pair for the search screen: the view receives one loaded table model, and the
 * presenter adds no methods of its own.
 */
package com.gallera.management.trafficanalysis.activity;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.management.model.ManagementCityModel;

public interface SearchContract {

    interface View2 extends MvpView {
        void getSearchSuccess(ManagementCityModel table);
    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {

    }
}
