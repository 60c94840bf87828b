package com.renrevio.walletsdk.contract;

/**
 * The web screen's requests: the scheme config and a picture to save.
 */
public enum BKWalletAction {
    GETWALLETSCHEME, DOWNLOADPIC
}
