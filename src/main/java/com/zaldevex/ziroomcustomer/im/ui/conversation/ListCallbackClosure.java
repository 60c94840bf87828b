/*
 * Around closure for BaseChatUIActivity$3.openCameraAfterGrant: run passes the callback object, a
 * raw List and the join point from captured state, ignores its own args and returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ListCallbackClosure extends AroundClosure {
    public ListCallbackClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseChatUIActivity$3.openCameraAfterGrant((BaseChatUIActivity$3) state[0], (List) state[1], (JoinPoint) state[2]);
        return null;
    }
}
