/*
 * Declares the callbacks the follow-record screen receives after saving a clew follow-up, adding a
 * keeper's opportunity follow-up, or loading the previous follow-up.
 */
package com.gallera.housekeeperhire.busopp.follow;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperhire.model.BusOPPTrackInfoJson;

public interface RecordAddContract {
    interface RecordAddPresenter extends Presenter {
    }

    interface RecordAddView extends MvpView {
        void saveClewTrackSuccess();

        void addTrackByKeeperSuccess();

        void queryLastTimeBusOPPTrackInfoSuccess(BusOPPTrackInfoJson.BusOPPTrackInfo objs);
    }
}
