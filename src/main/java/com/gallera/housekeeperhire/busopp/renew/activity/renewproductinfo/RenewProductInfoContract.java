/*
 * Declares the view callbacks for the renewal product-info screen. The presenter interface adds no
 * methods; RenewProductInfoPresenterImpl defines the requests.
 */
package com.gallera.housekeeperhire.busopp.renew.activity.renewproductinfo;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperhire.model.renew.GetAgainPriceModel;
import com.gallera.housekeeperhire.model.renew.ModifyInfoModel;
import com.gallera.housekeeperhire.model.renew.SaveRenewFirstInfoModel;
import com.gallera.housekeeperhire.model.surveyconfig.CollocationTypeAndVersionDataRenewResponse;

/**
 * 装修分类
 */
public interface RenewProductInfoContract {
    interface RenewProductInfoView extends MvpView {
        void queryRenewTypeAndVersionSuccess(CollocationTypeAndVersionDataRenewResponse data);

        /**
         * tost is passed through from saveFirstInfo. When tost is false and the request fails,
         * this is called with false and a null data argument, so implementations must handle null
         * data.
         */
        void saveFirstInfoSuccess(boolean tost, SaveRenewFirstInfoModel data);

        //申请修改 弹窗
        void onReceiveModifyInfoSuccess(ModifyInfoModel model);

        /**
         * Receives the re-quote result from getAgainPrice.
         */
        void onReceiveAgainPriceSuccess(GetAgainPriceModel model);
    }

    interface RenewProductInfoPresenter extends Presenter {

    }
}
