/*
 * Closure used by LogUtils.writeLogtoFile; running it passes log type, tag, message and join point
 * to writeLogImpl, which appends one line to the hourly file.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WriteLogClosure extends AroundClosure {
    public WriteLogClosure(Object[] paramArray) {
        super(paramArray);
    }

    @Override
    public Object run(Object[] selfArgs) {
        // state is {logtype, tag, msg, jp}; a reorder would break these casts.
        String logtype = (String) state[0];
        String tag = (String) state[1];
        String msg = (String) state[2];

        LogUtils.writeLogImpl(logtype, tag, msg, (JoinPoint) state[3]);

        return null;
    }
}
