package com.renrevio.walletsdk.model;

/**
 * Result the wallet home hands back to its caller.
 */
public class WalletCallBackBean {
    public String code;
    public String info;

    public WalletCallBackBean(String code, String info) {
        this.code = code;
        this.info = info;
    }
}
