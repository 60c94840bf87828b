/*
 * Closure used by JsonUtils.parseArray; running it returns parseArrayImpl's list, or null when
 * parsing failed.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ParseArrayClosure extends AroundClosure {
    public ParseArrayClosure(Object[] paramArray) {
        super(paramArray);
    }

    @Override
    public Object run(Object[] selfArgs) {
        // state is {jString, clz, jp}, in the caller's order.
        String jString = (String) state[0];
        Class clz = (Class) state[1];

        return JsonUtils.parseArrayImpl(jString, clz, (JoinPoint) state[2]);
    }
}
