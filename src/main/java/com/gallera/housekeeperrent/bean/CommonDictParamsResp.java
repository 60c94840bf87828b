/*
 * Holds one dictionary list, APPOINT_HOUSE_LABEL, of CommonConfigBean entries; the accessors keep
 * the upper-case key in their names, and the list is null until set.
 */
package com.gallera.housekeeperrent.bean;

import java.util.List;

public class CommonDictParamsResp {
    private List<CommonConfigBean> APPOINT_HOUSE_LABEL;

    public List<CommonConfigBean> getAPPOINT_HOUSE_LABEL() {
        return APPOINT_HOUSE_LABEL;
    }

    public void setAPPOINT_HOUSE_LABEL(List<CommonConfigBean> appoint_house_label) {
        APPOINT_HOUSE_LABEL = appoint_house_label;
    }
}
