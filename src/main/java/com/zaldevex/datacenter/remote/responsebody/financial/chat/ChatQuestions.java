/*
 * Groups the suggested questions for one user question: its id plus a list of ChatQuestionId
 * results, which stays null until the setter is called.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.chat;

import java.util.List;

/**
 * <p>聊天和在线客服--问题列表 实体</p>
 *
 */
public class ChatQuestions {

    private String userQuestionId;
    private List<ChatQuestionId> results;

    public String getUserQuestionId() {
        return userQuestionId;
    }

    public void setUserQuestionId(String userQuestionId) {
        this.userQuestionId = userQuestionId;
    }

    public List<ChatQuestionId> getResults() {
        return results;
    }

    public void setResults(List<ChatQuestionId> results) {
        this.results = results;
    }
}
