/*
 * AspectJ around-closure whose run passes the captured dialog and join point to getActivity and
 * returns that Activity as the result of proceed.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetActivityClosure extends AroundClosure {
    public GetActivityClosure(Object[] jpState) {
        super(jpState);
    }

    @Override
    public Object run(Object[] jpState) {
        Object[] state = this.state;
        return EntryDateDialog.getActivity((EntryDateDialog) state[0], (JoinPoint) state[1]);
    }
}
