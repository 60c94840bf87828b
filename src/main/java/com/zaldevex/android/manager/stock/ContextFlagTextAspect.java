/*
 * Replays an intercepted static call by unpacking six stored values (a Context, a String, a
 * boolean, two more Strings and the JoinPoint) and handing them to
 * HorizantalStockDataActivity.contextFlagTextAroundBody; run never reads its own args array.
 */
package com.zaldevex.android.manager.stock;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

//AspectJ 环绕通知闭包
public class ContextFlagTextAspect extends AroundClosure {

    /**
     * Expected state order: Context, String, boxed boolean, String, String, JoinPoint; a value of
     * the wrong type in any slot throws ClassCastException in run.
     */
    public ContextFlagTextAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Context context = (Context) state[0];
        String qqInfo = (String) state[1];
        boolean isJPush = Conversions.booleanValue(state[2]);
        String name = (String) state[3];
        String account = (String) state[4];
        JoinPoint ajc$thisJoinPoint = (JoinPoint) state[5];

        HorizantalStockDataActivity.contextFlagTextAroundBody(context, qqInfo, isJPush, name, account, ajc$thisJoinPoint);

        return null;
    }
}
