/*
 * Holds daily test results inside a weixiao object: exam rate, question count and house count as
 * strings, and a list of per-employee results. EmpListBean is nested in the outer class and not in
 * WeixiaoBean. It shares its simple name with GetTestDailyModel.EmpListBean, so imports must name
 * the right one. Every method is a plain getter or setter.
 */
package com.gallera.housekeepermeeting.model;

import java.util.List;

public class GetTestDailyResultModel {

    /**
     * weixiao : {"examRate":"0","questionNum":"0","houseNum":"2","empList":[{"rate":"1.5","answerTime":"00:00:00","answerNum":3},{"rate":"4.5","answerTime":"00:00:00","answerNum":7}]}
     */

    private WeixiaoBean weixiao;

    public WeixiaoBean getWeixiao() {
        return weixiao;
    }

    public void setWeixiao(WeixiaoBean weixiao) {
        this.weixiao = weixiao;
    }

    public static class WeixiaoBean {
        /**
         * examRate : 0
         * questionNum : 0
         * houseNum : 2
         * empList : [{"rate":"1.5","answerTime":"00:00:00","answerNum":3},{"rate":"4.5","answerTime":"00:00:00","answerNum":7}]
         */

        private String examRate;
        /**
         * Counts are kept as strings such as "0" or "2", so parse them before doing any
         * arithmetic.
         */
        private String questionNum;
        private String houseNum;
        /**
         * Uses GetTestDailyResultModel.EmpListBean, which is declared beside WeixiaoBean and not
         * inside it.
         */
        private List<EmpListBean> empList;

        public String getHouseNum() {
            return houseNum;
        }

        public void setHouseNum(String houseNum) {
            this.houseNum = houseNum;
        }

        public String getExamRate() {
            return examRate;
        }

        public void setExamRate(String examRate) {
            this.examRate = examRate;
        }

        public List<EmpListBean> getEmpList() {
            return empList;
        }

        public String getQuestionNum() {
            return questionNum;
        }

        public void setQuestionNum(String questionNum) {
            this.questionNum = questionNum;
        }

        public void setEmpList(List<EmpListBean> empList) {
            this.empList = empList;
        }


    }

    /**
     * A per-employee result: code, name, number of answers, a rate string such as "1.5", and an
     * answer time text such as "00:00:00".
     */
    public static class EmpListBean {
        /**
         * rate : 1.5
         * answerTime : 00:00:00
         * answerNum : 3
         */

        private String empCode;
        private String empName;
        /**
         * An int, so it reads 0 when unset.
         */
        private int answerNum;
        /**
         * A string such as "1.5", not a double.
         */
        private String rate;
        private String answerTime;

        public String getEmpCode() {
            return empCode;
        }

        public void setEmpCode(String empCode) {
            this.empCode = empCode;
        }

        public String getEmpName() {
            return empName;
        }

        public void setEmpName(String empName) {
            this.empName = empName;
        }

        public int getAnswerNum() {
            return answerNum;
        }

        public void setAnswerNum(int answerNum) {
            this.answerNum = answerNum;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public String getAnswerTime() {
            return answerTime;
        }

        public void setAnswerTime(String answerTime) {
            this.answerTime = answerTime;
        }
    }
}
