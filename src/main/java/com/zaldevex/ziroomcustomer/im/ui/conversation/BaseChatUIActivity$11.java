/*
 * Takes the result of a voice recording and hands it to the activity's send observable. Cancelled
 * and too-short recordings are ignored.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import android.net.Uri;

import com.zaldevex.ziroomcustomer.im.listener.MediaPickListener;

class BaseChatUIActivity$11 implements MediaPickListener {
    final BaseChatUIActivity assistActivity;

    BaseChatUIActivity$11(BaseChatUIActivity assistActivity) {
        this.assistActivity = assistActivity;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onToShort() {
    }

    @Override
    public void onFinished(int time, Uri soundUri) {
        // The duration and URI reach notifySendVoice unchanged.
        BaseChatUIActivity.accessChatSendObservable(this.assistActivity).notifySendVoice(time, soundUri);
    }
}
