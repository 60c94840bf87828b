/*
 * Two strings, hasNineFactors and uploadIDCard; hasNineFactors is text here, not a boolean.
 */
package com.renrevio.walletsdk.nav.model;

/**
 * 补充用户信息的H5跳转
 */
public class WalletHomeUserInfoJumpH5Bean {
    public String hasNineFactors;
    public String uploadIDCard;

}
