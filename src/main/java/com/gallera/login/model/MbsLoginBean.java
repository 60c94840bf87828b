package com.gallera.login.model;

import java.util.List;

/**
 * Answer of the login requests (mbs/api/login/zoLoginV1, authCheckCode): the login state, the
 * employee, the token, the menus and roles, and for apartment staff (userType "3") the projects
 * and permissions.
 */
public class MbsLoginBean {
    /** "110012" asks for an SMS verification code first. */
    public String loginState;
    public String userType;
    public String emplid;
    public String userName;
    public String phone;
    public String photoUrl;
    public String cityCode;
    public String token;
    public String deptCode;
    public String deptName;
    public String jobCode;
    public String jobDesc;
    public String setId;
    public String contrastJobCode;
    public String regionCode;
    public String regionName;
    private String orgDesc;
    private String adCode;
    private String jobSeries;
    public SmsDtoBean smsDto;
    public List<RoleList> roles;
    public List<MenuList> menuList;
    public List<ProjectInfoList> projectInfoList;
    public List<UserPermResListBean> userPermResList;
    /** the data permissions (projects) of the login, offered when a customer is added */
    public List<DataPermResListBean> dataPermResList;

    public String getOrgDesc() {
        return orgDesc;
    }

    public void setOrgDesc(String orgDesc) {
        this.orgDesc = orgDesc;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getJobSeries() {
        return jobSeries;
    }

    public void setJobSeries(String jobSeries) {
        this.jobSeries = jobSeries;
    }

    public List<ProjectInfoList> getProjectInfoList() {
        return projectInfoList;
    }

    public List<DataPermResListBean> getDataPermResList() {
        return dataPermResList;
    }

    public List<UserPermResListBean> getUserPermResList() {
        return userPermResList;
    }

    /** Where the verification code went. */
    public static class SmsDtoBean {
        private String phone;
        private String msgId;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getMsgId() {
            return msgId;
        }

        public void setMsgId(String msgId) {
            this.msgId = msgId;
        }
    }

    public static class RoleList {
        public String roleCode;
        public String roleName;
        public int roleType;

        public String getRoleName() {
            return roleName;
        }
    }

    public static class MenuList {
        public int type;
        public String title;
        public int status;
        public int orderNum;
        public String url;
        public String id;
        public int appId;
        public int parentId;
    }

    public static class ProjectInfoList {
        public String fid;
        public String name;

        public String getFid() {
            return fid;
        }

        public String getName() {
            return name;
        }
    }

    public static class UserPermResListBean {
        private RoleList roleRes;
        private List<FunctionalpermResListBean> functionalpermResList;
        private List<DataPermResListBean> dataPermResList;

        public RoleList getRoleRes() {
            return roleRes;
        }

        public void setRoleRes(RoleList roleRes) {
            this.roleRes = roleRes;
        }

        public List<FunctionalpermResListBean> getFunctionalpermResList() {
            return functionalpermResList;
        }

        public List<DataPermResListBean> getDataPermResList() {
            return dataPermResList;
        }

        /** A menu the role may open (the ZRA home's tabs, the tools box's url "3000000"). */
        public static class FunctionalpermResListBean extends MenuList {
        }
    }

    /**
     * A data permission: the entity (project) it covers.
     */
    public static class DataPermResListBean {
        public String entityName;

        public String getEntityName() {
            return entityName;
        }
    }
}
