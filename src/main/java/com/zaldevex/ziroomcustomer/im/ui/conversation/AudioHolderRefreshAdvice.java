/*
 * Closure that runs MessageAdapter.refreshAudioHolder_aroundBody when around advice proceeds. The
 * state array holds the adapter, audio view holder, boxed boolean and join point at indexes 0 to
 * 3.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AudioHolderRefreshAdvice extends AroundClosure {
    public AudioHolderRefreshAdvice(Object[] argsObject) {
        super(argsObject);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MessageAdapter.refreshAudioHolder_aroundBody((MessageAdapter) state[0], (MessageAdapter.AudioViewHolder) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
        // The target is void, so proceed yields null.
        return null;
    }
}
