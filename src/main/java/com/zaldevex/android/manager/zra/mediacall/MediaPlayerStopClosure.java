/*
 * Lets around advice proceed into MediaPlayerUtil.stopPlayBody. run passes the instance and join
 * point from state slots 0 and 1 and returns null.
 */
package com.zaldevex.android.manager.zra.mediacall;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MediaPlayerStopClosure extends AroundClosure {
    public MediaPlayerStopClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MediaPlayerUtil.stopPlayBody((MediaPlayerUtil) state[0], (JoinPoint) state[1]);
        return null;
    }
}
