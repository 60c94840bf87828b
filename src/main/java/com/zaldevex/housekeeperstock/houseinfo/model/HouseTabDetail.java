package com.zaldevex.housekeeperstock.houseinfo.model;

import java.io.Serializable;

/**
 * The house board's aggregate detail. LinkBean is one sold reason of a tab: the reason, how many
 * houses it covers and its share of the tab's total (passed on to the sold-reason screen as a
 * serializable list).
 */
public class HouseTabDetail implements Serializable {

    public static class LinkBean implements Serializable {
        private String reason;
        private int value;
        private float rate;

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public float getRate() {
            return rate;
        }

        public void setRate(float rate) {
            this.rate = rate;
        }
    }
}
