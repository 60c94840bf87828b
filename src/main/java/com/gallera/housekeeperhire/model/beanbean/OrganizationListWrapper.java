/*
 * Wraps a list of OrganizationInfo entries named subOrgList; the list stays null until
 * setSubOrgList is called.
 */
package com.gallera.housekeeperhire.model.beanbean;

import com.gallera.housekeeperhire.terminate.model.OrganizationInfo;

import java.io.Serializable;
import java.util.List;

public class OrganizationListWrapper implements Serializable {
    private List<OrganizationInfo> subOrgList;

    public List<OrganizationInfo> getSubOrgList() {
        return subOrgList;
    }

    public void setSubOrgList(List<OrganizationInfo> subOrgList) {
        this.subOrgList = subOrgList;
    }
}
