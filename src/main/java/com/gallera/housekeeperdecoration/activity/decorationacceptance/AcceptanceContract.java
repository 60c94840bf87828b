/*
 * Defines the MVP contract for the acceptance order screen: an empty presenter marker, and a view
 * that receives the loaded order, a save acknowledgement and a submit acknowledgement.
 */
package com.gallera.housekeeperdecoration.activity.decorationacceptance;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperdecoration.bean.AcceptanceOrderModel;

public interface AcceptanceContract {

    interface AcceptanceOrderPresenter extends Presenter{

    }

    interface AcceptanceOrderView extends MvpView{

        void getAcceptanceOrderSuccess(AcceptanceOrderModel acceptanceOrderModel);

        void saveAcceptanceOrderSuccess();

        /**
         * Receives the isConfirm value that the caller put into the submit request.
         */
        void submitAcceptanceOrderSuccess(int isConfirm);
    }
}
