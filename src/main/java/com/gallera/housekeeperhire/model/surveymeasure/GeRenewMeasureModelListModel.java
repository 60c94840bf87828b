/*
 * Carries a set of string identifiers for a quote order, a keeper, a renewal opportunity and a
 * layout, plus an int scene code, with only getters and setters. Every field except requestScene
 * is a String that starts null; requestScene is an int that starts at 0, which is neither of the
 * scenes listed beside it.
 */
package com.gallera.housekeeperhire.model.surveymeasure;

public class GeRenewMeasureModelListModel {
    private String quoteOrderId;
    private String quoteOrder;
    /**
     * keeperId is a String here, while CompleteMeasureRequestModel stores keeperId as an int, so a
     * value moved between the two must be converted.
     */
    private String keeperId;
    private String keeperName;
    private int requestScene;//1--实勘结束页，2--自主周计划
    /**
     * Same name and String type as the field in CompleteMeasureRequestModel, so the value can be
     * copied across without conversion.
     */
    private String renewBusOppExploreId;
    private String checkLayoutId;
    private String renewBusOppId;
    private String renewBusOppNum;

    public String getQuoteOrderId() {
        return quoteOrderId;
    }

    public void setQuoteOrderId(String quoteOrderId) {
        this.quoteOrderId = quoteOrderId;
    }

    public String getQuoteOrder() {
        return quoteOrder;
    }

    public void setQuoteOrder(String quoteOrder) {
        this.quoteOrder = quoteOrder;
    }

    public String getKeeperId() {
        return keeperId;
    }

    public void setKeeperId(String keeperId) {
        this.keeperId = keeperId;
    }

    public String getKeeperName() {
        return keeperName;
    }

    public void setKeeperName(String keeperName) {
        this.keeperName = keeperName;
    }

    public int getRequestScene() {
        return requestScene;
    }

    public void setRequestScene(int requestScene) {
        this.requestScene = requestScene;
    }

    public String getRenewBusOppExploreId() {
        return renewBusOppExploreId;
    }

    public void setRenewBusOppExploreId(String renewBusOppExploreId) {
        this.renewBusOppExploreId = renewBusOppExploreId;
    }

    public String getCheckLayoutId() {
        return checkLayoutId;
    }

    public void setCheckLayoutId(String checkLayoutId) {
        this.checkLayoutId = checkLayoutId;
    }

    public String getRenewBusOppId() {
        return renewBusOppId;
    }

    public void setRenewBusOppId(String renewBusOppId) {
        this.renewBusOppId = renewBusOppId;
    }

    public String getRenewBusOppNum() {
        return renewBusOppNum;
    }

    public void setRenewBusOppNum(String renewBusOppNum) {
        this.renewBusOppNum = renewBusOppNum;
    }
}
