package com.gallera.management.model;

import java.io.Serializable;
import java.util.List;

/**
 * A group of conditions offered by the supply analysis chart's condition picker: its title (text)
 * and the conditions, each with its code, text, whether it is chosen and whether it may be chosen.
 */
public class ProvideAnalysisConditionBean implements Serializable {
    private List<ConditionsBean> conditions;
    private String text;

    public List<ConditionsBean> getConditions() {
        return conditions;
    }

    public void setConditions(List<ConditionsBean> conditions) {
        this.conditions = conditions;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public static class ConditionsBean implements Serializable {
        private String code;
        private String text;
        private boolean checked;
        private boolean disabled;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public boolean isDisabled() {
            return disabled;
        }

        public void setDisabled(boolean disabled) {
            this.disabled = disabled;
        }
    }
}
