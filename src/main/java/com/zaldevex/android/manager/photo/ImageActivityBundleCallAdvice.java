/*
 * Lets around advice proceed into ImageActivity creation: state holds the activity, the
 * saved-instance Bundle and the join point, and run passes them to doOnCreate.
 */
package com.zaldevex.android.manager.photo;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImageActivityBundleCallAdvice extends AroundClosure {
    public ImageActivityBundleCallAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ImageActivity.doOnCreate((ImageActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
