/*
 * Holds one remark as a mutable bean: three String fields and one int role code, each exposed by a
 * plain getter and setter.
 */
package com.gallera.main.model;

public class TDMRemarkModel {

    private String todoOrderCode;//工单编码
    private String operatorCode;//操作人Code
    /**
     * Primitive int, so an unset role reads as 0 rather than null, and callers cannot tell an
     * unset role from an explicit 0.
     */
    private int operatorRole;//操作人角色Code
    private String content;//备注内容

    public String getTodoOrderCode() {
        return todoOrderCode;
    }

    public void setTodoOrderCode(String todoOrderCode) {
        this.todoOrderCode = todoOrderCode;
    }

    public String getOperatorCode() {
        return operatorCode;
    }

    public void setOperatorCode(String operatorCode) {
        this.operatorCode = operatorCode;
    }

    public int getOperatorRole() {
        return operatorRole;
    }

    public void setOperatorRole(int operatorRole) {
        this.operatorRole = operatorRole;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
