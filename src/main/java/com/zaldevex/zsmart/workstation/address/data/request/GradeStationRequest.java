package com.zaldevex.zsmart.workstation.address.data.request;

/**
 * Request body naming an organisation by its code; the category list's rows (OrgItem) extend it,
 * so a picked row carries the code to send.
 */
public class GradeStationRequest {
    private String orgCode;

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }
}
