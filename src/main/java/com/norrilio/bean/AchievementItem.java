/*
 * A mutable holder with plain getters and setters; the constructor sets all four values at once.
 */
package com.norrilio.bean;

//卡片的显示（已固定？/未固定）+  排序位置 + 是否降序（true／false） + code
public class AchievementItem {

    private boolean fixed;
    private int sortPosition;
    /**
     * A boxed Boolean: the constructor always sets it, but setmDesc can store null, and a caller
     * unboxing getmDesc then throws.
     */
    private Boolean desc;
    private String code;

    public AchievementItem(boolean fixed, int sortPosition,boolean desc, String code) {
        this.fixed = fixed;
        this.sortPosition = sortPosition;
        this.desc = desc;
        this.code = code;
    }

    public Boolean getmDesc() {
        return desc;
    }

    public void setmDesc(Boolean desc) {
        this.desc = desc;
    }




    public boolean IsFixed() {
        return fixed;
    }

    public void seFixed(boolean fixed) {
        this.fixed = fixed;
    }

    public int getSortPosition() {
        return sortPosition;
    }

    public void setSortPosition(int sortPosition) {
        this.sortPosition = sortPosition;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
