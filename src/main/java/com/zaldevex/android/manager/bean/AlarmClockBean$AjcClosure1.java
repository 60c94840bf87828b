/*
 * Lets around advice run AlarmClockBean's real toString body later, unpacking the bean and join
 * point from state and returning the built string.
 */
package com.zaldevex.android.manager.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AlarmClockBean$AjcClosure1 extends AroundClosure {
    public AlarmClockBean$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return AlarmClockBean.toString_aroundBody0((AlarmClockBean) state[0], (JoinPoint) state[1]);
    }
}
