/*
 * Around-advice closure that calls CycleViewPager.setDataDefault with the pager, Context, List,
 * ImageClickListener and JoinPoint held in its state.
 */
package com.zaldevex.android.manager.configure.visual;

import android.content.Context;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class SetDataClosure extends AroundClosure {


    public SetDataClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The List cast is raw, so element types are not checked here.
        CycleViewPager.setDataDefault((CycleViewPager) state[0], (Context) state[1], (List) state[2], (CycleViewPager.ImageClickListener) state[3], (JoinPoint) state[4]);
        return null;
    }
}
