/*
 * Plain mutable holder for a type code, a status code and three cost amounts (fee, freight and
 * assembly), read and written through getters and setters with no validation.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.youpin;

@SuppressWarnings("ALL")
public class YouPinRetreatInfoMo {

    /**
     * 退货类型
     */
    private Integer retreatType;

    /**
     * 退货状态
     */
    private Integer retreatStatus;

    /**
     * 退货费用
     */
    private double retreatFee;

    /**
     * 运费
     */
    private double freight;

    /**
     * 组装费
     */
    private double assemblyCost;

    public YouPinRetreatInfoMo() {
    }

    /**
     * The value is a boxed Integer, so it stays null until it is set, and unboxing it into an int
     * would throw a NullPointerException.
     */
    public Integer getRetreatType() {
        return retreatType;
    }

    public void setRetreatType(Integer retreatType) {
        this.retreatType = retreatType;
    }

    public Integer getRetreatStatus() {
        return retreatStatus;
    }

    public void setRetreatStatus(Integer retreatStatus) {
        this.retreatStatus = retreatStatus;
    }

    /**
     * The double costs default to 0.0 rather than null, so an amount that was never set can't be
     * told apart from a real zero.
     */
    public double getRetreatFee() {
        return retreatFee;
    }

    public void setRetreatFee(double retreatFee) {
        this.retreatFee = retreatFee;
    }

    public double getFreight() {
        return freight;
    }

    public void setFreight(double freight) {
        this.freight = freight;
    }

    public double getAssemblyCost() {
        return assemblyCost;
    }

    public void setAssemblyCost(double assemblyCost) {
        this.assemblyCost = assemblyCost;
    }
}
