/*
 * No-argument callback for a click on the settings entry.
 */
package com.gallera.personal.listeners;

/**
 * @desction:设置
 */

public interface SettingClickListener {
    void onSettingClick();
}
