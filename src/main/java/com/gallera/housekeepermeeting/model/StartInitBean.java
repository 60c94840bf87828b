/*
 * Carries a set of startup values as public fields with no accessors, so any code can read or
 * overwrite them directly and nothing checks them. Int and boolean fields start at 0 or false.
 * Strings, banner, photoList and bystanderStart start null. The three static nested classes are
 * likewise bare groups of public fields.
 */
package com.gallera.housekeepermeeting.model;

import java.util.List;

public class StartInitBean {

    public String token;
    public String startTime;
    public String serverTime;
    public int examId;
    public String startBtnName;
    public String startBtnTip;
    public boolean audioSwitch;
    public boolean targetSwitch;
    /**
     * startBtnStatus and startBtnEnable are separate ints, and nothing here keeps them consistent
     * with each other.
     */
    public int startBtnStatus;
    public int startBtnEnable;
    public String signStatus;
    public BannerBean banner;
    /**
     * The list is held by reference, so changes to it are visible to every holder of this bean.
     */
    public List<PhotoListBean> photoList;
    public String signTipText;
    public int homeWriteTotal;
    public int  homeWriteStatus;
    public int  todayTotal;
    public int  myTotal;
    public int  quesTotal;
    public int  quesStatus;
    public int updateApp;
    public int signBtnStatus;
    public String questionId;
    public StanderStartBean bystanderStart;
    public boolean upload;
    public String resourceContent;

    public static class PhotoListBean {

        public String thumb;
        public String url;
        public String slogan;
        /**
         * Defaults to false for any entry whose value was never assigned.
         */
        public boolean self;
        public String fid;
        public String groupName;
    }

    public static class BannerBean {

        public String title;
        public String sub_title;
        public String img;
    }
    public static class StanderStartBean{
        public String attendProcessTitle;
        public String groupTitle;
        public String groupText;
        public String experienceTitle;
        public String experienceText;
        public String signTitle;
        public String signText;
    }
}
