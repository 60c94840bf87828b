/*
 * Holds meeting entry data as public fields: meeting code, name, status, date, scene, user, role,
 * the earliest and latest start times, a home page route, and the ordered steps with the current
 * one.
 */
package com.gallera.housekeepermeeting.model;

import java.util.List;

/**
 * 进入入口
 */
public class FlowEnterBean {
    public String earliestStartTime;
    public String latestStartTime;
    public String meetingCode;
    public String meetingStatus;
    public String meetingName;
    public String sceneCode;
    public String userCode;
    public String userName;
    public String meetingDate;
    public String homePageRoute;
    public String meetingRole;

    /**
     * A separate StepsBean object. Nothing here links it to an entry in steps.
     */
    public StepsBean currentStep;
    public List<StepsBean> steps;

    public static class StepsBean {

        /**
         * first and last mark a step's place in the flow. The durations and depth are ints, which
         * default to 0.
         */
        public boolean first;
        public boolean last;
        public String stepRoute;
        public String meetingCode;
        public String stepStatus;
        public String stepCode;
        public String stepName;
        public String meetingRole;
        public int meetingDurationSecond;
        public int stepDepth;
        public int stepDurationSecond;
    }
}
