/*
 * Gathers what the contract preview needs: links to the main and fit-out contract texts, a flow
 * type, identifiers of the quote order, customer and housekeeper, the tips shown inside the
 * contract, and a flag and text for a rent-reduction activity note. The tip list uses ContentTip,
 * the same element type that ContentTipListContainer wraps. Fields are read and written directly,
 * with nothing derived.
 */
package com.gallera.housekeeperhire.model.renewcontract;

import java.util.List;

/**
 * 合同文本预览 - 出参
 */

public class PreviewContractDetailModel {
    private String contractTextUrl;//合同文本url
    private String decorateContractTextUrl;//装修合同文本预览

    /**
     * The flow type is a String, so test it with "1".equals(...) or "2".equals(...). Any other
     * value, including null, matches neither flow.
     */
    private String flowType; //flowType: 1-开启的是去查查流程 2-开启的是睿丽流程
    private String quoteOrder; //报价单
    private String busOppNum; //客户id
    private String keeperId; //管家ID

    //合同内容里面的提示
    private List<ContentTip> contentTipsList;

    //活动优惠文本的提示
    private int reduceActivityTipFlag; //0-不展示活动优惠(降租) 1-展示活动优惠(降租)
    /**
     * This text matters only when reduceActivityTipFlag is 1. With the flag at 0, which is also
     * its default, the note is not shown even if text is present.
     */
    private String reduceActivityTips; //活动优惠(降租)描述

    public String getContractTextUrl() {
        return contractTextUrl;
    }

    public void setContractTextUrl(String contractTextUrl) {
        this.contractTextUrl = contractTextUrl;
    }

    public String getDecorateContractTextUrl() {
        return decorateContractTextUrl;
    }

    public void setDecorateContractTextUrl(String decorateContractTextUrl) {
        this.decorateContractTextUrl = decorateContractTextUrl;
    }

    public String getFlowType() {
        return flowType;
    }

    public void setFlowType(String flowType) {
        this.flowType = flowType;
    }

    public String getBusOppNum() {
        return busOppNum;
    }

    public void setBusOppNum(String busOppNum) {
        this.busOppNum = busOppNum;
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

    public int getReduceActivityTipFlag() {
        return reduceActivityTipFlag;
    }

    public void setReduceActivityTipFlag(int reduceActivityTipFlag) {
        this.reduceActivityTipFlag = reduceActivityTipFlag;
    }

    public String getReduceActivityTips() {
        return reduceActivityTips;
    }

    public void setReduceActivityTips(String reduceActivityTips) {
        this.reduceActivityTips = reduceActivityTips;
    }

    public List<ContentTip> getContentTipsList() {
        return contentTipsList;
    }

    public void setContentTipsList(List<ContentTip> contentTipsList) {
        this.contentTipsList = contentTipsList;
    }
}
