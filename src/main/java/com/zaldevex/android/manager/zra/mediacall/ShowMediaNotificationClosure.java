/*
 * Lets around advice proceed into MediaNotificationDialogUtils.showNotificationBody. run passes
 * the context, IM message, from tag and join point from state slots 0 to 3 and returns null.
 */
package com.zaldevex.android.manager.zra.mediacall;

import android.content.Context;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShowMediaNotificationClosure extends AroundClosure {
    public ShowMediaNotificationClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MediaNotificationDialogUtils.showNotificationBody((Context) state[0], (IMMessage) state[1], (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
