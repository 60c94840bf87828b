/*
 * Receives message events on the proxy set up in IMInit.registerEventListener. A received batch is
 * dispatched to the foreground or background listeners and then announced with the
 * "action_new_msg_em" local broadcast. Read, delivered and changed events only send that same
 * broadcast.
 */
package com.zaldevex.ziroomcustomer.im.main;

import android.app.Application;

import com.zaldevex.ziroomcustomer.im.ActivityResumeChecker;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.ui.conversation.impl.DefaultIMMessageListener;

import java.util.List;

class MainMessageListener extends DefaultIMMessageListener {

    final IMInit imInit;
    final Application application;
    final ActivityResumeChecker checker;

    MainMessageListener(IMInit imInit, Application application, ActivityResumeChecker checker) {
        this.imInit = imInit;
        this.application = application;
        this.checker = checker;
    }

    @Override
    public void onMessageReceived(List<IMMessage> messages) {
        // Listeners are dispatched before the broadcast, so they have handled the batch by the
        // time broadcast receivers run.
        imInit.onIMMessageReceived(messages, application, checker);
        imInit.sendLocalBroadcast(application, "action_new_msg_em");
    }

    @Override
    public void onMessageRead(List<IMMessage> var1) {
        imInit.sendLocalBroadcast(application, "action_new_msg_em");
    }

    @Override
    public void onMessageDelivered(List<IMMessage> var1) {
        imInit.sendLocalBroadcast(application, "action_new_msg_em");
    }

    @Override
    public void onMessageChanged(IMMessage var1, Object var2) {
        imInit.sendLocalBroadcast(application, "action_new_msg_em");
    }
}
