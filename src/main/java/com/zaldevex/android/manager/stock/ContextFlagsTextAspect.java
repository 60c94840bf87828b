/*
 * Unpacks a Context, a String, two booleans, a second String and the JoinPoint from the stored
 * state and passes them, in that order, to HorizantalStockDataActivity.contextFlagsTextAroundBody;
 * run returns null.
 */
package com.zaldevex.android.manager.stock;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

//AspectJ 环绕通知闭包
public class ContextFlagsTextAspect extends AroundClosure {

    public ContextFlagsTextAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Context context = (Context) state[0];
        String qqInfo = (String) state[1];
        boolean isJPush = Conversions.booleanValue(state[2]);
        // Slots 2 and 3 both hold boxed booleans that are only unboxed, so a swap by whoever
        // builds the array would raise no error here.
        boolean secondFlag = Conversions.booleanValue(state[3]);
        String filterType = (String) state[4];
        JoinPoint ajc$thisJoinPoint = (JoinPoint) state[5];

        HorizantalStockDataActivity.contextFlagsTextAroundBody(context, qqInfo, isJPush, secondFlag, filterType, ajc$thisJoinPoint);

        return null;
    }
}
