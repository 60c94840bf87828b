/*
 * Extends GradeStationRequest with a display name and a mutable selected flag; the category
 * adapter shows the name and toggles the flag to track which item is chosen.
 */
package com.zaldevex.zsmart.workstation.address.model;

import com.zaldevex.zsmart.workstation.address.data.request.GradeStationRequest;

public class OrgItem extends GradeStationRequest {
    private String orgName;
    private boolean selected;

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
