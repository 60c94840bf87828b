/*
 * Lets AspectJ around advice proceed into AddArticleActivity.setPopupWindow, reading the activity,
 * the PopupWindow to pass and the join point from state slots 0 to 2.
 */
package com.zaldevex.android.manager.handover.inhandover;

import android.widget.PopupWindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddArticleActivityPopupAspect extends AroundClosure {
    public AddArticleActivityPopupAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        AddArticleActivity activity = (AddArticleActivity) state[0];
        PopupWindow popupWindow = (PopupWindow) state[1];
        // Unlike the void bodies, this setter yields a value, which run returns to the advice.
        return AddArticleActivity.setPopupWindow(activity, popupWindow, (JoinPoint) state[2]);
    }
}
