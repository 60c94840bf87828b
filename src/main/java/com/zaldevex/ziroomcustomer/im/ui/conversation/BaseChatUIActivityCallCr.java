/*
 * AspectJ around closure whose run calls BaseChatUIActivity.y once advice proceeds.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseChatUIActivityCallCr extends AroundClosure {
    public BaseChatUIActivityCallCr(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // state[0] must be the activity and state[1] the join point, or the casts throw.
        BaseChatUIActivity.y((BaseChatUIActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
