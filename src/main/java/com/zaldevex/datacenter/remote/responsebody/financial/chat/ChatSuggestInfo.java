/*
 * Holds the details of one suggestion: complaint content, object and problem, consultation id,
 * state and date strings, picture paths and the last record in lastGjjl. Every field has a plain
 * getter and setter, and unset fields stay null.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.chat;

import java.util.List;

/**
 * <p>聊天和在线客服--意见详情信息</p>
 *
 */
public class ChatSuggestInfo {

    private String complainContent;
    private String complainObj;
    private String complainProblem;
    private String consultId;
    /**
     * quesUpgState and state are separate strings with their own setters; nothing here links them,
     * so each must be set on its own.
     */
    private String quesUpgState;
    private String littleTime;
    private String state;
    private String submitDate;
    /**
     * The getter returns this list itself, not a copy; it is null until set, which differs from an
     * empty list.
     */
    private List<String> pics;

    /**
     * Its type, ChatSuggContent, is declared outside this class; only one such value is kept here,
     * not a history of them.
     */
    private ChatSuggContent lastGjjl;


    public String getComplainContent() {
        return complainContent;
    }

    public void setComplainContent(String complainContent) {
        this.complainContent = complainContent;
    }

    public String getComplainObj() {
        return complainObj;
    }

    public void setComplainObj(String complainObj) {
        this.complainObj = complainObj;
    }

    public String getComplainProblem() {
        return complainProblem;
    }

    public void setComplainProblem(String complainProblem) {
        this.complainProblem = complainProblem;
    }

    public ChatSuggContent getLastGjjl() {
        return lastGjjl;
    }

    public void setLastGjjl(ChatSuggContent lastGjjl) {
        this.lastGjjl = lastGjjl;
    }

    public String getConsultId() {
        return consultId;
    }

    public void setConsultId(String consultId) {
        this.consultId = consultId;
    }

    public String getQuesUpgState() {
        return quesUpgState;
    }

    public void setQuesUpgState(String quesUpgState) {
        this.quesUpgState = quesUpgState;
    }

    public String getLittleTime() {
        return littleTime;
    }

    public void setLittleTime(String littleTime) {
        this.littleTime = littleTime;
    }

    public List<String> getPics() {
        return pics;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getSubmitDate() {
        return submitDate;
    }

    public void setSubmitDate(String submitDate) {
        this.submitDate = submitDate;
    }
}
