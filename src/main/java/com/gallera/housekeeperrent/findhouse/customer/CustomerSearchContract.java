/*
 * Declares the presenter and view pair for customer search: the view receives search parameter
 * data, and a message when a customer update completes.
 */
package com.gallera.housekeeperrent.findhouse.customer;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housekeeperrent.bean.CustomerSearchParams;

public class CustomerSearchContract {

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {

    }

    interface View2 extends MvpView {

        void setRevisionCustomertSearchParams(CustomerSearchParams.CustomerSearchParamsData customerData);

        void upDateOUserSuccess(String errorMessage);
    }
}
