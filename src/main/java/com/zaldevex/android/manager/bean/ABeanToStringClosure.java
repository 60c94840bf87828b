/*
 * AspectJ around closure for CalendarBean.ABean.toString: run ignores its args and hands the bean
 * and join point kept in state to toStringImpl.
 */
package com.zaldevex.android.manager.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ABeanToStringClosure extends AroundClosure {
    public ABeanToStringClosure(Object[] bindings) {
        super(bindings);
    }

    @Override
    public Object run(Object[] args) {
        return CalendarBean.ABean.toStringImpl((CalendarBean.ABean) this.state[0], (JoinPoint) this.state[1]);
    }
}
