/*
 * Holds a daily test summary: answer rate and correct rate as display strings such as "22%", plus
 * one EmpListBean per employee. Each entry has an answer flag, an answer time text and a name.
 */
package com.gallera.housekeepermeeting.model;

import java.util.List;

public class GetTestDailyModel {

    /**
     * answerRate : 22%
     * rightRate : 10%
     * empList : [{"answerFlag":2,"answerTime":"2020-01-17 17:52:00"},{"answerFlag":0,"answerTime":"倒计时   10分钟00秒"}]
     */

    private String answerRate;
    /**
     * A ready-made text such as "10%", not a number, so parse it before doing any math.
     */
    private String rightRate;
    private List<EmpListBean> empList;

    public String getAnswerRate() {
        return answerRate;
    }

    public void setAnswerRate(String answerRate) {
        this.answerRate = answerRate;
    }

    public String getRightRate() {
        return rightRate;
    }

    public void setRightRate(String rightRate) {
        this.rightRate = rightRate;
    }

    public List<EmpListBean> getEmpList() {
        return empList;
    }

    public void setEmpList(List<EmpListBean> empList) {
        this.empList = empList;
    }

    /**
     * empName is not in the sample above, so it may stay null.
     */
    public static class EmpListBean {
        /**
         * answerFlag : 2
         * answerTime : 2020-01-17 17:52:00
         */

        private Integer answerFlag;
        /**
         * Per the sample above, this holds either a timestamp or a countdown text, so it is not
         * always a parseable date.
         */
        private String answerTime;
        private String empName;

        /**
         * Returns an Integer that can be null. Unboxing a null into an int throws a
         * NullPointerException.
         */
        public Integer getAnswerFlag() {
            return answerFlag;
        }

        public void setAnswerFlag(Integer answerFlag) {
            this.answerFlag = answerFlag;
        }

        public String getAnswerTime() {
            return answerTime;
        }

        public void setAnswerTime(String answerTime) {
            this.answerTime = answerTime;
        }

        public String getEmpName() {
            return empName;
        }

        public void setEmpName(String empName) {
            this.empName = empName;
        }
    }
}
