/*
 * Public-field filter info for an organisation ranking: a title, a button with a name and a route,
 * and organisation types, each with a selected flag and a list of selectable targets.
 */
package com.gallera.management.model;

import java.util.List;

/**
 * 筛选项信息model
 */

public class OrgRankSearchInfoModel {

    public ButtonBean button;
    public String title;
    public List<OrgTypeListBean> orgTypeList;

    public static class ButtonBean {

        public String name;
        public String routing;

    }

    public static class OrgTypeListBean {

        public boolean selected;
        public List<TargetListBean> targetList;

        public static class TargetListBean {

            public String code;
            public boolean selected;
            public String name;

        }
    }
}
