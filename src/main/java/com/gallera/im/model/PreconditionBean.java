/*
 * Stores an orderNum and a result string and turns result into booleans through seven predicates,
 * each testing it against one fixed string. At most one can be true at a time, and all are false
 * when result is null or matches none.
 */
package com.gallera.im.model;

public class PreconditionBean {
    private String orderNum;
    private String result;

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }


    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * Calling equals on the literal keeps a null result from throwing. The match is exact and
     * case-sensitive.
     */
    public boolean isUSER_NOT_EXIST() {
        return "USER_NOT_EXIST".equals(result);
    }

    public boolean isUSER_EXIST() {
        return "USER_EXIST".equals(result);
    }

    public boolean isUSER_STATUS_XFP() {
        return "USER_STATUS_XFP".equals(result);
    }

    public boolean isRESERVE_STATUS_DLX() {
        return "RESERVE_STATUS_DLX".equals(result);
    }

    public boolean isAPPOINT_STATUS_NOT_DQR_DDK() {
        return "APPOINT_STATUS_NOT_DQR_DDK".equals(result);
    }

    public boolean isAPPOINT_STATUS_DQR() {
        return "APPOINT_STATUS_DQR".equals(result);
    }

    public boolean isAPPOINT_STATUS_DDK() {
        return "APPOINT_STATUS_DDK".equals(result);
    }
}
