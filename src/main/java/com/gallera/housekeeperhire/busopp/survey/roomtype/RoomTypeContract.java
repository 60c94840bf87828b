/*
 * Declares view callbacks for a room-type page built on configuration data. It receives
 * ConfigHouseInfoModel lists and a QueryConfigModel for the next step, alongside add,
 * room-count-check and tip-popup callbacks like those in RecommendRoomContract.
 */
package com.gallera.housekeeperhire.busopp.survey.roomtype;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housekeeperhire.model.AddRoomStyleModel;
import com.gallera.housekeeperhire.model.ShowPopEntity;
import com.gallera.housekeeperhire.model.surveyconfig.ConfigHouseInfoModel;
import com.gallera.housekeeperhire.model.surveyconfig.QueryConfigModel;

import java.util.List;

public interface RoomTypeContract {
    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
    }

    interface View2 extends MvpView {
        /**
         * The reset flag is passed with the list. This contract does not define how a list is
         * merged or replaced.
         */
        void setRoomList(List<ConfigHouseInfoModel> modelList, boolean reset);

        void addNewType(List<AddRoomStyleModel> modelList, boolean reset);

        void addNewRoomType(List<AddRoomStyleModel> modelList, boolean reset);

        void addState();

        /**
         * Spelled rechangeRoomType with a capital T, unlike rechangeRoomtype in
         * RecommendRoomContract, so a class implementing both contracts needs two separate
         * methods.
         */
        void rechangeRoomType(int position);

        void checkRoomCountSuccess(List<AddRoomStyleModel> modelList, boolean isNewSelf);

        void onNextConfig(QueryConfigModel data);

        void getIsAppearPop(ShowPopEntity data);

        void closePopSuccess();
    }
}
