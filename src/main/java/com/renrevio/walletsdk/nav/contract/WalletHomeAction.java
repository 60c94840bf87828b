/*
 * Four constant labels for wallet home actions, ordered by ordinal.
 */
package com.renrevio.walletsdk.nav.contract;

public enum WalletHomeAction {
    URLS, USER, NOTICE, BIZACCESS
}
