// Stand-in for the RePlugin host library (com.qihoo360.replugin.RePluginConfig): host settings for plugins.
package com.qihoo360.replugin;

public class RePluginConfig {
    private boolean useHostClassIfNotFound;

    public RePluginConfig setUseHostClassIfNotFound(boolean use) {
        useHostClassIfNotFound = use;
        return this;
    }

    public boolean isUseHostClassIfNotFound() { return useHostClassIfNotFound; }
}
