/*
 * Defines the two interfaces that tie a renew-apply screen to its presenter. The presenter is
 * seeded from an Intent through initData, then loads the assets profit rate and submits the quote.
 * The view renders those results and hands back the typed reason and the room list for submission.
 */
package com.gallera.housekeeperhire.busopp.renew.activity;

import android.content.Intent;

import com.gallera.housekeeperhire.model.RenewQuoteDetailBean;

import java.util.List;

/**
 * Contract between the renew apply view and its presenter.
 */
public class RenewApplyContract {
    interface View2 extends com.gallera.commonlib.godbase.mvp.MvpView {
        void setCanSubmit(boolean isCanSubmit);

        void setColorRed(boolean isRed);

        /**
         * Called after a successful submission with the room text, the result text and the plan
         * id.
         */
        void gotoSubmitSuc(String roomStr, String result, String planId);

        void setRoomList(List<RenewQuoteDetailBean.RoomVo> roomVos);

        String getApplyReason();

        List<RenewQuoteDetailBean.RoomVo> getRoomList();

        void setSampleAssetsPrifitRate(String sampleAssetsPrifitRate);

        void setRentPrice(String assetsPrice, String rentPrice);

        void setTitleDesc(String roomNum, String roomType);

        void setApplyLevel(String applyLevel, String applyLevelDesc, String applyLevelCause);

        /**
         * Receives a type string that selects which confirmation dialog the view shows.
         */
        void showCheckDialog(String type);
    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
        void initData(Intent intent);

        void getAssetsProfitRate();

        void submitQuote();
    }
}
