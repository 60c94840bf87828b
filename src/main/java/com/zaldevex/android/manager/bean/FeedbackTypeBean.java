/*
 * Holds one feedback type's name, code, content, help text and logic code as public text fields.
 */
package com.zaldevex.android.manager.bean;

/**
 * 反馈类型实体
 */

public class FeedbackTypeBean {
    public String knowledgeHelp;
    public String typeContent;
    public String logicCode;
    public String typeName;
    public String typeCode;
}
