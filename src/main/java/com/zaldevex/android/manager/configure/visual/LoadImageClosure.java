/*
 * Around-advice closure that returns CycleViewPager.createImageView for the stored pager, string
 * and JoinPoint.
 */
package com.zaldevex.android.manager.configure.visual;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class LoadImageClosure extends AroundClosure {


    public LoadImageClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[1] must be a String or the cast fails.
        return CycleViewPager.createImageView((CycleViewPager) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
