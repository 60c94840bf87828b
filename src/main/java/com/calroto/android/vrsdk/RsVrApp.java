/*
 * Application base class that keeps RePlugin's default configuration, turning on only
 * setUseHostClassIfNotFound before returning it.
 */
package com.calroto.android.vrsdk;

import com.qihoo360.replugin.RePluginApplication;
import com.qihoo360.replugin.RePluginConfig;

public class RsVrApp extends RePluginApplication {

    @Override
    protected RePluginConfig createConfig() {
        RePluginConfig config = super.createConfig();
        config.setUseHostClassIfNotFound(true);
        return config;
    }
}
