package com.zaldevex.housekeeperstock.houseinfo.model;

/**
 * <p>房源抽检数据描述</p>
 */

public class HouseCheckRecordDescBean {

    /**
     * count is a String and must be parsed before any arithmetic. totalCount carries markup, not a
     * bare number.
     */
    public String count; //抽检条数，客户端自己用这个条数拼合成"近两月共抽检**次"
    public String totalCount;//"<font color=\"#f86262\">5</font>次检查均合格，您的房子就是最棒的！",
}
