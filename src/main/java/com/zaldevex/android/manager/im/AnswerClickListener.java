/*
 * Handles a tap on the overlay's action area: it dismisses the media notification and asks the
 * shared call helper to open the answer screen for the captured message, passing autoAnswer "1".
 */
package com.zaldevex.android.manager.im;

import android.view.View;

import com.zaldevex.android.manager.zra.mediacallv2.RentMediaNotificationDialogUtils;
import com.zaldevex.rentavkit.chat.RentAVIMMessage;

class AnswerClickListener implements View.OnClickListener {

    final RentAVIMMessage avMessage;
    final RentImVideoCallGlobalUtils owner;
    AnswerClickListener(RentImVideoCallGlobalUtils owner, RentAVIMMessage avMessage) {
        this.owner = owner;
        this.avMessage = avMessage;
    }

    @Override
    public void onClick(View v) {
        RentMediaNotificationDialogUtils.dismissMeidaNotification(owner.activity, 40468);
        owner.startAnswerActivity(avMessage, "1");
    }
}
