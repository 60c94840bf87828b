/*
 * Holds a question's detail page: the question and answer text, logic, track and lore group codes,
 * a self-service form object, a list of useless causes and related lore entries. Every field has a
 * plain getter and setter, and the list getters return the stored lists themselves. Unset fields
 * stay null, so a view built from this must check each part before use.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.chat;

import java.util.List;

/**
 * <p>聊天和在线客服--当 场 问题解决页详情</p>
 *
 */
public class ChatQuesDetailNew {

    private String answer;
    private String logicCode;
    private String loreGroupId;
    private String question;
    private String trackCode;

    /**
     * Its type is declared outside this class; this class only stores and returns the reference.
     */
    private ChatFormBean selfForm;
    /**
     * A plain list of strings, null until set; the order given to the setter is kept.
     */
    private List<String> uselessCauses;
    /**
     * The related entries use the nested CorrelativeLoreBean type, not ChatLore, so an entry from
     * one list cannot be put into the other without copying its two fields across.
     */
    private List<CorrelativeLoreBean> correlativeLore;
    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getLoreGroupId() {
        return loreGroupId;
    }

    public void setLoreGroupId(String loreGroupId) {
        this.loreGroupId = loreGroupId;
    }

    public String getLogicCode() {
        return logicCode;
    }

    public void setLogicCode(String logicCode) {
        this.logicCode = logicCode;
    }

    public String getTrackCode() {
        return trackCode;
    }

    public void setTrackCode(String trackCode) {
        this.trackCode = trackCode;
    }

    public ChatFormBean getSelfForm() {
        return selfForm;
    }

    public void setSelfForm(ChatFormBean selfForm) {
        this.selfForm = selfForm;
    }

    public List<String> getUselessCauses() {
        return uselessCauses;
    }

    public void setUselessCauses(List<String> uselessCauses) {
        this.uselessCauses = uselessCauses;
    }

    public List<CorrelativeLoreBean> getCorrelativeLore() {
        return correlativeLore;
    }

    public void setCorrelativeLore(List<CorrelativeLoreBean> correlativeLore) {
        this.correlativeLore = correlativeLore;
    }

    /**
     * Same two fields as ChatLore, loreGroupId and question, but a separate static type used only
     * by correlativeLore here.
     */
    public static class CorrelativeLoreBean {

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

}
