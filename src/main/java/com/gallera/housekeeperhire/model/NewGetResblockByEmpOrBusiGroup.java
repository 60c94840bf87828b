/*
 * Wraps the list of GetResblockByEmpOrBusiGroup entries under resblockList, reachable as a public
 * field or through the getter and setter.
 */
package com.gallera.housekeeperhire.model;

import java.util.List;

public class NewGetResblockByEmpOrBusiGroup {

    /**
     * resblockList : [{"cityCode":"110000","precinct":"昌平区","precinctCode":"110114","localCode":"110114001","localIdNum":"110114001","localName":"昌平区","canleaseNum":"3","recentHouse":"","validTime":"","appointStatus":"1","housekeeperHasCityAuth":true}]
     */

    public List<GetResblockByEmpOrBusiGroup> resblockList;

    /**
     * Returns the stored list itself, so edits made through it show here.
     */
    public List<GetResblockByEmpOrBusiGroup> getResblockList() {
        return resblockList;
    }

    public void setResblockList(List<GetResblockByEmpOrBusiGroup> resblockList) {
        this.resblockList = resblockList;
    }
}
