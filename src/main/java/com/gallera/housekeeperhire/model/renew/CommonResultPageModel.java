package com.gallera.housekeeperhire.model.renew;

import java.io.Serializable;

public class CommonResultPageModel implements Serializable {
    private String title;
    private String content;
    private String tips;
    private Button button;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public Button getButton() {
        return button;
    }

    public void setButton(Button button) {
        this.button = button;
    }

    /**
     * The result page's optional button: its text and the route it opens.
     */
    public static class Button implements Serializable {
        private String name;
        private String routeJump;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRouteJump() {
            return routeJump;
        }

        public void setRouteJump(String routeJump) {
            this.routeJump = routeJump;
        }
    }
}
