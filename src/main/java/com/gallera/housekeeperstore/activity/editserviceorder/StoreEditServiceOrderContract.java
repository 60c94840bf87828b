/*
 * Pairs the edit screen with its presenter: the view receives the queried order and the update
 * confirmation, while the presenter contract adds nothing beyond the base Presenter.
 */
package com.gallera.housekeeperstore.activity.editserviceorder;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperstore.bean.StoreServiceOrderInfoBean;

public interface StoreEditServiceOrderContract {
    interface EditServiceOrderView extends MvpView {

        /**
         * 查询服务单详情
         */
        void queryServiceOrderSuccess(StoreServiceOrderInfoBean data);

        /**
         * 更新服务单详情
         */
        void updateServiceOrderSuccess();
    }

    interface EditServiceOrderPresenter extends Presenter {

    }

}
