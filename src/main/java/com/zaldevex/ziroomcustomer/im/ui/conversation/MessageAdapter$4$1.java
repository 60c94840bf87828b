/*
 * Click handler for a link card's copy button: copies the message content to the clipboard, using
 * the object from MessageAdapter.access$18000, and shows a short toast.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.ziroomcustomer.im.util.ClipboardUtil;

class MessageAdapter$4$1 implements View.OnClickListener {
    final MessageAdapter$4 this$1;

    MessageAdapter$4$1(MessageAdapter$4 outer) {
        this.this$1 = outer;
    }

    @Override
    public void onClick(View v) {
        // The two tracking calls bracket the copy, VdsAgent before and the Sensors helper after.
        VdsAgent.onClick(this, v);
        ClipboardUtil.copyString(MessageAdapter.access$18000(this.this$1.this$0), this.this$1.val$message.getMsgContent());
        ToastHelper.showToast("已复制");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
