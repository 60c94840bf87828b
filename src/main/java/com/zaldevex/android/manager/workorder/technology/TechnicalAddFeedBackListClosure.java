/*
 * Defers TechnicalAddFeedBackMsgActivity.applyRecords, holding the activity, an ArrayList and the
 * join point until the around advice proceeds.
 */
package com.zaldevex.android.manager.workorder.technology;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TechnicalAddFeedBackListClosure extends AroundClosure {
    public TechnicalAddFeedBackListClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The list is cast to the raw ArrayList type, so its element type is not checked here.
        TechnicalAddFeedBackMsgActivity.applyRecords((TechnicalAddFeedBackMsgActivity) state[0], (ArrayList) state[1], (JoinPoint) state[2]);
        return null;
    }
}
