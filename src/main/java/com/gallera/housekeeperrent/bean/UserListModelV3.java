package com.gallera.housekeeperrent.bean;

import java.util.List;

/**
 * A page of the keeper's customers and the total count.
 */
public class UserListModelV3 {
    private int total;
    private List<UserListBeanV3> result;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<UserListBeanV3> getResult() {
        return result;
    }

    public void setResult(List<UserListBeanV3> result) {
        this.result = result;
    }

    /**
     * One requirement line of a customer card: its title and value.
     */
    public static class UserRequirementBean {
        private String title;
        private String value;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * A label on a customer card: its text, text colour and background colour (with or without "#").
     */
    public static class LabelBean {
        private String label;
        private String color;
        private String backgroundColor;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getBackgroundColor() {
            return backgroundColor;
        }

        public void setBackgroundColor(String backgroundColor) {
            this.backgroundColor = backgroundColor;
        }
    }
}
