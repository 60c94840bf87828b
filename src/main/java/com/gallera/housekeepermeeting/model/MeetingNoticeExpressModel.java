package com.gallera.housekeepermeeting.model;

import java.io.Serializable;
import java.util.List;

public class MeetingNoticeExpressModel implements Serializable {
    private int countDownTime;
    private boolean pass;
    private BackgroundBean background;

    public int getCountDownTime() {
        return countDownTime;
    }

    public void setCountDownTime(int countDownTime) {
        this.countDownTime = countDownTime;
    }

    public boolean isPass() {
        return pass;
    }

    public void setPass(boolean pass) {
        this.pass = pass;
    }

    public BackgroundBean getBackground() {
        return background;
    }

    public void setBackground(BackgroundBean background) {
        this.background = background;
    }

    /** The background of the notice: the picture urls shown one after another. */
    public static class BackgroundBean implements Serializable {
        private List<String> picMessages;

        public List<String> getPicMessages() {
            return picMessages;
        }

        public void setPicMessages(List<String> picMessages) {
            this.picMessages = picMessages;
        }
    }
}
