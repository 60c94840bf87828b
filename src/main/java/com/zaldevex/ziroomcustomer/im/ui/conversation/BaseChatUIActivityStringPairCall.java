/*
 * AspectJ around closure that, when advice proceeds, calls BaseChatUIActivity.a with the activity,
 * two Strings and the join point.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseChatUIActivityStringPairCall extends AroundClosure {
    public BaseChatUIActivityStringPairCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // state order is activity, first String, second String, join point; swapping the two
        // strings would still compile but change the call.
        BaseChatUIActivity.a((BaseChatUIActivity) this.state[0], (String) this.state[1], (String) this.state[2],
                (JoinPoint) this.state[3]);
        return null;
    }
}
