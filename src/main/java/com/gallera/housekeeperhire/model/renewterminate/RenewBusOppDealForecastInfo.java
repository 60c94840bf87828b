/*
 * Serializable holder of a titled list of TargetItemInfoResponse entries, with the same
 * targetUpdateTime and TargetItemDescResponse pairing that ConversionFunnelInfo carries.
 */
package com.gallera.housekeeperhire.model.renewterminate;

import java.io.Serializable;
import java.util.List;

public class RenewBusOppDealForecastInfo implements Serializable {

    private String title;
    /**
     * Stored and returned by reference and null until set. A List keeps its entries in insertion
     * order.
     */
    private List<TargetItemInfoResponse> targetItemList;
    private String targetUpdateTime;
    private TargetItemDescResponse targetDescInfo;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<TargetItemInfoResponse> getTargetItemList() {
        return targetItemList;
    }

    public void setTargetItemList(List<TargetItemInfoResponse> targetItemList) {
        this.targetItemList = targetItemList;
    }

    public String getTargetUpdateTime() {
        return targetUpdateTime;
    }

    public void setTargetUpdateTime(String targetUpdateTime) {
        this.targetUpdateTime = targetUpdateTime;
    }

    public TargetItemDescResponse getTargetDescInfo() {
        return targetDescInfo;
    }

    public void setTargetDescInfo(TargetItemDescResponse targetDescInfo) {
        this.targetDescInfo = targetDescInfo;
    }
}
