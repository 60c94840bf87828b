/*
 * Declares the callbacks between the acceptance-cost screen and its presenter. The presenter loads
 * the order's rooms, then one room's cost categories, then one category's detail lines, and pushes
 * each result into the view. It can also submit the acceptance pass for the order.
 */
package com.garbevia.finalcheck;

import com.garbevia.base.BasePresenter2;
import com.garbevia.base.BaseView2;
import com.garbevia.bean.RoomCostItemBean;
import com.garbevia.bean.RoomCostSubItemBean;
import com.garbevia.bean.RoomListBean;

import java.util.List;

public interface AcceptCostContract {
    interface AcceptCostView extends BaseView2<AcceptCostContract.AcceptCostPresenter> {
        /**
         * current is the index in roomListBeans that starts out selected.
         */
        void fillRoomNameList(List<RoomListBean> roomListBeans,int current);

        void setTotalCost(String totalCost);

        void fillCostItemList(String isShowCost, List<RoomCostItemBean.ItemList> items);

        void fillCostItemDetailList(List<RoomCostSubItemBean> subItemLists);

        void setTotalCostTitle(String totalCostTitle);
    }

    interface AcceptCostPresenter extends BasePresenter2 {
        void getAcceptCostSecondLevelType(String currentRoomId);

        void getAcceptCostSecondLevelTypeCost(String currentRoomId, int dispatchType);

        void saveAcceptCostStatus(String currentRoomId, String orderVersion);
    }
}
