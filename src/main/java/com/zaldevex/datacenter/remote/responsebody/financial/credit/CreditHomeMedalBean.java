/*
 * Groups a remind string with a list of MedalBean entries. The outer class and the nested
 * MedalBean only store and return what their setters receive, with no checks or conversion.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.credit;

import java.util.List;

public class CreditHomeMedalBean {

    private String remind;
    /**
     * Stays null until setMedal is called. getMedal returns the stored reference itself, not a
     * copy, so changes made through the returned list also show up here.
     */
    private List<MedalBean> medal;

    public String getRemind() {
        return remind;
    }

    public void setRemind(String remind) {
        this.remind = remind;
    }

    public List<MedalBean> getMedal() {
        return medal;
    }

    public void setMedal(List<MedalBean> medal) {
        this.medal = medal;
    }

    /**
     * Static nested class, so a MedalBean can be created and filled without any outer
     * CreditHomeMedalBean instance.
     */
    public static class MedalBean {

        private String medalLevel;
        private String medalPic;
        /**
         * notGet and status are primitive ints and read as 0 when never set, while every String
         * field here stays null until its setter runs.
         */
        private int notGet;
        private int status;
        private String tip;
        private String nextTip;
        /**
         * 勋章类型
         */
        private String show;
        /**
         * 勋章名字
         */
        private String typeSecond;

        public String getMedalPic() {
            return medalPic;
        }

        public void setMedalPic(String medalPic) {
            this.medalPic = medalPic;
        }

        public int getNotGet() {
            return notGet;
        }

        public void setNotGet(int notGet) {
            this.notGet = notGet;
        }

        public String getTypeSecond() {
            return typeSecond;
        }

        public void setTypeSecond(String typeSecond) {
            this.typeSecond = typeSecond;
        }

        public String getShow() {
            return show;
        }

        public void setShow(String show) {
            this.show = show;
        }

        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        public String getMedalLevel() {
            return medalLevel;
        }

        public void setMedalLevel(String medalLevel) {
            this.medalLevel = medalLevel;
        }

        public String getNextTip() {
            return nextTip;
        }

        public void setNextTip(String nextTip) {
            this.nextTip = nextTip;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
