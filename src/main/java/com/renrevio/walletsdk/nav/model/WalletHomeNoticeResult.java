/*
 * Wraps the list of notices; it stays null until assigned.
 */
package com.renrevio.walletsdk.nav.model;

import java.util.List;

public class WalletHomeNoticeResult {
    public List<WalletHomeNoticeBean> noticeList;
}
