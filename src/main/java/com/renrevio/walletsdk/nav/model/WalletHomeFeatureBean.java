/*
 * Wraps one list of business access entries; it stays null until assigned.
 */
package com.renrevio.walletsdk.nav.model;

import java.util.List;

public class WalletHomeFeatureBean {
    public List<WalletHomeBizAccessBean> list;
}
