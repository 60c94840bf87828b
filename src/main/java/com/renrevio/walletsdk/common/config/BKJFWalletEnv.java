package com.renrevio.walletsdk.common.config;

/**
 * The wallet's servers for one environment: the API host the requests go to and the host of its
 * web pages. Both are given by the host app.
 */
public class BKJFWalletEnv {
    private final String mApiUrl;
    private final String mH5Url;

    public BKJFWalletEnv(String apiUrl, String h5Url) {
        this.mApiUrl = apiUrl;
        this.mH5Url = h5Url;
    }

    public String getApiUrl() {
        return mApiUrl;
    }

    public String getH5Url() {
        return mH5Url;
    }
}
