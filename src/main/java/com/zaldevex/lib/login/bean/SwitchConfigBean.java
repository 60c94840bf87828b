/*
 * Holds a list of configuration items, each tagged by a configType string and carrying a
 * ConfigData with a register flag and a register text. The types nest outer list to item to data
 * and hold no logic. A caller looking for one item must compare configType itself, since nothing
 * here looks items up, checks the type or guards against a null list.
 */
package com.zaldevex.lib.login.bean;

import java.util.List;

public class SwitchConfigBean {

    private List<SwitchConfigItem> switchConfig;

    public List<SwitchConfigItem> getSwitchConfig() {
        return switchConfig;
    }

    public void setSwitchConfig(List<SwitchConfigItem> switchConfig) {
        this.switchConfig = switchConfig;
    }

    public static class SwitchConfigItem {

        private String configType;
        private ConfigData configData;

        public ConfigData getConfigData() {
            return configData;
        }

        public void setConfigData(ConfigData configData) {
            this.configData = configData;
        }

        public String getConfigType() {
            return configType;
        }

        public void setConfigType(String configType) {
            this.configType = configType;
        }

        public static class ConfigData {

            /**
             * Defaults to false when never set.
             */
            private boolean registerSwitch;
            private String registerContext;

            public boolean isRegisterSwitch() {
                return registerSwitch;
            }

            public void setRegisterSwitch(boolean registerSwitch) {
                this.registerSwitch = registerSwitch;
            }

            public String getRegisterContext() {
                return registerContext;
            }

            public void setRegisterContext(String registerContext) {
                this.registerContext = registerContext;
            }
        }
    }
}
