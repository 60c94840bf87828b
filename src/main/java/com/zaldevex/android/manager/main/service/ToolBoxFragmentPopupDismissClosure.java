/*
 * Closure that lets around advice proceed into HireToolBoxFragment.dismissPopup and hands the
 * result back.
 */
package com.zaldevex.android.manager.main.service;

import android.widget.PopupWindow;

import org.aspectj.lang.JoinPoint;

public class ToolBoxFragmentPopupDismissClosure extends org.aspectj.runtime.internal.AroundClosure {
    public ToolBoxFragmentPopupDismissClosure(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }

    public Object run(Object[] paramArrayOfObject)
    {
        // State order is fragment, PopupWindow, join point, matching the array the advised caller
        // builds.
        Object[] arrayOfObject = this.state;
        HireToolBoxFragment localHireToolBoxFragment = (HireToolBoxFragment)arrayOfObject[0];
        PopupWindow localPopupWindow = (PopupWindow)arrayOfObject[1];
        JoinPoint localJoinPoint = (JoinPoint)arrayOfObject[2];
        return HireToolBoxFragment.dismissPopup(localHireToolBoxFragment, localPopupWindow, localJoinPoint);
    }
}
