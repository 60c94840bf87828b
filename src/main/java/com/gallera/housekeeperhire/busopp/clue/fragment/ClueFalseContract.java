/*
 * Declares the presenter and view types for the clue screen's cancel path; the view receives clue
 * details, the address cascade lists, search results, focus status and the cancel confirmation.
 */
package com.gallera.housekeeperhire.busopp.clue.fragment;

import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housekeeperhire.model.BuildNum;
import com.gallera.housekeeperhire.model.ClueTrueInfo;
import com.gallera.housekeeperhire.model.FloorBean;
import com.gallera.housekeeperhire.model.IsFouseBean;
import com.gallera.housekeeperhire.model.RoomNumBean;
import com.gallera.housekeeperhire.model.UnitBean;
import com.gallera.housekeeperhire.model.Village;

import java.util.List;

public interface ClueFalseContract {

    /**
     * Declares no methods of its own, so code holding only this type can reach just the base
     * Presenter members.
     */
    public interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
    }

    public interface View2 extends MvpView {
        /**
         * The only callback here with no counterpart in ClueView, which in turn has a save
         * callback absent from this view.
         */
        void cancelClewByClewIdSuccess();

        void getClewInfoForTrackSuccess(ClueTrueInfo.Data data);

        void getFloorList(List<FloorBean.Data> list);

        void getIsFocusResblockSuccess(IsFouseBean.DataBean dataBean, String villageId, String villageName);

        void getRoomNumList(List<RoomNumBean.Data> list);

        void getUnitList(List<UnitBean.Data> list);

        void searchVillageInfoSuccess(List<Village.Data> list);

        void setBuildNumList(List<BuildNum.Data> list);

        void showDistrictDialog();
    }
}
