/*
 * Unchecked exception saying that permissions are not declared in the manifest, with or without
 * the names of those permissions.
 */
package com.zaldevex.android.manager.toast;

/**
 * 确保<permission/>在 AndroidManifest
 */
final class PermissionNotRegisteredException extends RuntimeException {

    PermissionNotRegisteredException() {
        super("No permissions are registered in the manifest file");
    }

    /**
     * Passing "x" gives the message "x: Permissions are not registered in the manifest file".
     */
    PermissionNotRegisteredException(String permissions) {
        super(permissions + ": Permissions are not registered in the manifest file");
    }
}
