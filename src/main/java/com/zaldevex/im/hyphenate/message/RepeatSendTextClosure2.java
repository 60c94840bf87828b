/*
 * Holds the sender, message id, callback and join point in the order repeatSendTextMessage stored
 * them, and runs the resend body with them when the aspect proceeds, returning null.
 */
package com.zaldevex.im.hyphenate.message;

import com.zaldevex.ziroomcustomer.im.message.SendCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RepeatSendTextClosure2 extends AroundClosure {

    public RepeatSendTextClosure2(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        HyphenateMessageSender.repeatSendTextMessageBody((HyphenateMessageSender) objArr2[0], (String) objArr2[1], (SendCallback) objArr2[2],(JoinPoint) objArr2[3]);
        return null;
    }
}
