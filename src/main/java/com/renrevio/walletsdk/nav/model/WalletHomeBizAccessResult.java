/*
 * Holds banner entries and business access entries as two separate lists.
 */
package com.renrevio.walletsdk.nav.model;

import java.util.List;

public class WalletHomeBizAccessResult {
    public List<WalletHomeBannerItemBean> bannerList;
    public List<WalletHomeBizAccessBean> accessList;
}
