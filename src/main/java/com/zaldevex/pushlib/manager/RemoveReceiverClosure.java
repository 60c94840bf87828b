package com.zaldevex.pushlib.manager;

import com.zaldevex.pushlib.callback.MessageHandler;
import com.zaldevex.pushlib.core.PushSubject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RemoveReceiverClosure extends AroundClosure {
    public RemoveReceiverClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] reuseStates) {
        // state holds subject, handler, join point, in the order unResisterReceiver builds it.
        PushRouter.removeReceiver((PushSubject) this.state[0], (MessageHandler) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }

}
