/*
 * AspectJ around closure for ShareUtil.forwardShareFromCenter; state holds the ShareUtil instance,
 * the FragmentActivity, four strings in slots 2 to 5 and the join point in slot 6, forwarded in
 * that order.
 */
package com.zaldevex.android.manager.sharebysdk;

import androidx.fragment.app.FragmentActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShareUtilForwardShareFromCenterClosure extends AroundClosure {
    public ShareUtilForwardShareFromCenterClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ShareUtil.forwardShareFromCenter((ShareUtil) state[0], (FragmentActivity) state[1], (String) state[2], (String) state[3], (String) state[4], (String) state[5], (JoinPoint) state[6]);
        return null;
    }
}
