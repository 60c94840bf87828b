/*
 * Holds the bottom area of a bill page: a line of text and an optional button, nested as
 * BillBottomButton. Setters store values as given and getters return them unchanged, so fields
 * stay null until set.
 */
package com.zaldevex.commonpage.billpage.model;

public class BillBottomInfo {

    private String text;
    private BillBottomButton button;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public BillBottomButton getButton() {
        return button;
    }

    public void setButton(BillBottomButton button) {
        this.button = button;
    }

    /**
     * Button model with label content plus target and parameter strings kept as given; nothing
     * here parses or checks them.
     */
    public static class BillBottomButton {
        private String content;
        private String target;
        private String parameter;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTarget() {
            return target;
        }

        public void setTarget(String target) {
            this.target = target;
        }

        public String getParameter() {
            return parameter;
        }

        public void setParameter(String parameter) {
            this.parameter = parameter;
        }
    }
}
