/*
 * Groups a SetODetailBean, a FormulaUpdateVO and two string-keyed maps, bo with Double values and
 * mo with string values, behind accessors that store and return the same references.
 */
package com.gallera.okr.bean;

import java.util.HashMap;

public class FormulaMapBean {
    /**
     * A Double read from this map may be null; unboxing it into a double throws
     * NullPointerException.
     */
    private HashMap<String, Double> bo;
    private HashMap<String, String> mo;
    private SetODetailBean vo;
    private FormulaUpdateVO update;

    public FormulaUpdateVO getUpdate() {
        return update;
    }

    public void setUpdate(FormulaUpdateVO update) {
        this.update = update;
    }

    public SetODetailBean getVo() {
        return vo;
    }

    public void setVo(SetODetailBean vo) {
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
}
