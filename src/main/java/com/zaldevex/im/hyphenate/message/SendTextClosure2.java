/*
 * Runs the text-message build-and-send body with the six values sendTextMessage stored, cast by
 * position, so changing that array's order breaks these casts at runtime; it returns null.
 */
package com.zaldevex.im.hyphenate.message;

import java.util.Map;

import com.zaldevex.ziroomcustomer.im.message.SendCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SendTextClosure2 extends AroundClosure {

    public SendTextClosure2(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        HyphenateMessageSender.sendTextMessageBody((HyphenateMessageSender) objArr2[0],  (String) objArr2[1],(String) objArr2[2], (Map) objArr2[3],(SendCallback) objArr2[4], (JoinPoint) objArr2[5]);
        return null;
    }
}
