/*
 * Lets around advice run AllNews's real compareTo body later; state holds this item, the other
 * item and the join point, and the int result is boxed for run.
 */
package com.zaldevex.android.manager.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AllNews$AjcClosure1 extends AroundClosure {
    public AllNews$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(AllNews.compareTo_aroundBody0((AllNews) state[0], (AllNews) state[1], (JoinPoint) state[2]));
    }
}
