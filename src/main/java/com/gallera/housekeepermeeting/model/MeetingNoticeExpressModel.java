package com.gallera.housekeepermeeting.model;

import java.io.Serializable;

public class MeetingNoticeExpressModel implements Serializable {
    private String countDownTime;
    private boolean pass;
    private String background;

    public String getCountDownTime() {
        return countDownTime;
    }

    public void setCountDownTime(String countDownTime) {
        this.countDownTime = countDownTime;
    }

    public boolean isPass() {
        return pass;
    }

    public void setPass(boolean pass) {
        this.pass = pass;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }
}
