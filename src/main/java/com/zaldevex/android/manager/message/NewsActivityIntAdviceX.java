/*
 * Around-closure for NewsActivity.getTaskUnread. It replays the captured activity and JoinPoint
 * and boxes the returned int with Conversions.intObject to fit run's Object return type.
 */
package com.zaldevex.android.manager.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NewsActivityIntAdviceX extends AroundClosure {
    public NewsActivityIntAdviceX(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        return Conversions.intObject(NewsActivity.getTaskUnread((NewsActivity) state[0], (JoinPoint) state[1]));
    }
}
