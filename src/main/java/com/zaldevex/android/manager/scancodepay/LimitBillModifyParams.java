package com.zaldevex.android.manager.scancodepay;

import com.zaldevex.android.manager.bean.PayCostBean;
import com.zaldevex.android.manager.bean.QueryBillInfoBean;

import java.util.ArrayList;

/** The bill whose QR code was made last (PaymentBillDetailActivity): its costs, the bill and its total in yuan. */
public class LimitBillModifyParams {

    private static final LimitBillModifyParams INSTANCE = new LimitBillModifyParams();

    private ArrayList<PayCostBean> costList;
    private QueryBillInfoBean.BillDetailInfo billDetailData;
    private String totalFee;

    public static LimitBillModifyParams getInstance() {
        return INSTANCE;
    }

    public void setCostList(ArrayList<PayCostBean> costList) {
        this.costList = costList;
    }

    public void setBillDetailData(QueryBillInfoBean.BillDetailInfo billDetailData) {
        this.billDetailData = billDetailData;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }
}
