/*
 * Wraps a single boolean flag that reads false until setHasBindAuthority stores true.
 */
package com.gallera.housekeeperrent.bean;

public class WechatBindPermission {

    private boolean hasBindAuthority;

    public boolean isHasBindAuthority() {
        return hasBindAuthority;
    }

    public void setHasBindAuthority(boolean hasBindAuthority) {
        this.hasBindAuthority = hasBindAuthority;
    }
}
