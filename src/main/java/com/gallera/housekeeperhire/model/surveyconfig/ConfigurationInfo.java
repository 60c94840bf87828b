/*
 * Holds one configuration code entry with its value, display name, input mode and a needSys
 * integer, as a plain mutable holder without validation or derived values.
 */
package com.gallera.housekeeperhire.model.surveyconfig;

/**
 * 配置码信息
 */
public class ConfigurationInfo {

    private String     configCode;
    /**
     * needSys is an int, so an entry whose value was never set reads 0, while the string fields
     * read null until set.
     */
    private int     needSys;
    private String     configValue;
    private String     configValueName;
    private String configInputMode;

    public String getConfigCode() {
        return configCode;
    }

    public void setConfigCode(String configCode) {
        this.configCode = configCode;
    }

    public int getNeedSys() {
        return needSys;
    }

    public void setNeedSys(int needSys) {
        this.needSys = needSys;
    }

    public String getConfigValue() {
        return configValue;
    }

    public void setConfigValue(String configValue) {
        this.configValue = configValue;
    }

    public String getConfigValueName() {
        return configValueName;
    }

    public void setConfigValueName(String configValueName) {
        this.configValueName = configValueName;
    }

    public String getConfigInputMode() {
        return configInputMode;
    }

    public void setConfigInputMode(String configInputMode) {
        this.configInputMode = configInputMode;
    }
}
