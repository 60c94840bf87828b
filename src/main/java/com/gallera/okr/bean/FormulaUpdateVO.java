/*
 * Holds a formula update notice: title and message strings, a list of FormulaUpdateItem entries in
 * data, and three context strings for current org, belong type and okr date. Every accessor passes
 * values through unchanged, so any field may be null and the data list is shared by reference.
 */
package com.gallera.okr.bean;

import java.util.List;

public class FormulaUpdateVO {

    private String title;
    private String message;
    private List<FormulaUpdateItem> data;
    private String currentOrg;
    private String belongType;
    /**
     * Kept as a String; no date format is parsed or checked here.
     */
    private String okrDate;

    public String getCurrentOrg() {
        return currentOrg;
    }

    public void setCurrentOrg(String currentOrg) {
        this.currentOrg = currentOrg;
    }

    public String getBelongType() {
        return belongType;
    }

    public void setBelongType(String belongType) {
        this.belongType = belongType;
    }

    public String getOkrDate() {
        return okrDate;
    }

    public void setOkrDate(String okrDate) {
        this.okrDate = okrDate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<FormulaUpdateItem> getData() {
        return data;
    }

    public void setData(List<FormulaUpdateItem> data) {
        this.data = data;
    }

}
