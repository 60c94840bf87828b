/*
 * AspectJ around closure that, when advice proceeds, calls BaseChatUIActivity.e with the activity,
 * a List and the join point.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseChatUIActivityListCall extends AroundClosure {
    public BaseChatUIActivityListCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The List in state[1] is passed as a raw type, so its element type is not checked here.
        BaseChatUIActivity.e((BaseChatUIActivity) this.state[0], (List) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
