/*
 * Replays an intercepted static call that takes a Context and two Strings: run casts the four
 * stored slots and forwards them to HorizantalStockDataActivity.contextStringAroundBody, then
 * returns null.
 */
package com.zaldevex.android.manager.stock;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//AspectJ 环绕通知闭包
public class ContextStringAspect extends AroundClosure {

    public ContextStringAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Context context = (Context) state[0];
        // Slots 1 and 2 are both Strings, so only the builder of the array keeps them apart; a
        // swap would not fail here.
        String imageUrl = (String) state[1];
        String shareMessage = (String) state[2];
        JoinPoint ajc$thisJoinPoint = (JoinPoint) state[3];

        HorizantalStockDataActivity.contextStringAroundBody(context, imageUrl, shareMessage, ajc$thisJoinPoint);

        return null;
    }
}
