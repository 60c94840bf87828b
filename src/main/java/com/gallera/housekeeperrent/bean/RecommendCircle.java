package com.gallera.housekeeperrent.bean;

import java.util.List;

/**
 * The business circles recommended for the open-sea subscription, each with whether the keeper
 * picked it.
 */
public class RecommendCircle {
    private List<BizCircle> circles;

    public List<BizCircle> getCircles() {
        return circles;
    }

    public void setCircles(List<BizCircle> circles) {
        this.circles = circles;
    }

    /** One recommended circle: its name, the value sent when subscribing, and the pick. */
    public static class BizCircle {
        private String name;
        private String value;
        private boolean selected;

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
    }
}
