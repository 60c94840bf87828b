/*
 * Lets around advice proceed into GoogleCameraActivity.MessageHandler.handleMessageBody: run
 * ignores its args and passes the handler, Message and JoinPoint held in state slots 0–2,
 * returning null.
 */
package com.zaldevex.android.manager.ocrcamera;

import android.os.Message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityHandlerMessageClosure extends AroundClosure {
    public ActivityHandlerMessageClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GoogleCameraActivity.MessageHandler.handleMessageBody((GoogleCameraActivity.MessageHandler) state[0], (Message) state[1], (JoinPoint) state[2]);
        return null;
    }
}
