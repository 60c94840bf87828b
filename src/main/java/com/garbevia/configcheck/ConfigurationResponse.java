/*
 * Holds the parsed result of the configuration list request: an audit flag plus a list of
 * configuration items. Each item carries an id, a name, a numeric type, a type label and a checked
 * flag. The presenter sets the checked flag on these same objects before passing the response to
 * the view, so the items also carry the selected tab.
 */
package com.garbevia.configcheck;

import java.util.List;

public class ConfigurationResponse {
    private boolean needAudit;
    private List<ConfigurationItem> configurations;

    public boolean isNeedAudit() {
        return needAudit;
    }

    public void setNeedAudit(boolean needAudit) {
        this.needAudit = needAudit;
    }

    public List<ConfigurationItem> getConfigurations() {
        return configurations;
    }

    public void setConfigurations(List<ConfigurationItem> configurations) {
        this.configurations = configurations;
    }

    public static class ConfigurationItem {
        private String configurationId;
        private String configurationName;
        private int configurationType;
        private String configurationTypeName;
        /**
         * getData sets this flag on one item each time a list loads. Its accessors are named
         * isCheck and setCheck rather than after the field.
         */
        private boolean checked;

        public boolean isCheck() {
            return checked;
        }

        public void setCheck(boolean checked) {
            this.checked = checked;
        }

        public String getConfigurationId() {
            return configurationId;
        }

        public void setConfigurationId(String configurationId) {
            this.configurationId = configurationId;
        }

        public String getConfigurationName() {
            return configurationName;
        }

        public void setConfigurationName(String configurationName) {
            this.configurationName = configurationName;
        }

        public int getConfigurationType() {
            return configurationType;
        }

        public void setConfigurationType(int configurationType) {
            this.configurationType = configurationType;
        }

        public String getConfigurationTypeName() {
            return configurationTypeName;
        }

        public void setConfigurationTypeName(String configurationTypeName) {
            this.configurationTypeName = configurationTypeName;
        }
    }
}
