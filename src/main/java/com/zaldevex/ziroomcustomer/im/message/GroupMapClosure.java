/*
 * Lets an around advice proceed into IMMessage.putAll with the message, Map and join point from
 * slots 0 to 2; run returns null because putAll gives no result.
 */
package com.zaldevex.ziroomcustomer.im.message;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//call-back to the original code
public class GroupMapClosure extends AroundClosure {
    public GroupMapClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMMessage.putAll((IMMessage) state[0], (Map) state[1], (JoinPoint) state[2]);
        return null;
    }
}
