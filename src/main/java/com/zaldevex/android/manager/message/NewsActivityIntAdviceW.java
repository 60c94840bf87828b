/*
 * Proceeds into NewsActivity.nextSystemUnread with the activity and JoinPoint held in state slots
 * 0 and 1. Its int result is boxed so run can return it as Object.
 */
package com.zaldevex.android.manager.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NewsActivityIntAdviceW extends AroundClosure {
    public NewsActivityIntAdviceW(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        return Conversions.intObject(NewsActivity.nextSystemUnread((NewsActivity) state[0], (JoinPoint) state[1]));
    }
}
