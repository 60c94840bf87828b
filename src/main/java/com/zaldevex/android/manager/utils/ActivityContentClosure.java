/*
 * An AspectJ around closure that replays a captured call: run ignores its own argument and unpacks
 * the array given to the constructor into ActivityNavigator.activityContentBody.
 */
package com.zaldevex.android.manager.utils;

import android.app.Activity;

import com.zaldevex.android.manager.bean.CheckHouseBean;

import org.aspectj.lang.JoinPoint;

public class ActivityContentClosure extends org.aspectj.runtime.internal.AroundClosure {
    public ActivityContentClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] obj = this.state;
        // The slots are fixed by position: activity, then content bean, then join point.
        ActivityNavigator.activityContentBody((Activity) obj[0], (CheckHouseBean.Content) obj[1], (JoinPoint) obj[2]);
        return null;
    }
}
