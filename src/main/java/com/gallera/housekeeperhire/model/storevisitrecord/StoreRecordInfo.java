/*
 * Bundles what to display for a store visit record: a showType code, a text, the visit details and
 * a list of buttons, all read and written through plain accessors.
 */
package com.gallera.housekeeperhire.model.storevisitrecord;

import java.io.Serializable;
import java.util.List;

public class StoreRecordInfo implements Serializable {

    /**1、按钮和弹层 2、弹层 3 按钮 4 文案**/
    private int showType;
    private String showText;
    private BusoppStoreVisitRecordInfo visitInfo;

    /**按钮*/
    private List<BusoppStoreVisitRecordInfo.Button> buttons;

    public int getShowType() {
        return showType;
    }

    /**
     * Any int is accepted; a showType never set stays 0, which is none of the four codes listed on
     * the field.
     */
    public void setShowType(int showType) {
        this.showType = showType;
    }

    public String getShowText() {
        return showText;
    }

    public void setShowText(String showText) {
        this.showText = showText;
    }

    public BusoppStoreVisitRecordInfo getVisitInfo() {
        return visitInfo;
    }

    public void setVisitInfo(BusoppStoreVisitRecordInfo visitInfo) {
        this.visitInfo = visitInfo;
    }

    public List<BusoppStoreVisitRecordInfo.Button> getButtons() {
        return buttons;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getButtons.
     */
    public void setButtons(List<BusoppStoreVisitRecordInfo.Button> buttons) {
        this.buttons = buttons;
    }
}
