/*
 * AspectJ around-closure that passes a captured PopupWindow, with its activity and join point, to
 * SearchSubActivity.createPopup and returns the result.
 */
package com.zaldevex.android.manager.search;

import android.widget.PopupWindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchSubActivityPopupAdvice extends AroundClosure {

    public SearchSubActivityPopupAdvice(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SearchSubActivity activity = (SearchSubActivity)state[0];
        // The popup occupies slot 1, between the activity and the join point.
        PopupWindow popupWindow = (PopupWindow)state[1];
        JoinPoint joinPoint = (JoinPoint)state[2];
        return SearchSubActivity.createPopup(activity, popupWindow, joinPoint);
    }
}
