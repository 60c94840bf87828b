/*
 * Declares the two roles of the address screen. One is the view that the presenter reports to
 * after each address lookup. The other is a presenter type that adds nothing to Presenter.
 */
package com.gallera.housekeeperhire.busopp.busoppaddress;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperhire.model.AppSearchBusOppByStandardInfo;
import com.gallera.housekeeperhire.model.BuildNum;
import com.gallera.housekeeperhire.model.FloorBean;
import com.gallera.housekeeperhire.model.IsFouseBean;
import com.gallera.housekeeperhire.model.RoomNumBean;
import com.gallera.housekeeperhire.model.UnitBean;
import com.gallera.housekeeperhire.model.Village;

import java.util.List;

public interface BusoppAddressContract {

    interface BusoppAddressViewContract extends MvpView {

        void showDistrictDialog();

        /**
         * The presenter passes the chosen item's name as the first argument. As the second it
         * passes either the item's id or its remark, depending on currentStep.
         */
        void onItemSelect(String id, String name, int currentStep);

        /**
         * The presenter calls this and the other list callbacks only with a non-empty list. An
         * empty or missing result produces no call at all.
         */
        void searchVillageInfoSuccess(List<Village.Data> mVillages);

        /**
         * currentStep comes back unchanged from the isFocusResblock call that asked for it.
         */
        void getIsFocusResblockSuccess(IsFouseBean.DataBean dataBean, int currentStep);

        //楼栋返回
        void setBuildNumList(List<BuildNum.Data> mBuildingList);

        //单元号返回
        void getUnitList(List<UnitBean.Data> mUnitList);

        //楼层返回
        void getFloorList(List<FloorBean.Data> mFloorLists);

        //房间号返回
        void getRoomNumList(List<RoomNumBean.Data> mRoomNumList);

        //同一套房有无签约或者正在维护中
        void checkIfHasSameContractSuccess(AppSearchBusOppByStandardInfo data);

        //非终态地址返回
        void returnAddress();
    }

    interface BusoppAddressPresenterContract extends Presenter{

    }
}
