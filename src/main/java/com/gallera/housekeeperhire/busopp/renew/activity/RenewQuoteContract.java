/*
 * Declares the contract between a renewal quote screen and its presenter as two nested interfaces.
 * View2 lists what a presenter may call to render house info, pay types, signing years, repair
 * values, edit mode, refresh state, detail or no-detail states, the quote bean and a
 * submit-success step, and to hand back an Intent of extra data. Presenter lists what the view may
 * call to load data, record choices, submit the quote and read back the current selections as
 * strings, flags or ids.
 */
package com.gallera.housekeeperhire.busopp.renew.activity;

import android.content.Intent;

import com.gallera.commonlib.base.BasePresenter2;
import com.gallera.commonlib.base.BaseView;
import com.gallera.housekeeperhire.model.RenewQuoteDetailBean;

import java.util.List;

public class RenewQuoteContract {

    /**
     * Bound to Presenter through BaseView's type parameter, so the view is typed against the
     * Presenter interface below.
     */
    interface View2 extends BaseView<Presenter> {

        void initHouseInfo(String houseTitle, String contacts, String phoneNum, String status, String explain);

        void initPayRecycle(List<RenewQuoteDetailBean.PayTypeList> list, int payId);

        void initSignYearRecycle(List<RenewQuoteDetailBean.SignYearVo> list);

        void addSignYear(RenewQuoteDetailBean.SignYearVo signYearVo);

        void initRepairRecycle(List<String> list);

        void initEdit(boolean isEdit);

        void setRefresh(boolean isShow);

        void setNoDetail(String message, boolean isBack);

        void setHaveDetail(boolean isBack);

        void setQuoteInfo(RenewQuoteDetailBean baen);

        void gotoSubmitSuc(String message);

        Intent getExtraData();
    }

    interface Presenter extends BasePresenter2 {

        void initData();

        void setPayAway(RenewQuoteDetailBean.PayTypeList payTypeList);

        void getYearList();

        void addYear(String year, String value);

        void setYearStr(RenewQuoteDetailBean.SignYearVo signYearVo);

        void setRepairValue(String value);

        void submitQuote();

        String getBusOppNum();

        boolean getIsEdit();

        String getPayTypeStr();

        String getMouthStr();

        String getYearStr();

        String getRepairValue();

        String getSignPrice();

        String getReceivePrice();

        int getPayType();

        RenewQuoteDetailBean getDetailBean();

        boolean getIsOtherScheme();

        String getBusOppStatus();

        String getAssetsProfitRate();

        String getReceiveEvaluateId();

        String getVacancyPeriod();

        String getSignYearVo();
    }
}
