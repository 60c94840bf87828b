/*
 * Links the rent dialog's view, which renders a BillCardListData, to a presenter that loads that
 * data from eight request values.
 */
package com.zaldevex.commonpage.billpage.dialog.rent;

import com.zaldevex.commonpage.billpage.model.BillCardListData;
import com.zaldevex.zrental.base.BaseView2;

public interface RentDialogContract {


    interface View2 extends BaseView2<RentDialogContract.Presenter> {


        /**
         * Receives null when the request fails.
         */
        void showView(BillCardListData data);
    }


    interface Presenter {


        void getRentDialogData(final String contractCode, final int period, final String rentBackId, final String expectDate, final String applyDate,
                               final int rentBackType, final int subRentBackType, final int delivery);
    }
}
