/*
 * Lets around advice proceed to the MediaPlayerUtil singleton. Unlike the void closures, run
 * returns what getSingleton yields, and accessInstance casts that result back to MediaPlayerUtil.
 */
package com.zaldevex.android.manager.zra.mediacall;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetInstanceClosure extends AroundClosure {
    public GetInstanceClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        return MediaPlayerUtil.SingletonHolder.getSingleton((JoinPoint) this.state[0]);
    }
}
