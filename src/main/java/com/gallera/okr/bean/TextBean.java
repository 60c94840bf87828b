/*
 * Holds one special focus entry: goal and text strings with their colors, a care flag, and code
 * and isCanClick typed Object. Every accessor stores or returns the value exactly as given.
 */
package com.gallera.okr.bean;

import java.io.Serializable;

/**
 * 首页特殊重点内容实体类
 */
public class TextBean implements Serializable {
    private String goal;
    private String specialFocusColor;

    public boolean isCare() {
        return care;
    }

    public void setCare(boolean care) {
        this.care = care;
    }

    private String text;
    private String goalColor;
    /**
     * code and isCanClick are Object, so isCanClick may hold any type and callers must check it
     * before treating it as a boolean.
     */
    private Object code;
    private Object isCanClick;
    /**
     * Declared after its accessors; it defaults to false when unset.
     */
    private boolean care;

    public String getSpecialFocusColor() {
        return specialFocusColor;
    }

    public void setSpecialFocusColor(String specialFocusColor) {
        this.specialFocusColor = specialFocusColor;
    }

    public String getGoalColor() {
        return goalColor;
    }

    public void setGoalColor(String goalColor) {
        this.goalColor = goalColor;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getGoal() {
        return goal;
    }

    public void setGoal(String goal) {
        this.goal = goal;
    }

    public Object getCode() {
        return code;
    }

    public void setCode(Object code) {
        this.code = code;
    }

    public Object getIsCanClick() {
        return isCanClick;
    }

    public void setIsCanClick(Object isCanClick) {
        this.isCanClick = isCanClick;
    }
}
