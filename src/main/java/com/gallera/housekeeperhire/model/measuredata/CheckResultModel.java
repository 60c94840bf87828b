package com.gallera.housekeeperhire.model.measuredata;

import java.io.Serializable;

public class CheckResultModel implements Serializable {
    private boolean select;
    private String resultName;
    private String resultCode;

    public CheckResultModel() {
    }

    public CheckResultModel(String resultCode, String resultName) {
        this.resultCode = resultCode;
        this.resultName = resultName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getResultName() {
        return resultName;
    }

    public void setResultName(String resultName) {
        this.resultName = resultName;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }
}
