package com.gallera.maintenance.delivery.model;

/**
* 根据ehr接口返回的当前登录人的信息数据
* */
public class UserEhrModel {
    /**
     * 员工姓名
     * */
    public String name;

    /**
     * ehr用户账号
     * */
    public String username;

    /**
     * 手机号
     * */
    public String phoneMobile;

    /**
     * 岗位
     * */
    public String jobCode;


}
