package com.gallera.maintenance.delivery.model;

/**
 * Landlord deduction amount worked out for one meter: the amount (a numeric string) and the tip
 * text shown beside it.
 */
public class MeterAmountResult {
    private String amount;
    private String text;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
