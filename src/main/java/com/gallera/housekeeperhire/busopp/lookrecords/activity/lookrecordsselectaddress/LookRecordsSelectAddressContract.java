/*
 * Pairs the select-address screen with its presenter: the view gets the fetched sample-room type
 * list, while the presenter role adds nothing beyond the base Presenter.
 */
package com.gallera.housekeeperhire.busopp.lookrecords.activity.lookrecordsselectaddress;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperhire.busopp.lookrecords.data.RoomType;

import java.util.List;

public interface LookRecordsSelectAddressContract {
    interface LookRecordsSelectAddressView extends MvpView {
        /**
         * 获取样板间类型成功回调
         *
         * @param sampleRoomTypeListResult
         */
        void getSampleRoomTypeListSuccess(List<RoomType> sampleRoomTypeListResult);
    }

    interface LookRecordsSelectAddressPresenter extends Presenter {
    }
}
