/*
 * Models a summary question of the check: an alias title, a question number held as a String, and
 * its answer items.
 */
package com.zaldevex.housekeeperstock.housecheck.model;

import java.util.List;

/**
 * <p>查房概览问题</p>
 *
 */
public class CheckListSummaryQuestionBean {

    /**
     * aliasTitle : 房间卫生如何？
     * questionNo : 1
     * items : []
     */

    private String aliasTitle;
    private String questionNo;
    private List<CheckListQuestionItemBean> items;

    public String getAliasTitle() {
        return aliasTitle;
    }

    public void setAliasTitle(String aliasTitle) {
        this.aliasTitle = aliasTitle;
    }

    public String getQuestionNo() {
        return questionNo;
    }

    public void setQuestionNo(String questionNo) {
        this.questionNo = questionNo;
    }

    /**
     * Returns the item list as stored; it is null until setItems is called.
     */
    public List<CheckListQuestionItemBean> getItems() {
        return items;
    }

    public void setItems(List<CheckListQuestionItemBean> items) {
        this.items = items;
    }

}
