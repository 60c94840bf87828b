/*
 * Holds a renovation quote as its total configuration cost, a load URL and the payment options,
 * reusing RenovationInfo.DecoratePayType so options and their nested plans behave as in
 * RenovationInfo.
 */
package com.gallera.housekeeperownerreport.model;

import java.util.List;

public class RenovationQuoteVo {
    /**
     * decoratePayType : [{"buttonCode":"1","buttonName":"全额支付","buttonTag":"","actuallyAmount":"526.00","isCheck":1,"periodDetail":[{"actuallyAmount":"526.00","isCheck":1}]},{"buttonCode":"2","buttonName":"分期支付","buttonTag":"","actuallyAmount":"526.00","isCheck":0,"periodDetail":[{"periods":"3","repaymentMonthly":"175.33","actuallyAmount":"526.00","originalDiscount":"0.00","discount":"0.00","isCheck":0},{"periods":"4","repaymentMonthly":"131.50","actuallyAmount":"526.00","originalDiscount":"0.00","discount":"0.00","isCheck":0},{"periods":"6","repaymentMonthly":"87.67","actuallyAmount":"526.00","originalDiscount":"0.00","discount":"0.00","isCheck":1}]}]
     * configTotalCost : 526.00
     */

    private String configTotalCost;

    /**
     * In the sample the option flag and a plan flag can differ: the instalment option is unchecked
     * while its 6-period plan is checked, and 87.67 × 6 = 526.02 against a 526.00 total shows the
     * monthly amounts are rounded.
     */
    private List<RenovationInfo.DecoratePayType> decoratePayType;

    public List<RenovationInfo.DecoratePayType> getDecoratePayType() {
        return decoratePayType;
    }

    public void setDecoratePayType(List<RenovationInfo.DecoratePayType> decoratePayType) {
        this.decoratePayType = decoratePayType;
    }

    public String getConfigTotalCost() {
        return configTotalCost;
    }

    public void setConfigTotalCost(String configTotalCost) {
        this.configTotalCost = configTotalCost;
    }

    public String getLoadUrl() {
        return loadUrl;
    }

    public void setLoadUrl(String loadUrl) {
        this.loadUrl = loadUrl;
    }

    private String loadUrl;
}
