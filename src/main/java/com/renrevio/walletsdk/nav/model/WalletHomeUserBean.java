/*
 * User data for wallet home: account status, level and condition, contact and identity fields, the
 * balance and its link, plus ID card upload and verification state.
 */
package com.renrevio.walletsdk.nav.model;

public class WalletHomeUserBean {
    public WalletHomeAccountStatusBean accountStatus;
    public int accountLevel;
    public String accountCondition;
    public String phone;
    public String amount;
    public String balanceUrl;                //查看完整余额页
    public String certNo;
    public String certType;
    public String userName;
    public String partnerKey;
    public String isReal;
    public int authCount;
    public String uploadIdCardStatus;           //NO  EXPIRING  EXPIRED  PROCESSING  YES  FAIL
    public String bankCodes;
    /**
     * This field is a boolean here, while WalletHomeUserInfoJumpH5Bean holds hasNineFactors as a
     * String.
     */
    public boolean hasNineFactors;
}
