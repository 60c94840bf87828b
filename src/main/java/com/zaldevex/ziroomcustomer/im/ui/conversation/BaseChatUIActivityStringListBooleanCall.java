/*
 * AspectJ around closure that calls BaseChatUIActivity.a with the activity, a String, a List and
 * the join point, and returns its boolean result.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BaseChatUIActivityStringListBooleanCall extends AroundClosure {
    public BaseChatUIActivityStringListBooleanCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The primitive result is boxed with Conversions.booleanObject so the caller can receive
        // it as an Object; no other closure here returns a value.
        return Conversions.booleanObject(
                BaseChatUIActivity.a((BaseChatUIActivity) this.state[0], (String) this.state[1], (List) this.state[2],
                        (JoinPoint) this.state[3]));
    }
}
