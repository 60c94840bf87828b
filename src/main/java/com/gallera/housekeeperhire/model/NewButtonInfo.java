/*
 * Serializable holder for two lists of BusOppButtonModel: one of permanent buttons and one of
 * dynamic buttons. Both lists are null until set.
 */
package com.gallera.housekeeperhire.model;

import java.io.Serializable;
import java.util.List;

public class NewButtonInfo implements Serializable {

    /**
     * Accessors pass the list references through, so a caller who changes a returned list changes
     * this object's contents.
     */
    private List<BusOppButtonModel> permanentButtonList;
    private List<BusOppButtonModel> dynamicButtonList;

    public List<BusOppButtonModel> getPermanentButtonList() {
        return permanentButtonList;
    }

    public void setPermanentButtonList(List<BusOppButtonModel> permanentButtonList) {
        this.permanentButtonList = permanentButtonList;
    }

    public List<BusOppButtonModel> getDynamicButtonList() {
        return dynamicButtonList;
    }

    public void setDynamicButtonList(List<BusOppButtonModel> dynamicButtonList) {
        this.dynamicButtonList = dynamicButtonList;
    }
}
