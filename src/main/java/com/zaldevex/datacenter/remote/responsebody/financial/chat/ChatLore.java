/*
 * Pairs a lore group id with its question text; ChatQuestionTypeBean keeps a list of these in its
 * lore field.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.chat;

/**
 * <p>点击通过后返回的 问题信息实体</p>
 *
 */
public class ChatLore {
    private String loreGroupId;
    private String question;

    public String getLoreGroupId() {
        return loreGroupId;
    }

    public void setLoreGroupId(String loreGroupId) {
        this.loreGroupId = loreGroupId;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }
}
