/*
 * Closure used by JsonUtils.parseObject; running it returns the object parseObjectImpl builds from
 * the stored JSON text and target class, or null on failure.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ParseObjectClosure extends AroundClosure {
    public ParseObjectClosure(Object[] paramArray) {
        super(paramArray);
    }

    @Override
    public Object run(Object[] selfArgs) {
        // Casts expect state laid out as {jString, clz, jp}.
        String jString = (String) state[0];
        Class clz = (Class) state[1];

        return JsonUtils.parseObjectImpl(jString, clz, (JoinPoint) state[2]);
    }
}
