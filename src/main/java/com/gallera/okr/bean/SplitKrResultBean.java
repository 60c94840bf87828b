package com.gallera.okr.bean;

import java.io.Serializable;

/**
 * The result of drafting or storing split KRs: a prompt with its button.
 */
public class SplitKrResultBean implements Serializable {
    private String title;
    private String desc;
    private ButtonBean button;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public ButtonBean getButton() {
        return button;
    }

    public void setButton(ButtonBean button) {
        this.button = button;
    }

    public static class ButtonBean implements Serializable {
        private String name;
        private String routingType;
        private String routing;
        private String routingParam;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRoutingType() {
            return routingType;
        }

        public void setRoutingType(String routingType) {
            this.routingType = routingType;
        }

        public String getRouting() {
            return routing;
        }

        public void setRouting(String routing) {
            this.routing = routing;
        }

        public String getRoutingParam() {
            return routingParam;
        }

        public void setRoutingParam(String routingParam) {
            this.routingParam = routingParam;
        }
    }
}
