/*
 * Closure whose run casts the captured state in the order ChatManager2, List, join point and
 * returns whatever ChatManager2.cloneList yields as the advice result.
 */
package com.zaldevex.im.hyphenate.config;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChatHelperFilterClosure extends AroundClosure {
    public ChatHelperFilterClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ChatManager2.cloneList((ChatManager2) state[0], (List) state[1], (JoinPoint) state[2]);
    }
}
