/*
 * Forwards a proceed call to MessageAdapter.unbindAudioHolder_aroundBody, unpacking four captured
 * values: adapter, audio view holder, boolean and join point.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AudioHolderUnbindAdvice extends AroundClosure {
    public AudioHolderUnbindAdvice(Object[] argsObject) {
        super(argsObject);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Each cast depends on slot position, so an array built in another order throws
        // ClassCastException here.
        MessageAdapter.unbindAudioHolder_aroundBody((MessageAdapter) state[0], (MessageAdapter.AudioViewHolder) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
