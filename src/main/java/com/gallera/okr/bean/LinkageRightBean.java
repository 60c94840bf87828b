/*
 * Holds one right-hand linkage entry: a split item's name and code, a care flag and a list of
 * LinkageIndexBean targets. All are kept as set with no defaults, and the class is Serializable.
 */
package com.gallera.okr.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 联动右边的数据
 */

public class LinkageRightBean implements Serializable {

    private String splitName;//拆解项名字
    private String splitCode;//拆解项编码
    private boolean isCare;//是否关注

    public String getSplitName() {
        return splitName;
    }

    public void setSplitName(String splitName) {
        this.splitName = splitName;
    }

    public String getSplitCode() {
        return splitCode;
    }

    public void setSplitCode(String splitCode) {
        this.splitCode = splitCode;
    }

    public boolean isCare() {
        return isCare;
    }

    /**
     * The field isCare is exposed through the isCare and setCare boolean property pair, and it is
     * false until set.
     */
    public void setCare(boolean care) {
        isCare = care;
    }

    public List<LinkageIndexBean> getTargetList() {
        return targetList;
    }

    public void setTargetList(List<LinkageIndexBean> targetList) {
        this.targetList = targetList;
    }

    /**
     * Null until setTargetList runs; the getter hands back the stored list itself, so edits made
     * through it change this bean.
     */
    private List<LinkageIndexBean> targetList;//指标列表


}
