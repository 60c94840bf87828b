package com.gallera.housekeeperhire.model.renewcontract;

import java.io.Serializable;
import java.util.List;

public class NationalityModel implements Serializable {
    private List nationalityList;
    private String initials;

    public List getNationalityList() {
        return nationalityList;
    }

    public void setNationalityList(List nationalityList) {
        this.nationalityList = nationalityList;
    }

    public String getInitials() {
        return initials;
    }

    public void setInitials(String initials) {
        this.initials = initials;
    }

    public static class Entity implements Serializable {
        private String name;
        private String initials;
        private String code;
        private String groupInfo;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getInitials() {
            return initials;
        }

        public void setInitials(String initials) {
            this.initials = initials;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getGroupInfo() {
            return groupInfo;
        }

        public void setGroupInfo(String groupInfo) {
            this.groupInfo = groupInfo;
        }
    }
}
