/*
 * Serializable holder for a quote order, a contract code, scheme tips, three URL strings,
 * busOppNum and a list of ContentTip entries. Each value is stored and returned as given through
 * plain accessors.
 */
package com.gallera.housekeeperhire.model.renewcontract;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared. Java serialization of this object also needs every ContentTip
 * in the list to be Serializable.
 */
public class SendContractDetailModel implements Serializable {
    private String quoteOrder;
    private String hireContractCode;

    private String schemeTips;
    private String ownerSpaceLinkUrl;
    private String loansImgUrl;
    private String loansUrl;

    /**
     * ContentTip is resolved from this package without an import. The list is stored by reference
     * and is null until set.
     */
    private List<ContentTip> contentTipsList;
    private String busOppNum;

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

    public String getHireContractCode() {
        return hireContractCode;
    }

    public void setHireContractCode(String hireContractCode) {
        this.hireContractCode = hireContractCode;
    }

    public String getSchemeTips() {
        return schemeTips;
    }

    public void setSchemeTips(String schemeTips) {
        this.schemeTips = schemeTips;
    }

    public String getOwnerSpaceLinkUrl() {
        return ownerSpaceLinkUrl;
    }

    public void setOwnerSpaceLinkUrl(String ownerSpaceLinkUrl) {
        this.ownerSpaceLinkUrl = ownerSpaceLinkUrl;
    }

    public String getLoansImgUrl() {
        return loansImgUrl;
    }

    public void setLoansImgUrl(String loansImgUrl) {
        this.loansImgUrl = loansImgUrl;
    }

    public String getLoansUrl() {
        return loansUrl;
    }

    public void setLoansUrl(String loansUrl) {
        this.loansUrl = loansUrl;
    }

    public List<ContentTip> getContentTipsList() {
        return contentTipsList;
    }

    public void setContentTipsList(List<ContentTip> contentTipsList) {
        this.contentTipsList = contentTipsList;
    }
}
