/*
 * Runs ProblemsNormalFragment.onCreateViewBody with the captured fragment, inflater, container,
 * bundle and JoinPoint, and returns its result.
 */
package com.zaldevex.android.manager.quality;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ 环绕通知闭包:从 state 取出参数并调用原方法体
public class ProblemsNormalFragmentInflateCall extends AroundClosure {

    public ProblemsNormalFragmentInflateCall(Object[] argv) {
        super(argv);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The five state slots are fragment, LayoutInflater, ViewGroup, Bundle and JoinPoint; the
        // cast order must match the array given to the constructor.
        return ProblemsNormalFragment.onCreateViewBody((ProblemsNormalFragment) state[0], (LayoutInflater) state[1], (ViewGroup) state[2], (Bundle) state[3], (JoinPoint) state[4]);
    }
}
