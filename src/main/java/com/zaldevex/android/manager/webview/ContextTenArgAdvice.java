/*
 * Replays an intercepted share call with ten original arguments plus the join point: a Context, a
 * switch flag, two strings, a boolean, icon URL, share link, internal-share flag, share content
 * and cover, forwarded to JsBridgeWebActivity.showShareWithContent.
 */
package com.zaldevex.android.manager.webview;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ContextTenArgAdvice extends AroundClosure {
    public ContextTenArgAdvice(Object[] state) {
        super(state);
    }

    // Runs the advised body with the arguments captured in the closure state.
    @Override
    public Object run(Object[] stack) {
        Object[] state = this.state;
        Context context = (Context)state[0];
        // Slots 1, 4 and 7 hold boxed booleans that Conversions unboxes.
        boolean carApplinkSwitch = Conversions.booleanValue(state[1]);
        String carApplinkTitle = (String)state[2];
        String carApplinkTxt = (String)state[3];
        boolean uber = Conversions.booleanValue(state[4]);
        String iconUrl = (String)state[5];
        String shareLink = (String)state[6];
        boolean isInternalShare = Conversions.booleanValue(state[7]);
        // Slots 8 and 9 are both strings, so content and cover depend only on the order they were
        // stored in.
        String shareContent = (String)state[8];
        String shareCover = (String)state[9];
        JoinPoint jp = (JoinPoint)state[10];
        JsBridgeWebActivity.showShareWithContent( context, carApplinkSwitch, carApplinkTitle, carApplinkTxt, uber, iconUrl, shareLink, isInternalShare, shareContent, shareCover, jp);
        return null;
    }
}
