/*
 * An around-advice closure that returns the result of the static
 * MessageServerImpl.getJSONArrayAttributeBody for two captured strings and the join point. No
 * target instance is captured.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class JSONArrayAttributeClosure extends AroundClosure {
    public JSONArrayAttributeClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return MessageServerImpl.getJSONArrayAttributeBody((String) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
