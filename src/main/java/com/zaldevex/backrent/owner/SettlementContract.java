/*
 * Defines the screen and presenter interfaces used by DeliveryPresenter: the view reports whether
 * it is active and receives the list-refresh, finish and per-row amount callbacks.
 */
package com.zaldevex.backrent.owner;

import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.commonlib.godbase.mvp.MvpView;

public class SettlementContract {
    interface SettlementView extends MvpView {
        boolean isActive();

        void notifyView();

        void finishView();

        void refreshCalSettlementAmount(int position, String amount);
    }

    interface SettlementPresenter extends com.gallera.commonlib.godbase.mvp.Presenter {


    }
}
