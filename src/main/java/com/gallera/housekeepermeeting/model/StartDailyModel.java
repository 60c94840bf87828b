/*
 * Groups a token, a DailyQuestionBean with a question id and two int counters, an
 * AnsweredStatisticsBean with two rate strings and a per-employee list, and several title strings.
 * Every type is a plain holder. Setters store arguments as given, and getters return the stored
 * references, lists included, without copying. Nesting runs from StartDailyModel to
 * AnsweredStatisticsBean to EmpListBean. Each nested class is static, so it can be created without
 * an enclosing instance.
 */
package com.gallera.housekeepermeeting.model;

import java.util.List;

public class StartDailyModel {

    private String token;
    /**
     * answeredStatistics and dailyQuestion are null until set, so callers must check before
     * reading their fields.
     */
    private AnsweredStatisticsBean answeredStatistics;
    private String answeredStatisticsTitle;
    private DailyQuestionBean dailyQuestion;
    /**
     * This is an int, not a boolean, so it reads 0 until set. The code assigns no meaning to
     * particular values.
     */
    private int isManagerAnswered;
    /**
     * The bar titles and subtitles are independent strings. None falls back to another when null.
     */
    private String keepBarTitle;
    private String managerSubtitle;
    private String managerBarTitle;
    private String keepBarSubtitle;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public AnsweredStatisticsBean getAnsweredStatistics() {
        return answeredStatistics;
    }

    public void setAnsweredStatistics(AnsweredStatisticsBean answeredStatistics) {
        this.answeredStatistics = answeredStatistics;
    }

    public String getAnsweredStatisticsTitle() {
        return answeredStatisticsTitle;
    }

    public void setAnsweredStatisticsTitle(String answeredStatisticsTitle) {
        this.answeredStatisticsTitle = answeredStatisticsTitle;
    }

    public DailyQuestionBean getDailyQuestion() {
        return dailyQuestion;
    }

    public void setDailyQuestion(DailyQuestionBean dailyQuestion) {
        this.dailyQuestion = dailyQuestion;
    }

    public int getIsManagerAnswered() {
        return isManagerAnswered;
    }

    public void setIsManagerAnswered(int isManagerAnswered) {
        this.isManagerAnswered = isManagerAnswered;
    }

    public String getKeepBarTitle() {
        return keepBarTitle;
    }

    public void setKeepBarTitle(String keepBarTitle) {
        this.keepBarTitle = keepBarTitle;
    }

    public String getManagerSubtitle() {
        return managerSubtitle;
    }

    public void setManagerSubtitle(String managerSubtitle) {
        this.managerSubtitle = managerSubtitle;
    }

    public String getManagerBarTitle() {
        return managerBarTitle;
    }

    public void setManagerBarTitle(String managerBarTitle) {
        this.managerBarTitle = managerBarTitle;
    }

    public String getKeepBarSubtitle() {
        return keepBarSubtitle;
    }

    public void setKeepBarSubtitle(String keepBarSubtitle) {
        this.keepBarSubtitle = keepBarSubtitle;
    }

    public static class AnsweredStatisticsBean {

        /**
         * Both rates are kept as Strings, so no arithmetic or range check is done on them here.
         */
        private String answerRate;
        private String rightRate;
        /**
         * Null until set. The getter returns this same list, so edits through it change the bean.
         */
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
         * Nested two levels deep and static, so entries can be built on their own before being put
         * into empList.
         */
        public static class EmpListBean {

            /**
             * This is a boxed Integer, unlike the int flags elsewhere in this file, so it can be
             * null. Unboxing it into an int while it is unset throws a NullPointerException.
             */
            private Integer answerFlag;
            /**
             * Held as a plain String, so no date or time format is enforced.
             */
            private String answerTime;
            private String empName;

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

    public static class DailyQuestionBean {

        /**
         * answerNum and isAnswer are ints defaulting to 0, so an unset bean cannot be told apart
         * from one explicitly set to 0.
         */
        private int answerNum;
        /**
         * A String id with no format check. It reads null until set.
         */
        private String questionId;
        private int isAnswer;

        public int getAnswerNum() {
            return answerNum;
        }

        public void setAnswerNum(int answerNum) {
            this.answerNum = answerNum;
        }

        public String getQuestionId() {
            return questionId;
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }

        public int getIsAnswer() {
            return isAnswer;
        }

        public void setIsAnswer(int isAnswer) {
            this.isAnswer = isAnswer;
        }
    }
}
