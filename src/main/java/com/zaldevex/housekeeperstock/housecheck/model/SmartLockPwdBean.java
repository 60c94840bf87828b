package com.zaldevex.housekeeperstock.housecheck.model;

import java.util.List;

/**
 * The smart-lock passwords of a house.
 */
public class SmartLockPwdBean {
    private List<PasswordInfo> passwordInfos;

    public List<PasswordInfo> getPasswordInfos() {
        return passwordInfos;
    }

    public void setPasswordInfos(List<PasswordInfo> passwordInfos) {
        this.passwordInfos = passwordInfos;
    }

    /**
     * One password: type 1 is the door password with an expiry (validEndTime, epoch milliseconds), other types are temporary.
     */
    public static class PasswordInfo {
        private int passwordType;
        private String password;
        private long validEndTime;

        public int getPasswordType() {
            return passwordType;
        }

        public void setPasswordType(int passwordType) {
            this.passwordType = passwordType;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public long getValidEndTime() {
            return validEndTime;
        }

        public void setValidEndTime(long validEndTime) {
            this.validEndTime = validEndTime;
        }
    }
}
