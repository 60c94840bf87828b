package com.gallera.exam.bean;

import java.io.Serializable;

/**
 * A tab of the exam home page (my exams, examiner, my practice).
 */
public class HomeExamTypeBean implements Serializable {
    private String name;
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
