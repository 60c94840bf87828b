package com.renrevio.walletsdk.common.info;

import com.renrevio.walletsdk.model.BKWalletNavSettings;

/**
 * The native title bar a page asks for: shown or not, and its colours.
 */
public class BKJFNavBarInfo {
    public boolean isShow;
    public BKWalletNavSettings navSettings;
}
