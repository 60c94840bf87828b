/*
 * Holds the result of submitting an answer: pass, message, exam id, flag, open status, countdown
 * time, two texts to display, and a list of detail descriptions. Every method is a plain field
 * getter or setter.
 */
package com.gallera.housekeepermeeting.model;

import java.util.List;

public class IssueQuestionModel {

    /**
     * countDownTime : 0
     * examId : 15
     * flag : 1
     * mainCopyWrite : 恭喜，答案是第1个。
     * message : 提交完成
     * openStatus : 2
     * pass : true
     * secondCopyWrite : 你的回答正确率暂未统计。
     * detailDesc : ["漏斗管理功能介绍图","客户漏斗管理使用说明","客户漏斗管理功能介绍","漏斗管理模式"]
     */

    private int countDownTime;
    private int examId;
    /**
     * An int with a sample value of 1. Its values are not interpreted here.
     */
    private int flag;
    private String mainCopyWrite;
    private String message;
    /**
     * A String even though the sample shows 2, so compare it with "2" and not with an int.
     */
    private String openStatus;
    private boolean pass;
    /**
     * A second display text shown next to mainCopyWrite, per the sample above.
     */
    private String secondCopyWrite;
    /**
     * Stays null until it is set, so check it before iterating.
     */
    private List<String> detailDesc;

    public int getCountDownTime() {
        return countDownTime;
    }

    public void setCountDownTime(int countDownTime) {
        this.countDownTime = countDownTime;
    }

    public int getExamId() {
        return examId;
    }

    public void setExamId(int examId) {
        this.examId = examId;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getMainCopyWrite() {
        return mainCopyWrite;
    }

    public void setMainCopyWrite(String mainCopyWrite) {
        this.mainCopyWrite = mainCopyWrite;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getOpenStatus() {
        return openStatus;
    }

    public void setOpenStatus(String openStatus) {
        this.openStatus = openStatus;
    }

    public boolean isPass() {
        return pass;
    }

    public void setPass(boolean pass) {
        this.pass = pass;
    }

    public String getSecondCopyWrite() {
        return secondCopyWrite;
    }

    public void setSecondCopyWrite(String secondCopyWrite) {
        this.secondCopyWrite = secondCopyWrite;
    }

    /**
     * Returns the stored list itself, so edits made by a caller change this model.
     */
    public List<String> getDetailDesc() {
        return detailDesc;
    }

    public void setDetailDesc(List<String> detailDesc) {
        this.detailDesc = detailDesc;
    }
}
