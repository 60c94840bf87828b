package com.norrilio.model;

import java.io.Serializable;
import java.util.List;

/** The achievement rank: title, column heads, rows and the rank tabs. */
public class AchievementRankModel implements Serializable {
    private String title;
    private List<String> header;
    private List<BodyBean> body;
    private List<ScListBean> scList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getHeader() {
        return header;
    }

    public void setHeader(List<String> header) {
        this.header = header;
    }

    public List<BodyBean> getBody() {
        return body;
    }

    public void setBody(List<BodyBean> body) {
        this.body = body;
    }

    public List<ScListBean> getScList() {
        return scList;
    }

    public void setScList(List<ScListBean> scList) {
        this.scList = scList;
    }

    /** A ranked row: rank, department, staff name and performance, as shown. */
    public static class BodyBean implements Serializable {
        private String rankId;
        private String deptName;
        private String staffName;
        private String performance;

        public String getRankId() {
            return rankId;
        }

        public void setRankId(String rankId) {
            this.rankId = rankId;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public String getStaffName() {
            return staffName;
        }

        public void setStaffName(String staffName) {
            this.staffName = staffName;
        }

        public String getPerformance() {
            return performance;
        }

        public void setPerformance(String performance) {
            this.performance = performance;
        }
    }

    /** A rank tab: its code and name. */
    public static class ScListBean implements Serializable {
        private String code;
        private String name;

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
    }
}
