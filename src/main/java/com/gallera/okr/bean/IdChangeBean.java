package com.gallera.okr.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The jobs (roles) the user can switch the OKR view to.
 */
public class IdChangeBean implements Serializable {
    private List<JobsBean> jobs;

    public List<JobsBean> getJobs() {
        return jobs;
    }

    public void setJobs(List<JobsBean> jobs) {
        this.jobs = jobs;
    }

    public static class JobsBean implements Serializable {
        /** role code */
        private String code;
        private String name;
        private String roleType;
        private String orgCode;
        private String orgTree;
        /** the job shown first */
        private boolean major;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRoleType() {
            return roleType;
        }

        public void setRoleType(String roleType) {
            this.roleType = roleType;
        }

        public String getOrgCode() {
            return orgCode;
        }

        public void setOrgCode(String orgCode) {
            this.orgCode = orgCode;
        }

        public String getOrgTree() {
            return orgTree;
        }

        public void setOrgTree(String orgTree) {
            this.orgTree = orgTree;
        }

        public boolean isMajor() {
            return major;
        }

        public void setMajor(boolean major) {
            this.major = major;
        }
    }
}
