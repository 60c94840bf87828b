/*
 * Describes one step of the check-house flow: its number, name, symbol and identity, plus a flag
 * for whether the layout step is shown. The four STEP_ constants give identity strings for the
 * card, house-source, layout and lessee steps. The class only stores values and has no logic of
 * its own.
 */
package com.zaldevex.housekeeperstock.housecheck.model;

/**
 * <p>list step</p>
 */
public class CheckHouseListStepBean {
    /**
     * 卡片step
     */
    public static final String STEP_COMMON = "step-common";
    /**
     * 房源step-pub&&step-room
     */
    public static final String STEP_PUB_ROOM = "step-pubAndRoom";
    /**
     * 房东遗漏step
     */
    public static final String STEP_LAYOUT="step-layout";
    /**
     * 租客接待step
     */
    public static final String STEP_LESSEE = "step-lessee";
    private String stepSymbol;
    /**
     * step
     */
    private String stepIdentity;
    private String stepName;
    /**
     * stepNo is a String here, while CheckListCommonBean and CheckListLayoutBean keep it as an
     * int.
     */
    private String stepNo;
    /**
     * 是否显示step-layout
     */
    private boolean showLayout;

    public String getStepNo() {
        return stepNo;
    }

    public void setStepNo(String stepNo) {
        this.stepNo = stepNo;
    }

    /**
     * Nothing in this class limits stepIdentity to the STEP_ constant values.
     */
    public String getStepIdentity() {
        return stepIdentity;
    }

    public void setStepIdentity(String stepIdentity) {
        this.stepIdentity = stepIdentity;
    }

    public String getStepName() {
        return stepName;
    }

    public void setStepName(String stepName) {
        this.stepName = stepName;
    }

    public String getStepSymbol() {
        return stepSymbol;
    }

    public void setStepSymbol(String stepSymbol) {
        this.stepSymbol = stepSymbol;
    }

    public boolean isShowLayout() {
        return showLayout;
    }

    public void setShowLayout(boolean showLayout) {
        this.showLayout = showLayout;
    }

}
