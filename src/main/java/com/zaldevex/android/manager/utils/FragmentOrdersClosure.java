/*
 * AspectJ around closure that resumes a call with a FragmentActivity and a MonitorBean.Data.Orders
 * through ActivityNavigator.ordersBody.
 */
package com.zaldevex.android.manager.utils;

import androidx.fragment.app.FragmentActivity;

import com.zaldevex.android.manager.bean.MonitorBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FragmentOrdersClosure extends AroundClosure {
    public FragmentOrdersClosure(Object[] state) {
        super(state);
    }


    /**
     * Slot 1 is cast to the nested Orders type and slot 2 to JoinPoint; returns null.
     */
    @Override
    public Object run(Object[] this_state) {
        Object[] state = this.state;
        ActivityNavigator.ordersBody((FragmentActivity) state[0], (MonitorBean.Data.Orders) state[1], (JoinPoint) state[2]);
        return null;
    }
}
