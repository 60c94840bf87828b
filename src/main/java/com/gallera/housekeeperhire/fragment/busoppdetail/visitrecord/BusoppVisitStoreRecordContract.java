/*
 * Pairs the view and presenter sides of the visit record screen: the presenter loads records or
 * cancels an appointment, and reports back through the view callbacks.
 */
package com.gallera.housekeeperhire.fragment.busoppdetail.visitrecord;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperhire.model.storevisitrecord.StoreRecordInfo;

public interface BusoppVisitStoreRecordContract {

    public interface BusoppVisitStoreRecordView extends MvpView {

        void onReceiveStoreVisitRecord(StoreRecordInfo storeRecordInfo);

        void onReceiveErr();

        /**
         * Called after a cancellation succeeds; the fragment then reloads.
         */
        void cancleAppointSuc();

    }

    public interface BusoppVisitStoreRecordPresenter extends Presenter {

        void getStoreVisitRecord(String busOppNum, String ownerPhone);

        void cancleAppoint(String busOppNum, String appointId, String ownerPhone);

    }
}
