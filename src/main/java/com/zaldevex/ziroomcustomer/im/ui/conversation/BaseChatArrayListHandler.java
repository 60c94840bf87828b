/*
 * Wraps a call to BaseChatUIActivity.runOpenCommonStatementList in an AspectJ around-closure; the
 * state array carries three entries, activity, list and JoinPoint, which run unpacks in that
 * order.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure: unpacks the captured state and invokes the original method body.
 */
public class BaseChatArrayListHandler extends AroundClosure {

    public BaseChatArrayListHandler(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseChatUIActivity activity = (BaseChatUIActivity) state[0];
        // The list sits between activity and JoinPoint, so the JoinPoint moves to index 2; a null
        // list passes the cast unchanged.
        ArrayList list = (ArrayList) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        BaseChatUIActivity.runOpenCommonStatementList(activity, list, joinPoint);
        return null;
    }
}
