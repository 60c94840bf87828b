/*
 * AspectJ around closure that, when advice proceeds, calls ConversationActivity$1.a with the
 * nested instance, an int, a Uri and the join point.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import android.net.Uri;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ConversationActivityInnerIntUriCall extends AroundClosure {
    public ConversationActivityInnerIntUriCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // state[1] must be a boxed Integer, unboxed by Conversions.intValue; state[2] is cast to
        // Uri and state[3] to JoinPoint.
        ConversationActivity$1.a((ConversationActivity$1) this.state[0], Conversions.intValue(this.state[1]), (Uri) this.state[2],
                (JoinPoint) this.state[3]);
        return null;
    }
}
