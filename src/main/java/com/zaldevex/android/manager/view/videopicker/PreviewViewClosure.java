/*
 * Once the advice proceeds, calls PreviewActivity.viewBody with the captured activity, a View and
 * the join point, taken in that state order, and returns null.
 */
package com.zaldevex.android.manager.view.videopicker;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public  class PreviewViewClosure extends AroundClosure {
    public PreviewViewClosure(Object[] args) {
        super(args);
    }


    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PreviewActivity.viewBody((PreviewActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
