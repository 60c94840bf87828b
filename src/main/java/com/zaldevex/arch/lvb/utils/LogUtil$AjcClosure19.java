/*
 * Captures the two string arguments and join point of a LogUtil call so AspectJ around advice can
 * proceed into v_aroundBody18.
 */
package com.zaldevex.arch.lvb.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LogUtil$AjcClosure19 extends AroundClosure {
    public LogUtil$AjcClosure19(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] state) {
        // The cast throws ClassCastException if the array given to the constructor holds other
        // types in these slots.
        LogUtil.v_aroundBody18((String) this.state[0], (String) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
