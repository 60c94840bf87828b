/*
 * Lets the tracing aspect proceed into RentMediaNotificationDialogUtils.cancelNotification with
 * the context and notification code that dismissMeidaNotification captured.
 */
package com.zaldevex.android.manager.zra.mediacallv2;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-closure that runs the woven body of dismissMeidaNotification.
public class CancelMediaNotificationClosure extends AroundClosure {
    public CancelMediaNotificationClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The notification code arrives boxed in slot 1 and is unboxed here before the cancel.
        RentMediaNotificationDialogUtils.cancelNotification((Context) state [0], Conversions.intValue(state [1]), (JoinPoint) state [2]);
        return null;
    }
}
