/*
 * Passes three stored strings and the join point to ConfigUtil.makeStringKeyImpl and returns the
 * comma-joined key.
 */
package com.zaldevex.ziroomcustomer.im.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure running the body of ConfigUtil.makeStringKey.
public class MakeStringKeyWork extends AroundClosure {
    public MakeStringKeyWork(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // The index order matches makeStringKey's array: id, user and to at 0 to 2, then the join
        // point at 3.
        Object[] args = this.state;
        return ConfigUtil.makeStringKeyImpl((String) args[0], (String) args[1], (String) args[2], (JoinPoint) args[3]);
    }
}
