/*
 * Holds one exam entry as plain string properties and turns three string flags into booleans
 * through the show methods, which read the same fields the raw getters return.
 */
package com.gallera.im.vr.bean;

public class ExamForExamineeListBean {
    /**
     * Returns true only for the exact string "1", so null, "0", "true" or " 1" all give false;
     * calling equals on the constant keeps a null field from throwing.
     */
    public boolean showExamBtn() {
        return "1".equals(showExamBtn);
    }
    /**
     * Applies the same exact "1" test to showExamRecordBtn.
     */
    public boolean showExamRecordBtn() {
        return "1".equals(showExamRecordBtn);
    }
    /**
     * Applies the same test to showReExamBtn, so a setter value of "1" turns it on and any other
     * value turns it off.
     */
    public boolean showReExamBtn() {
        return "1".equals(showReExamBtn);
    }
    private String examCode;
    private String examName;
    private String examDesc;
    private String examResStatus;
    private String examResDesc;
    /**
     * Raw flag read by showExamBtn(); getShowExamBtn returns it unconverted, so it may be null.
     */
    private String showExamBtn;
    private String showExamRecordBtn;
    private String showReExamBtn;

    public String getExamCode() {
        return examCode;
    }

    public void setExamCode(String examCode) {
        this.examCode = examCode;
    }

    public String getExamName() {
        return examName;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public String getExamDesc() {
        return examDesc;
    }

    public void setExamDesc(String examDesc) {
        this.examDesc = examDesc;
    }

    public String getExamResStatus() {
        return examResStatus;
    }

    public void setExamResStatus(String examResStatus) {
        this.examResStatus = examResStatus;
    }

    public String getExamResDesc() {
        return examResDesc;
    }

    public void setExamResDesc(String examResDesc) {
        this.examResDesc = examResDesc;
    }

    public String getShowExamBtn() {
        return showExamBtn;
    }

    public void setShowExamBtn(String showExamBtn) {
        this.showExamBtn = showExamBtn;
    }

    public String getShowExamRecordBtn() {
        return showExamRecordBtn;
    }

    public void setShowExamRecordBtn(String showExamRecordBtn) {
        this.showExamRecordBtn = showExamRecordBtn;
    }

    public String getShowReExamBtn() {
        return showReExamBtn;
    }

    public void setShowReExamBtn(String showReExamBtn) {
        this.showReExamBtn = showReExamBtn;
    }
}
