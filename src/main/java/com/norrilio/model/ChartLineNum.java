package com.norrilio.model;

import java.io.Serializable;

/**
 * A tab over a line chart (an organisation level): its code, type code, text and whether it is selected.
 */
public class ChartLineNum implements Serializable {
    private String code;
    private String codeStr;
    private String text;
    private boolean selected;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCodeStr() {
        return codeStr;
    }

    public void setCodeStr(String codeStr) {
        this.codeStr = codeStr;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
