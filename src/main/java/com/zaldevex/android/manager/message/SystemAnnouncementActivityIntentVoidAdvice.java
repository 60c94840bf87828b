/*
 * Lets around advice proceed into SystemAnnouncementActivity.handleNewIntent. The activity is
 * taken from slot 0, the Intent from slot 1 and the JoinPoint from slot 2, and null is returned
 * because the call is void.
 */
package com.zaldevex.android.manager.message;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SystemAnnouncementActivityIntentVoidAdvice extends AroundClosure {
    public SystemAnnouncementActivityIntentVoidAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        SystemAnnouncementActivity.handleNewIntent((SystemAnnouncementActivity) state[0], (Intent) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
