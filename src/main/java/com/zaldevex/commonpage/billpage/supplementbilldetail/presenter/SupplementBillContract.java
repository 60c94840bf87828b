/*
 * Defines the contract for the supplement bill page. The presenter loads a bill by id and holds a
 * view, and the view receives the page title, status, top card, card list and bottom pay info
 * through separate calls, each of which may be passed null.
 */
package com.zaldevex.commonpage.billpage.supplementbilldetail.presenter;

import com.zaldevex.commonpage.billpage.model.BillSupplementPage;
import com.zaldevex.zrental.base.BaseView2;

public interface SupplementBillContract {
    interface Presenter {
        void getSupplementBillData(String supplementBillId);  // 获取补充账目详情数据
        void attachView(View2 view);
    }

    interface View2 extends BaseView2<Presenter> {
        void showBillStatus(BillSupplementPage.BillSupplementStatus billSupplementStatus); // 显示账目状态
        void showBillCard(BillSupplementPage.BillSupplementTopCard topInfoCard); // 显示账目头部框
        void showBillList(BillSupplementPage.BillSupplementCardList billSupplementCardList); // 显示账目列表
        void showPayBtnInfo(BillSupplementPage.BillSupplementBottom bottomInfo); // 显示支付相关控件
        void showPageTitle (String pageTitle); // 显示页面标题
    }
}
