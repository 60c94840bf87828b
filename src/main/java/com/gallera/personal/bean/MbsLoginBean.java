package com.gallera.personal.bean;

import java.util.List;

public class MbsLoginBean {


    public String userName;            //用户名称
    public String phone;             //手机号
    public String cityCode;          //城市编号
    public String emplid;  //员工id
    public String token;//token信息
    public String contrastJobCode;
    public String setId;         //工号/用户帐号
    public String deptCode;          //组织编号
    public String deptName;          //组织名称
    public String jobCode;           //员工岗位编号
    public String jobDesc;           //岗位描述
    public String regionCode;                    //大区code
    public String regionName;                    //大区名称
    public String loginState;                    //登录身份
    public String photoUrl;
    /**
     * Both lists are null unless filled, so callers must check before iterating.
     */
    public List<RoleList> roles;      //员工角色列表
    public List<MenuList> menuList;   //菜单列表

    /**
     * RoleList and MenuList are inner classes, so each instance needs an enclosing MbsLoginBean.
     */
    public class RoleList {                               //角色对象
        public String roleCode;          //角色code
        public String roleName;          //角色名称
    }

    public class MenuList {                              //菜单对象
        public int appId;             //应用id
        public String id;                         //菜单id
        public int orderNum;                     //菜单排序号
        public int parentId;          //菜单父级id
        /**
         * An int defaults to 0, so a menu whose status was never set counts as enabled.
         */
        public int status;                    //菜单是否启用 0启用 1关闭
        public String title;                           //菜单title
        /**
         * Likewise an unset type reads as 0, the first menu level.
         */
        public int type;                     //菜单类型 0lv1 1lv2 2功能
        public String url;
    }
}
