package com.gallera.im.imgroup.bean;

/**
 * Answer of the construction-plan order check (checkOrderValid): whether the group's order is
 * still valid, and the message to show when it is not.
 */
public class CheckInfoHolder {
    private CheckInfo checkInfo;

    public CheckInfo getCheckInfo() {
        return checkInfo;
    }

    public void setCheckInfo(CheckInfo checkInfo) {
        this.checkInfo = checkInfo;
    }

    public static class CheckInfo {
        private boolean valided;
        private String msg;

        public boolean isValided() {
            return valided;
        }

        public void setValided(boolean valided) {
            this.valided = valided;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
