/*
 * Forwards a stored Context, two Strings, a boolean and the JoinPoint to
 * HorizantalStockDataActivity.contextTextFlagAroundBody when run is called; the args passed to run
 * are not read.
 */
package com.zaldevex.android.manager.stock;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

//AspectJ 环绕通知闭包
public class ContextTextFlagAspect extends AroundClosure {

    /**
     * State layout, five slots in all: Context, String, String, boxed boolean, JoinPoint.
     */
    public ContextTextFlagAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Context context = (Context) state[0];
        String message = (String) state[1];
        String imgUrl = (String) state[2];
        // The boolean arrives boxed in slot 3 and is unboxed with Conversions before the call.
        boolean flag = Conversions.booleanValue(state[3]);
        JoinPoint ajc$thisJoinPoint = (JoinPoint) state[4];

        HorizantalStockDataActivity.contextTextFlagAroundBody(context, message, imgUrl, flag, ajc$thisJoinPoint);

        return null;
    }
}
