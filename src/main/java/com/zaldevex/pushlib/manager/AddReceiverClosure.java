/*
 * Lets TraceAspect's around advice run the real handler registration: run casts state slots 0, 1
 * and 2 to subject, handler and join point, the order PushRouter.resisterReceiver builds them in.
 */
package com.zaldevex.pushlib.manager;

import com.zaldevex.pushlib.callback.MessageHandler;
import com.zaldevex.pushlib.core.PushSubject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddReceiverClosure extends AroundClosure {
    public AddReceiverClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] reuseStates) {
        PushRouter.addReceiver((PushSubject) this.state[0], (MessageHandler) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }

}
