/*
 * Closure whose run calls IMToast.showUserDialog with the IMToast, UserInfo, IMMessage and
 * JoinPoint held in state slots 0 to 3.
 */
package com.zaldevex.ziroomcustomer.im.main;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.send.entity.UserInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConversationNotifyClosure extends AroundClosure {
    public ConversationNotifyClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Each cast throws ClassCastException if the caller stored the slots in a different order,
        // so the state layout must match exactly.
        IMToast.showUserDialog((IMToast) state[0], (UserInfo) state[1], (IMMessage) state[2], (JoinPoint) state[3]);
        return null;
    }
}
