/*
 * AspectJ around closure that, when advice proceeds, calls BaseChatUIActivity.a with the activity,
 * two ints, an Intent and the join point.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BaseChatUIActivityIntentResultCall extends AroundClosure {
    public BaseChatUIActivityIntentResultCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // state has five slots in order: activity, two boxed Integers unboxed by
        // Conversions.intValue, the Intent, then the join point.
        BaseChatUIActivity.a((BaseChatUIActivity) this.state[0], Conversions.intValue(this.state[1]), Conversions.intValue(this.state[2]),
                (Intent) this.state[3], (JoinPoint) this.state[4]);
        return null;
    }
}
