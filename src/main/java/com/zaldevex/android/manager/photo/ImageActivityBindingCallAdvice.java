/*
 * Lets around advice proceed into clearing ImageActivity view bindings by passing the captured
 * binding and join point to clearBindings, then returning null.
 */
package com.zaldevex.android.manager.photo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImageActivityBindingCallAdvice extends AroundClosure {
    public ImageActivityBindingCallAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ImageActivity_ViewBinding.clearBindings((ImageActivity_ViewBinding) state[0], (JoinPoint) state[1]);
        return null;
    }
}
