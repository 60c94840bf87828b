/*
 * Lets around advice proceed into LogUtil.getLogFileFullPath_aroundBody34 with two stored strings
 * and a join point, returning its result.
 */
package com.zaldevex.arch.lvb.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LogUtil$AjcClosure35 extends AroundClosure {
    public LogUtil$AjcClosure35(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] state) {
        // The strings are read from slots 0 and 1 in the order the body takes them.
        return LogUtil.getLogFileFullPath_aroundBody34((String) this.state[0], (String) this.state[1], (JoinPoint) this.state[2]);
    }
}
