/*
 * Pairs a presenter interface that starts the clue-tracking requests with a view interface that
 * receives their results, one view callback per request kind plus showDistrictDialog for the
 * district list. The address lookups form a cascade: the building request takes a district and
 * resblock, the unit request adds a building, the floor request adds a unit, and the room request
 * adds a floor, so each call needs the ids picked at the levels above it.
 */
package com.gallera.housekeeperhire.busopp.clue.fragment;

import com.alibaba.fastjson.JSONObject;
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

/**
 * MVP contract for the clue-tracking screen.
 */
public interface ClueContract {

    public interface CluePresenter extends com.gallera.commonlib.godbase.mvp.Presenter {
        void getClewInfoForTrack(String clewId);

        void searchVillageInfo(String keyWords, String districtId);

        void saveValidClewTrack(JSONObject reqParams);

        void requestUnitList(String districtId, String buildingNo, String resblockId, String buildingId);

        void requestBuildNumList(String districtId, String resblockId);

        void requestFloorList(String districtId, String buildingNo, String unitNo, String resblockId, String unitId);

        void requestRoomNumList(String districtId, String buildingNo, String unitNo, String floor, String resblockId, String floorId);

        void initDistrictData();

        void isFocusResblock(String villageId, String villageName);
    }

    public interface ClueView extends MvpView {
        void getClewInfoForTrackSuccess(ClueTrueInfo.Data data);

        void getFloorList(List<FloorBean.Data> list);

        /**
         * Takes the village id and name beside the result, so the view can tell which village the
         * answer belongs to.
         */
        void getIsFocusResblockSuccess(IsFouseBean.DataBean dataBean, String villageId, String villageName);

        void getRoomNumList(List<RoomNumBean.Data> list);

        void getUnitList(List<UnitBean.Data> list);

        void saveValidClewTrackSuccess();

        void searchVillageInfoSuccess(List<Village.Data> list);

        void setBuildNumList(List<BuildNum.Data> list);

        void showDistrictDialog();
    }
}
