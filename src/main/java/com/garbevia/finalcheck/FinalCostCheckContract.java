/*
 * Declares the callbacks between the final cost check screen and its presenter. The presenter
 * loads one summary of the order and spreads it over these setters, covering rejection history,
 * house facility flags, decoration style, per-room cost previews and the total. It then can submit
 * the acceptance pass.
 */
package com.garbevia.finalcheck;

import com.garbevia.base.BasePresenter2;
import com.garbevia.base.BaseView2;
import com.garbevia.bean.FinalCostCheckBean;

import java.util.List;

public interface FinalCostCheckContract {
    interface FinalCostCheckView extends BaseView2<FinalCostCheckContract.FinalCostCheckPresenter> {
        void showToastMsg(String msg);

        void setRvData(String isShowCost, List<FinalCostCheckBean.AcceptCostVoList> acceptCostVoList);
        void setRejectRecord(FinalCostCheckBean.LastRejectRecord lastRejectRecord);

        void setRejectCount(String count);

        /**
         * The presenter passes View.GONE or View.VISIBLE here.
         */
        void setRejectRecordVisible(int visibility);

        void setBroadbandFirst(String broadbandFirst);

        void setBroadbandCentralized(String broadbandCentralized);

        void setWhetherGas(String whetherGas);

        void setCentralAirConditioning(String centralAirConditioning);

        void finishActivity();

        void setCostCheckOrderVersion(String version);

        /**
         * The presenter passes View.GONE or View.VISIBLE here.
         */
        void setDecorateStyleVisible(int visibility);

        void setDecorateStyle(String decorateStyle);

        void fillProjectPreview(String isShowCost, List<FinalCostCheckBean.RoomCostList> roomCostList);

        void setTotalCost(String forecastTotalCost);

        void showSignIn(int signInType);

        /**
         * The presenter calls this when loading the summary fails.
         */
        void hideLine();
    }

    interface FinalCostCheckPresenter extends BasePresenter2 {
        void saveAcceptCostStatus(String currentRoomId, String orderVersion);
    }
}
