/*
 * Serializable holder of a target title, a short description and a list of TipsModel items from
 * the common library. RenewBusOppDealForecastInfo and ConversionFunnelInfo each embed one as
 * targetDescInfo.
 */
package com.gallera.housekeeperhire.model.renewterminate;

import com.gallera.commonlib.model.TipsModel;

import java.io.Serializable;
import java.util.List;

/*目标项描述+小标题*/
public class TargetItemDescResponse implements Serializable {

    private String targetTitle;
    private String targetSmallDesc;
    /**
     * Java serialization of this object needs each TipsModel in the list to be Serializable. The
     * list is null until set and is returned by reference.
     */
    private List<TipsModel> targetItemDescList;

    public String getTargetTitle() {
        return targetTitle;
    }

    public void setTargetTitle(String targetTitle) {
        this.targetTitle = targetTitle;
    }

    public String getTargetSmallDesc() {
        return targetSmallDesc;
    }

    public void setTargetSmallDesc(String targetSmallDesc) {
        this.targetSmallDesc = targetSmallDesc;
    }

    public List<TipsModel> getTargetItemDescList() {
        return targetItemDescList;
    }

    public void setTargetItemDescList(List<TipsModel> targetItemDescList) {
        this.targetItemDescList = targetItemDescList;
    }
}
