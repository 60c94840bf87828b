package com.gallera.housekeeperrent.bean;

import java.util.List;

/**
 * One district of the high-sea customer filter with its business circles and whether it is selected.
 */
public class HighSeaFilterMo {
    private String name;
    private boolean selected;
    private List<BizCircle> bizcircles;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public List<BizCircle> getBizcircles() {
        return bizcircles;
    }

    public void setBizcircles(List<BizCircle> bizcircles) {
        this.bizcircles = bizcircles;
    }

    /**
     * A business circle: name and value. subscriptionTypeRange is true when it is outside the subscribed range (shown grey, not selectable).
     */
    public static class BizCircle {
        private String name;
        private String value;
        private boolean selected;
        private boolean subscriptionTypeRange;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public boolean getSubscriptionTypeRange() {
            return subscriptionTypeRange;
        }

        public void setSubscriptionTypeRange(boolean subscriptionTypeRange) {
            this.subscriptionTypeRange = subscriptionTypeRange;
        }
    }
}
