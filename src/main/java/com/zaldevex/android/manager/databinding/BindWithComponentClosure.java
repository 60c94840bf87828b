/*
 * Lets around advice proceed into ActivityQuickFeedBackBinding.bind(View, Object): state holds the
 * view, the component and the JoinPoint, in that order. The component is passed uncast, so any
 * object or null goes on to bindWithComponent.
 */
package com.zaldevex.android.manager.databinding;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure for ActivityQuickFeedBackBinding.bind(View, Object).
public class BindWithComponentClosure extends AroundClosure {

    public BindWithComponentClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ActivityQuickFeedBackBinding.bindWithComponent((View) state[0], state[1], (JoinPoint) state[2]);
    }
}
