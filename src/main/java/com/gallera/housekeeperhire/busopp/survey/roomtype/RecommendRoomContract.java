/*
 * Declares the view callbacks that BeforeRoomTypeActivity implements. They cover recommendation
 * results, adding or replacing a layout, the room-count check, tip popup state and the jump to the
 * survey page. Presenter is an empty marker type.
 */
package com.gallera.housekeeperhire.busopp.survey.roomtype;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housekeeperhire.model.AddRoomStyleModel;
import com.gallera.housekeeperhire.model.HouseLayoutModel;
import com.gallera.housekeeperhire.model.RecommendRoomDataModel;
import com.gallera.housekeeperhire.model.ShowPopEntity;

import java.util.List;

/**
 * 推荐户型 BeforeRoomTypeActivity
 **/
public interface RecommendRoomContract {
    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
    }

    interface View2 extends MvpView {
        void getRecommendRoomListSuccess(RecommendRoomDataModel data);

        /**
         * The activity treats true as "insert a new user layout at the top" and false as
         * "overwrite the first entry's rooms".
         */
        void addNewRoomType(List<AddRoomStyleModel> modelList, boolean reset);

        void rechangeRoomtype(int position);

        /**
         * isNewSelf tells whether the checked rooms belong to a layout being created or to an edit
         * of the existing first entry.
         */
        void checkRoomCountSuccess(List<AddRoomStyleModel> modelList, boolean isNewSelf);

        void getIsAppearPop(ShowPopEntity data);

        void closePopSuccess();

        void jumpToSurvey(HouseLayoutModel houseLayout);
    }
}
