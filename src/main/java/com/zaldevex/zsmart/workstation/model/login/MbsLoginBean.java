/*
 * Holds a login result in public fields: user and department details, a token, and lists of roles
 * and menu entries built from the two inner classes below.
 */
package com.zaldevex.zsmart.workstation.model.login;

import java.util.List;

public class MbsLoginBean {


    public List<RoleList> roles;
    public String photoUrl;
    public String loginState;
    public String emplid;
    public String jobCode;
    public String userName;
    public String regionName;
    public String regionCode;
    public String cityCode;
    public String phone;
    public String deptCode;
    public String deptName;
    public String contrastJobCode;
    public String setId;
    public String token;
    public String jobDesc;

    public List<MenuList> menuList;

    /**
     * Non-static inner class, so creating one with new needs an enclosing instance, e.g. bean.new
     * RoleList(); the same holds for MenuList.
     */
    public class RoleList{
        public String roleCode;
        public String roleName;
    }
    public class MenuList{
        public int type;
        public String title;
        public int status;
        public int orderNum;
        public String url;
        public String id;
        public int appId;
        public int parentId;

    }


}
