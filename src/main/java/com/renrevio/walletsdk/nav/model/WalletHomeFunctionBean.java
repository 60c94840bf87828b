/*
 * One function entry made of icon, name and URL strings.
 */
package com.renrevio.walletsdk.nav.model;

public class WalletHomeFunctionBean {
    public String icon;
    public String name;
    public String url;
}
