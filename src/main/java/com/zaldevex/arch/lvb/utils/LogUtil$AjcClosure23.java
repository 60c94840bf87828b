/*
 * Stores the three string arguments and join point of a LogUtil file-write call so around advice
 * can run the body later.
 */
package com.zaldevex.arch.lvb.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LogUtil$AjcClosure23 extends AroundClosure {
    public LogUtil$AjcClosure23(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] state) {
        // Slot 3 must be the join point, and the first three slots are passed on in order.
        LogUtil.writeLogtoFile_aroundBody22((String) this.state[0], (String) this.state[1], (String) this.state[2], (JoinPoint) this.state[3]);
        return null;
    }
}
