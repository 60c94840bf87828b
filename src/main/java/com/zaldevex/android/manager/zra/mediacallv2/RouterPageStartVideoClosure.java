package com.zaldevex.android.manager.zra.mediacallv2;

import android.content.Context;
import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Lets TraceAspect's around advice proceed into RouterPage.Companion.startVideoActivity_aroundBody0.
 * The state holds the companion, the context, the bundle and the join point, in that order.
 */
public class RouterPageStartVideoClosure extends AroundClosure {
    public RouterPageStartVideoClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RouterPage.Companion.startVideoActivity_aroundBody0((RouterPage.Companion) state[0], (Context) state[1], (Bundle) state[2], (JoinPoint) state[3]);
        return null;
    }
}
