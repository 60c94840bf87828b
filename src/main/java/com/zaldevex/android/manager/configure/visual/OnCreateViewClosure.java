/*
 * Around-advice closure that returns CycleViewPager.inflateLayout for the pager, LayoutInflater,
 * parent ViewGroup, saved Bundle and JoinPoint packed in its state.
 */
package com.zaldevex.android.manager.configure.visual;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class OnCreateViewClosure extends AroundClosure {


    public OnCreateViewClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Index order must match the array built by the caller.
        return CycleViewPager.inflateLayout((CycleViewPager) state[0], (LayoutInflater) state[1], (ViewGroup) state[2], (Bundle) state[3], (JoinPoint) state[4]);
    }
}
