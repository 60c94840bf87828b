/*
 * Lets around advice proceed into SaveMyQRCodeActivity_ViewBinding.clearReferences; state[0] is
 * the binding object rather than the activity.
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;

public class SaveMyQRCodeActivityViewBindingAspect extends org.aspectj.runtime.internal.AroundClosure {
    public SaveMyQRCodeActivityViewBindingAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SaveMyQRCodeActivity_ViewBinding.clearReferences((SaveMyQRCodeActivity_ViewBinding) state[0], (JoinPoint) state[1]);
        // state[1] holds the JoinPoint; null is returned to the advice.
        return null;
    }
}
