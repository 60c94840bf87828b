/*
 * Lets around advice proceed into NewsActivity.getSystemUnread. It reads the activity and
 * JoinPoint from state slots 0 and 1 and returns the int result boxed.
 */
package com.zaldevex.android.manager.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NewsActivityIntAdviceZ extends AroundClosure {
    public NewsActivityIntAdviceZ(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        return Conversions.intObject(NewsActivity.getSystemUnread((NewsActivity) state[0], (JoinPoint) state[1]));
    }
}
