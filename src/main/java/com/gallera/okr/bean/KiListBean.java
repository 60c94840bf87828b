package com.gallera.okr.bean;

import java.io.Serializable;

/**
 * A KI item to fill in (MakeKi): its title, content and the allowed length.
 */
public class KiListBean implements Serializable {
    private String titleCode;
    private String titleName;
    private String okrKiCode;
    private String content;
    private String hint;
    private int min;
    private int max;

    public String getTitleCode() {
        return titleCode;
    }

    public void setTitleCode(String titleCode) {
        this.titleCode = titleCode;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getOkrKiCode() {
        return okrKiCode;
    }

    public void setOkrKiCode(String okrKiCode) {
        this.okrKiCode = okrKiCode;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }
}
