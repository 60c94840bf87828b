/*
 * Holds receiver, activity, URL, title, content, picture and JoinPoint in slots 0 to 6, the order
 * ShareUtil2's five-argument shareFromBottom fills them; run forwards them to
 * shareFromBottomAdvice and returns null.
 */
package com.zaldevex.threelib.ziroomshare;

import androidx.fragment.app.FragmentActivity;

import org.aspectj.lang.JoinPoint;

public class ShareBottomClosure extends org.aspectj.runtime.internal.AroundClosure {
    public ShareBottomClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        final ShareUtil2 util = (ShareUtil2) state[0];
        ShareUtil2.shareFromBottomAdvice(util, (FragmentActivity) state[1], (String) state[2], (String) state[3], (String) state[4], (String) state[5], (JoinPoint) state[6]);
        return null;
    }
}
