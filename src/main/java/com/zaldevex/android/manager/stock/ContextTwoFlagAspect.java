/*
 * Unpacks a Context, a String, two booleans and the JoinPoint from its state and forwards them to
 * HorizantalStockDataActivity.contextTwoFlagAroundBody, then returns null.
 */
package com.zaldevex.android.manager.stock;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

//AspectJ 环绕通知闭包
public class ContextTwoFlagAspect extends AroundClosure {

    public ContextTwoFlagAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Context context = (Context) state[0];
        String qqInfo = (String) state[1];
        boolean isJPush = Conversions.booleanValue(state[2]);
        boolean secondFlag = Conversions.booleanValue(state[3]);
        // Here the JoinPoint sits in slot 4, one slot earlier than in ContextThreeFlagAspect,
        // which has a third boolean before it.
        JoinPoint ajc$thisJoinPoint = (JoinPoint) state[4];

        HorizantalStockDataActivity.contextTwoFlagAroundBody(context, qqInfo, isJPush, secondFlag, ajc$thisJoinPoint);

        return null;
    }
}
