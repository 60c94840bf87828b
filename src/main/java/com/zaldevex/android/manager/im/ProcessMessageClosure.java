/*
 * AspectJ around closure whose run passes its saved ImVideoCallGlobalUtils, AVIMMessage and
 * JoinPoint, in that order, to ImVideoCallGlobalUtils.launchAnswerActivityForMessage and always
 * returns null.
 */
package com.zaldevex.android.manager.im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import com.zaldevex.ziroomcustomer.im.message.AVIMMessage;

public class ProcessMessageClosure extends AroundClosure {
    public ProcessMessageClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ImVideoCallGlobalUtils.launchAnswerActivityForMessage((ImVideoCallGlobalUtils) state[0], (AVIMMessage) state[1], (JoinPoint) state[2]);
        return null;
    }
}
