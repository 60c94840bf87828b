/*
 * Runs the real send for sendMessage when the aspect proceeds, reading the message, callback and
 * join point from stored state; the array passed to run is ignored.
 */
package com.zaldevex.im.hyphenate.message;

import com.hyphenate.chat.Message;
import com.zaldevex.ziroomcustomer.im.message.SendCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SendMessageClosure2 extends AroundClosure {

    public SendMessageClosure2(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        HyphenateMessageSender.sendMessageBody((Message) objArr2[0],  (SendCallback) objArr2[1],(JoinPoint) objArr2[2]);
        return null;
    }
}
