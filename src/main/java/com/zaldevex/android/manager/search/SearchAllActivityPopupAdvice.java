/*
 * AspectJ around-closure that passes a captured PopupWindow, with its activity and join point, to
 * SearchAllActivity.setTypePopup and returns the result.
 */
package com.zaldevex.android.manager.search;

import android.widget.PopupWindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchAllActivityPopupAdvice extends AroundClosure {

    public SearchAllActivityPopupAdvice(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SearchAllActivity activity = (SearchAllActivity)state[0];
        // The popup occupies slot 1, between the activity and the join point, and any other type
        // there throws ClassCastException.
        PopupWindow popupWindow = (PopupWindow)state[1];
        JoinPoint joinPoint = (JoinPoint)state[2];
        return SearchAllActivity.setTypePopup(activity, popupWindow, joinPoint);
    }
}
