/*
 * One banner entry: image, link URLs, text, version flag and attribute, held as plain public
 * strings with no logic.
 */
package com.renrevio.walletsdk.nav.model;

public class WalletHomeBannerItemBean {
    public String imgUrl;
    public String versionFlag;
    public String url;
    public String sdkUrl;
    public String oldJumpUrl;
    public String desc;
    public String name;
    public String busAttribute;

}
