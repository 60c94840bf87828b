/*
 * Holds one target's name, value and achieveFate code, all as strings, with a nested ListBean that
 * pairs a list of these targets with a single route-and-parameter string. All accessors just read
 * or replace the fields.
 */
package com.gallera.housekeepermeeting.model;

import java.util.List;

public class MeetingModuleTargetItemBean {

    /**
     * 指标名称
     * targetName
     * 指标数值
     * targetValue
     */

    //0:计分达标 1:强制终止 2:后续承担
    private String achieveFate;

    private String targetName;

    private String targetValue;

    /**
     * Returns the code as a string, so callers compare it with "0", "1" or "2" as text, not as
     * numbers.
     */
    public String getAchieveFate() {
        return achieveFate;
    }

    public void setAchieveFate(String achieveFate) {
        this.achieveFate = achieveFate;
    }

    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public String getTargetValue() {
        return targetValue;
    }

    public void setTargetValue(String targetValue) {
        this.targetValue = targetValue;
    }

    public static class ListBean{

        /**
         * Route and parameters travel together in this one string; nothing here splits them apart.
         */
        private String routeAndParam;

        private List<MeetingModuleTargetItemBean> content;

        public String getRouteAndParam() {
            return routeAndParam;
        }

        public void setRouteAndParam(String routeAndParam) {
            this.routeAndParam = routeAndParam;
        }

        public List<MeetingModuleTargetItemBean> getContent() {
            return content;
        }

        public void setContent(List<MeetingModuleTargetItemBean> content) {
            this.content = content;
        }
    }
}
