/*
 * An around-advice closure that returns the result of the static
 * MessageServerImpl.getJSONObjectAttributeBody for two captured strings and the join point. No
 * target instance is captured.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class JSONObjectAttributeClosure extends AroundClosure {
    public JSONObjectAttributeClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return MessageServerImpl.getJSONObjectAttributeBody((String) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
