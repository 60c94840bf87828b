/*
 * Implements SendCallback with empty success, error and progress handlers, so it can be passed
 * wherever a send outcome needs no reaction.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation.impl;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.message.SendCallback;

/**
 * No-op default implementation of {@link SendCallback}.
 */
public class DefaultIMMessageCallBack implements SendCallback {


    @Override
    public void onSuccess(IMMessage message) {

    }

    @Override
    public void onError(int errorCode, String errorMessage, IMMessage message) {

    }

    @Override
    public void onProgress(int i, String s, IMMessage message) {

    }
}
