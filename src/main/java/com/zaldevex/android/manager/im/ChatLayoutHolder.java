/*
 * Handles a tap on the root of the incoming-call overlay: it dismisses the media notification,
 * then opens the answer screen for the captured message with autoAnswer "0", the value that sets
 * it apart from the action-area listener.
 */
package com.zaldevex.android.manager.im;

import android.widget.RelativeLayout;

import com.zaldevex.android.manager.toast.ToastClickListener;
import com.zaldevex.android.manager.toast.ChatLayoutData;
import com.zaldevex.android.manager.zra.mediacallv2.RentMediaNotificationDialogUtils;
import com.zaldevex.rentavkit.chat.RentAVIMMessage;

class ChatLayoutHolder implements ToastClickListener<RelativeLayout> {

    final RentAVIMMessage avMessage;
    final RentImVideoCallGlobalUtils owner;
    ChatLayoutHolder(RentImVideoCallGlobalUtils owner, RentAVIMMessage avMessage) {
        this.owner = owner;
        this.avMessage = avMessage;
    }

    @Override
    public void onClick(ChatLayoutData toast, RelativeLayout view) {
        // Uses the same notification id as the action-area listener, so either tap clears the same
        // notification.
        RentMediaNotificationDialogUtils.dismissMeidaNotification(owner.activity, 40468);
        owner.startAnswerActivity(avMessage, "0");
    }
}
