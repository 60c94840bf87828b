/*
 * Models one card of the check list: a name, its questions, and a list of room classifications
 * that each hold further questions.
 */
package com.zaldevex.housekeeperstock.housecheck.model;

import java.util.List;

/**
 * 功能：查房清单卡片Model
 */

public class CheckListCardBean {
    /**
     * 卡片名称
     */
    private String cardName;
    /**
     * 卡片分组
     */
    private List<CheckListQuestionBean> questions;
    /**
     * 卡片分类
     */
    private List<CheckListRoomClassifyBean> classify;

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public List<CheckListQuestionBean> getQuestions() {
        return questions;
    }

    public void setQuestions(List<CheckListQuestionBean> questions) {
        this.questions = questions;
    }

    /**
     * Each CheckListRoomClassifyBean carries its own question list, separate from this card's
     * questions field.
     */
    public List<CheckListRoomClassifyBean> getClassify() {
        return classify;
    }

    public void setClassify(List<CheckListRoomClassifyBean> classify) {
        this.classify = classify;
    }
}
