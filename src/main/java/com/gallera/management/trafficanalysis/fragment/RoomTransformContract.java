/*
 * Lets the presenter read the room id from the view and hand back the loaded conversion model.
 */
package com.gallera.management.trafficanalysis.fragment;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.management.model.TransFormModel;

public interface RoomTransformContract {
    interface RoomTransformPresenter extends Presenter {
        void requestCustomerTransform(String entireHome);
    }

    interface RoomTransformView extends MvpView {
        void setModule(TransFormModel transFormModel);

        String getRoomId();
    }
}
