/*
 * Runs a BaseFragment's onAttach work as an AspectJ around closure: run ignores its args, calls
 * advanceAttach with the fragment, context and join point from state, and returns null.
 */
package com.zaldevex.android.manager.ui.base.fragment;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AttachClosure extends AroundClosure
{
    public AttachClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseFragment.advanceAttach((BaseFragment) state[0], (Context) state[1], (JoinPoint) state[2]);
        return null;
    }
}
