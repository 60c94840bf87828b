package com.zaldevex.zsmart.workstation.address.model;

import java.util.List;

/**
 * One page of the station list (StationApi.queryStationList): the address screens page by 15 and
 * show each station's name, keyed by its sid.
 */
public class AddressBean {
    private List<Station> workStationList;

    public List<Station> getWorkStationList() {
        return workStationList;
    }

    public void setWorkStationList(List<Station> workStationList) {
        this.workStationList = workStationList;
    }

    public static class Station {
        private String sid;
        private String sname;

        public String getSid() {
            return sid;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public String getSname() {
            return sname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }
    }
}
