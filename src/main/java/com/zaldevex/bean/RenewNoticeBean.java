package com.zaldevex.bean;

import java.util.List;

/** Renewal notice: title, options to tick, tips, and the dialog shown before confirming. */
public class RenewNoticeBean {
    private String title;
    private List<Options> options;
    private List<String> tips;
    private PopUp popUps;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Options> getOptions() {
        return options;
    }

    public void setOptions(List<Options> options) {
        this.options = options;
    }

    public List<String> getTips() {
        return tips;
    }

    public void setTips(List<String> tips) {
        this.tips = tips;
    }

    public PopUp getPopUps() {
        return popUps;
    }

    public void setPopUps(PopUp popUps) {
        this.popUps = popUps;
    }

    public static class Options {
        private String value;
        private boolean select;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }

    public static class PopUp {
        private String title;
        private String content;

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
    }
}
