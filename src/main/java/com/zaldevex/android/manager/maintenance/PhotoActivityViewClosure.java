/*
 * Holds a CustomerPhotoActivity, a View and a JoinPoint. Running it calls
 * CustomerPhotoActivity.handleClick with those captured values and returns null, ignoring the
 * arguments passed to run.
 */
package com.zaldevex.android.manager.maintenance;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotoActivityViewClosure extends AroundClosure {
    public PhotoActivityViewClosure(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        CustomerPhotoActivity.handleClick((CustomerPhotoActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
