/*
 * Holds one feedback type offered when an order is taken. Its fields are the same ones
 * FeedbackTypeBean exposes publicly, plus typeContentName. All fields are private, so each is read
 * and written only through its getter and setter.
 */
package com.zaldevex.android.manager.bean;

public class FollowActionItemModel {
    private String typeName;
    private String typeCode;
    private String typeContent;
    private String knowledgeHelp;
    private String logicCode;
    private String typeContentName;

    public String getKnowledgeHelp() {
        return knowledgeHelp;
    }

    public void setKnowledgeHelp(String knowledgeHelp) {
        this.knowledgeHelp = knowledgeHelp;
    }

    public String getTypeContent() {
        return typeContent;
    }

    public void setTypeContent(String typeContent) {
        this.typeContent = typeContent;
    }

    public String getTypeContentName() {
        return typeContentName;
    }

    public void setTypeContentName(String typeContentName) {
        this.typeContentName = typeContentName;
    }

    public String getLogicCode() {
        return logicCode;
    }

    public void setLogicCode(String logicCode) {
        this.logicCode = logicCode;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }
}
