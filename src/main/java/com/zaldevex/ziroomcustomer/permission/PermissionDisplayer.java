/*
 * Contract for showing a permission tip for a list of permissions, with tip text and a confirm
 * listener.
 */
package com.zaldevex.ziroomcustomer.permission;

import android.content.Context;

import java.util.List;

public interface PermissionDisplayer {
	void show(Context context, List<String> permissions, String permissionTip, LegacyConfirmListener listener);
}
