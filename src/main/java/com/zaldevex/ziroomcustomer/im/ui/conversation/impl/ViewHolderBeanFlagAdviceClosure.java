/*
 * Lets around advice run the intercepted setRoleNameAdvice call and returns its boolean result to
 * the advice as an Object.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation.impl;

import com.zaldevex.ziroomcustomer.im.bean.UserInfo;
import com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Runs the body of DefaultExtMessageAdapter's setRoleNameAdvice inside around advice.
 */
public class ViewHolderBeanFlagAdviceClosure extends AroundClosure {
    public ViewHolderBeanFlagAdviceClosure(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // The flag in slot 3 arrives boxed, so it is unboxed for the call, and the primitive
        // result is boxed again because run must return Object.
        return Conversions.booleanObject(DefaultExtMessageAdapter.setRoleNameAdvice(
                (DefaultExtMessageAdapter) state[0], (MessageAdapter.ViewHolder) state[1], (UserInfo) state[2],
                Conversions.booleanValue(state[3]), (JoinPoint) state[4]));
    }
}
