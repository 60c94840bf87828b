/*
 * Around-advice closure for popup button clicks. Run hands the listener, clicked view and join
 * point saved in PopWindowClickListener.onClick to doOnClick and returns null.
 */
package com.zaldevex.android.manager.workorder.photopopup;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PopWindowClickClosure extends AroundClosure{
    public PopWindowClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SelectPicPopupWindow.PopWindowClickListener.doOnClick((SelectPicPopupWindow.PopWindowClickListener) state[0],(View) state[1],(JoinPoint) state[2]);
        return null;
    }
}
