package com.gallera.housingaudit.evaluate.bean;

import java.io.Serializable;

public class CheckSoftBean implements Serializable {
    private boolean result;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
