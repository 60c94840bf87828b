package com.gallera.im.model;

import java.util.Map;

/**
 * DESC: 物品清单卡片（消息 extData）：标题、副标题、右侧按钮与底部按钮
 */
public class GoodListCardModel {

    private ZoObj zoObj;

    public ZoObj getZoObj() {
        return zoObj;
    }

    public void setZoObj(ZoObj zoObj) {
        this.zoObj = zoObj;
    }

    public static class ZoObj {
        private String title;
        private String subTitle;
        private Button buttonRight;
        private Button buttonFoot;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public Button getButtonRight() {
            return buttonRight;
        }

        public void setButtonRight(Button buttonRight) {
            this.buttonRight = buttonRight;
        }

        public Button getButtonFoot() {
            return buttonFoot;
        }

        public void setButtonFoot(Button buttonFoot) {
            this.buttonFoot = buttonFoot;
        }
    }

    /** A button: its text, the route it opens (target) and the route's parameters. */
    public static class Button {
        private String text;
        private String target;
        private Map<String, Object> parameter;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getTarget() {
            return target;
        }

        public void setTarget(String target) {
            this.target = target;
        }

        public Map<String, Object> getParameter() {
            return parameter;
        }

        public void setParameter(Map<String, Object> parameter) {
            this.parameter = parameter;
        }
    }
}
