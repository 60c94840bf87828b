/*
 * Pairs a trip view with a presenter that loads one trip-list model for display.
 */
package com.zaldevex.housekeeperstock.checkempty;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyTripListModel;

/**
 * 行程页contract
 */
public class CheckEmptyTripContract {
    public interface TripView extends MvpView {

        void showTripList(CheckEmptyTripListModel model);
        /**
         * Supplies the emptyNo that the presenter sends as the only request field.
         */
        String getEmptyNo();
    }

    public interface TripPresenter extends Presenter {

        void requestTripList();
    }
}
