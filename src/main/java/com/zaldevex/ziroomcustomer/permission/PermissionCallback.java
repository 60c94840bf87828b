/*
 * Receives the final grant or deny result, with the affected permission names.
 */
package com.zaldevex.ziroomcustomer.permission;

import java.util.List;

public interface PermissionCallback {
    /**
     * 允许授权的权限
     */
    void onGrant(List<String> names);

    /**
     * 拒绝授权的权限
     */
    void onDeny(List<String> names, boolean never);
}
