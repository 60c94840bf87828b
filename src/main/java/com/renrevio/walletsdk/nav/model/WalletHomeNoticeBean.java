/*
 * One notice made of its content text, a tag and a page string.
 */
package com.renrevio.walletsdk.nav.model;

public class WalletHomeNoticeBean {
    public String content;
    public String tag;
    public String page;
}
