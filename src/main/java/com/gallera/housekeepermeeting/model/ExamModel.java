/*
 * Holds an exam submission result: a pass flag, a numeric message and a nested weixiao object
 * carrying the exam id. Every accessor is a plain field getter or setter.
 */
package com.gallera.housekeepermeeting.model;

public class ExamModel {

    /**
     * pass : true
     * message : 1
     * weixiao : {"examId":16}
     */

    private boolean pass;
    /**
     * Stored as a long despite its name, with a sample value of 1.
     */
    private long message;
    /**
     * Stays null until it is set, so check it before calling getExamId.
     */
    private WeixiaoBean weixiao;

    public boolean isPass() {
        return pass;
    }

    public void setPass(boolean pass) {
        this.pass = pass;
    }

    public long getMessage() {
        return message;
    }

    public void setMessage(long message) {
        this.message = message;
    }

    public WeixiaoBean getWeixiao() {
        return weixiao;
    }

    public void setWeixiao(WeixiaoBean weixiao) {
        this.weixiao = weixiao;
    }

    public static class WeixiaoBean {
        /**
         * examId : 16
         */

        private int examId;

        public int getExamId() {
            return examId;
        }

        public void setExamId(int examId) {
            this.examId = examId;
        }
    }
}
