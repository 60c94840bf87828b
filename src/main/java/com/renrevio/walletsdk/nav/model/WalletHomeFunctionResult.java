/*
 * Function section data: a common-question entry, user-info links and a list of function entries.
 */
package com.renrevio.walletsdk.nav.model;

import java.util.List;

public class WalletHomeFunctionResult {
    public WalletHomeFunctionBean commonQuestion;
    public WalletHomeUserInfoJumpH5Bean completeUserInfoUrls;
    public List<WalletHomeFunctionBean> urls;
}
