/*
 * Closure whose run casts the state packed by ChatHelper.getAppName: helper, boxed pid, context,
 * join point. It unboxes the pid and returns the String from findProcessName as the advice result.
 */
package com.zaldevex.im.hyphenate.config;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ChatHelperProcessNameClosure extends AroundClosure {
    public ChatHelperProcessNameClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ChatHelper.findProcessName((ChatHelper) state[0], Conversions.intValue(state[1]), (Context) state[2], (JoinPoint) state[3]);
    }
}
