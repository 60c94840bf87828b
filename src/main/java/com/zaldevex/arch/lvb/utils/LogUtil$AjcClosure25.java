/*
 * Lets AspectJ around advice run LogUtil.delFile_aroundBody24, whose only stored argument is the
 * join point.
 */
package com.zaldevex.arch.lvb.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LogUtil$AjcClosure25 extends AroundClosure {
    public LogUtil$AjcClosure25(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] state) {
        // The array needs just one slot here, and null is returned since no result is passed back.
        LogUtil.delFile_aroundBody24((JoinPoint) this.state[0]);
        return null;
    }
}
