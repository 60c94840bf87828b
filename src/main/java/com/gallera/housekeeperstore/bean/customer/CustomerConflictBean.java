/*
 * Carries the result of a customer phone-number conflict check as two int flags and a message,
 * through plain getters and setters that store values unchecked. Both ints default to 0 when never
 * set, so an unfilled bean reads as no conflict at level 0.
 */
package com.gallera.housekeeperstore.bean.customer;

public class CustomerConflictBean {

    //是否存在冲单信息(0-否，1-是)
    private int hasErr;
    /**
     * 错误信息等级
     * 	0-您输入的手机号在系统中已存在，请修改手机号或者填写“我是租客，我想租房”；<br/>
     * 	1-您填写的手机号与系统内其他业务员负责的客户存在冲单，是否确定继续提交？<br/>
     */
    private int errLevel;
    /**
     * Free text with no link to the two flags; it stays null unless setConflictErr is called.
     */
    private String conflictErr;

    public int getHasErr() {
        return hasErr;
    }

    public void setHasErr(int hasErr) {
        this.hasErr = hasErr;
    }

    public int getErrLevel() {
        return errLevel;
    }

    public void setErrLevel(int errLevel) {
        this.errLevel = errLevel;
    }

    public String getConflictErr() {
        return conflictErr;
    }

    public void setConflictErr(String conflictErr) {
        this.conflictErr = conflictErr;
    }
}
