/*
 * An AspectJ around-closure that replays an error callback. Its run method passes the captured
 * LiveListActivity$2 instance, Throwable and join point to handleError, ignores args and returns
 * null.
 */
package com.zaldevex.android.manager.mine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LiveListThrowableClosure extends AroundClosure {
    public LiveListThrowableClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LiveListActivity$2.handleError((LiveListActivity$2) state[0], (Throwable) state[1], (JoinPoint) state[2]);
        return null;
    }
}
