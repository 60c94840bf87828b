/*
 * Lets an around advice run the values lookup later; run ignores its own argument array and calls
 * PhotoTypeEnum.values_aroundBody0 with the JoinPoint stored at state index 0.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EnumValuesClosure extends AroundClosure {
    public EnumValuesClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        return PhotoTypeEnum.values_aroundBody0((JoinPoint) state[0]);
    }
}
