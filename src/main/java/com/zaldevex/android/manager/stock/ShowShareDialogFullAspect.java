/*
 * Follows the same ten-slot layout as ShowShareDialogAspect, ending with the JoinPoint, except
 * that slot 8 holds a boolean where that class keeps a String; the values go to
 * HorizantalStockDataActivity.showShareDialogFullAroundBody.
 */
package com.zaldevex.android.manager.stock;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

//AspectJ 环绕通知闭包
public class ShowShareDialogFullAspect extends AroundClosure {

    public ShowShareDialogFullAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Context context = (Context) state[0];
        boolean isCircle = Conversions.booleanValue(state[1]);
        String title = (String) state[2];
        String text = (String) state[3];
        boolean showTitle = Conversions.booleanValue(state[4]);
        String newsId = (String) state[5];
        String fromType = (String) state[6];
        boolean hasNews = Conversions.booleanValue(state[7]);
        // Slot 8 must be a boxed boolean here, so a state array built for ShowShareDialogAspect
        // does not fit this class.
        boolean showSource = Conversions.booleanValue(state[8]);
        JoinPoint ajc$thisJoinPoint = (JoinPoint) state[9];

        HorizantalStockDataActivity.showShareDialogFullAroundBody(context, isCircle, title, text, showTitle, newsId, fromType, hasNews, showSource, ajc$thisJoinPoint);

        return null;
    }
}
