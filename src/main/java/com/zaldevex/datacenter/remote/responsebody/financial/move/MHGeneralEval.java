/*
 * Mutable holder for two string values, an evaluate id and an investigation switch, each stored
 * and returned unchanged by its own getter and setter.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.move;

public class MHGeneralEval {
    private String evaluateId;

    public String getInvestigationSwitch() {
        return investigationSwitch;
    }

    public void setInvestigationSwitch(String investigationSwitch) {
        this.investigationSwitch = investigationSwitch;
    }

    private String investigationSwitch;

    public String getEvaluateId() {
        return evaluateId;
    }

    public void setEvaluateId(String evaluateId) {
        this.evaluateId = evaluateId;
    }
}
