/*
 * Lets around advice proceed into MediaPlayerUtil.startPlayBody. run passes the instance and join
 * point from state slots 0 and 1 and returns null.
 */
package com.zaldevex.android.manager.zra.mediacall;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MediaPlayerStartClosure extends AroundClosure {
    public MediaPlayerStartClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MediaPlayerUtil.startPlayBody((MediaPlayerUtil) state[0], (JoinPoint) state[1]);
        return null;
    }
}
