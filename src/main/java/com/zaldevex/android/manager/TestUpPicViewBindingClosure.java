/*
 * Around-advice closure that casts state[0] to TestUpPicActivity_ViewBinding and state[1] to the
 * join point, calls TestUpPicActivity_ViewBinding.clearBindings, and returns null.
 */
package com.zaldevex.android.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestUpPicViewBindingClosure extends AroundClosure {

    public TestUpPicViewBindingClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TestUpPicActivity_ViewBinding.clearBindings((TestUpPicActivity_ViewBinding) state[0], (JoinPoint) state[1]);
        return null;
    }
}
