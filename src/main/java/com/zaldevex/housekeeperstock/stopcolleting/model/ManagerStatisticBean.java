/*
 * Holds an overTime string and a list of targets, each given as a name and a code.
 */
package com.zaldevex.housekeeperstock.stopcolleting.model;

import java.util.List;

public class ManagerStatisticBean {

    public String overTime;
    public List<TargetItemBean> targets;

    public static class TargetItemBean {
        public String name;
        public String code;
    }
}
