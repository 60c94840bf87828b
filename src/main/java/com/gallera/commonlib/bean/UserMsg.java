/*
 * Three public strings, each null until assigned; no methods.
 */
package com.gallera.commonlib.bean;

/**
 * 用户信息的bean
 */

public class UserMsg {

    public String agent_name;
    public String agent_part;
    public String blonger_group;
}
