/*
 * Holds the state of an intercepted static call with a Context, a String and three booleans; run
 * unpacks the six slots and calls HorizantalStockDataActivity.contextThreeFlagAroundBody,
 * returning null.
 */
package com.zaldevex.android.manager.stock;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

//AspectJ 环绕通知闭包
public class ContextThreeFlagAspect extends AroundClosure {

    public ContextThreeFlagAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Context context = (Context) state[0];
        String qqInfo = (String) state[1];
        // Slots 2, 3 and 4 are all boxed booleans, read by position alone, so the builder of the
        // array must keep them in order.
        boolean isJPush = Conversions.booleanValue(state[2]);
        boolean secondFlag = Conversions.booleanValue(state[3]);
        boolean isVip = Conversions.booleanValue(state[4]);
        JoinPoint ajc$thisJoinPoint = (JoinPoint) state[5];

        HorizantalStockDataActivity.contextThreeFlagAroundBody(context, qqInfo, isJPush, secondFlag, isVip, ajc$thisJoinPoint);

        // The body has no result, so run returns null.
        return null;
    }


}
