package com.gallera.housekeeperhire.model;

import java.io.Serializable;

public class ResponsePreviewRentPlan implements Serializable {
    private String dialogFlag;
    private String dialogType;
    private String dialogContent;
    private String dialogTitle;
    private String rentalPlanPreviewUrl;

    public String getDialogFlag() {
        return dialogFlag;
    }

    public void setDialogFlag(String dialogFlag) {
        this.dialogFlag = dialogFlag;
    }

    public String getDialogType() {
        return dialogType;
    }

    public void setDialogType(String dialogType) {
        this.dialogType = dialogType;
    }

    public String getDialogContent() {
        return dialogContent;
    }

    public void setDialogContent(String dialogContent) {
        this.dialogContent = dialogContent;
    }

    public String getDialogTitle() {
        return dialogTitle;
    }

    public void setDialogTitle(String dialogTitle) {
        this.dialogTitle = dialogTitle;
    }

    public String getRentalPlanPreviewUrl() {
        return rentalPlanPreviewUrl;
    }

    public void setRentalPlanPreviewUrl(String rentalPlanPreviewUrl) {
        this.rentalPlanPreviewUrl = rentalPlanPreviewUrl;
    }
}
