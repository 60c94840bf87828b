/*
 * Replays an intercepted share-dialog call from eleven slots: a Context, a switch flag, two
 * strings, a boolean, icon URL, share link, three more booleans and the join point, forwarded in
 * that order to JsBridgeWebActivity.showShareDialog.
 */
package com.zaldevex.android.manager.webview;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ContextShareDialogAdvice extends AroundClosure {
    public ContextShareDialogAdvice(Object[] state) {
        super(state);
    }

    // Runs the advised body with the arguments captured in the closure state.
    @Override
    public Object run(Object[] stack) {
        Object[] state = this.state;
        Context context = (Context)state[0];
        // Five of the slots are boxed booleans; Conversions unboxes each before the call.
        boolean carApplinkSwitch = Conversions.booleanValue(state[1]);
        String carApplinkTitle = (String)state[2];
        String carApplinkTxt = (String)state[3];
        boolean uber = Conversions.booleanValue(state[4]);
        String iconUrl = (String)state[5];
        String shareLink = (String)state[6];
        // isInternalShare, isNewVersionShare and smsPicture occupy slots 7, 8 and 9 with the same
        // type, so only the storage order tells them apart; a swap would not fail a cast.
        boolean isInternalShare = Conversions.booleanValue(state[7]);
        boolean isNewVersionShare = Conversions.booleanValue(state[8]);
        boolean smsPicture = Conversions.booleanValue(state[9]);
        JoinPoint jp = (JoinPoint)state[10];
        JsBridgeWebActivity.showShareDialog( context, carApplinkSwitch, carApplinkTitle, carApplinkTxt, uber, iconUrl, shareLink, isInternalShare, isNewVersionShare, smsPicture, jp);
        return null;
    }
}
