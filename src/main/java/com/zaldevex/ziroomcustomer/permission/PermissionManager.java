package com.zaldevex.ziroomcustomer.permission;

/**
 * Set-up of the permission requests at application start: the permission tips are shown by
 * DefaultTipShower.
 */
public class PermissionManager {

    public static void init() {
        PermissionRequest.setFactory(new DefaultTipShower());
    }
}
