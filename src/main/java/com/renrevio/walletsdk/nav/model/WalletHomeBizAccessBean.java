/*
 * One business access entry: identifier, link URLs, icon, name, attribute and description strings.
 */
package com.renrevio.walletsdk.nav.model;

public class WalletHomeBizAccessBean {
    public String bizGuid;
    public String url;
    public String sdkUrl;
    public String iconUrl;
    public String name;
    public String busAttribute;
    public String desc;
}
