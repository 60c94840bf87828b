/*
 * Closure whose run casts the state packed by ChatHelper.init(Context, int): helper, context,
 * boxed env, join point. It unboxes env with Conversions.intValue before calling initChatClient.
 */
package com.zaldevex.im.hyphenate.config;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ChatHelperInitEnvClosure extends AroundClosure {
    public ChatHelperInitEnvClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ChatHelper.initChatClient((ChatHelper) state[0], (Context) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
