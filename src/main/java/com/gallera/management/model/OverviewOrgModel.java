/*
 * Public-field holder for a role type and organisation tabs, each flagged as current or not.
 */
package com.gallera.management.model;

import java.util.List;

public class OverviewOrgModel {

    public String roleType;
    public List<TabList> tabList;

    public static class TabList {

        public boolean isCurr;
        public String orgType;
        public String orgName;

    }
}
