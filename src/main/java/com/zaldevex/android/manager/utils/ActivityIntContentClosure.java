/*
 * An AspectJ around closure whose run ignores its argument and replays the stored state through
 * ActivityNavigator.activityIntContentBody, always returning null.
 */
package com.zaldevex.android.manager.utils;

import android.app.Activity;

import com.zaldevex.android.manager.bean.CheckHouseBean;
import com.zaldevex.android.manager.bean.MeterListBean;

import org.aspectj.lang.JoinPoint;

public class ActivityIntContentClosure extends org.aspectj.runtime.internal.AroundClosure {
    public ActivityIntContentClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] obj = this.state;
        // The state holds boxed values, so slot 1 is unboxed with Conversions.intValue; the order
        // is activity, int, content, meter data bean, join point.
        ActivityNavigator.activityIntContentBody((Activity) obj[0], org.aspectj.runtime.internal.Conversions.intValue(obj[1]), (CheckHouseBean.Content) obj[2], (MeterListBean.DataBean) obj[3], (JoinPoint) obj[4]);
        return null;
    }
}
