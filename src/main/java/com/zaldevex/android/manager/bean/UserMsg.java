/*
 * Plain record of three agent strings that does not extend BaseJson.
 */
package com.zaldevex.android.manager.bean;

public class UserMsg {

    //管家分组
    public String blonger_group;

    //管家营地
    public String agent_part;

    //管家名称
    public String agent_name;
}
