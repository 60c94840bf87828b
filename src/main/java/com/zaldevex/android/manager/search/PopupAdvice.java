/*
 * Around-advice closure that passes the activity, PopupWindow and JoinPoint from state slots 0 to
 * 2 to GeneralSearchActivity.assignPopupWindowBody. It returns that method's result to the aspect.
 */
package com.zaldevex.android.manager.search;

import android.widget.PopupWindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PopupAdvice extends AroundClosure {
    public PopupAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return GeneralSearchActivity.assignPopupWindowBody((GeneralSearchActivity)state[0], (PopupWindow)state[1], (JoinPoint)state[2]);
    }
}
