/*
 * Declares the callbacks the renewal-quote presenter calls on its screen: list load results, row
 * price updates, and the outcomes of revoke, cancel, re-price and modify actions. The presenter
 * side adds nothing beyond the base Presenter.
 */
package com.gallera.housekeeperhire.busopp.renew.activity.renewquotelist;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperhire.model.RenewOfferListItemModel;
import com.gallera.housekeeperhire.model.renew.GetAgainPriceModel;
import com.gallera.housekeeperhire.model.renew.ModifyInfoModel;

public class RenewQuoteListContract {
    interface ContractView extends MvpView {

        void notifyItem(String rentPrice, int position);

        void getQuoteListSuccess(boolean isrefresh, RenewOfferListItemModel lstModel);

        void getQuoteListError();

        void rebackQuoteSuccess();


        void cancelMeasureSuccess();

        void getAgainPriceSuccess(GetAgainPriceModel model, RenewOfferListItemModel.QuotedPriceListBean bean);

        void modifyInfoSuccess(RenewOfferListItemModel.QuotedPriceListBean bean, ModifyInfoModel model);
    }

    interface ContractPresenter extends Presenter {


    }
}
