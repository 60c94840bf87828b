/*
 * Lets around advice proceed into MediaNotificationDialogUtils.cancelNotification. run takes the
 * context from state[0], unboxes the notification id in state[1] with Conversions.intValue, passes
 * the join point from state[2] and returns null.
 */
package com.zaldevex.android.manager.zra.mediacall;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DismissMediaNotificationClosure extends AroundClosure {
    public DismissMediaNotificationClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MediaNotificationDialogUtils.cancelNotification((Context) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
