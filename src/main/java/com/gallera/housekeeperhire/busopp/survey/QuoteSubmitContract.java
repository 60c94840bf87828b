/*
 * Declares the two operations the submit screen's presenter exposes, fetching a receive price
 * range and a price-change quote, and the view callbacks that they and the rest of submission
 * feed. The view also hands data back: the apply reason and the room list edited on screen. A
 * successful submit reaches the view as four strings: URL parameters, approval type, entry reason
 * and entrust info.
 */
package com.gallera.housekeeperhire.busopp.survey;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperhire.model.ConfigurationDetailBean;
import com.gallera.housekeeperhire.model.PriceChangeQuoteModel;
import com.gallera.housekeeperhire.model.ReceivePriceRangeModel;

import java.util.List;

/**
 * Pairs the presenter and view for the quote submit screen.
 */
public class QuoteSubmitContract {
    interface QuoteSubmitPresenter extends Presenter {

        void receivePriceRange();

        /**
         * The pay type arrives here as a string, whereas QuoteEditPresenterImpl keeps its pay type
         * as an int.
         */
        void priceChangeQuote(String payType);
    }

    interface QuoteSubmitView extends MvpView {
        //空间配置信息
        void setRoomList(List<ConfigurationDetailBean.RoomVo> roomVoList);

        //取申请原因
        String getApplyReason();

        //设置页面标题描述
        void setTitleDesc(String title, String desc);

        //设置申请等级
        void setApplyLevel(String applyLevelName, String applyLevel, String showStr);

        //设置是否可以提交
        void setCanSubmit(boolean canSubmit);

        //样本资产收益率
        void setSampleAssetsPrifitRate(String result);

        //取提交信息中开间
        List<ConfigurationDetailBean.RoomVo> getRoomList();

        //验证
        void showCheckDialog(String content);

        //提交成功
        void gotoSubmitSuc(String urlParams, String approvalType, String enterReason, String entrustInfo);

        void receivePriceRangeSuccess(ReceivePriceRangeModel model);

        void priceChangeQuoteSuccess(PriceChangeQuoteModel model);
        //设置租金与标准价
        void setRentPrice(String realRentPrice,String rentPrice);
        //设置装修标题
        void setDecorateTitleData(boolean renew, String decorateLevel, String decorateTypeDesc);
    }
}
