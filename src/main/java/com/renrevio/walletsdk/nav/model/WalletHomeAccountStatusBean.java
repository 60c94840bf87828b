/*
 * Account status data: a status string, a message, and an icon given by name or URL.
 */
package com.renrevio.walletsdk.nav.model;

public class WalletHomeAccountStatusBean {
    public String status;
    public String msg;
    public String iconName;
    public String iconUrl;
}
