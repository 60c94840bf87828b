/*
 * Lets an AspectJ around advice carry out a bind step later. run ignores its own argument and
 * unpacks the stored state in order: fragment, view, model, an int unboxed with
 * Conversions.intValue, and the join point. It passes them to HireToolBoxFragment.bindItem and
 * returns null.
 */
package com.zaldevex.android.manager.main.service;

import android.view.View;

import com.zaldevex.android.manager.bean.ToolBoxModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HireToolBoxBindItemClosure extends AroundClosure {
    public HireToolBoxBindItemClosure(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        HireToolBoxFragment.bindItem((HireToolBoxFragment)state[0], (View)state[1], (ToolBoxModel)state[2], Conversions.intValue(state[3]), (JoinPoint)state[4]);
        return null;
    }
}
