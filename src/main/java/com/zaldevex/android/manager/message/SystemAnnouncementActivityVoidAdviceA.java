/*
 * Around-closure for SystemAnnouncementActivity.readIntentExtras. It replays the captured activity
 * and JoinPoint, ignores run's own arguments and returns null.
 */
package com.zaldevex.android.manager.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SystemAnnouncementActivityVoidAdviceA extends AroundClosure {
    public SystemAnnouncementActivityVoidAdviceA(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        SystemAnnouncementActivity.readIntentExtras((SystemAnnouncementActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
