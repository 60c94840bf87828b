/*
 * Replays an intercepted share call from nine slots: a Context, two strings, a boolean, icon URL,
 * share link, two more booleans and the join point, forwarded in that order to
 * JsBridgeWebActivity.startShare.
 */
package com.zaldevex.android.manager.webview;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ContextShareAdvice extends AroundClosure {
    public ContextShareAdvice(Object[] state) {
        super(state);
    }

    // Runs the advised body with the arguments captured in the closure state.
    @Override
    public Object run(Object[] stack) {
        Object[] state = this.state;
        Context context = (Context)state[0];
        String carApplinkTitle = (String)state[1];
        String carApplinkTxt = (String)state[2];
        // Each boolean slot is unboxed by Conversions so it fits the primitive parameter.
        boolean uber = Conversions.booleanValue(state[3]);
        String iconUrl = (String)state[4];
        String shareLink = (String)state[5];
        // isInternalShare and smsPicture sit in neighbouring slots 6 and 7 of the same type, so a
        // mix-up in storage order would pass unnoticed.
        boolean isInternalShare = Conversions.booleanValue(state[6]);
        boolean smsPicture = Conversions.booleanValue(state[7]);
        JoinPoint jp = (JoinPoint)state[8];
        JsBridgeWebActivity.startShare( context, carApplinkTitle, carApplinkTxt, uber, iconUrl, shareLink, isInternalShare, smsPicture, jp);
        return null;
    }
}
