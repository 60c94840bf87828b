/*
 * Lets TraceAspect's around advice run the real message delivery: run passes context, subject,
 * message and join point, state slots 0 to 3 in the order PushRouter.dispatchMessage builds them,
 * to PushRouter.deliverMessage and returns null.
 */
package com.zaldevex.pushlib.manager;

import android.content.Context;

import com.zaldevex.pushlib.bean.ZMessage;
import com.zaldevex.pushlib.core.PushSubject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeliverMessageClosure extends AroundClosure {
    public DeliverMessageClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] reuseStates) {
        PushRouter.deliverMessage((Context) this.state[0], (PushSubject) this.state[1], (ZMessage) this.state[2], (JoinPoint) this.state[3]);
        return null;
    }

}
