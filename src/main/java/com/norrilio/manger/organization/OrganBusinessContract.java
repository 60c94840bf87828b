/*
 * Declares the contracts for the organisation business detail screen: the view receives the detail
 * list adapter and a success callback, and the presenter adds nothing to the base presenter.
 */
package com.norrilio.manger.organization;

import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.commonlib.godbase.mvp.MvpView;

public class OrganBusinessContract {

    interface OrganBusinessDetailContractView extends MvpView {
        void bindAdapter(OrganBusinessDetailAdapter adapter);
        void getDataSuccess();
    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter{

    }


}
