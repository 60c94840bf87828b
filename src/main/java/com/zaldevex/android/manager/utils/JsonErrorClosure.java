/*
 * Closure used by LogUtils.jssonError; running it passes the stored message and join point to
 * jsonErrorImpl and returns null.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class JsonErrorClosure extends AroundClosure {
    public JsonErrorClosure(Object[] paramArray) {
        super(paramArray);
    }

    @Override
    public Object run(Object[] selfArgs) {
        // state is {str, jp} as built by jssonError.
        String str = (String) state[0];

        LogUtils.jsonErrorImpl(str, (JoinPoint) state[1]);

        return null;
    }
}
