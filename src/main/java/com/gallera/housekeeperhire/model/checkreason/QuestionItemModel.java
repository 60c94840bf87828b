/*
 * Wraps one list of CheckQuestionItemModel entries under questionItemList. The list is read and
 * replaced whole through its two accessors and stays null until set.
 */
package com.gallera.housekeeperhire.model.checkreason;

import java.util.List;

public class QuestionItemModel {
    private List<CheckQuestionItemModel> questionItemList;

    public List<CheckQuestionItemModel> getQuestionItemList() {
        return questionItemList;
    }

    public void setQuestionItemList(List<CheckQuestionItemModel> questionItemList) {
        this.questionItemList = questionItemList;
    }
}
