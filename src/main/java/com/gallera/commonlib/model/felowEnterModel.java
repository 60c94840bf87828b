/*
 * Holds one meeting's entry data as plain strings: user identity, meeting identity, date, status,
 * role and start-time bounds, plus a home page route, a current step and the full list of steps.
 * No field is parsed or validated here, so times and dates stay as text and status values are
 * opaque strings. The nested StepsBean describes a single step with its code, depth, name, route,
 * status, durations in seconds and first/last flags.
 */
package com.gallera.commonlib.model;

import java.util.List;

public class felowEnterModel {

    /**
     * The start-time bounds are kept as raw strings and never compared here, so nothing ensures
     * the earliest precedes the latest.
     */
    private String earliestStartTime;
    private String homePageRoute;
    private String latestStartTime;
    private String meetingCode;
    private String meetingDate;
    private String meetingName;
    private String meetingRole;
    private String meetingStatus;
    private String userCode;
    private String userName;
    /**
     * Set independently of steps: nothing here checks that the current step is one of the listed
     * steps, or keeps the two in sync after either setter runs.
     */
    private StepsBean currentStep;
    /**
     * Null until set. The list keeps whatever order the caller supplies, and nothing here sorts it
     * or sets the first and last flags of its entries.
     */
    private List<StepsBean> steps;

    public String getEarliestStartTime() {
        return earliestStartTime;
    }

    public void setEarliestStartTime(String earliestStartTime) {
        this.earliestStartTime = earliestStartTime;
    }

    public String getHomePageRoute() {
        return homePageRoute;
    }

    public void setHomePageRoute(String homePageRoute) {
        this.homePageRoute = homePageRoute;
    }

    public String getLatestStartTime() {
        return latestStartTime;
    }

    public void setLatestStartTime(String latestStartTime) {
        this.latestStartTime = latestStartTime;
    }

    public String getMeetingCode() {
        return meetingCode;
    }

    public void setMeetingCode(String meetingCode) {
        this.meetingCode = meetingCode;
    }

    public String getMeetingDate() {
        return meetingDate;
    }

    public void setMeetingDate(String meetingDate) {
        this.meetingDate = meetingDate;
    }

    public String getMeetingName() {
        return meetingName;
    }

    public void setMeetingName(String meetingName) {
        this.meetingName = meetingName;
    }

    public String getMeetingRole() {
        return meetingRole;
    }

    public void setMeetingRole(String meetingRole) {
        this.meetingRole = meetingRole;
    }

    public String getMeetingStatus() {
        return meetingStatus;
    }

    public void setMeetingStatus(String meetingStatus) {
        this.meetingStatus = meetingStatus;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public StepsBean getCurrentStep() {
        return currentStep;
    }

    public void setCurrentStep(StepsBean currentStep) {
        this.currentStep = currentStep;
    }

    public List<StepsBean> getSteps() {
        return steps;
    }

    public void setSteps(List<StepsBean> steps) {
        this.steps = steps;
    }

    public static class StepsBean {
        private String meetingCode;
        private String stepCode;
        /**
         * A plain int with no range check; it defaults to 0 when unset.
         */
        private int stepDepth;
        private String stepName;
        private String stepRoute;
        private String stepStatus;
        /**
         * Both flags default to false and change only through their setters, so an entry counts as
         * first or last only if a caller marks it.
         */
        private boolean last = false;
        /**
         * These two counters are public and also have accessors, so they can be changed directly
         * without the setters; unset, they hold 0 seconds.
         */
        public int meetingDurationSecond;
        public int stepDurationSecond;
        private boolean first = false;

        public String getMeetingCode() {
            return meetingCode;
        }

        public void setMeetingCode(String meetingCode) {
            this.meetingCode = meetingCode;
        }

        public String getStepCode() {
            return stepCode;
        }

        public void setStepCode(String stepCode) {
            this.stepCode = stepCode;
        }

        public int getStepDepth() {
            return stepDepth;
        }

        public void setStepDepth(int stepDepth) {
            this.stepDepth = stepDepth;
        }

        public String getStepName() {
            return stepName;
        }

        public void setStepName(String stepName) {
            this.stepName = stepName;
        }

        public String getStepRoute() {
            return stepRoute;
        }

        public void setStepRoute(String stepRoute) {
            this.stepRoute = stepRoute;
        }

        public String getStepStatus() {
            return stepStatus;
        }

        public void setStepStatus(String stepStatus) {
            this.stepStatus = stepStatus;
        }

        public boolean isLast() {
            return last;
        }

        public void setLast(boolean last) {
            this.last = last;
        }

        public int getMeetingDurationSecond() {
            return meetingDurationSecond;
        }

        public void setMeetingDurationSecond(int meetingDurationSecond) {
            this.meetingDurationSecond = meetingDurationSecond;
        }

        public int getStepDurationSecond() {
            return stepDurationSecond;
        }

        public void setStepDurationSecond(int stepDurationSecond) {
            this.stepDurationSecond = stepDurationSecond;
        }

        public boolean isFirst() {
            return first;
        }

        public void setFirst(boolean first) {
            this.first = first;
        }
    }
}
