/*
 * Callbacks told when a ChatLayoutData is shown or dismissed.
 */
package com.zaldevex.android.manager.toast;

public interface ToastLifecycleListener {

    void onDismiss(ChatLayoutData toast);

    void onShow(ChatLayoutData toast);
}
