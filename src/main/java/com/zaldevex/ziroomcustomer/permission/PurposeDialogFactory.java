/*
 * Pluggable dialogs PermissionRequest uses: show before asking, showSecond after a stored denial.
 * The default showPhoneCall confirms without showing anything.
 */
package com.zaldevex.ziroomcustomer.permission;

import android.content.Context;

import java.util.List;

public interface PurposeDialogFactory {
    void show(Context context, List<String> permissions, String customPurposeTips, PurposeConfirmListener listener);
    void showSecond(Context context, List<String> permissions, String customPurposeTips, PurposeConfirmListener listener);
    void showPhoneCall(Context context, String phoneNumber, String entName, String businName, PurposeConfirmListener listener);
}
