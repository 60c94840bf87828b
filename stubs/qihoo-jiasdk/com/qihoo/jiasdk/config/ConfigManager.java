// Stand-in for the 360 smart-camera SDK "jiasdk" (com.qihoo.jiasdk.config.ConfigManager): asks the camera cloud for configuration; with no cloud here an update does nothing.
package com.qihoo.jiasdk.config;

public final class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();

    public static ConfigManager getInstance() { return INSTANCE; }

    public void update(String what) {
    }
}
