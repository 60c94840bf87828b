/*
 * Callback pair that LegacyDialogFactory's dialog reports confirm or cancel to.
 */
package com.zaldevex.ziroomcustomer.permission;

public interface LegacyConfirmListener {
    void onConfirm();

    void onCancel();
}
