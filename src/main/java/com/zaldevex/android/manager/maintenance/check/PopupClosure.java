/*
 * Closure that casts its state to activity, PopupWindow and join point, in that order, and returns
 * the result of AddOrUpdateMeterActivity.popupBody for that window.
 */
package com.zaldevex.android.manager.maintenance.check;

import android.widget.PopupWindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PopupClosure extends AroundClosure {
    public PopupClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return AddOrUpdateMeterActivity.popupBody((AddOrUpdateMeterActivity) state[0], (PopupWindow) state[1], (JoinPoint) state[2]);
    }
}
