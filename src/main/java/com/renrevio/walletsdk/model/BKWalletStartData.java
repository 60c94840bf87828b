package com.renrevio.walletsdk.model;

/**
 * What a wallet web screen is opened with (see BKWalletWebViewActivity.actionStartForResult).
 */
public class BKWalletStartData {
    public static final int REQUEST_CODE_WALLET = 4097;

    public String url;
    public String data;
    public String callbackUrl;
    public String orderId;
    public String animationType;
    public String navType;
    public int currentListenerId;
    public int requestCode = REQUEST_CODE_WALLET;
}
