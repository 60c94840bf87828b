/*
 * Receives the user's confirm or cancel choice from a purpose dialog.
 */
package com.zaldevex.ziroomcustomer.permission;

public interface PurposeConfirmListener {
    void onConfirm();
    void onCancel();
}
