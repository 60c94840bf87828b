/*
 * Replays an intercepted static share-dialog call with nine arguments: run unpacks a Context, a
 * boolean, two Strings, a boolean, two Strings, a boolean and a String, then the JoinPoint from
 * slot 9, and forwards them to HorizantalStockDataActivity.showShareDialogAroundBody.
 */
package com.zaldevex.android.manager.stock;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

//AspectJ 环绕通知闭包
public class ShowShareDialogAspect extends AroundClosure {

    /**
     * The state needs ten slots in the order run reads them, with booleans stored boxed at slots
     * 1, 4 and 7.
     */
    public ShowShareDialogAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Context context = (Context) state[0];
        boolean isCircle = Conversions.booleanValue(state[1]);
        String title = (String) state[2];
        String text = (String) state[3];
        boolean hasNews = Conversions.booleanValue(state[4]);
        String newsId = (String) state[5];
        String fromType = (String) state[6];
        boolean circleOnly = Conversions.booleanValue(state[7]);
        String source = (String) state[8];
        JoinPoint ajc$thisJoinPoint = (JoinPoint) state[9];

        HorizantalStockDataActivity.showShareDialogAroundBody(context, isCircle, title, text, hasNews, newsId, fromType, circleOnly, source, ajc$thisJoinPoint);

        // Null is returned since the body has no value.
        return null;
    }
}
