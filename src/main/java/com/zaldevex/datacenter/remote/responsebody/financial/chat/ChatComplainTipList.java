/*
 * Describes one submitted complaint or suggestion record: its uid, time, content, customer name
 * and mobile, and the solution and promise text. Every field is a String with a plain getter and
 * setter, and unset fields stay null.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.chat;

/**
 * <p>聊天和在线客服--投诉建议 --已提交的投诉建议 实体</p>
 *
 */
public class ChatComplainTipList {

    private String uid;
    /**
     * Stored as given, with no parsing, so sorting records by time needs the caller to parse it.
     */
    private String complainTime;
    private String content;
    private String custMobile;
    private String custName;
    private String solution;
    private String promise;

    public void setPromise(String promise) {
        this.promise = promise;
    }

    public String getPromise() {
        return promise;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getSolution() {
        return solution;
    }

    public void setSolution(String solution) {
        this.solution = solution;
    }

    public String getCustMobile() {
        return custMobile;
    }

    public void setCustMobile(String custMobile) {
        this.custMobile = custMobile;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getComplainTime() {
        return complainTime;
    }

    public void setComplainTime(String complainTime) {
        this.complainTime = complainTime;
    }
}
