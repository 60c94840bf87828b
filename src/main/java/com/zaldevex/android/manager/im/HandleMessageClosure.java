/*
 * AspectJ around closure whose run casts its saved state back to an ImVideoCallGlobalUtils, an
 * AVIMMessage and a JoinPoint, in that order, passes them to
 * ImVideoCallGlobalUtils.displayCallToast, and always returns null.
 */
package com.zaldevex.android.manager.im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import com.zaldevex.ziroomcustomer.im.message.AVIMMessage;

public class HandleMessageClosure extends AroundClosure {
    public HandleMessageClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ImVideoCallGlobalUtils.displayCallToast((ImVideoCallGlobalUtils) state[0], (AVIMMessage) state[1], (JoinPoint) state[2]);
        return null;
    }
}
