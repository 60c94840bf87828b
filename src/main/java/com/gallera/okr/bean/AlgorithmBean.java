/*
 * Holds two string-to-string maps, vo and bo, through pass-through accessors that store and return
 * the given references without copying or null checks.
 */
package com.gallera.okr.bean;

import java.util.HashMap;

public class AlgorithmBean {

    private HashMap<String, String> vo;
    private HashMap<String, String> bo;

    public HashMap<String, String> getVo() {
        return vo;
    }

    public void setVo(HashMap<String, String> vo) {
        this.vo = vo;
    }

    public HashMap<String, String> getBo() {
        return bo;
    }

    public void setBo(HashMap<String, String> bo) {
        this.bo = bo;
    }
}
