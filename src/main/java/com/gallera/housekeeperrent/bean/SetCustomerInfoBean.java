/*
 * Six values passed together: relationCode and lastRelationCode, userId, poolInfoCode, popType and
 * the isPop flag. Each is stored and returned unchanged and is null or false until set.
 */
package com.gallera.housekeeperrent.bean;

public class SetCustomerInfoBean {
    private String relationCode;
    /**
     * The accessor pair isPop and setPop names the JavaBeans property pop, while the field itself
     * is isPop, so property-based and field-based mapping see different names.
     */
    private boolean isPop;
    private String popType;
    private String poolInfoCode;
    private String lastRelationCode;
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRelationCode() {
        return relationCode;
    }

    public void setRelationCode(String relationCode) {
        this.relationCode = relationCode;
    }

    public boolean isPop() {
        return isPop;
    }

    public void setPop(boolean pop) {
        isPop = pop;
    }

    public String getPopType() {
        return popType;
    }

    public void setPopType(String popType) {
        this.popType = popType;
    }

    public String getPoolInfoCode() {
        return poolInfoCode;
    }

    public void setPoolInfoCode(String poolInfoCode) {
        this.poolInfoCode = poolInfoCode;
    }

    public String getLastRelationCode() {
        return lastRelationCode;
    }

    public void setLastRelationCode(String lastRelationCode) {
        this.lastRelationCode = lastRelationCode;
    }
}
