/*
 * Declares the two interfaces for the organ series screen: the presenter loads data for a type and
 * department code, and the view receives the resulting detail.
 */
package com.norrilio.manger.organization;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.norrilio.model.ManagerOrganDetail;

public class OrganSeriesContract {

    interface OrganSeriesPresenter extends Presenter {
        void getOrganSeries(String type, String deptCode);
    }

    interface OrganSeriesView extends MvpView {
        void refreshOrganSeries(ManagerOrganDetail managerOrganDetail);
    }
}
