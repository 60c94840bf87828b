/*
 * Resumes ActivityQuickFeedBackBinding.bind(View) from around advice: run ignores the array it is
 * given and passes the captured state, a View then a JoinPoint, to bindDefault, returning its
 * binding.
 */
package com.zaldevex.android.manager.databinding;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure for ActivityQuickFeedBackBinding.bind(View).
public class BindDefaultClosure extends AroundClosure {

    public BindDefaultClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ActivityQuickFeedBackBinding.bindDefault((View) state[0], (JoinPoint) state[1]);
    }
}
