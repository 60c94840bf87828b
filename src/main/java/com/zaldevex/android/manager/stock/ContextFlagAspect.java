/*
 * Replays an intercepted static call: run reads a Context, a String, a boolean and the JoinPoint
 * from the stored state array and passes them to
 * HorizantalStockDataActivity.contextFlagAroundBody, returning null since that body gives no
 * result.
 */
package com.zaldevex.android.manager.stock;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

//AspectJ 环绕通知闭包
public class ContextFlagAspect extends AroundClosure {

    /**
     * The state order is fixed: Context, String, boxed boolean, JoinPoint.
     */
    public ContextFlagAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Context context = (Context) state[0];
        String qqInfo = (String) state[1];
        boolean isJPush = Conversions.booleanValue(state[2]);
        JoinPoint ajc$thisJoinPoint = (JoinPoint) state[3];

        HorizantalStockDataActivity.contextFlagAroundBody(context, qqInfo, isJPush, ajc$thisJoinPoint);

        return null;
    }
}
