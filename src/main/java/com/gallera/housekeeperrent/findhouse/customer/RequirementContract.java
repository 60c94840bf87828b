/*
 * Declares the presenter and view pair for customer requirements: the view receives requirement
 * data, and a callback once a save succeeds.
 */
package com.gallera.housekeeperrent.findhouse.customer;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housekeeperrent.bean.RequireMangerParams;

/**
 * @description: 需求管家契约类
 */
public class RequirementContract {

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {

    }

    interface View2 extends MvpView {

        void setRequireMangerParams(RequireMangerParams.CustomerSearchParamsData customerData);

        void saveOUserRequirementSuccess();
    }
}
