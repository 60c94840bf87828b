/*
 * AspectJ around closure whose run casts its three saved state entries back to their types and
 * hands them to ImVideoCallGlobalUtils.forwardAnswer, always returning null.
 */
package com.zaldevex.android.manager.im;

import com.zaldevex.ziroomcustomer.im.message.AVIMMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProcessClosureC extends AroundClosure {
    public ProcessClosureC(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ImVideoCallGlobalUtils.forwardAnswer((ImVideoCallGlobalUtils) state[0], (AVIMMessage) state[1], (JoinPoint) state[2]);
        return null;
    }
}
