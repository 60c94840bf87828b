/*
 * AspectJ around closure for CalendarBean.AppointmentBean.toString: run ignores its args and
 * passes state[0], the bean, and state[1], its join point, to toStringImpl.
 */
package com.zaldevex.android.manager.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AppointmentBeanToStringClosure extends AroundClosure {
    public AppointmentBeanToStringClosure(Object[] bindings) {
        super(bindings);
    }

    @Override
    public Object run(Object[] args) {
        return CalendarBean.AppointmentBean.toStringImpl((CalendarBean.AppointmentBean) this.state[0], (JoinPoint) this.state[1]);
    }
}
