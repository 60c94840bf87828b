package com.calroto.android.vrsdk;

/**
 * Identity supplied by the host. userAgent() is appended to the WebView user agent string.
 */
public abstract class AppInfo {
    /**
     * @return scheme
     */
    public abstract String scheme();

    /**
     * @return appId
     */
    public abstract String appId();

    /**
     * @return appSecret
     */
    public abstract String appSecret();

    /**
     * UA
     *
     * @return user agent
     */
    public abstract String userAgent();
}
