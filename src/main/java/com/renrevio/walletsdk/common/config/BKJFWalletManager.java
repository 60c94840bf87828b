package com.renrevio.walletsdk.common.config;

/**
 * Holds the configuration the host app starts the wallet with (init). Without it getWalletConfig()
 * is null and the wallet's requests fail at once.
 */
public class BKJFWalletManager {
    private static volatile BKJFWalletManager mInstance;
    private BKJFWalletConfig mWalletConfig;

    private BKJFWalletManager() {
    }

    public static BKJFWalletManager getInstance() {
        if (mInstance == null) {
            synchronized (BKJFWalletManager.class) {
                if (mInstance == null) {
                    mInstance = new BKJFWalletManager();
                }
            }
        }
        return mInstance;
    }

    public void init(BKJFWalletConfig config) {
        this.mWalletConfig = config;
    }

    public BKJFWalletConfig getWalletConfig() {
        return mWalletConfig;
    }
}
