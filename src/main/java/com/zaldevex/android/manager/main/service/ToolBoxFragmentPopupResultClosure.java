/*
 * Closure that lets around advice proceed into HireToolBoxFragment.handlePopupResult and hands the
 * result back.
 */
package com.zaldevex.android.manager.main.service;

import android.widget.PopupWindow;

import org.aspectj.lang.JoinPoint;

public class ToolBoxFragmentPopupResultClosure extends org.aspectj.runtime.internal.AroundClosure {
    public ToolBoxFragmentPopupResultClosure(Object[] paramArrayOfObject)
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
        return HireToolBoxFragment.handlePopupResult(localHireToolBoxFragment, localPopupWindow, localJoinPoint);
    }
}
