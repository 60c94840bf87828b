/*
 * Plain getter-and-setter holder for a renewal's old and new contract codes, its payment state and
 * a route string. Setters store values as given without checks, and the payment state stays a
 * String rather than a number.
 */
package com.zaldevex.bean;

public class CloudRenewInfo {
    private String oldContractCode;
    private String payState;         // "支付状态：0 未支付、1 已支付"
    private String renewContractCode;//"续租合同编码,
    private String route;            //跳转链接

    public String getOldContractCode() {
        return oldContractCode;
    }

    public void setOldContractCode(String oldContractCode) {
        this.oldContractCode = oldContractCode;
    }

    public String getPayState() {
        return payState;
    }

    public void setPayState(String payState) {
        this.payState = payState;
    }

    public String getRenewContractCode() {
        return renewContractCode;
    }

    public void setRenewContractCode(String renewContractCode) {
        this.renewContractCode = renewContractCode;
    }

    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }
}
