/*
 * Callback that receives the ChatLayoutData and the clicked view, as ViewClickWrapper forwards
 * clicks.
 */
package com.zaldevex.android.manager.toast;

import android.view.View;

public interface ToastClickListener<V extends View> {

    void onClick(ChatLayoutData toast, V view);
}
