/*
 * Groups a VerificationODetailBean with two string-keyed maps, bo holding Double values and mo
 * holding String values, and a FormulaUpdateVO, each exposed through a plain getter and setter.
 */
package com.gallera.okr.bean;

import java.util.HashMap;

public class VerificationOMapBean {
    private VerificationODetailBean vo;
    /**
     * Typed as HashMap rather than Map, so the setters accept only HashMap instances.
     */
    private HashMap<String, Double> bo;
    private HashMap<String, String> mo;
    private FormulaUpdateVO update;

    public VerificationODetailBean getVo() {
        return vo;
    }

    public void setVo(VerificationODetailBean vo) {
        this.vo = vo;
    }

    public HashMap<String, Double> getBo() {
        return bo;
    }

    public void setBo(HashMap<String, Double> bo) {
        this.bo = bo;
    }

    public HashMap<String, String> getMo() {
        return mo;
    }

    public void setMo(HashMap<String, String> mo) {
        this.mo = mo;
    }

    public FormulaUpdateVO getUpdate() {
        return update;
    }

    public void setUpdate(FormulaUpdateVO update) {
        this.update = update;
    }
}
