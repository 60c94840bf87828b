package com.gallera.housekeeperhire.busopp.fastrentquotedetail;

import com.gallera.housekeeperhire.model.ConfigurationDetailBean;
import com.gallera.housekeeperhire.model.DkPayInfoModel;
import com.gallera.housekeeperhire.model.ReceivePriceRangeModel;

import java.util.List;

/**
 * Contract for the quote detail screen. Each view method receives the result of one presenter
 * request.
 */
public interface FastRentQuoteDetailContract {

    public interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
    }

    public interface View2 extends com.gallera.commonlib.godbase.mvp.MvpView {
        void finishActivivy();

        void getQuotePriceSuccess(ConfigurationDetailBean configurationDetailBean);

        void getSuggestedMonthRenCmsSuccess(DkPayInfoModel dkPayInfoModel);

        void getYearListSuccess(List<ConfigurationDetailBean.SignYearVo> list);

        void gotoSubmitSuc(String str, int i);

        void receivePriceRangeSuccess(ReceivePriceRangeModel receivePriceRangeModel);

        /**
         * Receives a single per-year detail entry rather than the whole year list.
         */
        void setServiceRate(ConfigurationDetailBean.SignYearVo.YearMoreDetailList yearMoreDetailList);

        void upgradeSchemeSuccess();
    }
}
