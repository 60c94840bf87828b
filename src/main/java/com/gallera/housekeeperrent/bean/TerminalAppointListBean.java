/*
 * Holds one page of TerminalAppoint entries in result, together with the paging counters pageNum,
 * pageSize, pages and total, as plain public fields.
 */
package com.gallera.housekeeperrent.bean;

import java.util.List;

/**
 * 终端预约列表
 */
public class TerminalAppointListBean {

    /**
     * 终端预约列表
     */
    public List<TerminalAppoint> result;
    public int pageNum;
    public int pageSize;
    public int pages;
    public int total;

    /**
     * Each entry keeps house, time and outcome fields. result and completeStatus are ints that
     * read 0 until set.
     */
    public static class TerminalAppoint {

        public String houseSourceCode;
        public String housePhoto;
        public String houseName;
        public int housePrice;
        public String appointTime;
        public int result;
        public String resultDesc;
        public int completeStatus;
        public String orderStatusDesc;
        public String remark;
        public String orderKey;
    }
}
