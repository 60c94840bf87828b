/*
 * Closure whose run calls IMToast.dispatchUserToast with the IMToast, UserInfo, IMMessage, a flag
 * and the JoinPoint taken from state.
 */
package com.zaldevex.ziroomcustomer.im.main;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.send.entity.UserInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ConversationFlagClosure extends AroundClosure {
    public ConversationFlagClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 3 holds a boxed Boolean that Conversions.booleanValue unwraps to the primitive
        // parameter, and the JoinPoint comes last in slot 4.
        IMToast.dispatchUserToast((IMToast) state[0], (UserInfo) state[1], (IMMessage) state[2], Conversions.booleanValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}
