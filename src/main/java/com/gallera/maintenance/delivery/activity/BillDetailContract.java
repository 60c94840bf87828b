/*
 * Defines what the bill detail view must show and what its presenter must fetch and create. The
 * presenter first looks up repeat bills for a bill period, which fills the view's warning, bill
 * info and history. It then creates the duration bill, and the view reports either success or a
 * failure message.
 */
package com.gallera.maintenance.delivery.activity;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.maintenance.delivery.model.CheckBillPeriodBean;

import java.util.List;

public class BillDetailContract {

    interface BillDetailView extends MvpView {
        void setTopWarnMsg(String topMsg);

        void setBillInfo(String costCode, String paymentAccount, String address, String shouldPayAmount, String payedTime,
                         String oweDateStart, String oweDateEnd, String oweNumStart, String oweNumEnd);

        void notifyHistoryBill(List<CheckBillPeriodBean.RepeatBills> repeatBills);

        void notifyCreateSuccess();

        void notifyCreateFailure(String msg);
    }

    interface BillDetailPresenter extends com.gallera.commonlib.godbase.mvp.Presenter {
        /**
         * The period is given either as a start and end date or as a start and end reading number,
         * or both; each argument is passed straight into the lookup request.
         */
        void getRepeatBillList(String payApplyCode, String houseSourceCode, String meterCode, String oweDateStart,
                               String oweDateEnd, String oweNumStart, String oweNumEnd);

        /**
         * Relies on values kept from an earlier successful getRepeatBillList, so it should be
         * called after that lookup.
         */
        void createDurationBill(String financeBillCode, String houseSourceCode, String meterCode);
    }
}
