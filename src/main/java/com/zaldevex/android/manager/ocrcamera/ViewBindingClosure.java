/*
 * Lets around advice proceed into GoogleCameraActivity_ViewBinding.unbindBody: run ignores args,
 * passes the binding in state[0] and the JoinPoint in state[1], and returns null.
 */
package com.zaldevex.android.manager.ocrcamera;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ViewBindingClosure extends AroundClosure {
    public ViewBindingClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GoogleCameraActivity_ViewBinding.unbindBody((GoogleCameraActivity_ViewBinding) state[0], (JoinPoint) state[1]);
        return null;
    }
}
