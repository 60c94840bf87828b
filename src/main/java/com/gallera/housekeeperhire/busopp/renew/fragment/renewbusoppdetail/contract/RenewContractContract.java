/*
 * Pairs the marker interfaces for this screen: the fragment implements Presenter and the presenter
 * implements View2.
 */
package com.gallera.housekeeperhire.busopp.renew.fragment.renewbusoppdetail.contract;

import com.gallera.commonlib.godbase.mvp.MvpView;

public interface RenewContractContract {

    interface Presenter extends MvpView {}
    interface View2 extends com.gallera.commonlib.godbase.mvp.Presenter {}

}
