package com.gallera.databoard.bean;

import java.util.List;
import java.util.Map;

/**
 * Body of the data board request: the operating (manage), new-sign (business) and stock sections'
 * ranges and projects (fid to name), the caller's role and account, and refreshType (0 full load,
 * 1 operating range change, 2 new-sign range or channel change).
 */
public class ZraDataBoardParam {
    private ManageRequestBean manageRequest;
    private BusinessRequestBean businessRequest;
    private ZyuStockRequestBean zyuStockRequest;
    private String roleName;
    private String userCode;
    private String userName;
    private String userType;
    private int refreshType;

    public ManageRequestBean getManageRequest() {
        return manageRequest;
    }

    public void setManageRequest(ManageRequestBean manageRequest) {
        this.manageRequest = manageRequest;
    }

    public BusinessRequestBean getBusinessRequest() {
        return businessRequest;
    }

    public void setBusinessRequest(BusinessRequestBean businessRequest) {
        this.businessRequest = businessRequest;
    }

    public ZyuStockRequestBean getZyuStockRequest() {
        return zyuStockRequest;
    }

    public void setZyuStockRequest(ZyuStockRequestBean zyuStockRequest) {
        this.zyuStockRequest = zyuStockRequest;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public int getRefreshType() {
        return refreshType;
    }

    public void setRefreshType(int refreshType) {
        this.refreshType = refreshType;
    }

    public static class ManageRequestBean {
        private String startTime;
        private String endTime;
        private int isTotal;
        private Map<String, String> projectFids;

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public int getIsTotal() {
            return isTotal;
        }

        public void setIsTotal(int isTotal) {
            this.isTotal = isTotal;
        }

        public Map<String, String> getProjectFids() {
            return projectFids;
        }

        public void setProjectFids(Map<String, String> projectFids) {
            this.projectFids = projectFids;
        }
    }

    public static class BusinessRequestBean {
        private String startTime;
        private String endTime;
        private Map<String, String> projectFids;
        private int searchType;
        private List<Integer> channelType;

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public Map<String, String> getProjectFids() {
            return projectFids;
        }

        public void setProjectFids(Map<String, String> projectFids) {
            this.projectFids = projectFids;
        }

        public int getSearchType() {
            return searchType;
        }

        public void setSearchType(int searchType) {
            this.searchType = searchType;
        }

        public List<Integer> getChannelType() {
            return channelType;
        }

        public void setChannelType(List<Integer> channelType) {
            this.channelType = channelType;
        }
    }

    public static class ZyuStockRequestBean {
        private String startTime;
        private String endTime;
        private Map<String, String> projectFids;
        private int searchType;

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public Map<String, String> getProjectFids() {
            return projectFids;
        }

        public void setProjectFids(Map<String, String> projectFids) {
            this.projectFids = projectFids;
        }

        public int getSearchType() {
            return searchType;
        }

        public void setSearchType(int searchType) {
            this.searchType = searchType;
        }
    }
}
