/*
 * Declares the MVP contract for the organization business detail list: the view receives a list
 * adapter and a success notice, and the presenter adds nothing to the base presenter.
 */
package com.norrilio.hireperformance.organ;

import com.gallera.commonlib.godbase.mvp.MvpView;

public class OrganBusinessContract {

    interface View2 extends MvpView{


        /**
         * Called by the presenter with the adapter it creates, so the view can attach that adapter
         * to its list.
         */
        void bindAdapter(OrganBusinessDetailAdapter adapter);

        void getDataSuccess();
    }

    interface  Presenter extends com.gallera.commonlib.godbase.mvp.Presenter{

    }
}
