/*
 * Lets around advice run PushMsgParser.beanToJsonBody with the PushBean at state index 0 and the
 * JoinPoint at 1, returning the JSON string.
 */
package com.zaldevex.android.manager.pushupdate;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BeanToJsonClosure extends AroundClosure {
    public BeanToJsonClosure(Object[] params) {
        super(params);
    }

    @Override
    public Object run(Object[] obj) {
        Object[] args = this.state;
        return PushMsgParser.beanToJsonBody((PushBean) args[0], (JoinPoint) args[1]);
    }
}
