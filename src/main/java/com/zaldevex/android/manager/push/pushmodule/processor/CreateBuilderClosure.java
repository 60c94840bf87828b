/*
 * Lets around advice proceed into ProcessorHelper.newBuilder; the state array must hold helper,
 * message, title and join point in that order, matching how createBuilder fills it.
 */
package com.zaldevex.android.manager.push.pushmodule.processor;

import androidx.core.app.NotificationCompat;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreateBuilderClosure extends AroundClosure {
    public CreateBuilderClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NotificationCompat.Builder builder = ProcessorHelper.newBuilder((ProcessorHelper)state[0], (String)state[1], (String)state[2], (JoinPoint)state[3]);
        return builder;
    }
}
