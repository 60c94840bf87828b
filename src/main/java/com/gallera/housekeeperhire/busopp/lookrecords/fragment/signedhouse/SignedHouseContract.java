/*
 * Defines the MVP contract for the signed-house address screen. Presenter is an empty marker over
 * the common MVP Presenter. View2 lists every callback SignedHousePresenter invokes: one for each
 * cascading lookup result, from district through village, building, unit, floor and room, plus the
 * outcomes of the sample-room, contract-match and business-opportunity checks.
 */
package com.gallera.housekeeperhire.busopp.lookrecords.fragment.signedhouse;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housekeeperhire.busopp.lookrecords.data.StandardSign;
import com.gallera.housekeeperhire.model.AppSearchBusOppByStandardInfo;
import com.gallera.housekeeperhire.model.BuildNum;
import com.gallera.housekeeperhire.model.FloorBean;
import com.gallera.housekeeperhire.model.IsFouseBean;
import com.gallera.housekeeperhire.model.RoomNumBean;
import com.gallera.housekeeperhire.model.UnitBean;
import com.gallera.housekeeperhire.model.Village;

import java.util.List;

/**
 * Outer holder that groups the two role interfaces, so the fragment and presenter share one
 * contract type.
 */
public interface SignedHouseContract {

    /**
     * Empty marker; all presenter behaviour comes from the common base interface.
     */
    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter{}

    /**
     * Implemented by the fragment. SignedHousePresenter calls these methods through mView once a
     * request returns.
     */
    interface View2 extends  MvpView{

        /**
         * Called when the business-opportunity check (checkBusOpp) fails at the network level.
         */
        void returnAddress();

        /**
         * Receives the sample-room signing result exactly as the HireApi query delivered it.
         */
        void checkSampleRoomSignedSuccess(StandardSign standardSign);

        /**
         * Reports a selector-dialog choice. For type 26 the name argument carries the selected id
         * instead of the display value.
         */
        void onItemSelect(String code, String name, int type);

        /**
         * 初始化行政区
         */
        void showDistrictDialog();

        /**
         * 获取小区信息成功
         */
        void searchVillageInfoSuccess(List<Village.Data> dataList);

        /**
         * 获取是否聚焦成功
         */
        void getIsFocusResblockSuccess(IsFouseBean.DataBean data,int status);

        /**
         * 获取楼号成功
         */
        void setBuildNumList(List<BuildNum.Data> dataList);

        /**
         * 获取单元号列表成功
         */
        void getUnitList(List<UnitBean.Data> data);

        /**
         * 获取楼层列表成功
         */
        void getFloorList(List<FloorBean.Data> dataList);

        /**
         * 获取房号列表成功
         */
        void getRoomNumList(List<RoomNumBean.Data> dataList);
        /**
         * 匹配标准户型图成功
         */
        void checkIfHasSameContractSuccess(AppSearchBusOppByStandardInfo data);

    }

}
