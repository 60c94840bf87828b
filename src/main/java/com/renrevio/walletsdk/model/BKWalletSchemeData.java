package com.renrevio.walletsdk.model;

/**
 * The "data" part of a wallet scheme: how to open the target (new screen, nav bar, pdf) and the
 * business it belongs to.
 */
public class BKWalletSchemeData {
    public boolean isNewContainer;
    public String fileType;
    public String navType;
    public BKWalletNavSettings navSettings;
    public String orderId;
    public String callbackUrl;
    public String animationType;
    public BizData bizData;

    public static class BizData {
        public String orderId;
    }
}
