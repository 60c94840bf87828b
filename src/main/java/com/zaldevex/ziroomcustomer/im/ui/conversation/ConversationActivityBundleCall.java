/*
 * AspectJ around closure that, when advice proceeds, calls ConversationActivity.a with the
 * activity, a Bundle and the join point.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConversationActivityBundleCall extends AroundClosure {
    public ConversationActivityBundleCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // state order is activity, Bundle, join point; the args parameter of run is not read.
        ConversationActivity.a((ConversationActivity) this.state[0], (Bundle) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
