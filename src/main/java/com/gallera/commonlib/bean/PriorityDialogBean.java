/*
 * Wraps a Dialog with a changeable priority grade and display state. The dialog reference is fixed
 * at construction, and ordering between beans uses only the grade.
 */
package com.gallera.commonlib.bean;

import android.app.Dialog;

/**
 * 弹窗优先级与状态
 *
 */

public class PriorityDialogBean implements Comparable<PriorityDialogBean> {

    public enum Grade {//优先级级别
        TOP, //最高级
        SUBTOP, //次高级
        MIDDLE, //中
        LOW, //低
    }

    public enum State {//状态
        WAITING, //还在等待，即将显示
        SHOWING, //正在显示
        DISMISS, //已经隐藏
    }

    private final Dialog dialog;
    private Grade grade;
    private State state;

    public PriorityDialogBean(final Dialog dialog, Grade grade, State state) {
        this.dialog = dialog;
        this.grade = grade;
        this.state = state;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public Grade getGrade() {
        return grade;
    }

    public State getState() {
        return state;
    }

    public void setState(final State state) {
        this.state = state;
    }

    /**
     * Changing the grade of a bean already held in a sorted collection does not reorder it.
     */
    public void setGrade(final Grade grade) {
        this.grade = grade;
    }

    @Override
    public int compareTo(final PriorityDialogBean dialog) {
        // Reversed enum comparison. For this=TOP and other=LOW, LOW.compareTo(TOP) is 3, so TOP
        // sorts after LOW and ascending order runs LOW, MIDDLE, SUBTOP, TOP. Equal grades give 0,
        // and a null grade throws NullPointerException.
        return dialog.getGrade().compareTo(getGrade());
    }
}
