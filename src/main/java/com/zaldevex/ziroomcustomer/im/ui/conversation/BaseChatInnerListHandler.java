package com.zaldevex.ziroomcustomer.im.ui.conversation;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around-advice closure: unpacks the captured state and invokes the original method body
 * of the nested anonymous callback.
 */
public class BaseChatInnerListHandler extends AroundClosure {

    public BaseChatInnerListHandler(Object[] state) {
        super(state);
    }

    /**
     * Slot 0 holds the nested callback instance, not the activity. Slots 1 to 3 hold the list, a
     * boxed boolean and the join point.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseChatUIActivity$2$1$1 callback = (BaseChatUIActivity$2$1$1) state[0];
        List list = (List) state[1];
        boolean flag = Conversions.booleanValue(state[2]);
        JoinPoint joinPoint = (JoinPoint) state[3];
        BaseChatUIActivity$2$1$1.showDeniedToast(callback, list, flag, joinPoint);
        return null;
    }
}
