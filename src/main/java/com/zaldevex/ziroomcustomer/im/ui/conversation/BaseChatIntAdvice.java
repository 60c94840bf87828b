/*
 * Runs BaseChatUIActivity$8.setOnSelectTextBackgroundAdvice on the instance in slot 0 with the
 * join point in slot 1, and hands back its int result.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BaseChatIntAdvice extends AroundClosure {
    public BaseChatIntAdvice(Object[] argsObject) {
        super(argsObject);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The int is boxed to an Integer because run must return Object.
        return Conversions.intObject(BaseChatUIActivity$8.setOnSelectTextBackgroundAdvice((BaseChatUIActivity$8) state[0], (JoinPoint) state[1]));
    }
}
