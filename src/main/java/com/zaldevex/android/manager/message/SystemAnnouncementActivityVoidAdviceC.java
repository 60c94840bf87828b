/*
 * Around-closure that lets advice proceed into SystemAnnouncementActivity.populateViews using the
 * captured activity and JoinPoint. The call returns nothing, so run yields null.
 */
package com.zaldevex.android.manager.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SystemAnnouncementActivityVoidAdviceC extends AroundClosure {
    public SystemAnnouncementActivityVoidAdviceC(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        SystemAnnouncementActivity.populateViews((SystemAnnouncementActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
