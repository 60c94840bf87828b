/*
 * An around-closure that calls AddHireLifeMeterActivity.setPopupWindow with the activity and the
 * PopupWindow in state[1], and returns that call's result as the advice's result.
 */
package com.zaldevex.android.manager.maintenance.hire;

import android.widget.PopupWindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShowPopupClosure extends AroundClosure {

 public ShowPopupClosure(Object[] data) {
    super(data);
 }

 @Override
 public Object run(Object[] dataArray) {
    Object[] data = this.state;
    return com.zaldevex.android.manager.maintenance.hire.AddHireLifeMeterActivity.setPopupWindow((com.zaldevex.android.manager.maintenance.hire.AddHireLifeMeterActivity) data[0], (PopupWindow) data[1], (JoinPoint) data[2]);
 }
}
