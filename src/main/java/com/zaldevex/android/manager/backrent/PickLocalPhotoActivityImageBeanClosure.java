/*
 * Lets around advice run a deferred PickLocalPhotoActivity.invokeWithImage; state holds the
 * activity, the ImageBean argument and the join point, and run returns null because the call
 * yields nothing.
 */
package com.zaldevex.android.manager.backrent;

import com.gallera.commonlib.bean.ImageBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PickLocalPhotoActivityImageBeanClosure extends AroundClosure {
    public PickLocalPhotoActivityImageBeanClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PickLocalPhotoActivity.invokeWithImage((PickLocalPhotoActivity) state[0], (ImageBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
