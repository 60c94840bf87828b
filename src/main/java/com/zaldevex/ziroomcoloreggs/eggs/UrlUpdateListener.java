/*
 * Declares a single no-argument callback, onUpdataUrl, that signals an update.
 */
package com.zaldevex.ziroomcoloreggs.eggs;

public interface UrlUpdateListener {
    void onUpdataUrl();
}
