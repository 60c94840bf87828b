package com.gallera.housingaudit.content_info_optimization.bean;

import java.io.Serializable;

public class ContentInfoFilterBean implements Serializable {
    private boolean checked;
    private String statusText;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }
}
