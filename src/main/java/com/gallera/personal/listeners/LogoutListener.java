/*
 * Callback that SettingActivity fires when its logout row is tapped.
 */
package com.gallera.personal.listeners;

/**
 * @desction:退出登录
 */

public interface LogoutListener {
    void OnLogout();
}
