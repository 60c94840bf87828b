/*
 * Runs extractSelfHelpPassword for IMMessageUtil.getSelfHelpPasswordContent under the advice,
 * taking the content from slot 0 and the join point from slot 1.
 */
package com.zaldevex.ziroomcustomer.im.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelfHelpPasswordClosure extends AroundClosure {
    public SelfHelpPasswordClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        String originContent = (String) this.state[0];
        JoinPoint aspectedJp = (JoinPoint) this.state[1];
        return IMMessageUtil.extractSelfHelpPassword(originContent, aspectedJp);
    }
}
