/*
 * AspectJ around closure whose run casts its four saved state entries to ImVideoCallGlobalUtils,
 * Context, IMMessage and JoinPoint and forwards them to
 * ImVideoCallGlobalUtils.launchAnswerActivity, always returning null.
 */
package com.zaldevex.android.manager.im;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

public class ShowNotifyClosure extends AroundClosure {
    public ShowNotifyClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ImVideoCallGlobalUtils.launchAnswerActivity((ImVideoCallGlobalUtils) state[0], (Context) state[1], (IMMessage) state[2], (JoinPoint) state[3]);
        return null;
    }
}
