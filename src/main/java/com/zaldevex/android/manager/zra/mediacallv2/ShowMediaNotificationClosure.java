/*
 * Lets the tracing aspect proceed into RentMediaNotificationDialogUtils.showNotification with the
 * context, IM message and source string captured by showMeidaNotification.
 */
package com.zaldevex.android.manager.zra.mediacallv2;

import android.content.Context;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-closure that runs the woven body of showMeidaNotification.
public class ShowMediaNotificationClosure extends AroundClosure {
    public ShowMediaNotificationClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot order must match the array built in showMeidaNotification.
        RentMediaNotificationDialogUtils.showNotification((Context) state [0], (IMMessage) state [1], (String) state [2], (JoinPoint) state [3]);
        return null;
    }
}
