/*
 * Declares the view callbacks that the approval detail presenter drives: one per section of the
 * detail response, plus success and error signals. The presenter interface adds nothing to the
 * base presenter.
 */
package com.gallera.main.housepriceapproval;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.main.model.HousePriceApprovalDetailBean;

import java.util.List;

/**
 * 价格详情
 *
 */
public class HousePriceApprovalDetailContract {
    interface View2 extends MvpView {

        void updateHouseDetailInfo(HousePriceApprovalDetailBean.HouseSourceDetailBean houseSourceDetail);

        /**
         * standardPrice comes separately from the adjustment order because the presenter reads it
         * from the top level of the response, not from inside the order.
         */
        void updatePriceInfo(HousePriceApprovalDetailBean.AdjustPriceOrderBean adjustPriceOrder, String standardPrice);

        void setPricingTablePrice(HousePriceApprovalDetailBean.Pricing pricing);

        void setOtherRoomList(List<HousePriceApprovalDetailBean.OtherRoomDetail> otherRoomDetail);

        void updateRentRecordsStr(String rentRecordStr);

        void updateResBlockRentRecordStr(String resblockRentRecordStr);

        void getHousePriceApprovalDetailDataSuccess();

        void getHousePriceApprovalDetailDataError();
    }


    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
    }
}
