/*
 * Lets around advice run AllNews's real toString body later, taking the item and join point from
 * state.
 */
package com.zaldevex.android.manager.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AllNews$AjcClosure3 extends AroundClosure {
    public AllNews$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return AllNews.toString_aroundBody2((AllNews) state[0], (JoinPoint) state[1]);
    }
}
