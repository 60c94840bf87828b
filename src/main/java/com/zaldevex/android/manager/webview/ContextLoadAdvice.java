/*
 * Replays an intercepted load call from a ten-slot closure state: a Context, two JSON strings, a
 * boolean, two strings, a second boolean, two ints and the join point, forwarded in that exact
 * order to JsBridgeWebActivity.startLoad.
 */
package com.zaldevex.android.manager.webview;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ContextLoadAdvice extends AroundClosure {
    public ContextLoadAdvice(Object[] state) {
        super(state);
    }

    // Runs the advised body with the arguments captured in the closure state.
    @Override
    public Object run(Object[] stack) {
        Object[] state = this.state;
        Context context = (Context)state[0];
        String postDataJson = (String)state[1];
        String nativeJson = (String)state[2];
        // Booleans and ints are stored boxed in the Object array; Conversions unboxes them so the
        // primitive parameters of startLoad match.
        boolean smsPicture = Conversions.booleanValue(state[3]);
        String carApplinkTitle = (String)state[4];
        String carApplinkTxt = (String)state[5];
        boolean uber = Conversions.booleanValue(state[6]);
        int minPrc = Conversions.intValue(state[7]);
        // minPrc and maxPrc come from adjacent slots 7 and 8, so swapping the order in which they
        // were stored would swap them silently.
        int maxPrc = Conversions.intValue(state[8]);
        JoinPoint jp = (JoinPoint)state[9];
        JsBridgeWebActivity.startLoad( context, postDataJson, nativeJson, smsPicture, carApplinkTitle, carApplinkTxt, uber, minPrc, maxPrc, jp);
        return null;
    }
}
