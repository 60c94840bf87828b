/*
 * Contract for the back-rent settlement sheet. The view has one success callback for each data
 * section the presenter loads: the sheet, other fees, living expenses, rent and deposit, and
 * goods. It also has one callback for a goods pay-type change.
 */
package com.zaldevex.backrent;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.zaldevex.bean.CostDetail;
import com.zaldevex.bean.GoodsPay;
import com.zaldevex.bean.LifePay;
import com.zaldevex.bean.LoanDetail;
import com.zaldevex.bean.OtherDetail;

/**
 * 退租结算单相关约定
 */

public class SettlementDetailContract {

    interface SettlementDetailPresenter extends Presenter{

    }

    interface SettlementDetailView extends MvpView{

       //获取结算单信息
       void getSettlementDetailSuccess(CostDetail.Data data);

       //获取其他费用信息
       void  getOtherPayInfoSuccess(OtherDetail.Data data);

       //获取生活费用账单显示的数据
       void  getExpensesMoneySuccess(LifePay.Data data);

       //获取租金和押金相关信息
       void  getRentAndLoanInfoSuccess(LoanDetail.Data data);

       //获取商品费获取到的数据
        void  getGoodsMoneySuccess(GoodsPay.Data data);

       //商品费(钥匙、门卡和其他支付金额)实际支付类型修改
       void  updateGoodsSuccess();
    }
}
