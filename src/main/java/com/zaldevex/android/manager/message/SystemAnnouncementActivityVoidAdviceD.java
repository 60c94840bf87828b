/*
 * Lets around advice proceed into SystemAnnouncementActivity.openCommonWeb with the activity and
 * JoinPoint held in state slots 0 and 1. It returns null because the call is void.
 */
package com.zaldevex.android.manager.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SystemAnnouncementActivityVoidAdviceD extends AroundClosure {
    public SystemAnnouncementActivityVoidAdviceD(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        SystemAnnouncementActivity.openCommonWeb((SystemAnnouncementActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
