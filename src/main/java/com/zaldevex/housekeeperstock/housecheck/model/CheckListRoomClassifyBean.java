/*
 * Models one classification in the house-source step: a selected flag, an allSelected value, a
 * name and the questions under it.
 */
package com.zaldevex.housekeeperstock.housecheck.model;

import java.util.List;

/**
 * 功能：查房清单：房源项分类Model
 */

public class CheckListRoomClassifyBean {
    /**
     * 是否选中
     */
    private boolean check;
    /**
     * 该分类下所有zf项是否被选择
     */
    private int allSelected;
    /**
     * 分类名
     */
    private String classifyName;
    /**
     * 房源项
     */
    private List<CheckListQuestionBean> questions;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /**
     * Returns the stored int as is; the class does not work it out from the states of its
     * questions.
     */
    public int getAllSelected() {
        return allSelected;
    }

    public void setAllSelected(int allSelected) {
        this.allSelected = allSelected;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public List<CheckListQuestionBean> getQuestions() {
        return questions;
    }

    public void setQuestions(List<CheckListQuestionBean> questions) {
        this.questions = questions;
    }

}
