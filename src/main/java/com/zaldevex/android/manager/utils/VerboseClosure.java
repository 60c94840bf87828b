package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Reads {tag, msg, joinPoint} from state in the order LogUtils.v builds it. Returns null for the
 * void call.
 */
public class VerboseClosure extends AroundClosure {
    public VerboseClosure(Object[] paramArray) {
        super(paramArray);
    }

    @Override
    public Object run(Object[] selfArgs) {
        String tag = (String) state[0];
        String msg = (String) state[1];

        LogUtils.verboseImpl(tag, msg, (JoinPoint) state[2]);
        return null;
    }
}
