/*
 * Plain mutable holder for the four strings a PayResult carries as extra data: trade order id, pay
 * amount, pay order id and key. The amount is kept as text, so any arithmetic on it needs parsing
 * by the caller. Every field starts null until its setter is called.
 */
package com.zaldevex.android.manager.wxapi;

public class PayExtraData {
    private String tradeOrderId;
    private String payAmount;
    private String payOrderId;
    private String key;

    public String getTradeOrderId() {
        return tradeOrderId;
    }

    public void setTradeOrderId(String tradeOrderId) {
        this.tradeOrderId = tradeOrderId;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getPayOrderId() {
        return payOrderId;
    }

    public void setPayOrderId(String payOrderId) {
        this.payOrderId = payOrderId;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
