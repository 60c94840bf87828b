/*
 * AspectJ around closure that, when advice proceeds, calls BaseChatUIActivity.b with the activity,
 * a String and the join point.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseChatUIActivityStringCallCm extends AroundClosure {
    public BaseChatUIActivityStringCallCm(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The String in state[1] selects this overload of b; the args parameter is unused.
        BaseChatUIActivity.b((BaseChatUIActivity) this.state[0], (String) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
