/*
 * Around-closure for SystemAnnouncementActivity_ViewBinding.releaseBindings. It casts state slot 0
 * to the binding and slot 1 to the JoinPoint, ignores run's arguments and returns null because the
 * call is void.
 */
package com.zaldevex.android.manager.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SystemAnnouncementViewBindingVoidAdvice extends AroundClosure {
    public SystemAnnouncementViewBindingVoidAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        SystemAnnouncementActivity_ViewBinding.releaseBindings((SystemAnnouncementActivity_ViewBinding) state[0],
                (JoinPoint) state[1]);
        return null;
    }
}
