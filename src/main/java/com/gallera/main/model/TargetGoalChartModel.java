/*
 * Holds a rent goal as text, a float length, a description and a list of CharBean points, each
 * with a time and two rent integers.
 */
package com.gallera.main.model;

import java.util.List;

public class TargetGoalChartModel {

    private String rentGoal;
    /**
     * Primitive float, unlike the String goal beside it, so it defaults to 0.0 when unset.
     */
    private float rentGoalLength;
    private String rentGoalDesc;
    private List<CharBean> chartList;

    public String getRentGoal() {
        return rentGoal;
    }

    public void setRentGoal(String rentGoal) {
        this.rentGoal = rentGoal;
    }

    public float getRentGoalLength() {
        return rentGoalLength;
    }

    public void setRentGoalLength(float rentGoalLength) {
        this.rentGoalLength = rentGoalLength;
    }

    public String getRentGoalDesc() {
        return rentGoalDesc;
    }

    public void setRentGoalDesc(String rentGoalDesc) {
        this.rentGoalDesc = rentGoalDesc;
    }

    public List<CharBean> getChartList() {
        return chartList;
    }

    public void setChartList(List<CharBean> chartList) {
        this.chartList = chartList;
    }

    public static class CharBean {
        /**
         * Boxed Long returned exactly as stored, so it can be null, unlike the two Integer getters
         * below.
         */
        private Long rentGoalTime;
        private Integer rentGoalTarget;//目标租金
        private Integer rentGoalAchieve;//达到租金

        public Long getRentGoalTime() {
            return rentGoalTime;
        }

        public void setRentGoalTime(Long rentGoalTime) {
            this.rentGoalTime = rentGoalTime;
        }

        public Integer getRentGoalTarget() {
            // Turns a null field into 0, so a missing target reads as 0 while the setter still
            // stores null. For example, setRentGoalTarget(null) followed by getRentGoalTarget()
            // returns 0.
            return rentGoalTarget == null ? 0 : rentGoalTarget;
        }

        public void setRentGoalTarget(Integer rentGoalTarget) {
            this.rentGoalTarget = rentGoalTarget;
        }

        public Integer getRentGoalAchieve() {
            return rentGoalAchieve == null ? 0 : rentGoalAchieve;
        }

        public void setRentGoalAchieve(Integer rentGoalAchieve) {
            this.rentGoalAchieve = rentGoalAchieve;
        }
    }
}
