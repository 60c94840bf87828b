/*
 * Shows the permission tip dialog through PermissionTipHelper's builder with the given context,
 * permissions and custom tip, and turns the dialog's button result into a call on the legacy
 * confirm listener.
 */
package com.zaldevex.ziroomcustomer.permission;

import android.content.Context;
import android.view.View;

import java.util.List;

public class DefaultTipShower implements PermissionDisplayer {
    @Override
    public void show(Context context, List<String> permissions, String tip, final LegacyConfirmListener listener) {
        new PermissionTipHelper.PermissionDialogBuilder()
                .setContext(context)
                .setPermissions(permissions)
                .setCustomTip(tip)
                .setListener(new TipDialog.ButtonClickListener() {
                    @Override
                    public void onClick(View btn, boolean confirm) {
                        // The clicked button's confirm flag picks the path: true calls onConfirm,
                        // false calls onCancel.
                        if (confirm) {
                            listener.onConfirm();
                        }
                        else listener.onCancel();

                    }
                })
                .show();
    }

}
