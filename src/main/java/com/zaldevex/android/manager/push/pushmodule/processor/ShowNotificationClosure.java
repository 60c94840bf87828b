/*
 * Lets around advice proceed into ProcessorHelper.postNotification with the seven state slots
 * showNotification fills, in the same order.
 */
package com.zaldevex.android.manager.push.pushmodule.processor;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ShowNotificationClosure extends AroundClosure {
    public ShowNotificationClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Unboxes slot 3 back to int, since the array stores the id as an object.
        ProcessorHelper.postNotification((ProcessorHelper)state[0], (String)state[1], (String)state[2], Conversions.intValue(state[3]), (Intent)state[4], (Intent)state[5], (JoinPoint)state[6]);
        return null;
    }
}
