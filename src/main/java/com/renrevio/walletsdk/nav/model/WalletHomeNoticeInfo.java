/*
 * A notice record that pairs a tag with a long time value.
 */
package com.renrevio.walletsdk.nav.model;

/**
 * 通知消息
 */
public class WalletHomeNoticeInfo {
    public String tag;
    public long time;

}
