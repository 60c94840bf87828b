/*
 * Carries house-change links with their application numbers, plus a flag and an application number
 * for sending a door password, all through plain getters and setters. The list holds
 * HouseChangeLink pairs beside a single top-level link and number, and no code keeps the two in
 * step.
 */
package com.zaldevex.housekeeperstock.houseinfo.model;

import java.util.List;

public class HouseLockBean {
    private String houseChangeLink;
    private String applyNo;  /*换房流程URL 的申请号*/
    /**
     * Null until set; the setter keeps the caller's list itself rather than a copy.
     */
    private List<HouseChangeLink> houseChangeLinks;
    private boolean sendPwdBtn;  /*是否可以发送开门密码*/
    private String sendPwdApplyNo;  /*发送密码的申请号*/

    public String getHouseChangeLink() {
        return houseChangeLink;
    }

    public void setHouseChangeLink(String houseChangeLink) {
        this.houseChangeLink = houseChangeLink;
    }

    public String getApplyNo() {
        return applyNo;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public List<HouseLockBean.HouseChangeLink> getHouseChangeLinks() {
        return houseChangeLinks;
    }

    public void setHouseChangeLinks(List<HouseLockBean.HouseChangeLink> houseChangeLinks) {
        this.houseChangeLinks = houseChangeLinks;
    }

    public boolean isSendPwdBtn() {
        return sendPwdBtn;
    }

    public void setSendPwdBtn(boolean sendPwdBtn) {
        this.sendPwdBtn = sendPwdBtn;
    }

    public String getSendPwdApplyNo() {
        return sendPwdApplyNo;
    }

    public void setSendPwdApplyNo(String sendPwdApplyNo) {
        this.sendPwdApplyNo = sendPwdApplyNo;
    }


    /**
     * Inner rather than static, so each instance needs an enclosing HouseLockBean and is created
     * as bean.new HouseChangeLink().
     */
    public class HouseChangeLink {

        private String houseChangeLink;  /*换房流程URL*/
        private String applyNo;  /*换房流程URL 的申请号*/

        public String getHouseChangeLink() {
            return houseChangeLink;
        }

        public void setHouseChangeLink(String houseChangeLink) {
            this.houseChangeLink = houseChangeLink;
        }

        public String getApplyNo() {
            return applyNo;
        }

        public void setApplyNo(String applyNo) {
            this.applyNo = applyNo;
        }
    }

}
