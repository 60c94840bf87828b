/*
 * Closure whose run casts the state packed by ChatHelper.init(Context), in the order helper,
 * context, join point, and calls initDefaultEnv, returning null.
 */
package com.zaldevex.im.hyphenate.config;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChatHelperInitClosure extends AroundClosure {
    public ChatHelperInitClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ChatHelper.initDefaultEnv((ChatHelper) state[0], (Context) state[1], (JoinPoint) state[2]);
        return null;
    }
}
