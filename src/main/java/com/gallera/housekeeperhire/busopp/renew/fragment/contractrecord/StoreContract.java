/*
 * Contract between StorePresenter and a view that gets a store list and, for each store, a keeper
 * list; both results arrive unfiltered.
 */
package com.gallera.housekeeperhire.busopp.renew.fragment.contractrecord;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housekeeperhire.model.KeeperListBean;
import com.gallera.housekeeperhire.model.StoreListBean;

public interface StoreContract {
    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
    }
    interface View2 extends MvpView {
        void getPCStoreListSuccess(StoreListBean storeListBean);
        void getPCStoreKeeperListSuccess(KeeperListBean keeperListBean);
    }
}
