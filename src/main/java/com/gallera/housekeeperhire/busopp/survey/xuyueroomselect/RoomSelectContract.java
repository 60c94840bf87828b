/*
 * Pairs the view callback that receives the house-type list with an empty presenter interface,
 * implemented by RoomSelectActivity and RoomSelectPresenterImpl.
 */
package com.gallera.housekeeperhire.busopp.survey.xuyueroomselect;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperhire.model.surveyconfig.ConfigHouseInfoModel;

import java.util.List;

public class RoomSelectContract {

    interface RoomSelectView extends MvpView {

        void getXuyueRoomListSuccess(List<ConfigHouseInfoModel> list);
    }

    interface RoomSelectPresenter extends Presenter {

    }
}
