/*
 * Declares the contract between presenter and view for the rent-fee detail screen. The presenter
 * takes a view through attachView and loads detail data. The view receives the head info, the bill
 * tabs with a default tab index, and the bottom tip.
 */
package com.zaldevex.commonpage.billpage.rentfeedetail.presenter;

import com.zaldevex.commonpage.billpage.model.BillBottomInfo;
import com.zaldevex.commonpage.billpage.model.BillPageData;
import com.zaldevex.zrental.base.BaseView2;

import java.util.List;

public interface RentFeeDetailContract {
    /**
     * 租金详情presenter
     */
    interface Presenter{
        void attachView(View2 view);
        void getRentFeeDetailInfo(String contractCode, String rentBackId, String expectPayDate, String applyDate, String transcriptId, String levelId, String view);
    }

    /**
     * 租金详情view
     */
    interface View2 extends BaseView2<Presenter>{
        void showHead(BillPageData.BillTopInfo topInfo);

        void showRentFeeBillCardList(int defaultIndex, List<BillPageData.BillTab> cardList);

        void showBottomTip(BillBottomInfo billBottomInfo);
    }
}
